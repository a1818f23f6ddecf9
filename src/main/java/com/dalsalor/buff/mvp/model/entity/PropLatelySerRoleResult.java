package com.dalsalor.buff.mvp.model.entity;

/**
 * The server and role the user last used for a prop order. Only the inherited code and message are
 * read.
 */
public class PropLatelySerRoleResult extends BaseResult {
}
