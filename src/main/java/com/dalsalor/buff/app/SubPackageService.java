package com.dalsalor.buff.app;

import android.content.Context;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;

import java.util.Map;

/**
 * 分包请求的参数。
 * The requests that lead to a game's sub-package (its download link, the download records and
 * reservations) carry the common request fields and, in addition, this package's own spread
 * parameters and share-package code, so that the server hands out the sub-package of the channel
 * this app was installed from. When the sub-package state changes, "get_subpackage" is posted on
 * the event bus (EventBusTags.GET_SUBPACKAGE) and the download lists redraw.
 */
public final class SubPackageService {

    private SubPackageService() {
    }

    /**
     * Fills the given map in place and returns it: the common fields of
     * CustomerServiceHelper.fillRequestParams, then packageParam (only when this package carries
     * spread parameters) and sharePackageCode (empty when it has none).
     */
    public static Map<String, Object> buildRequestParams(Map<String, Object> params) {
        CustomerServiceHelper.fillRequestParams(params);
        Context context = AppParamsUtils.getApplication();
        if (context != null) {
            String spreadJson = AppParamsUtils.getSpreadJson(context);
            if (!StringUtil.isEmpty(spreadJson)) {
                params.put("packageParam", spreadJson);
            }
            params.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(context));
        }
        return params;
    }
}
