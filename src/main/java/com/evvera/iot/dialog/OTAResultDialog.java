/*
 * Shows the final outcome of a firmware update: a status line, a tip text and an optional icon.
 * All three are supplied through chained setters before the dialog is shown, then copied into the
 * views when onViewCreated runs after bindView. Back press is disabled, so the confirm button,
 * wired to a DialogClickListener, is the way out.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.DialogClickListener;

public class OTAResultDialog extends BaseDialog<OTAResultDialog> {

    /**
     * Zero means no icon was chosen, and any other value is taken as a drawable resource id. An
     * unset int field is also zero, so in that case the layout's own icon stays.
     */
    public static final int DEFAULT_TIP_ICON=0;

    public String statusText,tipText;
    public int tipIconRes;
    public ImageView updateStatusIv;
    public OnRightClickListener onConfirmClickListener;

    public TextView confirmTv,statusTv,tipContentTv;


    public OTAResultDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30);
        setBackPressed(false);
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
        return R.layout.dialog_ota_result;
    }

    @Override
    public final void bindView(View view) {
        confirmTv=view.findViewById(R.id.confirm_tv);
        statusTv=view.findViewById(R.id.status_tv);
        tipContentTv=view.findViewById(R.id.tip_content_tv);
        updateStatusIv=view.findViewById(R.id.update_status_iv);
    }

    @Override
    public final void onViewCreated() {
        // Setters only store values, and nothing reaches the views until this point, so setter
        // calls made after the dialog is shown do not refresh the text. A failure here is printed
        // and swallowed, which leaves the layout defaults in place.
        try{
            statusTv.setText(statusText);
            tipContentTv.setText(tipText);
            if (tipIconRes!=DEFAULT_TIP_ICON){
                updateStatusIv.setBackgroundResource(tipIconRes);
            }
            // Selector 4 is passed unchanged to the shared click listener together with this
            // dialog.
            confirmTv.setOnClickListener(new DialogClickListener(this,4));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns this so the calls can be chained, as the other setters do.
     */
    public OTAResultDialog setTipIconRes(int tipIconRes){
        this.tipIconRes=tipIconRes;
        return this;
    }

    public OTAResultDialog setTipText(String tipText){
        this.tipText=tipText;
        return this;
    }

    public OTAResultDialog setStatusText(String statusText){
        this.statusText=statusText;
        return this;
    }

    public OTAResultDialog setOnConfirmClickListener(OnRightClickListener onConfirmClickListener){
        this.onConfirmClickListener=onConfirmClickListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
