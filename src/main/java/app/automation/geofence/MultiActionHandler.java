/*
 * Gathers many small callbacks into one class, with each static instance fixed to an index that
 * picks its branch in whichever interface method it is used through. Place-search and Play
 * Services failures are logged, a driveway mute update becomes a CancelAlarmEvent, a network
 * status is posted as an event, and a settings tap opens either a loading screen or a dialog.
 * Emitter instances publish user or house lists for the logged-in user, right-button instances
 * close all activities, and three instances supply platform strings (minimum SDK, form factor,
 * installer) for Firebase's library-version components.
 * Using an instance through a method outside its role lands in that method's default branch.
 */
package app.automation.geofence;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.alarm.callback.AutomationListFragment;
import app.database3.ManagerHolder;
import org.greenrobot.eventbus.EventBus;
import app.mvp.FinishListener;
import app.mvp.FinishWithResultListener;
import app.log.AppLog;
import app.rtc.signal.MessageUtils;
import app.device.mqtt.TopicSubscriber;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import app.user.UserRepository;
import app.util.PreferenceStore;

import com.ai.addx.model.DeviceBean;
import com.ai.addxsettings.ADDXSettings;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.event.NetworksChangeStatusEvent;
import com.evvera.iot.bean.topic.DrivewayMuteTopicResult;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.SilencedGuideDialog;
import com.evvera.iot.module.auto.GpsGeofenceActivity;
import com.evvera.iot.module.ipc.content.IpcSettingSubscribeLoadingActivity;
import com.evvera.iot.module.light.content.SBS50LightGroupScheduleConflictActivity;
import com.evvera.iot.module.light.content.SBS50LightScheduleConflictActivity;
import com.evvera.iot.module.main.content.CommonDialogActivity;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.main.content.MainHouseFragment;
import com.evvera.iot.module.main.content.WaterAlarmActivity;
import com.evvera.iot.module.scan.content.BluetoothConfigureActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothConfigureActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class MultiActionHandler implements OnFailureListener, ADDXSettings.MoreSettingsClickListener, OnItemChildClickListener, ObservableOnSubscribe,
        SilencedGuideDialog.OnSilencedCheckListener, FinishListener, OnLeftClickListener, OnRightClickListener,
        TopicSubscriber.DrivewayMuteListener, FinishWithResultListener, LibraryVersionComponent.VersionExtractor {
    /**
     * Each instance holds only its final index, so one object can serve any number of callers.
     */
    public static final MultiActionHandler placeNotFoundFailure = new MultiActionHandler(0);
    /**
     * Passed by GpsGeofenceClickHandler as the failure listener for place fetches.
     */
    public static final MultiActionHandler apiErrorFailure = new MultiActionHandler(1);
    public static final MultiActionHandler settingsDeviceSuccess = new MultiActionHandler(2);
    public static final MultiActionHandler networkStatusFinish = new MultiActionHandler(3);
    public static final MultiActionHandler mutePreferenceStart = new MultiActionHandler(4);
    public static final MultiActionHandler automationFinish = new MultiActionHandler(5);
    public static final MultiActionHandler playUpgradeFailure = new MultiActionHandler(6);
    public static final MultiActionHandler mainFinish = new MultiActionHandler(7);
    public static final MultiActionHandler silencedGuideCheck = new MultiActionHandler(8);
    public static final MultiActionHandler alarmDismiss = new MultiActionHandler(9);
    public static final MultiActionHandler alarmMute = new MultiActionHandler(10);
    public static final MultiActionHandler clearActivitiesA = new MultiActionHandler(11);
    public static final MultiActionHandler waterAlarmRight = new MultiActionHandler(12);
    public static final MultiActionHandler clearActivitiesB = new MultiActionHandler(13);
    public static final MultiActionHandler clearActivitiesC = new MultiActionHandler(14);
    public static final MultiActionHandler bluetoothFinish = new MultiActionHandler(15);
    public static final MultiActionHandler invitedHousesSubscribe = new MultiActionHandler(16);
    public static final MultiActionHandler createdHousesSubscribe = new MultiActionHandler(17);
    public static final MultiActionHandler noopFinish = new MultiActionHandler(18);
    public static final MultiActionHandler clearActivitiesD = new MultiActionHandler(19);
    public static final MultiActionHandler clearActivitiesE = new MultiActionHandler(20);
    public static final MultiActionHandler clearActivitiesF = new MultiActionHandler(21);
    public static final MultiActionHandler clearActivitiesG = new MultiActionHandler(22);
    public static final MultiActionHandler clearActivitiesH = new MultiActionHandler(23);
    public static final MultiActionHandler clearActivitiesI = new MultiActionHandler(24);
    public static final MultiActionHandler clearActivitiesJ = new MultiActionHandler(25);
    public static final MultiActionHandler clearActivitiesK = new MultiActionHandler(26);
    public static final MultiActionHandler firebaseExtractorB = new MultiActionHandler(27);
    public static final MultiActionHandler firebaseExtractorC = new MultiActionHandler(28);
    public static final MultiActionHandler firebaseExtractorD = new MultiActionHandler(29);
    /** Used as a DrivewayMuteListener, whose onChange needs no index. */
    public static final MultiActionHandler INSTANCE = new MultiActionHandler(30);
    /**
     * Fixed at construction; every method switches on it and sends unmatched values to its default
     * branch.
     */
    public final int index;

    public MultiActionHandler(int index) {
        this.index = index;
    }

    @Override
    public final void onChange(DrivewayMuteTopicResult result) {
        AppLog.d("\u8f66\u9053\u8bbe\u5907\u9759\u97f3\u8bbe\u7f6eonUpdateDeviceInfoSuccess..");
        // Turns a driveway mute update into a CancelAlarmEvent with the device and station serial
        // numbers, posted on the default bus.
        CancelAlarmEvent event = new CancelAlarmEvent();
        event.setDeviceSn(result.getDeviceSN());
        event.setStationSn(result.getStationSN());
        EventBus.getDefault().post(event);
    }

    @Override
    public final void onSettingsMoreClick(View view, DeviceBean deviceBean) {
        // Admins go to IpcSettingSubscribeLoadingActivity with the device bean and the ipc_share
        // extra, which is always true on this branch; everyone else gets CommonDialogActivity.
        if (deviceBean.isAdmin()) {
            Intent intent = new Intent(WeApplication.getContext(), IpcSettingSubscribeLoadingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("ipc_share", deviceBean.isAdmin());
            intent.putExtra("ipc_devicebean", deviceBean);
            WeApplication.getContext().startActivity(intent);
            return;
        }
        Intent intent2 = new Intent(WeApplication.getContext(), CommonDialogActivity.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        WeApplication.getContext().startActivity(intent2);
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Index 5 emits the user list, 16 the houses the logged-in user was invited to, and any
        // other index, 17 included, the houses that user created. Each call emits one value and
        // does not complete the emitter.
        int action = this.index;
        if (action == 5) {
            observableEmitter.onNext(UserRepository.getUserList());
        } else if (action == 16) {
            observableEmitter.onNext(ManagerHolder.getHouseManager().queryInvitedByUserId(MessageUtils.getLoginUserId()));
        } else {
            observableEmitter.onNext(ManagerHolder.getHouseManager().queryCreateByUserId(MessageUtils.getLoginUserId()));
        }
    }

    @Override
    public final void onCheckClick(boolean checked) {
        String[] permissions = MainActivity.tabTitles;
        // Only a checked box writes the hide marker; unchecking leaves any earlier value in place,
        // so once hidden the guide stays hidden.
        if (checked) {
            PreferenceStore.getInstance().put("silenced_guide_hide", "hide");
        }
    }

    @Override
    public final void onFinish() {
        switch (this.index) {
            case 7: {
                String[] permissions = MainActivity.tabTitles;
                return;
            }
            case 15: {
                int placeholderInt = BluetoothConfigureActivity.Companion;
                return;
            }
            case 18:
                return;
            default: {
                int zero = SBS50BluetoothConfigureActivity.ZERO;
                return;
            }
        }
    }

    @Override
    public final void onFinish(Object obj) {
        // The object must be a Boolean or null, or the cast throws before anything is posted.
        Boolean isConnected = (Boolean) obj;
        EventBus.getDefault().postSticky(new NetworksChangeStatusEvent(isConnected));
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int action = this.index;
        if (action == 3) {
            int defaultCode = SBS50LightGroupScheduleConflictActivity.defaultCode;
        } else if (action != 4) {
            int defaultIndex = SBS50LightScheduleConflictActivity.DEFAULT_INDEX;
        } else {
            int defaultIndex = SBS50LightScheduleConflictActivity.DEFAULT_INDEX;
        }
    }

    @Override
    public final void onLeftClick() {
        int action = this.index;
        if (action == 9) {
            int initialPosition = AutomationListFragment.initialPosition;
        } else if (action != 10) {
            int defaultGuideValue = MainHouseFragment.DEFAULT_GUIDE_VALUE;
        } else {
            int initialPosition = AutomationListFragment.initialPosition;
        }
    }

    @Override
    public final void onRightClick() {
        int action = this.index;
        // Index 12 changes nothing here; every other index, 20 included, calls
        // WeApplication.removeALLActivity.
        if (action == 12) {
            int defaultValue = WaterAlarmActivity.DEFAULT_VALUE;
        } else if (action != 20) {
            WeApplication.removeALLActivity();
        } else {
            WeApplication.removeALLActivity();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Index 0 logs the exception as a warning. Index 1 logs only the status code, and only
        // when the failure is an ApiException, so other exceptions leave no log. Any other index,
        // such as 6, logs a fixed debug message.
        switch (this.index) {
            case 0: {
                int defaultPosition = GpsGeofenceActivity.DEFAULT_POSITION;
                AppLog.w("Place not found: " + exc);
                return;
            }
            case 1: {
                int defaultPosition = GpsGeofenceActivity.DEFAULT_POSITION;
                if (exc instanceof ApiException) {
                    AppLog.i(android.support.v4.media.a_2.t("Place not found: ")
                            .append(((ApiException) exc).getStatusCode()).toString());
                }
                return;
            }
            default: {
                String[] permissions = MainActivity.tabTitles;
                AppLog.d("\u5347\u7ea7 Google play onFailure.");
                return;
            }
        }
    }

    @Override
    public final String extract(Object obj) {
        // Index 27 gives the app's minimum SDK, 28 the device form factor, and any other index,
        // 29 included, the installer package with ' ' and '/' made '_'; the object must be a
        // Context and an unknown value is "".
        Context context = (Context) obj;
        PackageManager pm = context.getPackageManager();
        switch (this.index) {
            case 27:
                ApplicationInfo info = context.getApplicationInfo();
                return info != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(info.minSdkVersion) : "";
            case 28:
                if (pm.hasSystemFeature("android.hardware.type.television")) return "tv";
                if (pm.hasSystemFeature("android.hardware.type.watch")) return "watch";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && pm.hasSystemFeature("android.hardware.type.automotive")) return "auto";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && pm.hasSystemFeature("android.hardware.type.embedded")) return "embedded";
                return "";
            default:
                String installer = pm.getInstallerPackageName(context.getPackageName());
                return installer != null ? installer.replace(' ', '_').replace('/', '_') : "";
        }
    }
}
