/*
 * Runs a camera QR scan for adding a device of the type named in the launching intent, checks the
 * first decoded string against that type, and returns the extracted serial to the caller as extra
 * "device_sn" under result code 99. The camera-scanning base activity drives the preview and calls
 * back into onScanResultCallback and requestCameraPermissionResult; this class supplies the layout
 * ids, binds views through ButterKnife and decides each outcome. The intent extras bundle is kept
 * so it can be forwarded to the manual serial-entry screen, whose 99 result is passed straight
 * back. Back, close, success and the smoke RF mismatch all finish with result 99, so callers tell
 * outcomes apart by the extras.
 */
package com.evvera.iot.module.scan.content;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.evvera.iot.view.ViewfinderView;
import com.githang.statusbar.StatusBarCompat;
import com.king.wechat.qrcode.scanning.WeChatCameraScanActivity;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.bluetooth.ui.ScanDevicePermissionListener;
import app.log.AppLog;
import app.blufi.DeviceStatusService;
import app.util.CheckUtils;
import app.util.DeviceUtils;
import app.util.PermissionUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import app.scan.ScanFailureHandler;
import com.king.camera.scan.AnalyzeResult;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class ScanDeviceActivity extends WeChatCameraScanActivity implements CustomAdapt {
    public static final int RESULT_NONE = 0;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy; it stays null if binding
     * never ran.
     */
    public Unbinder unbinder;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_title_contain)
    public RelativeLayout mTopContain;
    @BindView(R.id.open_permission_tv)
    public TextView mOpenPermissionTv;
    @BindView(R.id.flash_light_iv)
    public ImageView mFlashLightIv;
    @BindView(R.id.viewfinderView)
    public ViewfinderView mViewfinderView;
    @BindView(R.id.top_right_icon_ll1)
    public LinearLayout top_right_icon_ll1;

    /**
     * Read from the "device_type" extra in onCreate; it selects the smoke RF branch, is the
     * reference for every match check and is formatted into the mismatch message.
     */
    public String deviceType;

    /**
     * Set when the mismatch dialog first appears so later scan callbacks do not open another one;
     * nothing in this class resets it.
     */
    public boolean matchTipShown = false;

    /**
     * Intent extras kept so the same bundle, plus "boolean_flag", can be forwarded to the
     * serial-entry screen; it stays null when onCreate finishes early.
     */
    public Bundle extras;

    /**
     * Drives only the icon; it is flipped on each flash click and cleared in onStop, and is never
     * read back from the camera.
     */
    public boolean flashLightOn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public float getSizeInDp() {
        return DeviceUtils.getSizeInDp();
    }

    @Override
    public boolean isBaseOnWidth() {
        // Returning false makes the screen-adaptation library scale against screen height, using
        // the size from DeviceUtils.
        return false;
    }

    @Override
    public int getPreviewViewId() {
        return R.id.previewView;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.scan_qr_code));
        mTopContain.setBackgroundColor(getResources().getColor(R.color.white));
        top_right_icon_ll1.setVisibility(View.VISIBLE);
        // Without extras there is no device type to match scans against, so the activity closes
        // before the guide dialog is shown.
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
            deviceType = extras.getString("device_type");
            // The permission hint starts hidden and only becomes visible when a return from the
            // settings screen finds the camera permission still missing.
            mOpenPermissionTv.setVisibility(View.GONE);
            updateFlashLightIcon();
            new GuideScanQrCodeDialog(this).setDeviceType(deviceType).show();
        } else {
            // 直接finish
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    public final void onStop() {
        // Only the flag is reset here; the icon changes the next time updateFlashLightIcon runs.
        flashLightOn = false;
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void requestCameraPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils reads the CAMERA entry from the request arrays; when it is denied, a
        // dialog that ignores back and outside touches offers cancel or settings, both handled by
        // ScanDevicePermissionListener.
        boolean permissionGranted = PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults);
        if (permissionGranted) {
            startCamera();
            mOpenPermissionTv.setVisibility(View.GONE);
        } else {
            ((TipTitleDialog) new TipTitleDialog(this).title(getString(R.string.tip_camera_not_allowed))
                    .setLeftText(getString(R.string.text_cancel))
                    .setRightText(getString(R.string.text_go_to_settings))
                    .setContentText(getString(R.string.tip_allow_camera_settings))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false))
                    .setOnRightClickListener(new ScanDevicePermissionListener(this)).setOnLeftClickListener(new ScanDevicePermissionListener(this)).show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 63 is the request code used for the serial-entry screen and 306 the one used for the app
        // settings screen; any other code is ignored.
        switch (requestCode) {
            case 63:
                // A 99 result from serial entry is relayed with its data unchanged, so the caller
                // gets the same result code as from a direct scan.
                if (resultCode == 99) {
                    setResult(99, data);
                    finish();
                }
                break;
            case 306://前往设置的CallBack
                // The permission is checked again here, since a return from the settings screen
                // carries no grant result.
                if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
                    startCamera();
                    mOpenPermissionTv.setVisibility(View.GONE);
                }
                else {
                    mOpenPermissionTv.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Sets result 99 with no data and suppresses the exit animation, the same as the close
        // button.
        setResult(99);
        finish();
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.close_view, R.id.input_device_sn_tv, R.id.top_right_icon_ll1, R.id.open_permission_tv, R.id.flash_light_iv})
    public void onViewClicked(View view) {
        // Only the serial-entry and permission cases are throttled by CheckUtils.isFastClick; the
        // other cases act on every click the listeners pass through.
        switch (view.getId()) {
            case R.id.input_device_sn_tv://切换输入序列号
                if (CheckUtils.isFastClick()) {
                    Intent intent = new Intent(this, InputDeviceSnByScanActivity.class);
                    // The flag is written into the kept extras bundle itself, so it remains set on
                    // this activity's extras after the call.
                    extras.putBoolean("boolean_flag", true);//是否从扫描页面跳转过去
                    intent.putExtras(extras);
                    startActivityForResult(intent, 63);
                }
                break;
            case R.id.top_right_icon_ll1://返回主页
                // Opens MainActivity and finishes without setting any result.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.open_permission_tv://打开相机权限
                if (CheckUtils.isFastClick()) {
                    startAppSettingActivity();
                }
                break;
            case R.id.flash_light_iv:
                if (flashLightOn) {
                    toggleTorch();
                } else {
                    toggleTorch();
                }
                // The flag is flipped after the torch call and then redraws the icon from the new
                // value.
                flashLightOn = !flashLightOn;
                updateFlashLightIcon();
                break;
            case R.id.close_view:
                setResult(99);
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    public final void updateFlashLightIcon() {
        if (flashLightOn) {
            mFlashLightIv.setBackgroundResource(R.drawable.icon_flash_light_on);
        } else {
            mFlashLightIv.setBackgroundResource(R.drawable.icon_flash_light_off);
        }
    }

    public final void toggleTorch() {
        // Reads the camera's current torch state and sets its opposite, so the torch follows the
        // camera rather than flashLightOn; nothing happens while no camera scan exists.
        if (getCameraScan() != null) {
            boolean isTorch = getCameraScan().isTorchEnabled();
            getCameraScan().enableTorch(!isTorch);
        }
    }

    // 前往设置
    public final void startAppSettingActivity() {
        // Builds a "package:" URI from this app's package name to open its system details page;
        // 306 matches the settings branch in onActivityResult.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 306);
    }


    public void showMatchTip(String errorMsg) {
        // Hands the message back under "device_scan_tip_error" with result 99 and closes, leaving
        // display of the message to the caller.
        Intent intent = new Intent();
        intent.putExtra("device_scan_tip_error", errorMsg);
        setResult(99, intent);
        finish();
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<String>> scanResult) {
        List<String> scanResults = scanResult.getResult();
        // Null or empty result lists are ignored and the activity keeps scanning.
        if (scanResults == null || scanResults.size() == 0) {
            return;
        }
        AppLog.d("扫描结果" + scanResults.get(0));
        String numberStr = scanResults.get(0);
        // Line breaks and spaces are stripped first so the format check and all extraction steps
        // see the same compact string.
        numberStr = DeviceStatusService.clearLineAndSpace(numberStr);
        AppLog.d("扫描出来序列号: " + numberStr);
        if (DeviceStatusService.isDeviceQRCode(numberStr)) {
            // Smoke RF types use their own extraction for both the model part and the serial, and
            // a mismatch ends the activity via showMatchTip instead of opening a dialog; the
            // return keeps the general path from also running.
            if (DeviceTypes.isSmokeRF(deviceType)) {//如果是烟无线
                String deviceNumberStr = DeviceStatusService.getSmokeRFNumberStrByQrCode(numberStr);
                if (DeviceStatusService.isDeviceMatch(deviceType, deviceNumberStr)) {
                    String deviceSn = DeviceStatusService.getDeviceSnBySmokeRFQrCode(numberStr);
                    Intent intent = new Intent();
                    intent.putExtra("device_sn", deviceSn);
                    setResult(99, intent);
                    finish();
                } else {//类型不匹配
                    String errMsg = ResourceUtils.formatByStringId(R.string.text_device_model_different, deviceType);
                    showMatchTip(errMsg);
                }
                return;
            }

            // For every other type the model part is taken from the code and compared with
            // deviceType; on a match the serial is returned as "device_sn" with result 99.
            String deviceNumberStr = DeviceStatusService.getDeviceNumberStrByQrCode(numberStr);

            if (DeviceStatusService.isDeviceMatch(deviceType, deviceNumberStr)) {
                String deviceSn = DeviceStatusService.getDeviceSnByQrCode(numberStr);
                Intent intent = new Intent();
                intent.putExtra("device_sn", deviceSn);
                setResult(99, intent);
                finish();
            } else {
                String errMsg = ResourceUtils.formatByStringId(R.string.text_device_model_different, deviceType);
                // The dialog appears at most once; later mismatches are dropped while the activity
                // stays open.
                if (!matchTipShown) {
                    new TipDialog(this).setTipText(errMsg).setBackPressed(false)
                            .setOnConfirmClickListener(new ScanDevicePermissionListener(this)).show();
                    matchTipShown = true;
                }
            }
        } else {
            // Strings that fail the device QR format only produce a long toast, and scanning goes
            // on.
            ToastUtils.showLongToast(getString(R.string.tip_invalid_sn));
        }


    }

    @Override
    public void onScanResultFailure() {
        // Failure handling is left entirely to ScanFailureHandler with this activity.
        ScanFailureHandler.handle(this);
    }
}
