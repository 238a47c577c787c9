/*
 * Shows a text log in a white-status-bar screen with a "Clear" action and a close view. The bound
 * TextViews are filled by LogcatActivity_ViewBinding, and init then loads the log text once and
 * attaches click handling.
 */
package com.evvera.iot.module.main.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evvera.iot.base.BaseActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.alarm.callback.LogcatClickListener;

import app.mvp.Presenter;

import app.util.FileUpdateHelper;

@SuppressLint(value = {"NonConstantResourceId"})
public class LogcatActivity extends BaseActivity<Presenter> {
    public static final int defaultValue;
    @BindView(R.id.tv_logcat)
    public TextView tvLogcat;
    @BindView(R.id.top_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.top_right_tv1)
    public TextView mTopRightTv;
    @BindView(R.id.close_view)
    public View mCloseView;

    static {
        defaultValue = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_logcat;
    }

    @Override
    @SuppressLint(value = {"SetTextI18n"})
    public final void init() {
        // init dereferences the bound fields directly, so it relies on the view binding having
        // already run.
        StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white));
        this.mTitleTv.setText("Logcat");
        this.mTopRightTv.setVisibility(View.VISIBLE);
        this.mTopRightTv.setText("Clear");
        // The text is read once here, so changes made to the content later do not show until init
        // runs again.
        this.tvLogcat.setText(FileUpdateHelper.getFileContent());
        // The same listener type serves both views, and its second argument (0 for close, 1 for
        // Clear) selects the action.
        this.mCloseView.setOnClickListener(new LogcatClickListener(this, 0));
        this.mTopRightTv.setOnClickListener(new LogcatClickListener(this, 1));
    }
}
