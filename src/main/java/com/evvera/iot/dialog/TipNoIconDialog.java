/*
 * Shows one confirm button under a message, with no icon. tipText and confirmText default to the
 * unknown-error and OK strings and replace the view text in onViewCreated, so setters must run
 * before the view is created. A confirm tap goes to a DialogClickListener with this dialog and
 * index 15, and the handler is kept in confirmListener.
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

public class TipNoIconDialog extends BaseDialog<TipNoIconDialog> {
    public TextView confirmTv, contentTv;

    public OnRightClickListener confirmListener;
    /**
     * Both are always written to their views, so a null shows empty text.
     */
    public String tipText,confirmText;

    public TipNoIconDialog(@NonNull Context context) {
        super(context);
        tipText = context.getResources().getString(R.string.tip_unknown_error);
        confirmText = context.getResources().getString(R.string.text_ok);
        setWidthMargin(30);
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
        return R.layout.dialog_no_icon;
    }

    @Override
    public final void bindView(View view) {
        confirmTv = (TextView) view.findViewById(R.id.tip_confirm_tv);
        contentTv = (TextView) view.findViewById(R.id.tip_content_tv);
    }

    @Override
    public final void onViewCreated() {
        try {
            contentTv.setText(tipText);
            confirmTv.setText(confirmText);

            // If either setText throws, the exception is printed and the confirm button gets no
            // listener.
            confirmTv.setOnClickListener(new DialogClickListener(this,15));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TipNoIconDialog setOnConfirmClickListener(OnRightClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public TipNoIconDialog setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

    public TipNoIconDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }
}
