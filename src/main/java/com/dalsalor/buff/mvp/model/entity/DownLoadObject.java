package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the download object request of a bought record. Callers read only the code and
 * message it inherits from BaseResult.
 */
public class DownLoadObject extends BaseResult {
}
