/*
 * Shows a one-button tip dialog. The constructor gives both the message and the confirm label
 * defaults, and onViewCreated copies them into the dialog_no_icon_text_left views. The confirm
 * click goes to the shared DialogClickListener with code 16, which can reach confirmClickListener
 * through its public field.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.DialogClickListener;

public class TipNoIconTextLeftDialog extends BaseDialog<TipNoIconTextLeftDialog>{
    public OnRightClickListener confirmClickListener;
    public String confirmText;
    public String tipText;
    public TextView confirmTv;
    public TextView contentTv;
    public final static int DEFAULT_VALUE = 0;


    public TipNoIconTextLeftDialog(@NonNull Context context) {
        super(context);
        // These defaults let the dialog work with no setters called: tip_unknown_error is the
        // message and text_ok is the button label.
        tipText = context.getResources().getString(R.string.tip_unknown_error);
        confirmText = context.getResources().getString(R.string.text_ok);
        setWidthMargin(30f);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_no_icon_text_left;
    }

    @Override
    public final void bindView(View v) {
        confirmTv = v.findViewById(R.id.tip_confirm_tv);
        contentTv = v.findViewById(R.id.tip_content_tv);
    }

    @Override
    public final void onViewCreated() {
        try {
            // Both texts are set with no emptiness check, unlike the other dialogs here, so
            // calling setConfirmText with empty text blanks the button.
            contentTv.setText(tipText);
            confirmTv.setText(confirmText);
            // DialogClickListener serves several dialogs; it receives 16 here, 17 from
            // TipTitleIconDialog and 18 from VideoDownloadDialog.
            confirmTv.setOnClickListener(new DialogClickListener(this, 16));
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

    public TipNoIconTextLeftDialog setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

    public TipNoIconTextLeftDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    /**
     * Stores an OnRightClickListener as the confirm handler; it is only kept in the field and
     * never attached to a view directly.
     */
    public TipNoIconTextLeftDialog setOnConfirmClickListener(OnRightClickListener listener) {
        this.confirmClickListener = listener;
        return this;
    }
}
