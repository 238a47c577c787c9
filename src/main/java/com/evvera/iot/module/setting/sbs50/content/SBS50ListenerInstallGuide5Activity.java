/*
 * Shows the final guide screen after the alarm test. The back arrow, the skip area and the back
 * key are all disabled, so next is the only way out. If the flow came from adding a device, next
 * posts an AddDeviceEvent and opens AddDeviceActivity with device_type "SAL100"; otherwise it goes
 * to the main screen. The illustration follows the same device_type rule as the earlier screens.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.chart.EventIdUtils;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.alarm.NavigationUtils;
import app.util.CheckUtils;
import org.greenrobot.eventbus.EventBus;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50ListenerInstallGuide5Activity extends BaseActivity {

    @BindView(R.id.top_back_iv)
    public ImageView mTopBackIv;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.skip_ll)
    public LinearLayout mSkipContain;
    @BindView(R.id.guide_iv_1)
    public ImageView mGuideIv1;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_listener_install_guide5;
    }

    @Override
    public final void init() {
        mTopTitleTv.setText(getString(R.string.text_motion_test_finish));
        mSkipContain.setVisibility(View.GONE);
        mTopBackIv.setVisibility(View.GONE);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        if (getIntent() != null) {
            String deviceType = getIntent().getStringExtra("device_type");
            // The _51 drawable is chosen only when DeviceTypes.isSbs50Listener51 accepts the
            // forwarded type. With no intent, the layout's background stays.
            if (DeviceTypes.isSbs50Listener51(deviceType)) {
                mGuideIv1.setBackgroundResource(R.drawable.guide_install_5_listener_bg1_51);
            } else {
                mGuideIv1.setBackgroundResource(R.drawable.guide_install_5_listener_bg1);
            }
        }
    }

    @OnClick({R.id.next_tv})
    public void onViewClicked(View view) {
        // Next acts only when CheckUtils.isFastClick() returns true.
        if (CheckUtils.isFastClick()) {
            int id = view.getId();
            if (id == R.id.next_tv) {
                // isFromAdd reads the incoming intent, so it depends on the extras forwarded by
                // the earlier guide screens.
                if (EventIdUtils.isFromAdd(getIntent())) {
                    // The event is posted before AddDeviceActivity starts, and this screen then
                    // finishes so it leaves the back stack.
                    EventBus.getDefault().post(new AddDeviceEvent());
                    Intent intent = new Intent(this, AddDeviceActivity.class);
                    intent.putExtra("device_type", "SAL100");
                    startActivity(intent);
                    finish();
                } else {
                    NavigationUtils.startMainActivity(this);
                }
            }
        }
    }

    // Because super is not called, the default back action of finishing the activity never runs.
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

}
