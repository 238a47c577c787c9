/*
 * First page of an installation guide. It shows a title, moves on to
 * SBS50LightInstallGuide2Activity with the same extras, or opens a skip confirmation dialog. Close
 * and back both depend on EventIdUtils.isFromAdd(getIntent()): when it is true they go through
 * exitToMain, otherwise they just finish.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.alarm.NavigationUtils;
import app.activation.CallbackRouter;
import app.chart.EventIdUtils;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50LightInstallGuide1Activity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_light_install_guide1;
    }

    @Override
    public final void init() {
        // Reads mTopTitleTv, which only the view binding fills, so init must run after binding.
        mTopTitleTv.setText(getString(R.string.text_installation_setup));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.skip_ll})
    public void onViewClicked(View view) {
        // Every click is dropped unless CheckUtils.isFastClick() returns true. This check runs on
        // top of the listener's own debouncing.
        if (!CheckUtils.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.close_view) {
            if (EventIdUtils.isFromAdd(getIntent())) {
                exitToMain();
            } else {
                finish();
            }

        } else if (id == R.id.next_tv) {
            Intent intent = new Intent(this, SBS50LightInstallGuide2Activity.class);
            // Copies every extra from this page's intent, so later pages see the same data that
            // isFromAdd reads here.
            intent.putExtras(getIntent());
            startActivity(intent);

        } else if (id == R.id.skip_ll) {
            // The confirm button's callback is a CallbackRouter given this activity and 20. The
            // second page builds the same dialog but passes 21.
            TipNoIconDialog2 tipNoIconDialog = new TipNoIconDialog2(activity);
            tipNoIconDialog.setRightText(getString(R.string.text_confirm))
                    .setTipText(getString(R.string.text_installation_skip_light))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnRightClickListener(new CallbackRouter(SBS50LightInstallGuide1Activity.this, 20))
                    .show();
        }
    }

    public final void exitToMain() {
        // isFromAdd is checked again here, so the event is posted only in that case even when this
        // method is called from elsewhere. The main activity is started either way, and this page
        // is not finished here.
        if (EventIdUtils.isFromAdd(getIntent())) {
            MessageUtils.postAddEvent(EventBus.getDefault());
        }
        NavigationUtils.startMainActivity(this);
    }


    @Override
    public void onBackPressed() {
        if (EventIdUtils.isFromAdd(getIntent())) {
            exitToMain();
        } else {
            finish();
        }
    }

}
