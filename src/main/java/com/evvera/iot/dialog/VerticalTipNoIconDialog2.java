/*
 * Works the same way as the horizontal no-icon tip dialog, but loads the
 * vertical_dialog_tip_no_icon_2 layout. Texts and listeners set through the chained setters are
 * kept in public fields until onViewCreated writes them into the views. VerticalTipClickListener
 * receives this dialog plus a code, so it can reach leftClickListener and rightClickListener.
 * Setters do not touch the views, so values given after onViewCreated do not appear.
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

import app.activation.VerticalTipClickListener;

import app.util.CheckUtils;

public class VerticalTipNoIconDialog2 extends BaseDialog<VerticalTipNoIconDialog2> {

    public OnLeftClickListener leftClickListener;//左键监听
    public OnRightClickListener rightClickListener;//右键监听
    public String leftText;
    public String rightText;
    public String tipText;
    public TextView leftTv;
    public TextView rightTv;
    public TextView contentTv;
    public final static int DEFAULT_VALUE = 0;

    public VerticalTipNoIconDialog2(@NonNull Context context) {
        super(context);
        // The tip_unknown_error string is the message whenever setTipText is not called.
        tipText = context.getResources().getString(R.string.tip_unknown_error);
        setWidthMargin(30f);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.vertical_dialog_tip_no_icon_2;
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
            // Each label is changed only when CheckUtils finds text; otherwise the label from the
            // layout is kept.
            if(CheckUtils.isNotEmpty(rightText)) {
                rightTv.setText(rightText);
            }
            if(CheckUtils.isNotEmpty(leftText)) {
                leftTv.setText(leftText);
            }
            // Set with no check, so a null tipText from setTipText shows an empty message.
            contentTv.setText(tipText);
            // Every button gets a new VerticalTipClickListener carrying this dialog and an integer
            // code that identifies the button.
            leftTv.setOnClickListener(new VerticalTipClickListener(this, 0));
            rightTv.setOnClickListener(new VerticalTipClickListener(this, 1));
            leftTv.setOnClickListener(new VerticalTipClickListener(this, 2));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Width 1f and height 0f are the values BaseDialog reads, the same as the horizontal version.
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
     * Stored only; it is reached through the public field when a click comes in.
     */
    public VerticalTipNoIconDialog2 setOnLeftClickListener(OnLeftClickListener listener) {
        this.leftClickListener = listener;
        return this;
    }

    public VerticalTipNoIconDialog2 setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
        return this;
    }

    public VerticalTipNoIconDialog2 setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public VerticalTipNoIconDialog2 setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public VerticalTipNoIconDialog2 setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

}
