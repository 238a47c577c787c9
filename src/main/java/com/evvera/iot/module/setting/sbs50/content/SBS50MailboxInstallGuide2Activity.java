/*
 * Second install guide step for the mailbox alarm. It shows a fixed title, logs the position extra
 * it was started with, and offers three actions. Next forwards every incoming extra to the third
 * step, close and back finish at once, and skip asks for confirmation before finishing. No
 * presenter work runs here; the screen only passes its starting state along.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.log.AppLog;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.mvp.Presenter;

import app.util.CheckUtils;

/**
 * @Desc: 邮箱报警器 安装引导
 */
@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50MailboxInstallGuide2Activity extends BaseActivity<Presenter> {
    public static final int DEFAULT_VALUE = 0x00;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.guide_iv_1)
    public ImageView mGuideIv1;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_mailbox_install_guide2;
    }

    @Override
    public final void init() {
        mTopTitleTv.setText(getString(R.string.text_ready_install));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // The intent is read only for logging here; a missing position extra just logs null.
        if (null != getIntent()) {
            AppLog.d("测试邮箱报警器 mailboxType: " + getIntent().getStringExtra("position"));
        }
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.skip_ll})
    public void onViewClicked(View view) {
        // Clicks are dropped whenever isFastClick returns false, on top of the binding's own
        // debouncing.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.next_tv:
                Intent intent = new Intent(activity, SBS50MailboxInstallGuide3Activity.class);
                // Copying all extras carries stationSn, deviceSn and position, which the next step
                // checks before it subscribes.
                intent.putExtras(getIntent());
                startActivity(intent);
                break;
            case R.id.skip_ll:
                // The dialog cannot be closed by back or by an outside touch, so only its buttons
                // end it; confirm finishes this screen.
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.tip_discard_editing))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(() -> finish())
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
