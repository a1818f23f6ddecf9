package com.dalsalor.buff.mvp.ui.helper;

import android.content.Context;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.base.App;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

/**
 * 福利申请记录的维护。
 * When an application is sent again with the account, role and server of a saved record, the
 * record is marked as used on the server (it then comes first in the record list) instead of
 * being saved a second time.
 */
public class RecordHelper {

    private static final String TAG = "RecordHelper";

    private static final RecordHelper INSTANCE = new RecordHelper();

    private RecordHelper() {
    }

    public static RecordHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Sends the update for the record with this id in the background; the answer is only logged.
     */
    public void updateRecord(int id) {
        Context context = AppParamsUtils.getApplication();
        if (context == null) {
            LogUtils.e(TAG, "updateRecord: no application");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        ((App) context.getApplicationContext()).getAppComponent().repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .updateWelfareRecord(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> LogUtils.d(TAG, "updateRecord " + id + ": " + result.getCode()),
                        throwable -> LogUtils.e(TAG, "updateRecord " + id + " failed: " + throwable.getMessage()));
    }
}
