/*
 * Shows a fixed guide for testing an SBS50 listener alarm without a phone. It sets the title and a
 * white status bar, then picks two guide images and a description by the device type passed in the
 * intent. The Butterknife binding fills the view fields before init reads them. The only action is
 * the close button, which finishes the activity.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.DeviceTypes;

import app.mvp.Presenter;

import app.util.CheckUtils;
import app.util.ResourceUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50ListenerNoPhoneTestActivity extends BaseActivity<Presenter> {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.guide_iv_1)
    public ImageView mGuideIv1;
    @BindView(R.id.guide_iv_2)
    public ImageView mGuideIv2;
    @BindView(R.id.des_tv_3)
    public TextView mDesTv3;

    @Override
    public final void init() {
        mTopTitleTv.setText(getString(R.string.text_alarm_test));
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.white));

        if (getIntent() != null) {
            // The "device_type" extra picks the variant. When DeviceTypes.isSbs50Listener51
            // accepts it, the "_51" images and text_no_phone_test_3 are used; any other value goes
            // to the second branch with text_no_phone_test_5.
            String deviceType = getIntent().getStringExtra("device_type");
            if (DeviceTypes.isSbs50Listener51(deviceType)) {
                mGuideIv1.setBackgroundResource(R.drawable.guide_install_5_listener_bg1_51);
                mGuideIv2.setBackgroundResource(R.drawable.guide_install_4_listener_bg1_51);
                mDesTv3.setText(ResourceUtils.getStringById(R.string.text_no_phone_test_3));
            } else {
                mGuideIv1.setBackgroundResource(R.drawable.guide_install_5_listener_bg1);
                mGuideIv2.setBackgroundResource(R.drawable.guide_install_4_listener_bg1);
                mDesTv3.setText(ResourceUtils.getStringById(R.string.text_no_phone_test_5));
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_listener_no_phone_test;
    }

    @OnClick(R.id.close_view)
    public void onViewClicked(View view) {
        // A click is acted on only when CheckUtils.isFastClick() returns true; otherwise it is
        // dropped.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.close_view) {
            finish();
        }
    }
}
