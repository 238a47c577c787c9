/*
 * Shows a message with two buttons, cancelTv and switchDisarmTv, using the dialog_tip_ota_update
 * layout. Only the message and the switchDisarmTv handler can be configured. onViewCreated fills
 * in the message and sends both clicks to TipOTAUpdateDialogListener with codes 0 and 1.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.TipOTAUpdateDialogListener;

import app.util.CheckUtils;

public class TipOTAUpdateDialog extends BaseDialog<TipOTAUpdateDialog> {
    public OnRightClickListener switchClickListener;
    public String contentText;
    public TextView cancelTv;
    public TextView switchDisarmTv;
    public TextView contentTv;
    public final static int DEFAULT_VALUE = 0;


    public TipOTAUpdateDialog(@NonNull Context context) {
        // No default message is set here, unlike the no-icon tip dialogs, so without
        // setContentText the text from the layout is shown.
        super(context);
        setWidthMargin(30f);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_tip_ota_update;
    }

    @Override
    public final void bindView(View v) {
        cancelTv = v.findViewById(R.id.cancel_tv);
        switchDisarmTv = v.findViewById(R.id.switch_disarm_tv);
        contentTv = v.findViewById(R.id.tip_content_tv);
    }

    @Override
    public final void onViewCreated() {
        try {
            // contentText is applied only when it is non-empty; otherwise the text from the layout
            // stays.
            if(CheckUtils.isNotEmpty(contentText)) {
                contentTv.setText(contentText);
            }
            // Cancel sends code 0 and switchDisarmTv sends code 1; only the second one has a
            // handler that can be set in this class.
            cancelTv.setOnClickListener(new TipOTAUpdateDialogListener(this, 0));
            switchDisarmTv.setOnClickListener(new TipOTAUpdateDialogListener(this, 1));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final float getWidth() {
        return 1f;
    }

    @Override
    public final float getHeight() {
        return 0f;
    }

    /**
     * Takes an OnRightClickListener as the handler for switchDisarmTv and stores it for the click
     * listener to read.
     */
    public TipOTAUpdateDialog setOnSwitchClickListener(OnRightClickListener listener) {
        this.switchClickListener = listener;
        return this;
    }

    public TipOTAUpdateDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }
}
