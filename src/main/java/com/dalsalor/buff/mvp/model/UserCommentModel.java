package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.UserCommentContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * 我的评论's model: the screen's lists load through their own fragments' models.
 */
public class UserCommentModel extends BaseModel implements UserCommentContract.Model {

    public UserCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
