/*
 * Runs a camera QR scan while adding a base station or smoke alarm, checks the decoded code
 * against the device type passed in the launching intent's extras, and returns the device SN with
 * result code 99. onCreate reads device_type and bundle_type, which the scan callback and the
 * manual-entry screen both depend on; without extras the screen closes at once. A rejected code
 * raises a one-shot tip dialog or a toast instead of finishing, so scanning carries on. Manual SN
 * entry (request 63) and the system settings page (request 306) come back through
 * onActivityResult, which passes on a 99 result or restarts the camera once permission is held.
 */
package com.evvera.iot.module.scan.content;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvera.iot.dialog.GuideScanQrCodeDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.module.main.content.MainActivity;
import com.githang.statusbar.StatusBarCompat;
import com.king.wechat.qrcode.scanning.WeChatCameraScanActivity;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.blufi.DeviceStatusService;
import app.bluetooth.ui.ScanStationCallback;
import app.log.AppLog;
import app.scan.ScanFailureHandler;
import com.king.camera.scan.AnalyzeResult;
import app.util.CheckUtils;
import app.util.DeviceUtils;
import app.util.EventReporter;
import app.util.PermissionUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 扫描设备二维码，将解析出的设备SN返回给调用页面
 */
@SuppressLint("NonConstantResourceId")
public class ScanStationActivity extends WeChatCameraScanActivity implements CustomAdapt {
    /**
     * Passed as both animations to overridePendingTransition, so closing from the close button
     * runs with no transition animation.
     */
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_title_contain)
    public RelativeLayout mTopContain;
    @BindView(R.id.input_device_sn_tv)
    public TextView mInputDeviceSnTv;
    @BindView(R.id.open_permission_tv)
    public TextView mOpenPermissionTv;
    @BindView(R.id.top_right_icon_ll1)
    public LinearLayout top_right_icon_ll1;
    public Unbinder unbinder;
    //闪关灯标识
    @BindView(R.id.flash_light_iv)
    public ImageView mFlashLightIv;
    /**
     * Tracks the torch only for the icon: it is flipped on each flash click and set to false in
     * onStop, and it is never read back from the camera.
     */
    public boolean flashOn;
    /**
     * Device type from the launching extras; it selects which validation branch the scan callback
     * runs and which device name appears in tips.
     */
    public String deviceType;
    /**
     * Passed to the guide dialog and to the manual-entry screen; the scan validation itself does
     * not read it.
     */
    public String bundleType;
    /**
     * This class only sets it to true, after the first tip dialog is shown, so later rejected
     * scans here produce no further dialog.
     */
    public boolean isShowTipDialog = false;
    /**
     * The launching extras are kept whole so they can be copied onto the manual-entry intent.
     */
    public Bundle extras;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public int getPreviewViewId() {
        return R.id.previewView;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the first view access below, because the @BindView fields stay
        // null until it runs.
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.scan_qr_code));
        top_right_icon_ll1.setVisibility(View.VISIBLE);
        mTopContain.setBackgroundColor(getResources().getColor(R.color.white));
        // The views are styled before this check, so an intent without extras still binds the
        // layout and then closes, since there is no device type to validate against.
        if (getIntent() == null || getIntent().getExtras() == null) {
            finish();
            return;
        }
        extras = getIntent().getExtras();
        deviceType = extras.getString("device_type");
        bundleType = getIntent().getStringExtra("bundle_type");
        // Smoke alarm types get no manual SN entry, so that link is hidden for them.
        if (DeviceTypes.isSmokeWiFi(deviceType) || DeviceTypes.isSBS50SmokeWiFi(deviceType)) {
            mInputDeviceSnTv.setVisibility(View.GONE);
        }
        // Hidden at start; the only place that shows it again is the return from settings without
        // camera permission.
        mOpenPermissionTv.setVisibility(View.GONE);
        refreshFlashIcon();
        // The scanning guide dialog is shown on every onCreate, tailored to the device and bundle
        // type.
        new GuideScanQrCodeDialog(ScanStationActivity.this).setDeviceType(deviceType, bundleType).show();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        // Clears the flag so that the next flash click sets it back to true and shows the on icon.
        flashOn = false;
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the bound view fields and click listeners; the null check covers destruction
        // before binding ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({
            R.id.top_right_icon_ll1,
            R.id.open_permission_tv,
            R.id.input_device_sn_tv,
            R.id.close_view,
            R.id.flash_light_iv})
    public void onViewClicked(View view) {
        // All five clickable views reach this switch through the debounced listeners installed by
        // the view binding.
        switch (view.getId()) {
            case R.id.top_right_icon_ll1:
                // Opens the main screen and closes this one without setting a result, so the
                // caller sees a cancelled result.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;

            case R.id.close_view:
                //关闭
                finish();
                overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE);
                break;
            case R.id.flash_light_iv:
                //手电筒 图标点击 切换开光
                if (flashOn) {
                    toggleTorch();
                } else {
                    toggleTorch();
                }
                // The flag is flipped after the torch call and then drives the icon, so the icon
                // follows this flag rather than the camera's torch state.
                flashOn = !flashOn;
                refreshFlashIcon();
                break;
            case R.id.open_permission_tv:
                //打开相机权限
                if (CheckUtils.isFastClick()) {
                    startAppSettingActivity();
                }
                break;
            case R.id.input_device_sn_tv:
                //输入设备序列号
                if (CheckUtils.isFastClick()) {
                    // The manual-entry screen gets the original extras plus bundle_type and
                    // boolean_flag false; its 99 result is passed on in onActivityResult under
                    // request code 63.
                    Intent intent = new Intent(ScanStationActivity.this, InputDeviceSnByScanActivity.class);
                    intent.putExtra("boolean_flag", false);
                    intent.putExtra("bundle_type", bundleType);
                    intent.putExtras(extras);
                    startActivityForResult(intent, 63);
                }
                break;
        }
    }

    //打开手机系统权限设置
    public final void startAppSettingActivity() {
        Intent intent = com.google.android.gms.internal.measurement.a_2.a(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Points the settings intent at this app's own details page; request code 306 makes
        // onActivityResult recheck camera permission on return.
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 306);
    }

    public final void refreshFlashIcon() {
        if (flashOn) {
            mFlashLightIv.setBackgroundResource(R.drawable.icon_flash_light_on);
        } else {
            mFlashLightIv.setBackgroundResource(R.drawable.icon_flash_light_off);
        }
    }


    /**
     * 处理二维码扫描结果
     *
     * @param result 支持扫描二维码/条形码
     */
    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<String>> result) {
        List<String> scanResults = result.getResult();
        // An empty result is ignored, so scanning simply continues with no prompt.
        if (scanResults == null || scanResults.size() == 0) {
            return;
        }
        AppLog.d("扫描结果: " + scanResults.get(0));
        //处理二维码  去除空格和回车线
        String dealCode = DeviceStatusService.clearLineAndSpace(scanResults.get(0));
        // A null cleaned code is dropped silently, the same as an empty result.
        if (dealCode == null) {
            return;
        }
        // Upper-casing lets the prefix checks below (XS03-WX, XS01-WX, SBS10, SBS50) match codes
        // whatever their case.
        dealCode = dealCode.toUpperCase();
        //解析二维码成功
        if (DeviceStatusService.isDeviceQRCode(dealCode)) {
            //判断设备类型
            if (DeviceTypes.isSmokeWiFi(deviceType) || DeviceTypes.isSBS50SmokeWiFi(deviceType)) {
                //云烟感二维码, 先校验设备型号，再检查逻辑
                if (dealCode.length() < 14) {
                    // Codes under 14 characters get "00" inserted after every occurrence of the
                    // device type, so a 12-character code holding it once becomes 14; if the
                    // upper-cased code does not contain deviceType as given, nothing changes. The
                    // padded form is what gets checked and returned.
                    dealCode = dealCode.replace(deviceType, deviceType + "00");
                }
                // Both smoke types accept either the XS03-WX or the XS01-WX prefix; on success the
                // padded code goes back as qr_code alongside the SN.
                if (dealCode.startsWith("XS03-WX") || dealCode.startsWith("XS01-WX")) {
                    //二维码有效, 获取设备SN
                    String snStr = DeviceStatusService.getDeviceSnBySmokeQrCode(dealCode);
                    Intent intent = new Intent();
                    intent.putExtra("qr_code", dealCode);
                    intent.putExtra("device_sn", snStr);
                    setResult(99, intent);
                    finish();
                } else {
                    //二维码无效
                    String tip = ResourceUtils.formatByStringId(R.string.tip_scan_qr_code_your, DeviceTypes.getDeviceNameLowByType(deviceType));
                    showTipDialog(tip);
                }
                // Smoke types never reach the base station checks below, whether their code was
                // accepted or not.
                return;
            }
            //检查SN是否有效， 是否匹配不同产品设备型号
            String deviceModelStr = DeviceStatusService.getDeviceNumberStrByQrCode(dealCode);
            // For SBS10 only a model string of "10" passes; batch and serial number are then
            // checked in turn, and each failure stops the flow.
            if (DeviceTypes.isSBS10Station(deviceType)) {
                //如果扫描SBS10设备
                if ("10".equals(deviceModelStr)) {
                    //如果是SBS10设备, 检查设备批次
                    int piCi = DeviceStatusService.getPiCiNumberByQrCode(dealCode);
                    // isErrorCode marks a part that could not be read from the code; either
                    // failure ends with the toast and the scan goes on.
                    if (DeviceStatusService.isErrorCode(piCi)) {
                        //无效SN
                        showInvalidSnToast();
                        return;
                    }
                    //检查序列号是否合法
                    int liuShuiNumber = DeviceStatusService.getLiuShuiNumber(dealCode);
                    if (DeviceStatusService.isErrorCode(liuShuiNumber)) {
                        //无效SN
                        showInvalidSnToast();
                        return;
                    }
                    //判断批次是否支持
                    int piCiNumber = DeviceStatusService.getMinLiuShuiNumber();
                    // Batch 0 units below the minimum are refused: if the minimum were 500, serial
                    // 499 in batch 0 fails while serial 499 in batch 1 passes to
                    // finishWithDeviceSn.
                    if (piCi == 0 && liuShuiNumber < piCiNumber) {
                        //不支持此批次，正常提示，此批次不支持
                        new TipDialog(this)
                                .setTipText(getString(R.string.tip_incompatible_device))
                                .setTipIconRes(R.drawable.icon_incompatible_device)
                                .setBackPressed(false)
                                .setOnConfirmClickListener(new ScanStationCallback(this, 3))
                                .show();
                        return;
                    }
                    // Reached only after the model, batch and serial checks all pass.
                    finishWithDeviceSn(dealCode);
                    //正常扫描SBS10设备产品二维码
                } else {
                    //提示扫描SBS10 设备二维码
                    if (dealCode.startsWith("SBS50")) {
                        //扫描了SBS50
                        String tip = ResourceUtils.formatByStringId(R.string.text_device_model_different, "SBS10");
                        showTipDialog(tip);
                    } else {
                        // Any other model string is reported and shown as a non-base-station code.
                        showNonBaseStationError(dealCode);
                    }
                }
            } else if (DeviceTypes.isSBS50Station(deviceType)) {
                // The SBS50 branch checks the reverse mismatch first: an SBS10 code gets the
                // mismatch tip naming SBS50.
                if (dealCode.startsWith("SBS10")) {
                    //扫描了SBS10
                    String tip = ResourceUtils.formatByStringId(R.string.text_device_model_different, "SBS50");
                    // The return keeps an SBS10 code from also reaching the SBS50 model check
                    // below.
                    showTipDialog(tip);
                    return;
                }
                //提示扫描SBS50 设备二维码
                //检查是否是正常的SBS50二维码
                String sbs50Str = DeviceStatusService.getSBS50StationNumberStrByQrCode(dealCode);
                //检查二维码的有效性
                if ("1".equals(sbs50Str) || "2".equals(sbs50Str) || "3".equals(sbs50Str) ||
                        "4".equals(sbs50Str)) {
                    //SBS50 4个型号
                    finishWithDeviceSn(dealCode);
                } else {
                    //二维码无效
                    showNonBaseStationError(dealCode);
                }
            } else {
                // Device types other than the smoke types and the two station types always end
                // with the non-base-station error.
                showNonBaseStationError(dealCode);
            }
        } else {
            // Codes that fail isDeviceQRCode get only a toast, which leaves isShowTipDialog
            // unchanged, so a later scan can still show a dialog.
            showInvalidSnToast();
        }
    }

    /**
     * Success path shared by both station types: it derives the SN from the code and returns 99
     * with device_sn only, unlike the smoke path, which also sends qr_code.
     */
    public final void finishWithDeviceSn(String deviceQrCode) {
        String sn = DeviceStatusService.getDeviceSnByQrCode(deviceQrCode);
        Intent intent = new Intent();
        intent.putExtra("device_sn", sn);
        setResult(99, intent);
        finish();
    }

    public final void showNonBaseStationError(String deviceQrCode) {
        // The event is reported before the tip, so every mismatched scan is logged even when
        // showTipDialog skips the dialog because one was already shown.
        String eventValue = "非基站的二维码, 添加设备：" + deviceType + "  扫描结果: " + deviceQrCode;
        EventReporter.INSTANCE.eventAppOptException("300101", eventValue);
        showTipDialog(getString(R.string.tip_scan_base_station_qr_code));
    }

    public final void showInvalidSnToast() {
        ToastUtils.showLongToast(getString(R.string.tip_invalid_sn));
    }

    public final void toggleTorch() {
        // Does nothing while the camera scan is not available; otherwise it inverts the torch
        // state the camera itself reports.
        if (getCameraScan() != null) {
            boolean isTorch = getCameraScan().isTorchEnabled();
            getCameraScan().enableTorch(!isTorch);
        }
    }

    /**
     * 扫码结果失败回调
     */
    @Override
    public void onScanResultFailure() {
        ScanFailureHandler.handle(this);
    }

    public final void showTipDialog(String tipMsg) {
        // Guard that allows at most one dialog from this method; the dialog cannot be closed by
        // back press and confirms through ScanStationCallback with code 2.
        if (isShowTipDialog) {
            return;
        }
        TipDialog dialog = new TipDialog(ScanStationActivity.this);
        dialog.setTipText(tipMsg)
                .setBackPressed(false)
                .setOnConfirmClickListener(new ScanStationCallback(this, 2))
                .show();
        isShowTipDialog = true;
    }

    @Override
    public void requestCameraPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        // On grant the camera starts and the settings link hides; on denial an exception event is
        // reported and a two-button dialog offers settings or cancel.
        if (PermissionUtils.requestPermissionsResult("android.permission.CAMERA", permissions, grantResults)) {
            startCamera();
            mOpenPermissionTv.setVisibility(View.GONE);
        } else {
            EventReporter.INSTANCE.eventAppOptException("300102", "用户没有授权");
            // 确保用户授予权限
            TipTitleDialog dialog = (TipTitleDialog) new TipTitleDialog(ScanStationActivity.this)
                    .title(getString(R.string.tip_camera_not_allowed))
                    .setLeftText(getString(R.string.text_cancel))
                    .setRightText(getString(R.string.text_go_to_settings))
                    .setContentText(getString(R.string.tip_allow_camera_settings))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false);
            dialog.setOnRightClickListener(new ScanStationCallback(this, 0))
                    .setOnLeftClickListener(new ScanStationCallback(this, 1))
                    .show();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 63 is the manual-entry request; any result other than 99 leaves this screen open to keep
        // scanning.
        if (i == 63) {
            if (i2 == 99) {
                //返回99   从手动输入设备序列号界面 返回的
                //将输入的SN 返回给调用页面
                setResult(99, intent);
                finish();
            }
        } else if (i == 306) {
            //获取到相机权限
            if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
                startCamera();
                mOpenPermissionTv.setVisibility(View.GONE);
            } else {
                mOpenPermissionTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return DeviceUtils.getSizeInDp();
    }

    @Override
    public void onBackPressed() {
        // Back closes without a result and with no transition animation, like the close button.
        finish();
        overridePendingTransition(0, 0);
    }
}
