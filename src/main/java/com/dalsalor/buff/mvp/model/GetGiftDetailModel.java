/*
 * Gift detail screen model. fetchGiftDetail reads one gift, fetchGameSubAccountList reads the
 * user's sub-accounts in its game, and fetchGameGetGift claims the gift through
 * CommonService.receiveGift. The two reads take maps, while the claim takes a prepared
 * RequestBody. Nothing here links the calls, so if the claim needs a value from one of the reads,
 * the caller must put it into the body.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.GiftDetailContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.GameSubAccountListResult;
import com.dalsalor.buff.mvp.model.entity.GiftDetailResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Loads a gift's detail and the user's sub-accounts in its game, and claims the gift.
 */
public class GetGiftDetailModel extends BaseModel implements GiftDetailContract.Model {

    Gson gson;
    Application application;

    public GetGiftDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GiftDetailResult> fetchGiftDetail(Map<String, Object> params) {
        return c.a(CommonService.class).getGiftDetail(params);
    }

    @Override
    public Observable<GameGetGiftResult> fetchGameGetGift(RequestBody body) {
        // Same receiveGift endpoint that GiftModel and GameInfoGiftModel use.
        return c.a(CommonService.class).receiveGift(body);
    }

    @Override
    public Observable<GameSubAccountListResult> fetchGameSubAccountList(Map<String, Object> params) {
        return c.a(CommonService.class).getGameSubAccountList(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
