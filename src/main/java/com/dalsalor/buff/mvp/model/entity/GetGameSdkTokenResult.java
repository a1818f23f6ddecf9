package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the game SDK token request. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class GetGameSdkTokenResult extends BaseResult {
}
