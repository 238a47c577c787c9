/*
 * Shows a pairing-instruction screen with a running animation and a formatted battery tip. On
 * next, it passes the extras it was started with, unchanged, to SBS50DeviceConnectActivity2.
 * onInitExtra fills the views and captures the extras; onViewClicked uses them.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceConnectActivity2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.util.CheckUtils;

@SuppressLint({"SetTextI18n"})
public class DeviceInstallSDA51Activity extends BaseExitActivity {
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_right_icon_ll1)
    public LinearLayout mTopRightIconLl1;
    @BindView(R.id.img_pair)
    public ImageView mImgPair;
    @BindView(R.id.name_des_tv)
    public TextView mNameDesTv;

    // Extras from the starting intent, captured in onInitExtra and forwarded whole by the next
    // button.
    public Bundle bundle;


    @OnClick({R.id.close_view, R.id.next_tv})
    public void onViewClicked( View view) {
        int i = view.getId();
        if (i == R.id.close_view) {
            finish();
        } else if (i == R.id.next_tv) {
            // Nothing happens when CheckUtils.isFastClick returns false; this screen stays open
            // after starting the next one, unlike a close tap.
            if (CheckUtils.isFastClick()) {
                Intent alarmIntent = new Intent(activity, SBS50DeviceConnectActivity2.class);
                alarmIntent.putExtras(bundle);
                startActivity(alarmIntent);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_device_sda51_install;
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopRightIconLl1.setVisibility(View.VISIBLE);
        mTopTitleTv.setText(getString(R.string.title_add_device));
        // The tip string is parsed as HTML, so its markup renders as formatting. The pairing
        // image's background animation is then started, which throws ClassCastException if that
        // background is not an AnimationDrawable.
        mNameDesTv.setText(Html.fromHtml(getResources().getString(R.string.tip_battery_device)));
        ((AnimationDrawable) this.mImgPair.getBackground()).start();
        bundle = getIntent().getExtras();
    }
}
