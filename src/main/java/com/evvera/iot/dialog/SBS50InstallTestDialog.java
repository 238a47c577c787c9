/*
 * Bottom-sheet dialog that reports a test event from an installation check and lets the user
 * continue through the next row. setEventBean fills the title, description, icon, trigger text and
 * time, but only for mailbox event ids; other events leave the layout's defaults. onViewCreated
 * starts the sheet hidden and posts a runnable to nextLayout. setLoading shows a spinner and locks
 * the next row while the caller works. The sheet cannot be dragged, and neither back press nor an
 * outside touch closes it.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.c_2;

import com.evvera.iot.ams.bean.DrivewayInstallTestBean;
import com.evvera.iot.base.BaseBottomSheetDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.xsense.security.R;

import app.activation.DialogClickListener;

import app.chart.EventIdUtils;
import app.util.DateUtils2;
import app.util.ResourceUtils;

/**
 * SBS50产生测试事件显示弹窗
 */
public class SBS50InstallTestDialog extends BaseBottomSheetDialog<SBS50InstallTestDialog> {

    public static final int DEFAULT_VALUE = 0;

    public TextView titleTv, desTv, triggerTv, timeTv, nextTv;
    public ImageView triggerIv;
    public LinearLayout nextLayout;
    public ProgressBar loadingBar;

    public DrivewayInstallTestBean.Notices eventBean;

    public OnRightClickListener onConfirmListener;

    public SBS50InstallTestDialog(Context context) {
        super(context);
        setAnimations(R.style.AnimationAlphaDialog);
        setOnTouchOutCancel(false);
        setBackPressed(false);
        setDraggable(false);
        dimAmount(0.6F);
        setDismissWithAnimation(true);
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_sbs50_install_test;
    }

    @Override
    public final void bindView(View view) {
        titleTv = view.findViewById(R.id.title_tv);
        desTv = view.findViewById(R.id.des_tv);
        triggerTv = view.findViewById(R.id.trigger_tv_1);
        triggerIv = view.findViewById(R.id.trigger_iv_1);
        timeTv = view.findViewById(R.id.time_tv_1);
        nextTv = view.findViewById(R.id.next_tv);
        nextLayout = view.findViewById(R.id.next_ll);
        loadingBar = view.findViewById(R.id.progressBar);
    }

    @Override
    public final void onViewCreated() {
        // The sheet is put in the hidden state before content is bound. The runnable posted next
        // runs later on the UI thread, after this pass.
        getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
        nextLayout.post(new c_2(this, 29));
        // Binding runs here and on every setEventBean call, so whichever of the two runs last
        // decides what the views show.
        bindEventData();
        // Selector 6 is passed to the shared click listener together with this dialog.
        nextLayout.setOnClickListener(new DialogClickListener(this, 6));
    }

    public SBS50InstallTestDialog setOnConfirmListener(OnRightClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    public final void bindEventData() {
        // A null bean leaves every view untouched.
        if (eventBean == null) {
            return;
        }
        if (EventIdUtils.isEventIdMailbox(eventBean.getEventId())) {
            titleTv.setText(ResourceUtils.getStringById(R.string.text_email_test_success));
            desTv.setText(ResourceUtils.getStringById(R.string.text_email_test_success_1));
            triggerIv.setImageResource(R.drawable.pop_icon_sma51_red);
            triggerTv.setText(ResourceUtils.getStringById(R.string.text_email_test_open));
            // DateUtils2.formatAlarmTime turns the bean's raw event time into display text.
            timeTv.setText(DateUtils2.formatAlarmTime(eventBean.getEventTime()));
            nextTv.setText(ResourceUtils.getStringById(R.string.text_test_pass));
        }
    }

    public SBS50InstallTestDialog setEventBean(DrivewayInstallTestBean.Notices eventBean) {
        this.eventBean = eventBean;
        bindEventData();
        return this;
    }

    /**
     * Does nothing until bindView has run, because both views are null before then. true shows the
     * spinner and disables the row so it cannot be tapped again. false hides the spinner with GONE
     * and enables the row again.
     */
    public void setLoading(boolean isLoading) {
        if (nextLayout != null && loadingBar != null) {
            if (isLoading) {
                loadingBar.setVisibility(View.VISIBLE);
            } else {
                loadingBar.setVisibility(View.GONE);
            }
            nextLayout.setEnabled(!isLoading);
        }
    }
}
