/*
 * Has a single pass-through call: requestTopicList sends its map as the query string of the
 * getTopicList GET and returns that Observable unchanged. Any paging keys are the caller's to put
 * in the map.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.TopicListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.TopicListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Loads the topics page by page.
 */
public class TopicListModel extends BaseModel implements TopicListContract.Model {

    public TopicListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TopicListResult> requestTopicList(Map<String, Object> map) {
        return c.a(CommonService.class).getTopicList(map);
    }
}
