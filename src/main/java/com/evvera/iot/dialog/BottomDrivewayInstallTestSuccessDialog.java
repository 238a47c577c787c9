/*
 * Shows a bottom-anchored, non-cancellable sheet after a driveway installation test. It displays a
 * time and offers next and close controls, both sent to DrivewayTestClickListener with codes 0 and
 * 1.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.DrivewayTestClickListener;

public class BottomDrivewayInstallTestSuccessDialog extends BaseDialog<BottomDrivewayInstallTestSuccessDialog> {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Stored only by setOnRightListener; this class never calls it itself.
     */
    public OnRightClickListener rightListener;
    public TextView timeTv;
    public TextView nextTv;
    public ImageView alarmCloseIv;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_bottom_driveway_install_test;
    }

    /**
     * Taps outside and back press are both blocked, so the sheet closes only through its own
     * controls or from outside code; the background dims to 0.6.
     */
    public BottomDrivewayInstallTestSuccessDialog(Context context) {
        super(context);
        setAnimations(R.style.AnimationPhotoDialog);
        setOnTouchOutCancel(false);
        setBackPressed(false);
        dimAmount(0.6f);
    }

    @Override
    public final void bindView(View inflate) {
        timeTv = inflate.findViewById(R.id.time_tv);
        nextTv = inflate.findViewById(R.id.next_tv);
        alarmCloseIv = inflate.findViewById(R.id.alarm_close_iv);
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
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final void onViewCreated() {
        nextTv.setOnClickListener(new DrivewayTestClickListener(this, 0));
        alarmCloseIv.setOnClickListener(new DrivewayTestClickListener(this, 1));
    }

    public BottomDrivewayInstallTestSuccessDialog setOnRightListener(OnRightClickListener listener) {
        rightListener = listener;
        return this;
    }

    /**
     * timeTv is assigned only in bindView, so this must run after the view is inflated. A null or
     * empty time leaves the current text unchanged.
     */
    public BottomDrivewayInstallTestSuccessDialog setTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            timeTv.setText(time);
        }
        return this;
    }

}
