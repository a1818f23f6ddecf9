/*
 * Backs the seller's view of one account sale. It reads the detail with a map and sends two kinds
 * of updates as request bodies, each by a single CommonService call.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.SellRecordDetailContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 出售记录详情: one account sale as the seller sees it.
 * Each call goes to the CommonService method of the same job.
 */
public class SellRecordDetailModel extends BaseModel implements SellRecordDetailContract.Model {
    public SellRecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SellRecordDetailResult> requestSellRecordDetail(Map<String, Object> params) {
        // The detail lookup is the only call here that takes a parameter map.
        return c.a(CommonService.class).getSellRecordDetail(params);
    }

    @Override
    public Observable<BaseResult> requestSellAction(RequestBody body) {
        // This changes the sale status through updateAccountSellStatus.
        return c.a(CommonService.class).updateAccountSellStatus(body);
    }

    @Override
    public Observable<BaseResult> requestSellUpdate(RequestBody body) {
        // This changes the price through updateSellPrice. It has the same signature as
        // requestSellAction, so only the method chosen decides which field the server updates.
        return c.a(CommonService.class).updateSellPrice(body);
    }
}
