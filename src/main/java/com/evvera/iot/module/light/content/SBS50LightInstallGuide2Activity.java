/*
 * Second guide page, where the user picks one of two installation methods. Each choice opens its
 * own next page, and this page's extras are copied into that page's intent. Unlike the first page,
 * close and back here only finish. A skip option shows the same confirmation dialog as the first
 * page.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.activation.CallbackRouter;
import app.util.CheckUtils;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50LightInstallGuide2Activity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_title_contain)
    public RelativeLayout mTopContain;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_light_install_guide2;
    }

    @Override
    public final void init() {
        // The title container and the status bar use the same color resource, so the two areas
        // match.
        mTopTitleTv.setText(getString(R.string.text_select_installation_method));
        mTopContain.setBackgroundResource(R.color.bg_unable_btn);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.bg_unable_btn));
    }

    @OnClick({R.id.close_view, R.id.skip_ll, R.id.type_rl_01, R.id.type_rl_02})
    public void onViewClicked(View view) {
        // Clicks go on only when CheckUtils.isFastClick() returns true.
        if (!CheckUtils.isFastClick()) return;

        int id = view.getId();
        if (id == R.id.close_view) {
            finish();

        } else if (id == R.id.type_rl_01) {
            // type_rl_01 leads to SBS50LightInstallGuideA_1Activity and type_rl_02 leads to
            // SBS50LightInstallGuideB_1Activity. Both receive all of the current extras.
            Intent intent = new Intent(this, SBS50LightInstallGuideA_1Activity.class);
            intent.putExtras(getIntent());
            startActivity(intent);

        } else if (id == R.id.type_rl_02) {
            Intent intent = new Intent(this, SBS50LightInstallGuideB_1Activity.class);
            intent.putExtras(getIntent());
            startActivity(intent);

        } else if (id == R.id.skip_ll) {
            // Same dialog as on the first page, but the CallbackRouter is given 21 instead of 20.
            TipNoIconDialog2 tipNoIconDialog = new TipNoIconDialog2(activity);
            tipNoIconDialog.setRightText(getString(R.string.text_confirm))
                    .setTipText(getString(R.string.text_installation_skip_light))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnRightClickListener(new CallbackRouter(SBS50LightInstallGuide2Activity.this, 21))
                    .show();
        }
    }


    @Override
    public void onBackPressed() {
        // There is no isFromAdd check here, so back always just finishes this page.
        finish();
    }

}
