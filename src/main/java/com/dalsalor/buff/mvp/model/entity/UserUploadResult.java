package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to an upload on the user info page. Only the inherited code and message are read.
 */
public class UserUploadResult extends BaseResult {
}
