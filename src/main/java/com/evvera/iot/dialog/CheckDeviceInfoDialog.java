/*
 * Shows a title, a message, an optional icon and a single confirm button. All content is set
 * through chained setters and applied once in onViewCreated. The confirm click goes to the shared
 * ViewClickListener, which receives this dialog and an integer tag.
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

import app.util.CheckUtils;

import app.devicebind.listeners.ViewClickListener;

public class CheckDeviceInfoDialog extends BaseDialog<CheckDeviceInfoDialog> {
    /**
     * Sentinel for tipIconRes: a value of 0 means no icon was set.
     */
    public static final int DEFAULT_VALUE = 0;
    public TextView okTv;
    public TextView stateTitleTv,stateContentTv;
    public ImageView titleIconIv;
    public String tipText,confirmText;
    public int tipIconRes;
    public OnRightClickListener rightClickListener;

    public CheckDeviceInfoDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30f);
    }

    @Override
    public final void bindView(View view) {
        okTv = view.findViewById(R.id.ok_tv);
        stateTitleTv = view.findViewById(R.id.tvStateTitle);
        stateContentTv = view.findViewById(R.id.tvStateContent);
        titleIconIv = view.findViewById(R.id.title_icon_iv);
    }

    @Override
    public final void onViewCreated() {
        // Exceptions are printed and swallowed, so any steps after a failure are silently skipped.
        try{
            // A 0 resource id leaves the icon view's layout background in place.
            if(tipIconRes!=DEFAULT_VALUE){ titleIconIv.setBackgroundResource(tipIconRes); }
            // The title and message are set even when null, which a TextView shows as empty text.
            stateTitleTv.setText(title);
            stateContentTv.setText(tipText);
            // The confirm text replaces the layout's label only when it is non-empty.
            if(CheckUtils.isNotEmpty(confirmText)) { okTv.setText(confirmText); }
            // The tag passed to the listener evaluates to 29.
            okTv.setOnClickListener(new ViewClickListener(this,CheckDeviceInfoDialog.DEFAULT_VALUE+29));//确定
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public CheckDeviceInfoDialog setTipText(String text) {
        this.tipText = text;
        return this;
    }

    public CheckDeviceInfoDialog setTipIconRes(int tipIconRes) {
        this.tipIconRes = tipIconRes;
        return this;
    }

    public CheckDeviceInfoDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public CheckDeviceInfoDialog setOnRightClickListener(OnRightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        return this;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_check_device_layout;
    }
}
