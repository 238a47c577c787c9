/*
 * Shows a mode-switch notice with the mode name inside a formatted string, a delay number and an
 * icon for that mode. setModeAndDelay works out the icon and calls updateViews, which null-checks
 * each view so it can run before bindView. onViewCreated calls updateViews again, so values set
 * earlier still reach the views.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

import app.util.ResourceUtils;

public class SwitchModeDialog extends BaseDialog<SwitchModeDialog> {
    public TextView modeTv,delayTv;
    public ImageView tipIconIv;

    public OnConfirmClickListener confirmListener;
    public String mode;
    /**
     * delay is shown as plain digits, and an iconRes of 0 means no icon is applied.
     */
    public int delay,iconRes;

    public SwitchModeDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(40);
        setBackPressed(false);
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
        return R.layout.dialog_switch_mode;
    }

    @Override
    public final void bindView(View view) {
        modeTv = (TextView) view.findViewById(R.id.switch_mode_tv);
        delayTv = (TextView) view.findViewById(R.id.switch_delay_tv);
        tipIconIv=view.findViewById(R.id.tip_icon_iv);
    }

    @Override
    public final void onViewCreated() {
        try {
            updateViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateViews() {
        if(modeTv!=null){
            modeTv.setText(ResourceUtils.formatByStringId(R.string.tip_switch_mode,mode));
        }
        if(delayTv!=null){
            delayTv.setText(String.valueOf(delay));
        }
        if(tipIconIv!=null && iconRes!=0){
            tipIconIv.setBackgroundResource(iconRes);
        }
    }

    public SwitchModeDialog setModeAndDelay(String mode , int delay){
        // A null mode becomes an empty string, so the toLowerCase calls and the formatted text
        // never receive null.
        if (mode==null){
            mode="";
        }
        this.mode=mode;
        // Matching ignores case against the localized strings: "AWAY" against a text_mode_away of
        // "Away" gives iv_mode_away, a match on item_home gives iv_mode_home, and anything else
        // gives 0, which leaves the icon view untouched.
        iconRes=mode.toLowerCase().equals(context.getString(R.string.text_mode_away).toLowerCase())? R.drawable.iv_mode_away :
                mode.toLowerCase().equals(context.getString(R.string.item_home).toLowerCase())? R.drawable.iv_mode_home : 0;
        this.delay=delay;
        updateViews();
        return this;
    }


    public SwitchModeDialog setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
        return this;
    }


    /**
     * Callback type the caller supplies, kept in confirmListener.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick();
    }


}
