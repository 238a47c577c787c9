/*
 * Shows the keypad step of the add-device guide. On the next button it forwards to
 * DeviceCheckActivity with the device name and type copied from its own intent, plus the first
 * stored base station. onInitExtra colours the status bar white and sets the title. It closes the
 * screen at once when the launching intent has no extras. The companion binding class fills
 * mTopTitleTv and sends both button clicks to onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.result.BaseStationBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.io.Serializable;
import java.util.List;

import app.alarm3.AccountDataStore;
import app.util.CheckUtils;

/**
 *
 * 键盘
 */

@SuppressLint("SetTextI18n")
public class KeypadGuideActivity extends BaseExitActivity {


    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_device_keypad_guide;
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        mTopTitleTv.setText(getString(R.string.title_add_device));

        // getExtras() is null when the intent was started without extras. Both checks have to pass
        // or the guide closes instead of being shown.
        if (getIntent() != null && getIntent().getExtras() != null ) {
            Bundle bundle = getIntent().getExtras();
            String strDeviceType = "";
            if(bundle != null){
                strDeviceType = bundle.getString("device_type");
            }
        } else {
            finish();
        }
    }



    @OnClick({R.id.close_view, R.id.next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_tv:
                // Navigation runs only when CheckUtils.isFastClick() returns true. Any other click
                // on next is ignored.
                if (CheckUtils.isFastClick()){
                    Intent intent = new Intent(activity, DeviceCheckActivity.class);
                    // Name and type are copied from this activity's own intent, so a key that was
                    // never supplied passes on as null.
                    intent.putExtra("device_name",getIntent().getStringExtra("device_name"));
                    intent.putExtra("device_type",getIntent().getStringExtra("device_type"));
                    List<BaseStationBean> stationBeanList = AccountDataStore.getInstance().getStationList();
                    // Only element 0 of the stored station list is sent. With a null or empty list
                    // the station_bean extra is left out and DeviceCheckActivity gets no station.
                    if (stationBeanList != null && stationBeanList.size() > 0) {
                        intent.putExtra("station_bean", (Serializable)AccountDataStore.getInstance().getStationList().get(0));
                    }
                    startActivity(intent);
                    // Finishing right after startActivity replaces the guide with the check
                    // screen, so back does not return here. overridePendingTransition(0, 0)
                    // removes the switch animation.
                    finish();
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.close_view:
                // Close just finishes, without setting a result.
                finish();
                break;
        }
    }
}
