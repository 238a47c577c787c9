/*
 * First screen of the B install guide. It shows a fixed title, colours the status bar white and
 * reacts to three controls through onViewClicked. Close finishes the screen, skip opens a
 * confirmation dialog, and next starts SBS50LightInstallGuideB_2Activity with every extra this
 * screen was started with.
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
public class SBS50LightInstallGuideB_1Activity extends BaseActivity {

    public static final int defaultState = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_light_install_guide_b_1;
    }

    @Override
    public final void init() {
        // Relies on mTopTitleTv already being bound; if this ran before binding, it would throw
        // NullPointerException.
        mTopTitleTv.setText(getString(R.string.text_ready_install));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.close_view, R.id.skip_ll, R.id.next_tv})
    public void onViewClicked(View view) {
        // Clicks arrive here after the binding's own debounce, and handling goes on only when
        // CheckUtils.isFastClick() returns true; otherwise the click is dropped.
        if (!CheckUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.skip_ll:
                // The dialog's right button gets a CallbackRouter built from this activity
                // and 26; the later steps pass 27 and 28 instead.
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.text_installation_skip_light))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new CallbackRouter(this, 26))
                        .show();
                break;
            case R.id.next_tv:
                Intent intent = new Intent(this, SBS50LightInstallGuideB_2Activity.class);
                // Copies all incoming extras so that values given to this step stay available to
                // later steps; this screen does not finish itself, so it stays below the next one.
                intent.putExtras(getIntent());
                startActivity(intent);
                break;
        }
    }

}
