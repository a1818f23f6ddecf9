package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the latest bound account (bank or account binding pages). Callers read only the code
 * and message it inherits from BaseResult.
 */
public class AppLatestBindResult extends BaseResult {
}
