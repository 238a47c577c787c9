/*
 * Last screen of the B guide, showing installation notes. Close and back finish it, and skip opens
 * the shared confirmation dialog with 28. Next hands over to SBS50LightInstallGuideA_4Activity, so
 * the B path rejoins an A step, passing the incoming extras plus an install_type of 1.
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
public class SBS50LightInstallGuideB_3Activity extends BaseActivity {

    public static final int defaultState = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_light_install_guide_b_3;
    }

    @Override
    public final void init() {
        // Needs mTopTitleTv to be bound already, or this line throws NullPointerException.
        mTopTitleTv.setText(getString(R.string.text_installation_notes));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.close_view, R.id.skip_ll, R.id.next_tv})
    public void onViewClicked(View view) {
        // Clicks go through two filters, the binding's debounce and then this check; only a true
        // result from CheckUtils.isFastClick() lets one through.
        if (!CheckUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.skip_ll:
                // The only difference from the earlier steps' skip dialog is the 28 given to
                // CallbackRouter.
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.text_installation_skip_light))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new CallbackRouter(this, 28))
                        .show();
                break;
            case R.id.next_tv:
                Intent intent = new Intent(this, SBS50LightInstallGuideA_4Activity.class);
                intent.putExtras(getIntent());
                // Runs after putExtras, so install_type is always 1 here, even when the incoming
                // extras held another install_type value.
                intent.putExtra("install_type", 1);
                startActivity(intent);
                break;
        }
    }

}
