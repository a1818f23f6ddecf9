/*
 * Answers VoucherHistoryContract's single request by forwarding the parameter map to
 * CommonService's getVoucherHisList through the inherited c. Unlike most sibling models it has no
 * injected fields and does not override a().
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.VoucherHistoryContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.VoucherHisListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class VoucherHisListModel extends BaseModel implements VoucherHistoryContract.Model {

    public VoucherHisListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VoucherHisListResult> requestVoucherHistory(Map<String, Object> params) {
        // Params and the returned Observable pass through untouched.
        return c.a(CommonService.class).getVoucherHisList(params);
    }
}
