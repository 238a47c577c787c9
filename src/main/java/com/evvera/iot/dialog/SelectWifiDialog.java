/*
 * A prompt with a close control and a confirm button. Close only dismisses the dialog. Confirm
 * calls OnWifiConfirmListener but leaves the dialog open, so the caller decides when to close it.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

public class SelectWifiDialog extends BaseDialog<SelectWifiDialog> {

    public TextView confirmTextView;
    public OnWifiConfirmListener confirmListener;
    public View closeView;

    public SelectWifiDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30.0f);
    }

    @Override
    public final void bindView(View view) {
        confirmTextView = (TextView) view.findViewById(R.id.dialog_confirm_tv);
        closeView = (View) view.findViewById(R.id.close_view);
    }


    @Override
    public final void onViewCreated() {
        try {
            closeView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            confirmTextView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // With no listener set, the confirm button does nothing at all, and the dialog
                    // stays up.
                    if (confirmListener != null) {
                        confirmListener.onConfirmClick();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final float getHeight() {
        return 0f;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_select_wifi;
    }

    public SelectWifiDialog setOnConfirmClickListener(OnWifiConfirmListener onConfirmClickListener) {
        this.confirmListener = onConfirmClickListener;
        return this;
    }

    public SelectWifiDialog setTipText(String text) {
        return this;
    }

    public interface OnWifiConfirmListener {
        void onConfirmClick();
    }
}
