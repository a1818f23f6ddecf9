/*
 * Handles a web-side request to contact customer service by logging the raw parameters and opening
 * the service screen with fixed arguments. It always returns null.
 */
package com.dalsalor.common.jssdk;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.common.utils.LogUtils;

/**
 * 联系客服
 */
public class ContactCustomerServiceEvent extends Event {
    @Override
    public String execute(String parameters) {
        LogUtils.e("xxx",parameters);
        CustomerServiceHelper.openGameCustomerServiceWithRobot(getContext(), 20, null,"购买月卡", true);
        return null;
    }
}
