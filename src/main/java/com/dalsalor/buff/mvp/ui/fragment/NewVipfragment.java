package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.NewVipBean;
import com.dalsalor.common.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The "VIP价格" tab of the game detail page. The page loads the VIP prices and hands them over
 * through showVipData; the tab shows one line a VIP level, and until they arrive says there are
 * none.
 */
public class NewVipfragment extends Fragment {

    private NewVipBean.DataBean vipData;
    private TextView stateTv;

    public static NewVipfragment newInstance() {
        return new NewVipfragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_vip, container, false);
        stateTv = view.findViewById(R.id.tv_vip_state);
        bindVipData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stateTv = null;
    }

    /** The game's VIP prices; data that arrives before the view exists is shown with it. */
    public void showVipData(NewVipBean.DataBean data) {
        this.vipData = data;
        bindVipData();
    }

    private void bindVipData() {
        if (stateTv == null) {
            return;
        }
        List<String> lines = new ArrayList<>();
        if (vipData != null && vipData.getVipList() != null) {
            for (NewVipBean.DataBean.VipListBean vip : vipData.getVipList()) {
                lines.add(vip.getName() + "：首充" + ConvertUtils.FloatToString(10 * Float.valueOf(vip.getFristDiscount()))
                        + "折 续充" + ConvertUtils.FloatToString(10 * Float.valueOf(vip.getRefillDiscont())) + "折");
            }
        }
        stateTv.setText(lines.isEmpty() ? "暂无VIP价格" : TextUtils.join("\n", lines));
    }
}
