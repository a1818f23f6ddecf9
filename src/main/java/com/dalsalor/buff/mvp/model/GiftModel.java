/*
 * Gift list tab model. fetchGameGiftList posts the caller's body to CommonService.getGameGiftList,
 * and fetchGameGetGift posts one to receiveGift. It routes both methods exactly as
 * GameInfoGiftModel does, only under GameGiftListContract instead of GameGiftContract, so a change
 * to either endpoint shows in both tabs. a() clears gson and application after super.a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.GameGiftListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.GameGiftListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Loads a game's gifts and claims one (the gift list tab).
 */
public class GiftModel extends BaseModel implements GameGiftListContract.Model {

    Gson gson;
    Application application;

    public GiftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GameGetGiftResult> fetchGameGetGift(RequestBody body) {
        return c.a(CommonService.class).receiveGift(body);
    }

    @Override
    public Observable<GameGiftListResult> fetchGameGiftList(RequestBody body) {
        return c.a(CommonService.class).getGameGiftList(body);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
