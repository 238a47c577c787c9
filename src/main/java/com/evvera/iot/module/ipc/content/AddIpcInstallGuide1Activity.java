/*
 * First screen of the camera install guide. init paints the status bar white, hides the top title,
 * and hands the next button and the close view to AddIpcGuide1ClickListener with codes 0 and 1. It
 * also posts a RefreshHouseEvent on the default EventBus each time init runs. The back key is
 * swallowed.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import app.ipc.callback.AddIpcGuide1ClickListener;

import butterknife.BindView;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.mvp.Presenter;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class AddIpcInstallGuide1Activity extends BaseActivity<Presenter> {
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

        StatusBarCompat.setStatusBarColor(AddIpcInstallGuide1Activity.this, getResources().getColor(R.color.white));

        mTopTitleTv.setVisibility(View.GONE);

        // One listener class serves both views; the code, 0 for next and 1 for close, is the only
        // thing that tells the two taps apart.
        mBtnNext.setOnClickListener(new AddIpcGuide1ClickListener(this, 0));
        mCloseView.setOnClickListener(new AddIpcGuide1ClickListener(this, 1));

        // Refresh House Info
        EventBus.getDefault().post(new RefreshHouseEvent());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_ipc_guide1;
    }

    /**
     * Left empty, so the back key does nothing and the user moves on through the next or close
     * listeners.
     */
    @Override
    public void onBackPressed() {

    }
}
