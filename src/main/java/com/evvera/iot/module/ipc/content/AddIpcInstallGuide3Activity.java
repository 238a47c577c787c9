/*
 * Third install-guide screen. init paints the status bar white, hides the top title, and hands the
 * next button and the close view to AddIpcGuide3ClickListener with codes 0 and 1. It has no
 * back-key override, so back keeps the BaseActivity behaviour.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import app.ipc.callback.AddIpcGuide3ClickListener;

import butterknife.BindView;

import com.evvera.iot.base.BaseActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.mvp.Presenter;

@SuppressLint("NonConstantResourceId")
public class AddIpcInstallGuide3Activity extends BaseActivity<Presenter> {
    /** Read by the merged click callbacks before they act on this screen. */
    public static final int unusedCode = 0;

    @BindView(R.id.close_view)
    public View mCloseView;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.btn_next)
    public TextView mBtnNext;

    @Override
    public final void init() {

        StatusBarCompat.setStatusBarColor(AddIpcInstallGuide3Activity.this, getResources().getColor(R.color.white));

        mTopTitleTv.setVisibility(View.GONE);

        // The codes 0 and 1 are the only thing that tells the next tap from the close tap inside
        // the shared listener class.
        mBtnNext.setOnClickListener(new AddIpcGuide3ClickListener(this, 0));

        mCloseView.setOnClickListener(new AddIpcGuide3ClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        // The layout must contain close_view, top_title_tv and btn_next with matching types, or
        // the view binding throws.
        return R.layout.activity_add_ipc_guide3;
    }

}
