/*
 * Shows a short-lived message bar as a bottom sheet, with no dimming, no dragging and an optional
 * action button. The setters only store values, and onViewCreated reads content, duration,
 * marginBottom and action1Listener once, so they must be set before the dialog view is created.
 * Two SnackBarDismissRunnable tasks are posted on contentTv, index 0 right away and index 1 after
 * duration milliseconds.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evvera.iot.base.BaseBottomSheetDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.xsense.security.R;

import app.activation.DialogClickListener;
import app.activation.SnackBarDismissRunnable;

import app.util.ResourceUtils;

public class SnackBarDialog extends BaseBottomSheetDialog<SnackBarDialog> {

    public OnRightClickListener action1Listener;
    public TextView contentTv, action1Tv;

    /**
     * Milliseconds before the runnable with index 1 runs: 5 * 1000 gives 5000 ms.
     */
    public int duration = 5 * 1000;
    public String content;
    /**
     * Held in pixels, because setMarginBottom takes a dp value and stores the dip2px result; the
     * default 0 collapses the spacer view.
     */
    public int marginBottom = 0;
    public View bottomMarginView;

    public SnackBarDialog(Context context) {
        super(context);
        setAnimations(R.style.AnimationAlphaDialog);
        setOnTouchOutCancel(true);
        setBackPressed(true);
        setDraggable(false);
        setDismissWithAnimation(true);
        dimAmount(0);
        setWidthMargin(8);
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final float getWidth() {
        return 1.0f;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_snack_bar;
    }

    @Override
    public final void bindView(View view) {
        contentTv = (TextView) view.findViewById(R.id.content_tv);
        action1Tv = (TextView) view.findViewById(R.id.action_1_tv);
        bottomMarginView=view.findViewById(R.id.bottom_margin_view);
    }

    @Override
    public final void onViewCreated() {
        bottomMarginView.getLayoutParams().height=marginBottom;
        // The sheet is put into the hidden state before the runnable with index 0 is posted, and
        // that runnable runs later on the UI thread, after this method returns.
        getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
        contentTv.post(new SnackBarDismissRunnable(this,0));
        contentTv.setText(content);
        // With no action handler the button is GONE and takes no space; with one, its click goes
        // to a DialogClickListener with index 13.
        if (action1Listener == null) {
            action1Tv.setVisibility(View.GONE);
        } else {
            action1Tv.setVisibility(View.VISIBLE);
            action1Tv.setOnClickListener(new DialogClickListener(this,13));
        }
        // The delay uses the duration value at creation time, so calling setDuration after the
        // view exists has no effect on this dialog.
        contentTv.postDelayed(new SnackBarDismissRunnable(this,1), duration);
    }

    public SnackBarDialog setAction1Listener(OnRightClickListener listener) {
        this.action1Listener = listener;
        return this;
    }


    public SnackBarDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public SnackBarDialog setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public SnackBarDialog setMarginBottom(int marginBottom) {
        this.marginBottom = ResourceUtils.dip2px(marginBottom);
        return this;
    }


}
