/*
 * Handles confirm buttons for several dialogs on the temperature-humidity settings screen; mode
 * chooses what the no-argument onRightClick does. The temperature and humidity modes build lists
 * of calibration offsets in tenths and preselect the row that matches the stored offset text. They
 * then open a PickerViewDialog whose TempHumidityPickListener submits the choice. Modes 1 and 3
 * forward clear-log and delete requests to the presenter. The string variant renames the device,
 * and onConfirmClick submits an alarm volume and tone.
 */
package app.listener;

import com.evvera.iot.ams.bean.TempHumidityDesiredBean;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.DrivewayAudioDialog;
import com.evvera.iot.dialog.PickerViewDialog;
import com.evvera.iot.module.setting.sbs50.content.SBS50TempHumiditySettingActivity;
import com.xsense.security.R;

import java.util.ArrayList;

import app.devicesetup.DevicePresenterContract;
import app.mvp.Presenter;
import kotlin.jvm.internal.Intrinsics;
import app.util.ToastUtils;

public final class TempHumidityClickListener implements OnRightClickListener, OnRightTextClickListener, DrivewayAudioDialog.ConfirmClickListener {
    // 0: temperature picker, 1: clear log, 3: delete device, other: humidity picker
    public final int mode;
    public final SBS50TempHumiditySettingActivity activity;

    @Override
    public void onRightClick() {
        // Row to preselect; it stays 0, the first row, when no entry matches the stored offset
        // text.
        int i = 0;
        switch (mode) {
            case 0:
                // Both picker modes do nothing while checkOffline reports the device offline.
                if (!this.activity.checkOffline()) {
                    ArrayList arrayList = new ArrayList();
                    if (this.activity.fah) {
                        String fahrenheitUnit = this.activity.fahrenheitUnit;
                        // The Fahrenheit range is -5.4 to 5.4 in steps of 0.1, which gives 109
                        // rows. The row index is i2 + 54, so an offset of 0.0 lands on row 54.
                        for (int i2 = -54; i2 < 55; i2++) {
                            float f = ((float) i2) / 10;
                            arrayList.add(f + fahrenheitUnit);
                            // Matching compares against String.valueOf of the float, so stored
                            // text such as "0.5" or "-1.2" is found, while "0.50" is not.
                            if (Intrinsics.areEqual(this.activity.tempAdjustText, String.valueOf(f))) {
                                i = i2 + 54;
                            }
                        }
                    } else {
                        String celsiusUnit = this.activity.celsiusUnit;
                        // The Celsius range is -3.0 to 3.0, which gives 61 rows, at index i3 + 30.
                        // For example, 1.5 is i3 = 15 and lands on row 45.
                        for (int i3 = -30; i3 < 31; i3++) {
                            float f2 = ((float) i3) / 10;
                            arrayList.add(f2 + celsiusUnit);
                            if (Intrinsics.areEqual(this.activity.tempAdjustText, String.valueOf(f2))) {
                                i = i3 + 30;
                            }
                        }
                    }
                    // The list-first constructor puts TempHumidityPickListener in temperature
                    // mode. The same list is passed so picker positions and list positions line
                    // up.
                    new PickerViewDialog(this.activity.activity).setPickerNoUnitList(arrayList).setSelectPosition(i)
                            .setOnItemSelectListener(new TempHumidityPickListener(arrayList, this.activity)).show();
                }
                return;
            case 1: {
                Presenter presenter = this.activity.presenter;
                // With no presenter attached, the click does nothing.
                if (presenter != null) {
                    ((DevicePresenterContract) presenter)
                            .clearDeviceLog(this.activity.getMDeviceBean().getStationSn(), this.activity.getMDeviceBean().getDeviceSn());
                }
                return;
            }
            case 3: {
                Presenter presenter = this.activity.presenter;
                if (presenter != null) {
                    ((DevicePresenterContract) presenter).deleteDevice(this.activity.getMDeviceBean().getDeviceId());
                }
                return;
            }
            // Any mode other than 0, 1 and 3 reaches this humidity picker.
            default:
                if (!this.activity.checkOffline()) {
                    ArrayList arrayList = new ArrayList();
                    // Humidity offsets run from -20.0% to 20.0% in tenths, which gives 401 rows.
                    // The row index is i4 + 200, so 0.0 is row 200 and -0.5 is row 195.
                    for (int i4 = -200; i4 < 201; i4++) {
                        float f3 = ((float) i4) / 10;
                        arrayList.add(f3 + "%");
                        if (Intrinsics.areEqual(this.activity.humidityAdjustText, String.valueOf(f3))) {
                            i = i4 + 200;
                        }
                    }
                    // The activity-first constructor selects humidity mode in
                    // TempHumidityPickListener.
                    new PickerViewDialog(this.activity.activity).setPickerNoUnitList(arrayList).setSelectPosition(i)
                            .setOnItemSelectListener(new TempHumidityPickListener(this.activity, arrayList)).show();
                }
                return;
        }
    }

    @Override
    public void onRightClick(String name) {
        // An unchanged name needs no request: the rename dialog is closed and success is shown at
        // once. checkNotNull throws if the dialog field is null.
        if (Intrinsics.areEqual((Object) name, (Object) this.activity.getMDeviceBean().getDeviceName())) {
            BaseDialog changeNameDialog = this.activity.mChangeNameDialog;
            Intrinsics.checkNotNull(changeNameDialog);
            changeNameDialog.dismiss();
            ToastUtils.showShortToast(this.activity.getString(R.string.tip_change_ok));
            return;
        }
        // A new name is sent with the device's current room id and room name. Both must be
        // non-null, or the checks throw.
        SBS50TempHumiditySettingActivity settingActivity = this.activity;
        String roomId = settingActivity.getMDeviceBean().getRoomId();
        Intrinsics.checkNotNullExpressionValue(roomId, "mDeviceBean.roomId");
        String roomName = this.activity.getMDeviceBean().getRoomName();
        Intrinsics.checkNotNullExpressionValue(roomName, "mDeviceBean.roomName");
        settingActivity.updateNameAndRoom(name, roomId, roomName);
    }

    @Override
    public void onConfirmClick(int selectPosition, String mode) {
        // The picker position is sent as the volume in decimal form, so position 2 becomes "2".
        // The mode string is sent as the tone.
        this.activity.alarmTonePending = true;
        TempHumidityDesiredBean tempHumidityDesiredBean = new TempHumidityDesiredBean();
        tempHumidityDesiredBean.setAlarmVol(String.valueOf(selectPosition));
        tempHumidityDesiredBean.setAlarmTone(mode);
        this.activity.submitDesiredInfo(tempHumidityDesiredBean);
    }

    public TempHumidityClickListener(SBS50TempHumiditySettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
