/*
 * Last screen of the light installation guide. Its next button posts an AddDeviceEvent, opens
 * AddDeviceActivity with a fixed device_type extra and then closes this screen. Back presses are
 * ignored, so the next button is the only way forward.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

import app.util.CheckUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50LightInstallGuideFinishActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_light_install_guide_finish;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
    }

    /**
     * 跳转到添加设备界面
     */
    public static void startAddDevicePage(Activity activity) {
        // The event is posted before the new screen starts, so anything that receives it does so
        // ahead of AddDeviceActivity's launch.
        EventBus.getDefault().post(new AddDeviceEvent());
        Intent intent = new Intent(activity, AddDeviceActivity.class);
        intent.putExtra("device_type", "level_one_all_light");
        activity.startActivity(intent);
    }

    @OnClick(R.id.next_tv)
    public void onViewClicked(View view) {
        if (CheckUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.next_tv:
                    startAddDevicePage(this);
                    // Finishing after the start removes this screen from the back stack, so
                    // returning from the add-device screen does not land here.
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    // The empty body swallows back presses.
    @Override
    public void onBackPressed() {

    }
}
