/*
 * Shows the second listener installation guide screen (SAL51/SAL100), picking its illustration
 * from the "device_type" extra. Next passes every incoming extra on to the third screen; close and
 * the back key only finish this screen; skip asks for confirmation in a dialog that back and
 * outside touches cannot dismiss, and then leaves the guide (ActivityActionListener 2).
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.listener.ActivityActionListener;
import app.util.CheckUtils;

public class SBS50ListenerInstallGuide2Activity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_listener_install_guide2;
    }

    @Override
    public final void init() {
        ((TextView) findViewById(R.id.top_title_tv)).setText(getString(R.string.text_installation_device));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        String deviceType = getIntent().getStringExtra("device_type");
        ((ImageView) findViewById(R.id.guide_iv_1)).setBackgroundResource(DeviceTypes.isSbs50Listener51(deviceType)
                ? R.drawable.guide_install_2_listener_bg2_51 : R.drawable.guide_install_2_listener_bg2);
        findViewById(R.id.close_view).setOnClickListener(v -> finish());
        findViewById(R.id.next_tv).setOnClickListener(v -> {
            if (CheckUtils.isFastClick()) {
                Intent intent = new Intent(activity, SBS50ListenerInstallGuide3Activity.class);
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        });
        findViewById(R.id.skip_ll).setOnClickListener(v -> {
            if (CheckUtils.isFastClick()) {
                new TipNoIconDialog2(activity).setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.tip_discard_editing))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new ActivityActionListener(this, 2))
                        .show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
