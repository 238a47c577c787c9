/*
 * Adapts one object to many callback interfaces, so a listener, result callback or Rx source can
 * be built from a receiver, one captured value and an integer type code. Each call casts target
 * and payload to the classes its branch expects, then forwards to that receiver's fields and
 * methods: launching screens, updating presenter flags, or emitting a local lookup. Methods with a
 * switch choose the branch from type, while the others ignore it. An instance therefore works only
 * for the interface and type it was built for, and a mismatched pairing throws ClassCastException
 * at the first cast. The finish-with-result callback can create a second instance with a new type,
 * carrying state into the next asynchronous step.
 */
package app.device.sync;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import blufi.espressif.response.BlufiScanResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.ams.bean.SosAlarmReportBean;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.item.FilterDeviceItem;
import com.evvera.iot.bean.item.GuideItem;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.CountryBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.PrivacyBean;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.bean.topic.StationUpdateTopicResult;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.SecurityUnsubscribeIconDialog;
import com.evvera.iot.dialog.WaterAudioDialog;
import com.evvera.iot.module.light.content.SBS50LightSettingActivity;
import com.evvera.iot.module.main.content.HistorySecurityFragment;
import com.evvera.iot.module.main.content.HistoryVideoFragment;
import com.jeffmony.downloader.listener.DownloadListener;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.main.content.MainHouseFragment;
import com.evvera.iot.module.main.content.MainModeChildFragment;
import com.evvera.iot.module.main.content.SosAlarmActivity;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.evvera.iot.module.setting.device.content.WiFiJoinActivity;
import com.evvera.iot.module.setting.device.content.WiFiSettingsActivity;
import com.evvera.iot.module.setting.house.content.RegionActivity;
import com.evvera.iot.module.setting.room.content.RoomManagementActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide5_1Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide5_2Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide5_3Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide5_4Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide5_5Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide6Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50TempHumidityTaskListExportDataActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50WaterSettingActivity;
import com.evvera.iot.module.setting.security.content.SecurityServiceActivity;
import com.evvera.iot.module.setting.security.content.SecurityServiceDescActivity;
import com.xsense.security.R;

import app.ipc.IpcUtils;
import app.devicesetup.TempHumidityChartPresenter;
import app.devicesetup.StationPresenter;

import app.light.LightMotionPresenterImpl;
import app.light.LightMotionView;
import app.light.LightGroupSettingPresenter;

import com.jeffmony.downloader.model.VideoTaskItem;

import java.io.File;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import app.security2.HomePresenter;

import app.device.mqtt.TopicSubscriber;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.device.DevicePresenterImpl;
import app.device.SmokePresenter;
import app.device.StationSettingPresenter;
import app.device.StationAddPresenterContract;
import app.device.StationOtaPresenter;
import app.device.StationShadowCallback;
import app.device.ExtendedDeviceSettingsPresenter;

import app.database3.ManagerHolder;

import app.util.CheckUtils;
import app.util.AppState;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import app.log.AppLog;

import app.alarm3.AccountDataStore;

import app.mvp.Presenter;
import app.mvp.FinishListener;
import app.mvp.FinishWithResultListener;

import app.house.DeviceRepository;

import app.video.ConvertCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements OnRightClickListener, TopicSubscriber.DeviceShadowListener, FinishListener, FinishWithResultListener, OnItemChildClickListener, ConvertCallback, OnItemClickListener, ObservableOnSubscribe, OnRightTextClickListener, WaterAudioDialog.OnConfirmClickListener {
    /**
     * Branch selector read only by onItemChildClick, onFinish(Object), subscribe and
     * onRightClick(); any value that matches no case falls into that method's default branch, so
     * an unlisted code takes the last handler without complaint.
     */
    public final int type;
    /**
     * The receiver whose state and methods each branch uses, usually an activity, fragment,
     * presenter or repository; in the default branch of onRightClick() it holds the exported list
     * instead.
     */
    public final Object target;
    /**
     * The value captured when the callback was created, such as a device, a list or a serial
     * number; its class depends on the branch.
     */
    public final Object payload;

    /**
     * Arguments arrive as receiver, captured value, type code, in that order, although the fields
     * are assigned type first; swapping the first two makes the later casts fail.
     */
    public CallbackDispatcher(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Called when the m3u8-to-mp4 conversion ends; the same cleanup and album save run for any
     * returnCode, which is only logged.
     */
    @Override // app.video.ConvertCallback
    public final void apply(long executionId, int returnCode) {
        HistoryVideoFragment historyVideoFragment = (HistoryVideoFragment) this.target;
        VideoTaskItem videoDownloadTask = (VideoTaskItem) this.payload;
        // getClass() throws NullPointerException for a null fragment before any file work starts.
        historyVideoFragment.getClass();
        Log.d("video_downloader", " convertM3U8toMP4 executionId:" + executionId + "  returnCode:" + returnCode);
        // The directory to clean is the path up to the last '/', e.g. "/cache/v1/index.m3u8" gives
        // "/cache/v1"; the path must contain '/', since lastIndexOf returning -1 makes substring
        // throw.
        File file = new File(videoDownloadTask.getFilePath().substring(0, videoDownloadTask.getFilePath().lastIndexOf("/")));
        if (file.exists() && file.isDirectory()) {
            // Children are deleted first because File.delete removes a directory only when it is
            // empty; listFiles returns null on an I/O error, which skips the loop and leaves the
            // directory delete below to fail.
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    // Each delete result is only logged; a failed delete stops neither the loop
                    // nor the album save.
                    AppLog.d("IPC TIP: convertM3U8toMP4 subFileDelete:" + file2.delete());
                }
            }
            if (file.exists()) {
                AppLog.d("IPC TIP: convertM3U8toMP4 outputFileDelete:" + file.delete());
            }
            // The album save happens only when the directory existed at the check above, so a
            // missing directory means nothing is copied to the gallery.
            int i = HistoryVideoFragment.DEFAULT_VALUE;
            IpcUtils.saveVideoToAlbum(historyVideoFragment.context, videoDownloadTask.getDownloadPath());
        }
    }

    /**
     * Ignores the shadow passed in and reports the presenter's cached light shadow instead; if
     * none is cached the whole reply is dropped, including the loading hide and the timeout
     * cancel.
     */
    @Override // app.device.mqtt.TopicSubscriber.DeviceShadowListener
    public final void onChange(DeviceShadowBean deviceShadowBean) {
        LightGroupSettingPresenter lightGroupSettingPresenter = (LightGroupSettingPresenter) this.target;
        DeviceBean deviceBean = (DeviceBean) this.payload;
        LightShadowBean shadow = lightGroupSettingPresenter.shadow;
        if (shadow == null) {
            return;
        }
        // The flag is set and the pending timeout cancelled before unsubscribing, so the change
        // counts as answered; unsubscribing by station and device serial makes this a one-shot
        // reply for that pair.
        lightGroupSettingPresenter.infoChanging = true;
        lightGroupSettingPresenter.hideLoading();
        lightGroupSettingPresenter.cancelInfoTimeout();
        TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(lightGroupSettingPresenter.stationSn, deviceBean.getDeviceSn());
        // The view can be null here; the presenter state above is updated either way.
        if (lightGroupSettingPresenter.getView() != null) {
            lightGroupSettingPresenter.getView().onChangeInfoResult(shadow, deviceBean);
        }
    }

    /**
     * The audio chosen in the dialog is sent as a volume change for the activity's station, with
     * the captured string as the final argument.
     */
    @Override // com.evvera.iot.dialog.WaterAudioDialog.OnConfirmClickListener
    public final void onConfirmClick(int position, String audioName) {
        SBS50WaterSettingActivity sBS50WaterSettingActivity = (SBS50WaterSettingActivity) this.target;
        String str = (String) this.payload;
        int i = SBS50WaterSettingActivity.DEFAULT_VALUE;
        // Loading is shown before the presenter check, so with a null presenter the indicator
        // stays up and no request is sent.
        sBS50WaterSettingActivity.onShowLoading();
        Presenter presenter = sBS50WaterSettingActivity.presenter;
        if (presenter != null) {
            ((ExtendedDeviceSettingsPresenter) presenter).changeVolume(sBS50WaterSettingActivity.deviceBean.getStationSn(), position, audioName, str);
        }
    }

    /**
     * Handles completion of a light group request: the view always hears about the group change
     * first, then the captured item's request id is matched against the pending bind and the
     * pending group update.
     */
    @Override // app.mvp.FinishListener
    public final void onFinish() {
        Object obj = this.payload;
        LightGroupSettingPresenter lightGroupSettingPresenter = (LightGroupSettingPresenter) this.target;
        LightGroupItem lightGroupItem = (LightGroupItem) obj;
        if (lightGroupSettingPresenter.getView() != null) {
            lightGroupSettingPresenter.getView().onChangeGroupResult();
        }
        LightGroupItem lightGroupItem2 = lightGroupSettingPresenter.group;
        // TextUtils.equals treats two null ids as equal, so a pending group and a reply that both
        // lack a request id still match; a mismatch leaves bindingGroup set and the bind timeout
        // running.
        if (lightGroupItem2 != null && TextUtils.equals(lightGroupItem2.getRequestId(), lightGroupItem.getRequestId())) {
            LightGroupItem bindGroupItem = lightGroupSettingPresenter.group;
            // Binding ends by clearing bindingGroup, while the update branch below sets
            // groupUpdating to true; the two flags are not handled the same way.
            lightGroupSettingPresenter.bindingGroup = false;
            lightGroupSettingPresenter.hideLoading();
            lightGroupSettingPresenter.cancelBindTimeout();
            if (lightGroupSettingPresenter.getView() != null) {
                lightGroupSettingPresenter.getView().onBindGroupSuccess(bindGroupItem);
            }
        }
        LightGroupDesiredBean desiredBean = lightGroupSettingPresenter.groupDesired;
        // Both checks run independently, so if the bind and the update share a request id, one
        // finish delivers both success calls to the view.
        if (desiredBean != null && TextUtils.equals(desiredBean.getRequestId(), lightGroupItem.getRequestId())) {
            LightGroupDesiredBean desiredBean2 = lightGroupSettingPresenter.groupDesired;
            lightGroupSettingPresenter.groupUpdating = true;
            lightGroupSettingPresenter.hideLoading();
            lightGroupSettingPresenter.cancelGroupUpdateTimeout();
            if (lightGroupSettingPresenter.getView() != null) {
                lightGroupSettingPresenter.getView().onChangeGroupInfoSuccess(desiredBean2);
            }
        }
    }

    /**
     * Type 5 removes a chip from the security history filter; types 21 to 24, and every other
     * value, handle taps on the mailbox install guide pages.
     */
    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.type) {
            case 5:
                HistorySecurityFragment historySecurityFragment = (HistorySecurityFragment) this.target;
                List<FilterDeviceItem> list = (List) this.payload;
                int i2 = HistorySecurityFragment.INITIAL_STATE;
                historySecurityFragment.getClass();
                // remove(i) has no bounds check, so a position outside the list throws
                // IndexOutOfBoundsException, unlike the guide branches below.
                FilterDeviceItem choiceDeviceItem = list.remove(i);
                // The removed device is found by id in the current house's full device list and
                // unselected, keeping both lists in agreement; only the first match is changed.
                List<FilterDeviceItem> list2 = (List) historySecurityFragment.allDevicesByHouse.get(AccountDataStore.getInstance().getCurrentHouseId());
                if (CheckUtils.isNotEmpty(list2)) {
                    for (FilterDeviceItem filterDeviceItem : list2) {
                        if (choiceDeviceItem.getDeviceId().equals(filterDeviceItem.getDeviceId())) {
                            filterDeviceItem.setSelect(false);
                            break;
                        }
                    }
                }
                // Both lists are saved even when the house list is empty or null, because the
                // emptiness check guards only the loop.
                historySecurityFragment.saveFilterDevices(list2, list);
                return;
            case 21:
                SBS50MailboxInstallGuide5_1Activity sBS50MailboxInstallGuide5_1Activity = (SBS50MailboxInstallGuide5_1Activity) this.target;
                List<GuideItem> list3 = (List) this.payload;
                int i3 = SBS50MailboxInstallGuide5_1Activity.NO_POSITION;
                sBS50MailboxInstallGuide5_1Activity.getClass();
                // Positions outside the list are ignored instead of throwing.
                if (CheckUtils.isOutOfBounds(list3, i)) {
                    return;
                }
                // Only item type 3 opens the final guide page, and other items do nothing;
                // mailbox_type "1" tells that page which variant was chosen, and copying the
                // incoming extras carries earlier setup data along.
                if (list3.get(i).getItemType() == 3) {
                    Intent intent = new Intent(sBS50MailboxInstallGuide5_1Activity.activity, SBS50MailboxInstallGuide6Activity.class);
                    intent.putExtras(sBS50MailboxInstallGuide5_1Activity.getIntent());
                    intent.putExtra("mailbox_type", "1");
                    sBS50MailboxInstallGuide5_1Activity.startActivity(intent);
                    return;
                }
                return;
            case 22:
                SBS50MailboxInstallGuide5_2Activity sBS50MailboxInstallGuide5_2Activity = (SBS50MailboxInstallGuide5_2Activity) this.target;
                List<GuideItem> list4 = (List) this.payload;
                int i4 = SBS50MailboxInstallGuide5_2Activity.ZERO_VALUE;
                sBS50MailboxInstallGuide5_2Activity.getClass();
                if (CheckUtils.isOutOfBounds(list4, i)) {
                    return;
                }
                if (list4.get(i).getItemType() == 3) {
                    Intent intent2 = new Intent(sBS50MailboxInstallGuide5_2Activity.activity, SBS50MailboxInstallGuide6Activity.class);
                    intent2.putExtras(sBS50MailboxInstallGuide5_2Activity.getIntent());
                    intent2.putExtra("mailbox_type", "2");
                    sBS50MailboxInstallGuide5_2Activity.startActivity(intent2);
                    return;
                }
                return;
            case 23:
                SBS50MailboxInstallGuide5_3Activity sBS50MailboxInstallGuide5_3Activity = (SBS50MailboxInstallGuide5_3Activity) this.target;
                List<GuideItem> list5 = (List) this.payload;
                int i5 = SBS50MailboxInstallGuide5_3Activity.ZERO_VALUE;
                sBS50MailboxInstallGuide5_3Activity.getClass();
                if (CheckUtils.isOutOfBounds(list5, i)) {
                    return;
                }
                if (list5.get(i).getItemType() == 3) {
                    Intent intent3 = new Intent(sBS50MailboxInstallGuide5_3Activity.activity, SBS50MailboxInstallGuide6Activity.class);
                    intent3.putExtras(sBS50MailboxInstallGuide5_3Activity.getIntent());
                    intent3.putExtra("mailbox_type", "3");
                    sBS50MailboxInstallGuide5_3Activity.startActivity(intent3);
                    return;
                }
                return;
            case 24:
                SBS50MailboxInstallGuide5_4Activity sBS50MailboxInstallGuide5_4Activity = (SBS50MailboxInstallGuide5_4Activity) this.target;
                List<GuideItem> list6 = (List) this.payload;
                int i6 = SBS50MailboxInstallGuide5_4Activity.ZERO_VALUE;
                sBS50MailboxInstallGuide5_4Activity.getClass();
                if (CheckUtils.isOutOfBounds(list6, i)) {
                    return;
                }
                if (list6.get(i).getItemType() == 3) {
                    Intent intent4 = new Intent(sBS50MailboxInstallGuide5_4Activity.activity, SBS50MailboxInstallGuide6Activity.class);
                    intent4.putExtras(sBS50MailboxInstallGuide5_4Activity.getIntent());
                    intent4.putExtra("mailbox_type", "4");
                    sBS50MailboxInstallGuide5_4Activity.startActivity(intent4);
                    return;
                }
                return;
            // Any type not listed above lands here and is handled as the fifth guide page, passing
            // mailbox_type "5".
            default:
                SBS50MailboxInstallGuide5_5Activity sBS50MailboxInstallGuide5_5Activity = (SBS50MailboxInstallGuide5_5Activity) this.target;
                List<GuideItem> list7 = (List) this.payload;
                int i7 = SBS50MailboxInstallGuide5_5Activity.defaultIndex;
                sBS50MailboxInstallGuide5_5Activity.getClass();
                if (CheckUtils.isOutOfBounds(list7, i)) {
                    return;
                }
                if (list7.get(i).getItemType() == 3) {
                    Intent intent5 = new Intent(sBS50MailboxInstallGuide5_5Activity.activity, SBS50MailboxInstallGuide6Activity.class);
                    intent5.putExtras(sBS50MailboxInstallGuide5_5Activity.getIntent());
                    intent5.putExtra("mailbox_type", "5");
                    sBS50MailboxInstallGuide5_5Activity.startActivity(intent5);
                    return;
                }
                return;
        }
    }

    /**
     * A tap on a scanned Wi-Fi network opens the join screen for that SSID; out-of-range positions
     * are ignored.
     */
    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        WiFiSettingsActivity wiFiSettingsActivity = (WiFiSettingsActivity) this.target;
        List<BlufiScanResult> list = (List) this.payload;
        int i2 = WiFiSettingsActivity.DEFAULT_STATE;
        wiFiSettingsActivity.getClass();
        if (CheckUtils.isOutOfBounds(list, i)) {
            return;
        }
        Intent intent = new Intent(wiFiSettingsActivity.activity, WiFiJoinActivity.class);
        // The SSID is written into the activity's shared extras bundle rather than a fresh one, so
        // it stays there until overwritten and rides along with any later intent built from those
        // extras.
        wiFiSettingsActivity.extras.putString("WIFI_SSID", list.get(i).getSsid());
        intent.putExtras(wiFiSettingsActivity.extras);
        // The join screen is launched for a result under request code 68, which identifies its
        // reply.
        wiFiSettingsActivity.startActivityForResult(intent, 68);
    }

    /**
     * Result callbacks for several async steps: types 3 and 4 form a two-step light list load,
     * type 7 handles an SOS alarm, and any other type refreshes the station OTA state.
     */
    @Override // app.mvp.FinishWithResultListener
    public final void onFinish(Object obj) {
        Object payload = this.payload;
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 3:
                LightMotionPresenterImpl lightMotionPresenterImpl = (LightMotionPresenterImpl) obj2;
                DeviceBean deviceBean = (DeviceBean) payload;
                List<DeviceBean> list = (List) obj;
                // The device list is stored on the presenter and also passed as payload of a type
                // 4 instance, so the shadow step below edits the same list object the presenter
                // holds.
                lightMotionPresenterImpl.lightList = list;
                LightGroupUtils.queryShadowList(deviceBean.getStationSn(), new CallbackDispatcher(lightMotionPresenterImpl, list, 4));
                return;
            case 4:
                LightMotionPresenterImpl lightMotionPresenterImpl2 = (LightMotionPresenterImpl) obj2;
                List list2 = (List) payload;
                List<LightShadowBean> list3 = (List) obj;
                lightMotionPresenterImpl2.getClass();
                // For each shadow, the first device with the same serial is selected when its PIR
                // flag is "1" and unselected otherwise; e.g. shadows A:"1" and B:"0" over devices
                // A, B, C select A, unselect B and leave C as it was; cost is shadows times
                // devices.
                for (LightShadowBean lightShadowBean : list3) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        DeviceBean deviceBean2 = (DeviceBean) it.next();
                        if (TextUtils.equals(deviceBean2.getDeviceSn(), lightShadowBean.getDeviceSN())) {
                            deviceBean2.setSelect("1".equals(lightShadowBean.getPirEnable()));
                            break;
                        }
                    }
                }
                if (lightMotionPresenterImpl2.getView() != null) {
                    ((LightMotionView) lightMotionPresenterImpl2.getView()).onQueryLightListFinish(list2);
                    return;
                }
                return;
            case 7:
                MainActivity mainActivity = (MainActivity) obj2;
                SosAlarmReportBean sosAlarmReportBean = (SosAlarmReportBean) payload;
                BaseStationBean baseStationBean = (BaseStationBean) obj;
                String[] strArr = MainActivity.tabTitles;
                mainActivity.getClass();
                // The SOS screen opens only for a known, online station; a null station or an
                // online value of 0 drops the alarm here.
                if (baseStationBean == null || baseStationBean.getOnLine() == 0) {
                    return;
                }
                AppLog.d("sos报警跳转  " + baseStationBean.getOnLine() + baseStationBean.getSafeMode());
                SosAlarmActivity.startSosAlarm(mainActivity, sosAlarmReportBean, ResourceUtils.getStringById(R.string.question_type_app));
                return;
            default:
                // Any type other than 3, 4 or 7 is treated as a station OTA shadow result.
                StationOtaPresenter stationOtaPresenter = (StationOtaPresenter) obj2;
                BaseStationBean baseStationBean2 = (BaseStationBean) payload;
                // The shadow is stored even when null, and a null one shows loading; the station
                // info query below is issued in both cases.
                stationOtaPresenter.stationShadow = (StationShadowBean) obj;
                if (stationOtaPresenter.stationShadow == null) {
                    stationOtaPresenter.showLoading();
                }
                stationOtaPresenter.stationService.querySBS50StationInfo(baseStationBean2.getStationSn(), new StationShadowCallback(stationOtaPresenter));
                return;
        }
    }

    /**
     * Confirm of the rename dialog; content must be non-null, since equals is called on it.
     */
    @Override // com.evvera.iot.callback.OnRightTextClickListener
    public final void onRightClick(String content) {
        RoomManagementActivity roomManagementActivity = (RoomManagementActivity) this.target;
        RoomBean roomBean = (RoomBean) this.payload;
        int i = RoomManagementActivity.DEFAULT_FLAG;
        roomManagementActivity.getClass();
        // An unchanged name skips the server call and only closes the dialog with the success
        // toast; if the dialog is null, nothing at all is shown.
        if (content.equals(roomBean.getRoomName())) {
            BaseDialog deleteDialog = roomManagementActivity.deleteDialog;
            if (deleteDialog != null) {
                deleteDialog.dismiss();
                ToastUtils.showShortToast(roomManagementActivity.getString(R.string.tip_change_ok));
                return;
            }
            return;
        }
        roomManagementActivity.presenter.updateRoomName(roomBean.getRoomId(), content);
    }

    /**
     * Emits one looked-up value per subscription; only onNext is called here, and this method
     * signals neither completion nor error.
     */
    @Override // ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        Object payload = this.payload;
        switch (this.type) {
            // Types 15, 16, 17 and the default all read the station shadow for the serial in
            // payload; each receiver is only checked for null by getClass and otherwise unused.
            case 15:
                DevicePresenterImpl devicePresenterImpl = (DevicePresenterImpl) this.target;
                String str = (String) payload;
                devicePresenterImpl.getClass();
                emitter.onNext(ManagerHolder.getStationShadowManager().queryStationShadowBean(str));
                return;
            case 16:
                SmokePresenter smokePresenter = (SmokePresenter) this.target;
                String str2 = (String) payload;
                smokePresenter.getClass();
                emitter.onNext(ManagerHolder.getStationShadowManager().queryStationShadowBean(str2));
                return;
            case 17:
                StationSettingPresenter stationSettingPresenter = (StationSettingPresenter) this.target;
                String str3 = (String) payload;
                stationSettingPresenter.getClass();
                emitter.onNext(ManagerHolder.getStationShadowManager().queryStationShadowBean(str3));
                return;
            case 18:
                // Type 18 asks the repository for the local device record for the given key on the
                // calling thread.
                emitter.onNext(((DeviceRepository) this.target).queryDeviceLocalCurrentThread((String) payload));
                return;
            case 28:
                TempHumidityChartPresenter temphumidityChartPresenter = (TempHumidityChartPresenter) this.target;
                String str4 = (String) payload;
                // Type 28 emits whatever the chart cache returns for the key.
                emitter.onNext(temphumidityChartPresenter.chartCache.loadCache(str4));
                return;
            default:
                StationPresenter stationPresenter2 = (StationPresenter) this.target;
                String str5 = (String) payload;
                stationPresenter2.getClass();
                emitter.onNext(ManagerHolder.getStationShadowManager().queryStationShadowBean(str5));
                return;
        }
    }

    /**
     * Confirm button handler whose target and payload roles differ per type; in the default branch
     * they are swapped.
     */
    @Override // com.evvera.iot.callback.OnRightClickListener
    public final void onRightClick() {
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (this.type) {
            case 0:
                Activity activity = (Activity) obj;
                DeviceBean deviceBean = (DeviceBean) obj2;
                // Type 0 opens the light settings screen, passing the device as the "device_bean"
                // extra.
                Intent intent = new Intent(activity, (Class<?>) SBS50LightSettingActivity.class);
                intent.putExtra("device_bean", deviceBean);
                activity.startActivity(intent);
                return;
            case 8:
                MainHouseFragment mainHouseFragment = (MainHouseFragment) obj;
                SecurityUnsubscribeIconDialog securityUnsubscribeIconDialog = (SecurityUnsubscribeIconDialog) obj2;
                int i = MainHouseFragment.DEFAULT_GUIDE_VALUE;
                mainHouseFragment.getClass();
                // The unsubscribe dialog is dismissed first, whichever path follows.
                securityUnsubscribeIconDialog.dismiss();
                // With no cached service list, the fragment shows loading and requests the list
                // instead of navigating.
                if (!CheckUtils.isNotEmpty(AppState.securityServices)) {
                    mainHouseFragment.showLoadingDialog();
                    mainHouseFragment.presenter.onQueryServiceListInfo();
                    return;
                } else {
                    for (int i2 = 0; i2 < AppState.securityServices.size(); i2++) {
                        // The first service whose server id equals the dispatch's is opened; if
                        // none matches, nothing happens beyond the dismiss.
                        if (mainHouseFragment.securityDispatch.getServerId().equals(AppState.securityServices.get(i2).getServerId())) {
                            // isAccept "1" opens the service screen with list and position as
                            // plain extras; any other value opens the description screen with a
                            // bundle that also carries renewId, the matched server id.
                            Intent intent2 = "1".equals(mainHouseFragment.securityDispatch.getIsAccept()) ? new Intent(mainHouseFragment.context, (Class<?>) SecurityServiceActivity.class) : new Intent(mainHouseFragment.context, (Class<?>) SecurityServiceDescActivity.class);
                            if ("1".equals(mainHouseFragment.securityDispatch.getIsAccept())) {
                                intent2.putExtra("serviceList", (Serializable) AppState.securityServices);
                                intent2.putExtra("position", i2);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("serviceList", (Serializable) AppState.securityServices);
                                bundle.putInt("position", i2);
                                bundle.putString("renewId", AppState.securityServices.get(i2).getServerId());
                                intent2.putExtras(bundle);
                            }
                            mainHouseFragment.startActivity(intent2);
                            return;
                        }
                    }
                    return;
                }
            case 9:
                MainHouseFragment mainHouseFragment2 = (MainHouseFragment) obj;
                PrivacyBean privacyBean = (PrivacyBean) obj2;
                int i3 = MainHouseFragment.DEFAULT_GUIDE_VALUE;
                mainHouseFragment2.getClass();
                // Type 9 passes the privacy revision to the presenter; with a null presenter the
                // click does nothing.
                String revisionCode = privacyBean.getRevisionCode();
                Presenter presenter = mainHouseFragment2.presenter;
                if (presenter != null) {
                    ((HomePresenter) presenter).updatePrivacy(revisionCode);
                    return;
                }
                return;
            case 10:
                MainHouseFragment mainHouseFragment3 = (MainHouseFragment) obj;
                StationUpdateTopicResult stationUpdateTopicResult = (StationUpdateTopicResult) obj2;
                int i4 = MainHouseFragment.DEFAULT_GUIDE_VALUE;
                mainHouseFragment3.getClass();
                // Type 10 forwards version, status and serial from the station update topic to the
                // presenter's OTA handler.
                String swVersion = stationUpdateTopicResult.getSwVersion();
                String status = stationUpdateTopicResult.getStatus();
                String stationSN = stationUpdateTopicResult.getStationSN();
                Presenter presenter2 = mainHouseFragment3.presenter;
                if (presenter2 != null) {
                    ((HomePresenter) presenter2).updateStationOTA(swVersion, status, stationSN);
                    return;
                }
                return;
            case 11:
                MainModeChildFragment mainModeChildFragment = (MainModeChildFragment) obj;
                String str = (String) obj2;
                int i5 = MainModeChildFragment.DEFAULT_FLAG;
                // Type 11 needs the fragment to be attached, and its activity is cast to
                // MainActivity, so any other host activity throws.
                if (mainModeChildFragment.getActivity() != null) {
                    ((MainActivity) mainModeChildFragment.getActivity()).mainUpdateModes(str);
                    return;
                }
                return;
            case 12:
                AddDeviceActivity addDeviceActivity = (AddDeviceActivity) obj;
                BaseStationBean baseStationBean = (BaseStationBean) obj2;
                int i6 = AddDeviceActivity.DEFAULT_POSITION;
                ((StationAddPresenterContract) addDeviceActivity.presenter).requestOTA(baseStationBean);
                return;
            case 19:
                RegionActivity regionActivity = (RegionActivity) obj;
                CountryBean countryBean = (CountryBean) obj2;
                int i7 = RegionActivity.DEFAULT_INT;
                regionActivity.getClass();
                Intent intent3 = new Intent();
                intent3.putExtra("country", countryBean);
                // -1 is Activity.RESULT_OK; the chosen country is returned to the caller and the
                // screen closes.
                regionActivity.setResult(-1, intent3);
                regionActivity.finish();
                return;
            default:
                // Default branch: target is the task list and payload is the activity, the reverse
                // of the other branches.
                List list = (List) obj;
                SBS50TempHumidityTaskListExportDataActivity sBS50TempHumidityTaskListExportDataActivity = (SBS50TempHumidityTaskListExportDataActivity) obj2;
                int i8 = SBS50TempHumidityTaskListExportDataActivity.DEFAULT_INDEX;
                // These checks throw if either captured value is null, before any result is set.
                Intrinsics.checkNotNullParameter(list, "$bean");
                Intrinsics.checkNotNullParameter(sBS50TempHumidityTaskListExportDataActivity, "this$0");
                Intent intent4 = new Intent();
                intent4.putExtra("activity_finish", false);
                intent4.putExtra("temphumidity_tasklist", (Serializable) list);
                // Result code 99, not RESULT_OK, is set with activity_finish false and the task
                // list as a Serializable extra, then the screen closes.
                sBS50TempHumidityTaskListExportDataActivity.setResult(99, intent4);
                sBS50TempHumidityTaskListExportDataActivity.finish();
                return;
        }
    }
}
