/*
 * Shows a titled tip screen that, on Next, opens SmartCreateMasterCodeActivity with the device and
 * house it was launched with. init() reads them from the "device_bean" and "house_bean" extras; if
 * the intent has no extras, both stay null and are passed on as null. Closing, whether by
 * close_view or Back, always returns to MainActivity, posts an AddDeviceEvent and finishes this
 * screen.
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.main.content.MainActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.device.StationVersionPresenter;
import app.util.CheckUtils;

import org.greenrobot.eventbus.EventBus;

public class SmartCodeTipActivity extends BaseActivity<StationVersionPresenter> {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    public DeviceBean device;
    public HouseBean house;

    @Override
    public StationVersionPresenter setPresenter() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smart_code_tip;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_smart_code));
        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle is not an error here; device and house are then left null.
        if (bundle != null) {
            device = (DeviceBean) bundle.getSerializable("device_bean");
            house = (HouseBean) bundle.getSerializable("house_bean");
        }
    }

    @Override
    public final void onIdle() {

    }

    @OnClick({R.id.close_view, R.id.next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.next_tv:
                // The new screen is opened only when CheckUtils.isFastClick() returns true;
                // otherwise the tap is silently ignored.
                if (CheckUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // Both type values are fixed at 0 on this path, and the same two extra keys
                    // that init() read are used to pass the objects on.
                    bundle.putInt("smart_pwd_type", 0);
                    bundle.putSerializable("device_bean", device);
                    bundle.putSerializable("house_bean", house);
                    bundle.putInt("smart_pwd_business_type", 0);
                    SmartCreateMasterCodeActivity.startJumpActivity(this, bundle);
                }
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the close path and super.onBackPressed() is never called, so Back
        // never simply returns to the previous screen.
        onCloseClick();
    }

    public final void onCloseClick() {
        startActivity(new Intent(activity, MainActivity.class));
        EventBus.getDefault().post(new AddDeviceEvent());
        // Finishing comes last, after MainActivity has been started and the event has been posted.
        finish();
    }
}
