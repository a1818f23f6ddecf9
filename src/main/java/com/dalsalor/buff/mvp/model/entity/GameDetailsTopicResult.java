package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the topics of a game detail page. Callers read only the code and message it inherits
 * from BaseResult.
 */
public class GameDetailsTopicResult extends BaseResult {
}
