/*
 * Shows the fixed-light guide step. init sets the title and fills mGuideTv1 with two strings,
 * styled through SpanUtil. The buttons close the screen, open SBS50LightInstallGuideFinishActivity
 * with this intent's extras, or confirm a skip to the add-device page.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.CheckUtils;
import app.util.SpanUtil;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50LightInstallGuideA_5Activity extends BaseActivity {

    public static final int DEFAULT_INT = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.guide_tv_1)
    public TextView mGuideTv1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_light_install_guide_a_5;
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this screen.
        finish();
    }


    @Override
    public void init() {

        mTopTitleTv.setText(getString(R.string.text_fixed_light));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        String text1 = getString(R.string.text_fixed_light_1);
        String text2 = getString(R.string.text_fixed_light_8);
        // SpanUtil gets the joined text, text2 as the part to match, and R.color.red_theme as its
        // color.
        mGuideTv1.setText(SpanUtil.matchSearchText(R.color.red_theme, text1 + text2,text2));

    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.skip_ll})
    public void onViewClicked(View v) {
        // Nothing runs unless CheckUtils.isFastClick returns true.
        if (!CheckUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.next_tv:
                Intent intent = new Intent(this, SBS50LightInstallGuideFinishActivity.class);
                // Forwards all extras, so whatever serials reached this step also reach the finish
                // screen; no install_type is added here.
                intent.putExtras(getIntent());
                startActivity(intent);
                break;
            case R.id.skip_ll:
                //跳过
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.text_installation_skip_light))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(() -> {
                            // Reached only from the confirm button; back and outside touch can't
                            // close the dialog.
                            SBS50LightInstallGuideFinishActivity.startAddDevicePage(SBS50LightInstallGuideA_5Activity.this);
                        }).show();
                break;
        }
    }
}
