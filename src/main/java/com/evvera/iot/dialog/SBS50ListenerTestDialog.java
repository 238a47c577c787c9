/*
 * Shows a bottom sheet that the user cannot cancel, listing which alarm types a listener test
 * reported and forwarding taps on the next row to a confirm callback. The event list can arrive
 * before or after the views exist. setEventList stores it and calls updateAlarmVisibility, which
 * returns early while the row views are still null, and onViewCreated calls it again once they are
 * bound. setLoading shows the progress bar and disables the next row while a request runs, so its
 * click listener cannot fire a second confirm in the meantime.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.evvera.iot.base.BaseBottomSheetDialog;
import com.evvera.iot.bean.shadow.Device2PushShadowBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.xsense.security.R;

import java.util.List;

import app.util.CheckUtils;

public class SBS50ListenerTestDialog extends BaseBottomSheetDialog<SBS50ListenerTestDialog> {
    /** Read by the merged DispatchRunnable tasks before they act on this class. */
    public static final int Companion = 0;

    public ProgressBar progressBar;
    public LinearLayout nextLayout;
    public RelativeLayout smokeAlarmLayout,coAlarmLayout;
    public OnRightClickListener onConfirmListener;
    /**
     * Notices from the device shadow. Only their event ids are read here, to choose which alarm
     * rows are visible.
     */
    public List<Device2PushShadowBean.Notices> eventList;

    public SBS50ListenerTestDialog(Context context) {

        super(context);
        setAnimations(R.style.AnimationAlphaDialog);
        setOnTouchOutCancel(false);
        setBackPressed(false);
        setDraggable(false);
        dimAmount(0.6f);
        setDismissWithAnimation(true);
    }

    @Override
    public final float getWidth() {
        return 1f;
    }

    @Override
    public final float getHeight() {
        return 0f;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_sbs50_listener_test;
    }

    @Override
    public final void bindView(View view) {
        nextLayout = (LinearLayout) view.findViewById(R.id.next_ll);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        smokeAlarmLayout = (RelativeLayout) view.findViewById(R.id.smoke_alarm_rl);
        coAlarmLayout = (RelativeLayout) view.findViewById(R.id.co_alarm_rl);
    }

    @Override
    public final void onViewCreated() {
        // The sheet starts in the hidden state. Its peek height is set only after layout, in the
        // posted runnable below.
        getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
        // Posting defers the measurement until after the next layout pass, when getHeight reports
        // the row's real size instead of 0.
        nextLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = nextLayout.getHeight();
                // If the row still reports zero, it is measured with unconstrained specs and its
                // natural height is used instead.
                if(height == 0){
                    nextLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    height = nextLayout.getMeasuredHeight();
                }
                // Converts 10 dp to pixels and rounds to the nearest one. At density 2.75 this is
                // 10 * 2.75 + 0.5 = 28.0, so 28 px, and a 132 px row gives a peek height of 160
                // px.
                int marginBottom = (int) (10 * getContext().getResources().getDisplayMetrics().density + 0.5f);
                int peekHeight = height+marginBottom;
                getBehavior().setPeekHeight(peekHeight);
            }
        });
        updateAlarmVisibility();
        nextLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(onConfirmListener != null){
                    onConfirmListener.onRightClick();
                }
            }
        });
    }

    public final void updateAlarmVisibility(){
        // With a null or empty list, both rows keep whatever visibility they already have. Nothing
        // is hidden.
        if(CheckUtils.isEmpty(eventList)){
            return;
        }
        if(coAlarmLayout == null || smokeAlarmLayout == null){
            return;
        }
        // event 18 shows the CO row, 19 the smoke row, 20 both
        boolean coAlarm = false,smokeAlarm = false;
        for (Device2PushShadowBean.Notices item : eventList) {
            if("18".equals(item.getEventId())){
                item.getEventTime();
                coAlarm = true;
            }else if("19".equals(item.getEventId())){
                item.getEventTime();
                smokeAlarm = true;
            }else if("20".equals(item.getEventId())){
                item.getEventTime();
                item.getEventTime();
                coAlarm = true;
                smokeAlarm = true;
            }
        }
        // A row whose alarm type appears in no notice is removed from layout with GONE. Repeated
        // ids have the same effect as a single one.
        coAlarmLayout.setVisibility(coAlarm?View.VISIBLE:View.GONE);
        smokeAlarmLayout.setVisibility(smokeAlarm?View.VISIBLE:View.GONE);
    }

    public SBS50ListenerTestDialog setEventList(List<Device2PushShadowBean.Notices> eventList) {
        this.eventList = eventList;
        updateAlarmVisibility();
        return this;
    }

    public SBS50ListenerTestDialog setOnConfirmListener(OnRightClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    /**
     * Does nothing before bindView has assigned the views. While loading, the disabled next row
     * stops onConfirmListener from being called again.
     */
    public void setLoading(boolean isLoading){
        if(nextLayout == null || progressBar == null){
            return;
        }
        if(isLoading){
            progressBar.setVisibility(View.VISIBLE);
        }else {
            progressBar.setVisibility(View.GONE);
        }
        nextLayout.setEnabled(!isLoading);
    }
}
