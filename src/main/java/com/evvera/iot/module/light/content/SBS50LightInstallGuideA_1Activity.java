/*
 * Shows the first step of the installation-position guide: a title and three actions. Next opens
 * SBS50LightInstallGuideA_2Activity and copies over every extra of the current intent. Close and
 * back simply finish this screen. Skip asks for confirmation in a dialog whose confirm button is
 * handled by a CallbackRouter for this activity.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.activation.CallbackRouter;

import app.util.CheckUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50LightInstallGuideA_1Activity extends BaseActivity {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @Override
    public void init() {
        mTopTitleTv.setText(getString(R.string.text_ready_install));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_light_install_guide_a_1;
    }

    @OnClick({R.id.close_view, R.id.skip_ll, R.id.next_tv})
    public void onViewClicked(View view) {
        // A click is acted on only when isFastClick returns true.
        if (!CheckUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.next_tv:
                Intent intent = new Intent(SBS50LightInstallGuideA_1Activity.this, SBS50LightInstallGuideA_2Activity.class);
                // Copying all extras lets the next step read what this screen was launched with,
                // even though this screen reads none of it.
                intent.putExtras(getIntent());
                startActivity(intent);
                break;
            case R.id.skip_ll:
                // Back and outside touches are disabled for this dialog, and its confirm button
                // goes to a CallbackRouter built with this activity and 22.
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.text_installation_skip_light))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new CallbackRouter(this, 22))
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
