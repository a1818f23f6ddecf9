package com.dalsalor.buff.mvp.model.entity;

/**
 * Reply result carried by a push message (action code 50) and posted to EventBus with the tag
 * "push_reply_result".
 */
public class PushMessageResult extends BaseResult {
}
