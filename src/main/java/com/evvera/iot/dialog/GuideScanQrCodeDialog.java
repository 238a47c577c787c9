/*
 * Shows a guide image telling the user where to scan a device's QR code. The image is picked from
 * the device type and, for one station type, also from the product type. setDeviceType resolves
 * the drawable through getDeviceIconRes into tipIconRes and remembers the type. onViewCreated then
 * either sets that drawable or, for motion sensors on API 26 and above, plays an animation
 * instead, held in scanAnimation so onDetachedFromWindow can stop it. setTipIconRes and
 * setDeviceType both write tipIconRes, so whichever runs last wins.
 */
package com.evvera.iot.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.view.MyScaleLinearLayout;
import com.xsense.security.R;

import app.account.DeviceTypes;

import app.activation.DialogClickListener;

import app.util.CheckUtils;

import app.log.AppLog;

@SuppressLint("SetTextI18n")
public class GuideScanQrCodeDialog extends BaseDialog<GuideScanQrCodeDialog> {
    public static final int DEFAULT_VALUE = 0;
    public MyScaleLinearLayout closeContainLl;
    public String deviceType;
    public ImageView guideIconIv;
    public AnimationDrawable scanAnimation;
    /**
     * Defaults to the smoke guide image until a setter changes it.
     */
    public int tipIconRes;

    public GuideScanQrCodeDialog(@NonNull Context context) {
        super(context);
        dimAmount(0.8f);
        setWidthMargin(35.0f);
        this.tipIconRes = R.drawable.guide_scan_smoke;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_guide_scan_qrcode;
    }

    @Override
    public final float getWidth() {
        return 1f;
    }

    @Override
    public final float getHeight() {
        return DEFAULT_VALUE;
    }

    @Override
    public final void bindView(View view) {
        this.guideIconIv = (ImageView) view.findViewById(R.id.guide_icon_iv);
        this.closeContainLl = (MyScaleLinearLayout) view.findViewById(R.id.close_contain_ll);
        this.closeContainLl.setScale(0.85f);
    }

    @Override
    public final void onViewCreated() {
        try {
            // Motion sensors on API 26 and above get the animated drawable. Older versions fall
            // back to tipIconRes, which setDeviceType sets to guide_scan_motion for that type.
            if (DeviceTypes.isMotionSensor(this.deviceType)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.guideIconIv.setBackgroundResource(R.drawable.anim_scan_motion);
                    // The background is cast so it can be started here and stopped on detach; the
                    // cast relies on anim_scan_motion being an animation drawable.
                    this.scanAnimation = (AnimationDrawable) this.guideIconIv.getBackground();
                    this.scanAnimation.start();
                } else {
                    this.guideIconIv.setBackgroundResource(this.tipIconRes);
                }
            } else {
                this.guideIconIv.setBackgroundResource(this.tipIconRes);
            }
            // Tag 1 is passed to the shared DialogClickListener for the close area.
            this.closeContainLl.setOnClickListener(new DialogClickListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order and the first match wins. An empty type gives the station image, and
     * both smoke Wi-Fi types share the RF smoke image. For an SBS50 station, product type "SDA51"
     * or "SMA51" gives add_pop_scan_sbs50b, while any other or empty product type gives
     * guide_scan_sbs_50_station. Types that match nothing fall back to the station image.
     */
    public final int getDeviceIconRes(String deviceType, String ProductType) {
        if (CheckUtils.isEmpty(deviceType)) {
            return R.drawable.guide_scan_station;
        }
        if (DeviceTypes.isEntrySensor(deviceType)) {
            return R.drawable.guide_scan_entry;
        }
        if (DeviceTypes.isMotionSensor(deviceType)) {
            return R.drawable.guide_scan_motion;
        }
        if (DeviceTypes.isRemoteControl(deviceType)) {
            return R.drawable.guide_scan_remote;
        }
        if (!DeviceTypes.isSmokeWiFi(deviceType) && !DeviceTypes.isSBS50SmokeWiFi(deviceType)) {
            if (DeviceTypes.isSmokeRF(deviceType)) {
                return R.drawable.guide_scan_smoke_rf;
            }
            if (DeviceTypes.isKeypad(deviceType)) {
                return R.drawable.guide_scan_keypad;
            }
            if (DeviceTypes.isSBS10Station(deviceType)) {
                return R.drawable.guide_scan_station;
            }
            if (DeviceTypes.isSBS50Station(deviceType)) {
                if (TextUtils.isEmpty(ProductType) || (!TextUtils.equals("SDA51", ProductType) && !TextUtils.equals("SMA51", ProductType))) {
                    return R.drawable.guide_scan_sbs_50_station;
                }
                return R.drawable.add_pop_scan_sbs50b;
            }
            return R.drawable.guide_scan_station;
        }
        return R.drawable.guide_scan_smoke_rf;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppLog.d("Dialog onDetachedFromWindow");
        // Null when the animation path never ran, for example for non-motion types or below API
        // 26.
        if (this.scanAnimation != null) {
            this.scanAnimation.stop();
        }
    }

    public GuideScanQrCodeDialog setTipIconRes(int tipIconRes) {
        this.tipIconRes = tipIconRes;
        return this;
    }

    /**
     * Same as the two-argument form with an empty product type, so an SBS50 station always gets
     * guide_scan_sbs_50_station through this overload.
     */
    public GuideScanQrCodeDialog setDeviceType(String deviceType) {
        this.tipIconRes = getDeviceIconRes(deviceType, "");
        this.deviceType = deviceType;
        return this;
    }

    public GuideScanQrCodeDialog setDeviceType(String deviceType, String ProductType) {
        this.tipIconRes = getDeviceIconRes(deviceType, ProductType);
        this.deviceType = deviceType;
        return this;
    }
}
