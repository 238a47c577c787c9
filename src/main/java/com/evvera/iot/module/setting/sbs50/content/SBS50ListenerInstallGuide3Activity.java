/*
 * Shows the third listener installation guide screen and picks one of two illustrations from the
 * "device_type" extra. Clicks on close, next and skip all go to one handler. Next passes every
 * incoming extra on to the fourth screen. Close and the back key only finish this screen. Skip
 * asks for confirmation in a dialog that back and outside touches cannot dismiss.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.listener.ActivityActionListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.util.CheckUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50ListenerInstallGuide3Activity extends BaseActivity {
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.guide_iv_3)
    public ImageView mGuideIv3;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_listener_install_guide3;
    }

    @Override
    public final void init() {
        mTopTitleTv.setText(getString(R.string.text_installation_device));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        if (getIntent() != null) {
            String deviceType = getIntent().getStringExtra("device_type");
            // DeviceTypes.isSbs50Listener51 chooses between the _51 drawable and the default one.
            // With no intent, the layout's own background stays.
            if (DeviceTypes.isSbs50Listener51(deviceType)) {
                mGuideIv3.setBackgroundResource(R.drawable.guide_install_3_listener_bg3_51);
            } else {
                mGuideIv3.setBackgroundResource(R.drawable.guide_install_3_listener_bg3);
            }
        }
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.skip_ll})
    public void onViewClicked(View view) {
        // Each branch runs only when CheckUtils.isFastClick() returns true; otherwise the click is
        // dropped.
        if (CheckUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.close_view:
                    finish();
                    break;
                case R.id.next_tv:
                    Intent intent = new Intent(activity, SBS50ListenerInstallGuide4Activity.class);
                    // The fourth screen reads stationSn, deviceSn and device_type from these
                    // extras. If either serial is missing there, it goes to the main screen
                    // instead of starting the test.
                    intent.putExtras(getIntent());
                    startActivity(intent);
                    break;
                case R.id.skip_ll:
                    // Only the right (confirm) button gets a listener here: an
                    // ActivityActionListener holding this activity and the value 3.
                    new TipNoIconDialog2(activity).setRightText(getString(R.string.text_confirm))
                            .setTipText(getString(R.string.tip_discard_editing))
                            .setBackPressed(false)
                            .setOnTouchOutCancel(false)
                            .setOnRightClickListener(new ActivityActionListener(this, 3))
                            .show();
                    break;
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back leaves this screen directly, without the confirmation that skip shows.
        finish();
    }

}
