/*
 * Builds a two-button tip dialog with a message and no icon. Setters store texts and listeners in
 * public fields, and onViewCreated copies them into the views that bindView looked up in
 * dialog_tip_no_icon_2. Clicks go to TipNoIconDialog2Listener, which gets this dialog and an
 * integer code, so it can reach the stored left and right listeners through the public fields. The
 * setters only write fields, so they must run before onViewCreated for their values to appear.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.TipNoIconDialog2Listener;

import app.util.CheckUtils;

public class TipNoIconDialog2 extends BaseDialog<TipNoIconDialog2> {

    public OnLeftClickListener leftClickListener;//左键监听
    public OnRightClickListener rightClickListener;//右键监听
    public String leftText;
    public String rightText;
    public String tipText;
    public TextView leftTv;
    public TextView rightTv;
    public TextView contentTv;
    public final static int DEFAULT_VALUE = 0;

    public TipNoIconDialog2(@NonNull Context context) {
        super(context);
        // Default message for a dialog that is shown without calling setTipText.
        tipText = context.getResources().getString(R.string.tip_unknown_error);
        setWidthMargin(30f);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_tip_no_icon_2;
    }

    @Override
    public final void bindView(View v) {
        leftTv = v.findViewById(R.id.dialog_left_tv);
        rightTv = v.findViewById(R.id.dialog_right_tv);
        contentTv = v.findViewById(R.id.tip_content_tv);
    }

    @Override
    public final void onViewCreated() {
        try {
            // Button labels are replaced only when CheckUtils reports text; otherwise the labels
            // from the layout stay.
            if(CheckUtils.isNotEmpty(rightText)) {
                rightTv.setText(rightText);
            }
            if(CheckUtils.isNotEmpty(leftText)) {
                leftTv.setText(leftText);
            }
            // The message is set with no emptiness check, so passing null to setTipText leaves the
            // message view empty.
            contentTv.setText(tipText);
            // Each button gets its own listener object, and the integer code tells the listener
            // which button was pressed.
            leftTv.setOnClickListener(new TipNoIconDialog2Listener(this, 0));
            rightTv.setOnClickListener(new TipNoIconDialog2Listener(this, 1));
            leftTv.setOnClickListener(new TipNoIconDialog2Listener(this, 2));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Size values read by BaseDialog; most dialogs here return 1f and 0f, while
     * VideoDownloadDialog returns 0.85f for width.
     */
    @Override
    public final float getWidth() {
        return 1f;
    }

    @Override
    public final float getHeight() {
        return 0f;
    }

    /**
     * Every setter returns this, so calls can be chained before the dialog is shown.
     */
    public TipNoIconDialog2 setOnLeftClickListener(OnLeftClickListener listener) {
        this.leftClickListener = listener;
        return this;
    }

    public TipNoIconDialog2 setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
        return this;
    }

    public TipNoIconDialog2 setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public TipNoIconDialog2 setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public TipNoIconDialog2 setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

}
