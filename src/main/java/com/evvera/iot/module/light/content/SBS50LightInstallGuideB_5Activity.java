/*
 * One step of a light installation guide: it shows a fixed title on a white status bar and lets
 * the user close the guide, skip the step after confirming in a dialog, or go on to the finish
 * screen. Clicks come in through onViewClicked and branch on the clicked view's id.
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
public class SBS50LightInstallGuideB_5Activity extends BaseActivity {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    public static final int DEFAULT_VALUE = 0x0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_light_install_guide_b_5;
    }

    @Override
    public final void init() {
        mTopTitleTv.setText(getString(R.string.text_fixed_light));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
    }

    @OnClick({R.id.close_view, R.id.skip_ll, R.id.next_tv})
    public void onViewClicked(View view) {
        // The switch runs only when CheckUtils.isFastClick() returns true; otherwise the click is
        // dropped.
        if (CheckUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.close_view:
                    finish();
                    break;
                case R.id.skip_ll:
                    // Back and outside touches are both turned off, so the dialog is left only
                    // through its buttons; the right button's action goes to CallbackRouter with
                    // this activity and 29.
                    new TipNoIconDialog2(activity).setRightText(getString(R.string.text_confirm))
                            .setTipText(getString(R.string.text_installation_skip_light))
                            .setBackPressed(false)
                            .setOnTouchOutCancel(false)
                            .setOnRightClickListener(new CallbackRouter(this, 29))
                            .show();
                    break;
                case R.id.next_tv:
                    Intent intent = new Intent(this, SBS50LightInstallGuideFinishActivity.class);
                    // Copies every extra from the intent that opened this screen, so the finish
                    // screen receives the same data.
                    intent.putExtras(this.getIntent());
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back just closes the screen and skips the confirm dialog that the skip button shows.
        finish();
    }

}
