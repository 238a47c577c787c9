/*
 * Settings of a thermo-hygrometer (STH51), opened from its chart with request code 201 and the
 * "device_bean", "house_bean" and "device_online" extras. It shows the device's settings shadow
 * (2nd_info) and changes it through the 2nd_cfg shadow (TempHumidityDevicePresenter): the temperature
 * and humidity alarm ranges (picked per end, RangeSelectListener), the temperature unit, the
 * temperature and humidity calibration (TempHumidityPickListener) and the alarm sound. It also
 * renames the device, moves it to another room, opens its notification settings, clears its log
 * and removes it. Temperatures are always sent in Celsius; a Fahrenheit display converts them.
 * Closing returns the current shadow and device under "device_shadow_info" and "device_bean".
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evvera.iot.ams.bean.TempHumidityDesiredBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.DrivewayAudioDialog;
import com.evvera.iot.dialog.PickerViewDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;
import com.evvera.iot.view.RangeSeekBar.RangeSeekBar;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.chart.TempHumidityRepository;
import app.devicesetup.TempHumidityDevicePresenter;
import app.devicesetup.DevicePresenterContract;
import app.devicesetup.TempHumidityDeviceView;
import app.listener.RangeSelectListener;
import app.listener.TempHumidityClickListener;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import kotlin.jvm.internal.Ref;

public class SBS50TempHumiditySettingActivity extends BaseActivity<DevicePresenterContract> implements TempHumidityDeviceView {
    /**
     * Request code for RoomSelectActivity; onActivityResult acts on it only together with result
     * code 91.
     */
    public static final int REQUEST_CODE_ROOM = 55;

    public DeviceBean mDeviceBean;
    public HouseBean houseBean;
    public boolean deviceOnline;
    /**
     * Last known settings shadow: null until onGetDeviceInfoSuccess or the first accepted change,
     * and while it is null applyUnit shows only the unit.
     */
    public DeviceShadowBean shadowBean;

    /** Whether temperatures are shown in Fahrenheit (the shadow's tempUnit is not "1"). */
    public boolean fah;
    /**
     * These suffixes are appended both to the picker labels and to the shown range ends, so the
     * two must match for showRangePicker to find the current end.
     */
    public String fahrenheitUnit = "℉";
    public String celsiusUnit = "℃";
    /** Calibration offsets as shown, e.g. "-1.5". */
    public String tempAdjustText = "0.0";
    public String humidityAdjustText = "0.0";

    /** Set while a change of that setting waits for the device. */
    public boolean tempMinPending;
    public boolean tempMaxPending;
    public boolean humidityMinPending;
    public boolean humidityMaxPending;
    public boolean tempCalibrationPending;
    public boolean humidityCalibrationPending;
    public boolean alarmTonePending;
    public boolean tempUnitPending;

    /**
     * Kept so onUpdateNameAndRoomSuccess can dismiss the rename dialog once the server accepts the
     * name.
     */
    public BaseDialog mChangeNameDialog;
    /**
     * A mutable cell shared with RangeSelectListener for the picker's position; showRangePicker
     * seeds it with the starting index each time.
     */
    public final Ref.IntRef selectPosition = new Ref.IntRef();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sbs50_temp_humidity_setting;
    }

    @Override
    public DevicePresenterContract setPresenter() {
        return new TempHumidityDevicePresenter(this);
    }

    public DeviceBean getMDeviceBean() {
        return mDeviceBean;
    }

    /** Views are looked up by id, as the Kotlin screens beside this one do. */
    public View _$_findCachedViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setLoadingBackPressed(false);
        mDeviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        houseBean = (HouseBean) getIntent().getSerializableExtra("house_bean");
        // A missing extra defaults to 1, so the device counts as online; only an explicit 0 makes
        // checkOffline block shadow changes.
        deviceOnline = getIntent().getIntExtra("device_online", 1) != 0;
        // Everything below reads mDeviceBean, so without it the screen closes before touching any
        // view or the presenter.
        if (mDeviceBean == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.top_title_tv)).setText(getString(R.string.text_settings));
        ((TextView) findViewById(R.id.device_name_tv)).setText(mDeviceBean.getDeviceName());
        ((TextView) findViewById(R.id.room_name_tv)).setText(mDeviceBean.getRoomName());
        // Until the shadow arrives the unit comes from the device bean; onGetDeviceInfoSuccess
        // replaces it with the shadow's own unit.
        fah = !TempHumidityRepository.isTempCen(mDeviceBean.getTempUnit());
        ((RangeSeekBar) findViewById(R.id.humidity_seekBar)).setRange(0f, 100f);
        ((RangeSeekBar) findViewById(R.id.humidity_seekBar)).setIndicatorTextUnit("%");
        ((RangeSeekBar) findViewById(R.id.temp_seekBar)).setIndicatorTextDecimalFormat("0.0");
        // The bars only show the ranges; the ends are changed with the pickers.
        findViewById(R.id.temp_seekBar).setEnabled(false);
        findViewById(R.id.humidity_seekBar).setEnabled(false);
        // There is no shadow yet, so this only sets the temperature bar's range, its indicator
        // unit and the unit label, then returns early.
        applyUnit();

        // All fifteen rows share one handler that dispatches on the view id.
        View.OnClickListener clicks = this::onViewClicked;
        for (int id : new int[]{R.id.close_view, R.id.device_name_rl, R.id.room_name_rl, R.id.device_temp_min_tv,
                R.id.device_temp_max_tv, R.id.device_humidity_min_tv, R.id.device_humidity_max_tv, R.id.temp_unit_rl,
                R.id.temp_adjust_rl, R.id.humidity_adjust_rl, R.id.station_sound_rl, R.id.notifications_rl,
                R.id.alexa_rl, R.id.clear_log_tv, R.id.remove_device_tv}) {
            findViewById(id).setOnClickListener(clicks);
        }

        // Subscribes for this house and device, then asks for the current shadow; the answer
        // arrives in onGetDeviceInfoSuccess or onGetDeviceInfoFailure.
        presenter.subscribeTopic(houseBean, mDeviceBean);
        presenter.getDeviceInfo(mDeviceBean.getStationSn(), mDeviceBean.getDeviceSn());
    }

    public void onViewClicked(View view) {
        // When isFastClick returns false the click is dropped, the close button included.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.close_view) {
            onBackPressed();
        } else if (id == R.id.device_name_rl) {
            // The entered name goes through TempHumidityClickListener; the dialog stays open and
            // is dismissed only in onUpdateNameAndRoomSuccess.
            mChangeNameDialog = ((ContentDialog) new ContentDialog(activity).title(getString(R.string.des_change_device_name)))
                    .setRightText(getString(R.string.text_save))
                    .setContentHintText(getString(R.string.hint_enter_device_name))
                    .setContentText(mDeviceBean.getDeviceName())
                    .setOnRightClickListener(new TempHumidityClickListener(this, 2))
                    .setBackPressed(false);
            mChangeNameDialog.show();
        } else if (id == R.id.room_name_rl) {
            Intent intent = new Intent(activity, RoomSelectActivity.class);
            intent.putExtra("house_id", mDeviceBean.getHouseId());
            intent.putExtra("room_id", mDeviceBean.getRoomId());
            // Only a different room coming back with result code 91 leads to a change; see
            // onActivityResult.
            startActivityForResult(intent, REQUEST_CODE_ROOM);
        } else if (id == R.id.device_temp_min_tv) {
            // Each of the four range ends passes its own kind code to RangeSelectListener so the
            // listener can tell the ends apart.
            showRangePicker(temperatureLabels(), R.id.device_temp_min_tv, 2);
        } else if (id == R.id.device_temp_max_tv) {
            showRangePicker(temperatureLabels(), R.id.device_temp_max_tv, 0);
        } else if (id == R.id.device_humidity_min_tv) {
            showRangePicker(humidityLabels(), R.id.device_humidity_min_tv, 1);
        } else if (id == R.id.device_humidity_max_tv) {
            showRangePicker(humidityLabels(), R.id.device_humidity_max_tv, 3);
        } else if (id == R.id.temp_unit_rl) {
            // The toggle sends the other unit's code: while showing Fahrenheit it sends "1",
            // otherwise "0"; the screen switches only when onSetDeviceInfoSuccess reports the
            // device accepted it.
            if (!checkOffline()) {
                tempUnitPending = true;
                TempHumidityDesiredBean bean = new TempHumidityDesiredBean();
                bean.setTempUnit(fah ? "1" : "0");
                submitDesiredInfo(bean);
            }
        } else if (id == R.id.temp_adjust_rl) {
            // The calibration rows call the listener's onRightClick directly rather than waiting
            // for a dialog button.
            new TempHumidityClickListener(this, 0).onRightClick();
        } else if (id == R.id.humidity_adjust_rl) {
            new TempHumidityClickListener(this, 2).onRightClick();
        } else if (id == R.id.station_sound_rl) {
            if (!checkOffline()) {
                // The sound dialog starts from the shadow's alarm volume and tone, or from empty
                // strings when no shadow has been loaded.
                new DrivewayAudioDialog(activity)
                        .setVoiceAndAlarmVolume(shadowBean == null ? "" : shadowBean.getAlarmVol(),
                                shadowBean == null ? "" : shadowBean.getAlarmTone())
                        .setOnConfirmClickListener(new TempHumidityClickListener(this, 0))
                        .show();
            }
        } else if (id == R.id.notifications_rl) {
            // Notifications and Alexa are not gated on checkOffline, unlike the settings that
            // change the shadow.
            Intent intent = new Intent(activity, SBS50TempHumiditySettingsNotificationActivity.class);
            intent.putExtra("device_id", mDeviceBean.getDeviceId());
            intent.putExtra("device_bean", mDeviceBean);
            startActivity(intent);
        } else if (id == R.id.alexa_rl) {
            startActivity(new Intent(activity, SBS50TempHumiditySettingAlexaActivity.class));
        } else if (id == R.id.clear_log_tv) {
            // Clearing the log and removing the device both ask for confirmation first; the
            // confirmed action runs in TempHumidityClickListener.
            new TipDialog2(activity).setTipText(getString(R.string.text_clear_log))
                    .setTipIconRes(R.drawable.icon_warning)
                    .setRightText(getString(R.string.text_confirm))
                    .setOnRightClickListener(new TempHumidityClickListener(this, 1))
                    .show();
        } else if (id == R.id.remove_device_tv) {
            new TipDialog2(activity).setTipText(getString(R.string.tip_delete_device))
                    .setTipIconRes(R.drawable.icon_warning)
                    .setRightText(getString(R.string.text_confirm))
                    .setOnRightClickListener(new TempHumidityClickListener(this, 3))
                    .show();
        }
    }

    /** Alarm temperature choices in the shown unit: -20 to 60 ℃ or -4 to 140 ℉. */
    public final List<String> temperatureLabels() {
        // Gives 81 labels in Celsius and 145 in Fahrenheit; index i holds min + i, so "25℃" sits
        // at index 45.
        List<String> list = new ArrayList<>();
        int min = fah ? -4 : -20;
        int max = fah ? 140 : 60;
        for (int i = min; i <= max; i++) {
            list.add(i + (fah ? fahrenheitUnit : celsiusUnit));
        }
        return list;
    }

    public final List<String> humidityLabels() {
        List<String> list = new ArrayList<>();
        // 101 labels from "0%" to "100%", so a label's index equals its percentage.
        for (int i = 0; i <= 100; i++) {
            list.add(i + "%");
        }
        return list;
    }

    public final void showRangePicker(List<String> labels, int labelViewId, int kind) {
        // Checked before the picker opens, so an offline device never shows one.
        if (checkOffline()) {
            return;
        }
        String current = ((TextView) findViewById(labelViewId)).getText().toString();
        // The start is found by the label currently shown; applyUnit writes each end as a rounded
        // whole number with the same suffix, so it matches a label. A text matching none, such as
        // before the shadow loads, gives -1 and the picker starts at the first item.
        int index = Math.max(0, labels.indexOf(current));
        selectPosition.element = index;
        new PickerViewDialog(activity).setPickerNoUnitList(labels).setSelectPosition(index)
                .setOnItemSelectListener(new RangeSelectListener(selectPosition, this, labels, kind))
                .show();
    }

    /** Returns true, after telling the user, when the device is offline and cannot be changed. */
    public final boolean checkOffline() {
        // Every change that writes the shadow calls this first; a true result means the caller
        // must stop.
        if (!deviceOnline) {
            ToastUtils.showShortToast(getString(R.string.text_offline));
            return true;
        }
        return false;
    }

    public final Float fahrenheitToCelsius(Float fahrenheit) {
        return ResourceUtils.fahToCen(fahrenheit);
    }

    public final void submitDesiredInfo(TempHumidityDesiredBean bean) {
        // Every desired change is stamped with the station SN before the presenter sends it; the
        // outcome comes back in onSetDeviceInfoSuccess or onSetDeviceInfoFailure.
        bean.setStationSN(mDeviceBean.getStationSn());
        presenter.setDeviceInfo(bean);
    }

    public final void updateNameAndRoom(String name, String roomId, String roomName) {
        // The request is built on the clone; mDeviceBean's name and room are set again from the
        // server's answer in onUpdateNameAndRoomSuccess.
        DeviceBean device = mDeviceBean.clone();
        device.setDeviceName(name);
        device.setRoomId(roomId);
        device.setRoomName(roomName);
        presenter.updateDeviceNameAndRoom(device);
    }

    /** Shows the shadow's settings in the current unit. */
    public final void applyUnit() {
        String unit = fah ? fahrenheitUnit : celsiusUnit;
        RangeSeekBar tempBar = (RangeSeekBar) findViewById(R.id.temp_seekBar);
        // The bar bounds follow the unit, -20 to 60 or -4 to 140, the same span temperatureLabels
        // offers.
        tempBar.setRange(fah ? -4f : -20f, fah ? 140f : 60f);
        tempBar.setIndicatorTextUnit(unit);
        ((TextView) findViewById(R.id.temp_unit_tv)).setText(unit);
        if (shadowBean == null) {
            return;
        }
        // Ranges are stored in Celsius and only converted here for display; a missing or
        // unparsable range falls back to -20 to 60.
        float[] tRange = parseRange(shadowBean.getTRange(), -20f, 60f);
        float low = fah ? ResourceUtils.cenToFah(tRange[0]) : tRange[0];
        float high = fah ? ResourceUtils.cenToFah(tRange[1]) : tRange[1];
        tempBar.setProgress(low, high);
        ((TextView) findViewById(R.id.device_temp_min_tv)).setText(Math.round(low) + unit);
        ((TextView) findViewById(R.id.device_temp_max_tv)).setText(Math.round(high) + unit);
        float[] hRange = parseRange(shadowBean.getHRange(), 0f, 100f);
        ((RangeSeekBar) findViewById(R.id.humidity_seekBar)).setProgress(hRange[0], hRange[1]);
        ((TextView) findViewById(R.id.device_humidity_min_tv)).setText(Math.round(hRange[0]) + "%");
        ((TextView) findViewById(R.id.device_humidity_max_tv)).setText(Math.round(hRange[1]) + "%");
        // An empty offset leaves the last shown text, which starts at "0.0". A calibration is a
        // difference, so Fahrenheit scales it by 1.8 without adding 32: a stored 1.5 shows as
        // "2.7".
        if (!TextUtils.isEmpty(shadowBean.getTAdjust())) {
            double adjust = Double.parseDouble(shadowBean.getTAdjust());
            tempAdjustText = ResourceUtils.formatNumber("0.0", fah ? adjust * 1.8 : adjust);
        }
        if (!TextUtils.isEmpty(shadowBean.getHAdjust())) {
            humidityAdjustText = ResourceUtils.formatNumber("0.0", Double.parseDouble(shadowBean.getHAdjust()));
        }
        ((TextView) findViewById(R.id.temp_adjust_tv)).setText(tempAdjustText + unit);
        ((TextView) findViewById(R.id.humidity_adjust_tv)).setText(humidityAdjustText + "%");
    }

    /** Parses a shadow range such as "[-10,40]"; a missing or broken one gives the defaults. */
    public static float[] parseRange(String range, float defaultMin, float defaultMax) {
        // Starts from the defaults, so an empty string is answered with them unchanged.
        float[] values = {defaultMin, defaultMax};
        if (TextUtils.isEmpty(range)) {
            return values;
        }
        // "[-10,40]" becomes "-10,40" and then ["-10", "40"]; text with no comma or with three
        // parts keeps both defaults.
        String[] parts = range.replace("[", "").replace("]", "").split(",");
        if (parts.length == 2) {
            values[0] = ResourceUtils.parseFloat(parts[0].trim());
            values[1] = ResourceUtils.parseFloat(parts[1].trim());
        }
        return values;
    }

    public final void clearPending() {
        // Clears all eight flags at once, whichever change was answered.
        tempMinPending = tempMaxPending = humidityMinPending = humidityMaxPending = false;
        tempCalibrationPending = humidityCalibrationPending = alarmTonePending = tempUnitPending = false;
    }

    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean bean) {
        shadowBean = bean;
        // The shadow's unit overrides the one taken from the device bean in init, and the whole
        // screen is redrawn in it.
        fah = !TempHumidityRepository.isTempCen(bean.getTempUnit());
        applyUnit();
    }

    @Override
    public void onGetDeviceInfoFailure(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onSetDeviceInfoSuccess(TempHumidityDesiredBean desired) {
        // A change can be accepted before any shadow was read; an empty shadow is made so the
        // accepted values are still kept and returned on close.
        if (shadowBean == null) {
            shadowBean = new DeviceShadowBean();
        }
        // Only fields the desired bean carries overwrite the shadow. Ranges are written back in
        // the bracket form parseRange reads, e.g. floats -10 and 40 give "[-10.0,40.0]".
        if (desired.gettRange() != null) {
            float[] t = desired.gettRange();
            shadowBean.setTRange("[" + t[0] + "," + t[1] + "]");
        }
        if (desired.gethRange() != null) {
            int[] h = desired.gethRange();
            shadowBean.setHRange("[" + h[0] + "," + h[1] + "]");
        }
        if (desired.gettAdjust() != null) shadowBean.setTAdjust(desired.gettAdjust());
        if (desired.gethAdjust() != null) shadowBean.setHAdjust(desired.gethAdjust());
        if (desired.getAlarmVol() != null) shadowBean.setAlarmVol(desired.getAlarmVol());
        if (desired.getAlarmTone() != null) shadowBean.setAlarmTone(desired.getAlarmTone());
        if (desired.getTempUnit() != null) {
            shadowBean.setTempUnit(desired.getTempUnit());
            // The unit is also copied to the device bean, which goes back to the caller on close.
            mDeviceBean.setTempUnit(desired.getTempUnit());
            fah = !TempHumidityRepository.isTempCen(desired.getTempUnit());
        }
        // Redraws only after every field is merged, so applyUnit sees the new unit and the new
        // values together.
        clearPending();
        applyUnit();
        ToastUtils.showShortToast(getString(R.string.tip_change_ok));
    }

    @Override
    public void onSetDeviceInfoFailure(String error) {
        // The view is redrawn from the unchanged shadow, so a value the device refused is replaced
        // by the stored one.
        clearPending();
        applyUnit();
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onDeleteDeviceSuccess(String deviceSn) {
        // Other screens refresh their device lists through the event; RESULT_OK tells the caller
        // the device is gone.
        EventBus.getDefault().post(new RefreshDeviceEvent());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteDeviceFailure(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onUpdateNameAndRoomSuccess(DeviceBean deviceBean) {
        if (mChangeNameDialog != null) {
            mChangeNameDialog.dismiss();
        }
        // Only name and room are copied back from the server's answer.
        mDeviceBean.setDeviceName(deviceBean.getDeviceName());
        mDeviceBean.setRoomId(deviceBean.getRoomId());
        mDeviceBean.setRoomName(deviceBean.getRoomName());
        ((TextView) findViewById(R.id.device_name_tv)).setText(mDeviceBean.getDeviceName());
        ((TextView) findViewById(R.id.room_name_tv)).setText(mDeviceBean.getRoomName());
        ToastUtils.showShortToast(getString(R.string.tip_change_ok));
    }

    @Override
    public void onUpdateNameAndRoomFailure(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onClearTempLog(String clearTime) {
        ToastUtils.showShortToast(clearTime);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 91 with a non-empty room id that differs from the current one sends a
        // change, and the name stays as it is.
        if (requestCode == REQUEST_CODE_ROOM && resultCode == 91 && data != null) {
            String roomId = data.getStringExtra("room_id");
            String roomName = data.getStringExtra("room_name");
            if (!TextUtils.isEmpty(roomId) && !roomId.equals(mDeviceBean.getRoomId())) {
                updateNameAndRoom(mDeviceBean.getDeviceName(), roomId, roomName);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Always RESULT_OK, even when nothing changed; the shadow extra is null when none was ever
        // loaded.
        Intent intent = new Intent();
        intent.putExtra("device_shadow_info", shadowBean);
        intent.putExtra("device_bean", mDeviceBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
