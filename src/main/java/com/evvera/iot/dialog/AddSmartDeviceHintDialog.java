/*
 * Shows a hint about adding a smart device, dimmed to 0.8 with a 35 margin. Its only wired control
 * is a close container scaled to 0.85, which gets a ViewClickListener built with this dialog and
 * the code 25.
 */
package com.evvera.iot.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.view.MyScaleLinearLayout;
import com.xsense.security.R;

import app.devicebind.listeners.ViewClickListener;

@SuppressLint("SetTextI18n")
public class AddSmartDeviceHintDialog extends BaseDialog<AddSmartDeviceHintDialog> {

    public static final int DEFAULT_FLAG = 0;

    public AddSmartDeviceHintDialog(@NonNull Context context) {
        super(context);
        dimAmount(0.8f);
        setWidthMargin(35);
    }

    public MyScaleLinearLayout closeContainLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_add_smart_hint;
    }

    @Override
    public final void bindView(View inflate) {
        closeContainLayout = inflate.findViewById(R.id.close_contain_ll);
        closeContainLayout.setScale(0.85f);
    }

    @Override
    public final float getWidth() {
        return 1.0f;
    }

    @Override
    public final float getHeight() {
        return 0.0f;
    }

    @Override
    public final void onViewCreated() {
        // A missing view or a listener failure is logged rather than thrown, so the hint still
        // appears without a close action.
        try {
            closeContainLayout.setOnClickListener(new ViewClickListener(this, 25));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
