/*
 * Sends tracking data along two paths. get() hands out a shared CountlyTrackManager, but first
 * pushes the current user id to Countly user data whenever that id has changed. BackEndTracker
 * posts live-stream and push reports through the API client on an IO scheduler. Each response goes
 * to a small subscriber that only logs it. AddCameraEvents and LiveEvents hold constant pairs of
 * event name and code for callers to pass to the trackers. Both trackers are built once in the
 * static initializer. The only mutable shared state is lastUserId, which get() reads and writes
 * under a lock on CountlyTrackManager.class.
 */
package live.events;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.addx.model.request.ReporLiveCommonEntry;
import com.ai.addx.model.request.ReporLiveInterruptEntry;
import com.ai.addx.model.request.ReporLiveP2pConnectEntry;
import com.ai.addx.model.request.ReportGetWebRtcTicketEntry;
import com.ai.addx.model.request.ReportPushEntry;
import com.ai.addx.model.request.ReportWebSocketSuccessEntry;

import com.ai.addxnet.AddxApiClient;

import ly.count.android.sdk.Countly;

import rx.schedulers.Schedulers;

import app.track.CountlyTrackManager;

public final class TrackManager {
    /**
     * Single back-end reporter shared by every caller; getBackEndTrackManager() returns this same
     * instance.
     */
    public static final BackEndTracker backEndTracker;
    /**
     * Handed out by get(), which syncs the Countly user id before returning it.
     */
    public static final CountlyTrackManager userTracker;
    /**
     * Id last pushed to Countly; -100 means nothing has been pushed yet. get() reads and writes it
     * only while holding the CountlyTrackManager.class lock.
     */
    public static int lastUserId;

    static {
        backEndTracker = new BackEndTracker();
        userTracker = new CountlyTrackManager();
        // The -100 start value makes the first get() after Countly is initialized always push.
        // Because of the second clause in get(), an id that is itself -100 is pushed on every
        // call.
        lastUserId = -100;
    }

    /**
     * Reads appType from the app-level TrackManager as the user id. If Countly is initialized and
     * that id differs from lastUserId, or nothing was pushed yet, it sets the userId property,
     * adds the id to the userIds array, saves and records the id. Example: lastUserId -100 and
     * appType 7 pushes "7"; a second call with 7 skips; a later call with 9 pushes "9". While
     * Countly is not initialized nothing is recorded, so the push happens on the first call after
     * it is.
     */
    @NonNull
    public static CountlyTrackManager get() {
        // Read before taking the lock; the lock only guards the comparison with lastUserId and the
        // push.
        int userId = app.track.AnalyticsManager.getInstance().appType;
        // Holding the lock makes the check and the update of lastUserId one step, so concurrent
        // calls with the same new id push it only once.
        synchronized (CountlyTrackManager.class) {
            // Push the user id to Countly only when it changed since the last call
            if (Countly.sharedInstance().isInitialized() && (lastUserId != userId || lastUserId == -100)) {
                Countly.userData.setProperty("userId", String.valueOf(userId));
                // pushUniqueValue keeps each id once in the userIds array, so switching back to an
                // earlier id does not add a duplicate.
                Countly.userData.pushUniqueValue("userIds", String.valueOf(userId));
                // Commits the two user-data changes queued above.
                Countly.userData.save();
                // Assigned only after save(), so if any call above throws, lastUserId keeps its
                // old value and the next get() tries again.
                lastUserId = userId;
            }
        }
        // Returned whether or not a push happened, including while Countly is not initialized.
        return userTracker;
    }

    public static BackEndTracker getBackEndTrackManager() {
        return backEndTracker;
    }

    /**
     * Interface fields are implicitly public static final and are set in textual order when the
     * interface is first initialized. Each Pair holds the event name first and a code second.
     * Several codes repeat (00_04_01 is used by failedShow, camUpgradeShow, scanCamCodeGuideShow,
     * editInfoShow and seachingApShow), so a code alone does not identify an event.
     */
    public interface AddCameraEvents {
        /**
         * Set through a static interface method, which a field initializer of the same interface
         * may call.
         */
        Pair<String, String> settingWifiChangeClick = createSettingWifiChangeClick();

        // Builds the home screen pairs as well; only the returned pair is kept as a constant
        static Pair<String, String> createSettingWifiChangeClick() {
            new Pair<>("home_addCamera_click", "00_10_01");
            new Pair<>("home_addSharedCamera_click", "00_10_02");
            return new Pair<>("setting_wifi_change_click", "10_00_02");
        }

        Pair<String, String> bootupShow = new Pair<>("addCamera_bootup_show", "00_00_00");
        Pair<String, String> setWifiShow = new Pair<>("addCamera_setwifi_show", "00_00_01");
        Pair<String, String> setWifiMoreClick = new Pair<>("addCamera_setwifi_more_click", "00_00_02");
        Pair<String, String> saveWifiExplainClick = new Pair<>("addCamera_setwifi_saveWifi_explain_click", "00_00_03");
        Pair<String, String> oldWifiDelete = new Pair<>("addCamera_setwifi_oldWifi_delete", "00_00_04");
        Pair<String, String> qrCodeShow = new Pair<>("addCamera_QRcode_show", "00_01_01");
        Pair<String, String> qrCodeSucceed = new Pair<>("addCamera_QRcode_succeed", "00_01_02");
        Pair<String, String> qrCodeFailedClick = new Pair<>("addCamera_QRcode_failed_click", "00_01_03");
        Pair<String, String> connectingShow = new Pair<>("addCamera_connecting_show", "00_03_01");
        Pair<String, String> failedShow = new Pair<>("addCamera_failed_show", "00_04_01");
        Pair<String, String> scanCamCodeShow = new Pair<>("addCamera_scanCamCode_show", "00_05_01");
        Pair<String, String> camUpgradeShow = new Pair<>("addCamera_CamUpgrade_show", "00_04_01");
        Pair<String, String> scanCamCodeGuideShow = new Pair<>("addCamera_scanCamCode_guide_show", "00_04_01");
        Pair<String, String> editInfoShow = new Pair<>("addCamera_editInfo_show", "00_04_01");
        /**
         * Set by the helper below, which returns the seaching_ap pair.
         */
        Pair<String, String> seachingApShow = createSeachingApShow();

        static Pair<String, String> createSeachingApShow() {
            new Pair<>("addCamera_dingDong_show", "00_04_01");
            return new Pair<>("addcamera_seaching_ap_show", "00_04_01");
        }

        Pair<String, String> signalDetectionShow = createSignalDetectionShow();

        static Pair<String, String> createSignalDetectionShow() {
            new Pair<>("addCamera_dingDongDetail_show", "00_04_01");
            return new Pair<>("addCamera_signalDetection_show", "08_01_02");
        }

        Pair<String, String> selectApShow = new Pair<>("addCamera_select_ap_show", "08_01_03");
        Pair<String, String> findDeviceShow = new Pair<>("addCamera_find_device_show", "08_01_03");
        /**
         * Always true, since initSelectBindMode has no other return.
         */
        boolean selectBindModeEnabled = initSelectBindMode();

        static boolean initSelectBindMode() {
            new Pair<>("addCamera_select_bindmode_show", "08_01_03");
            return true;
        }
    }

    /**
     * Event pairs for live view, remote control, recording and camera settings, in the same
     * name-then-code layout as AddCameraEvents.
     */
    public interface LiveEvents {
        Pair<String, String> liveClick = createLiveClick();

        // Builds the add-camera and live pairs as well; only the returned pair is kept as a constant
        static Pair<String, String> createLiveClick() {
            new Pair<>("addCamera_setwifi_open", "00_00_01");
            new Pair<>("addCamera_QRcode_open", "00_01_01");
            new Pair<>("addCamera_help_open", "00_02_01");
            new Pair<>("addCamera_connecting_open", "00_03_01");
            new Pair<>("addCamera_failed_open", "00_04_01");
            new Pair<>("addCamera_scanCamCode_open", "00_05_01");
            new Pair<>("live_event", "01_00_01");
            new Pair<>("live_error", "01_00_99");
            return new Pair<>("live_click", "01_00_02");
        }

        Pair<String, String> liveReconnectClick = new Pair<>("live_reconnect_click", "01_00_03");
        /**
         * Set by the helper below; the value kept is the sport-track switch pair.
         */
        Pair<String, String> sportTrackSwitchClick = createSportTrackSwitchClick();

        // Builds the vip pairs as well; only the returned pair is kept as a constant
        static Pair<String, String> createSportTrackSwitchClick() {
            new Pair<>("vip_dialog_show", "05_01_01");//弹窗提醒弹出
            new Pair<>("vip_dialog_no_reminders_click", "05_01_02");//弹窗不再提醒
            new Pair<>("vip_dialog_free_click", "05_01_03");//免费体验
            new Pair<>("vipServer_introduction_show_free_click", "05_01_04");
            new Pair<>("redeem_code_show", "00_00_00");
            new Pair<>("vipServer_introduction_show", "05_02_01");
            new Pair<>("vipServer_introduction_toPay_click", "05_02_02");
            new Pair<>("vipServer_subscription_show", "05_01_03");//订阅弹窗
            new Pair<>("vipserver_subscription_topay_click", "05_01_04");//订阅弹窗-支付按钮
            new Pair<>("vipserver_local_topay_verify", "05_01_04");
            new Pair<>("vipServer_subscription_toPay_error", "05_01_05");
            return new Pair<>("setting_sportTrack_switch_click", "06_01_01");
        }

        Pair<String, String> sportTrackModeUpdate = new Pair<>("setting_sporttrack_mode_update", "06_01_02");
        /**
         * The remote-control pairs below share the 01_0x prefix family with the live pairs above,
         * while the sport-track setting pairs use 06_01.
         */
        Pair<String, String> remoteSportTrackSwitchClick = new Pair<>("live_remoteControl_sportTrack_switch_click", "01_01_01");
        Pair<String, String> remoteRotate = new Pair<>("live_remotecontrol_rotate", "01_03_01");//云台旋转
        Pair<String, String> remoteSavePointShow = new Pair<>("live_remoteControl_savePoint_show", "01_02_01");//进入保存点页
        Pair<String, String> remoteSavePointAdd = new Pair<>("live_remotecontrol_savepoint_add", "01_02_02");//新增保存点
        Pair<String, String> remoteSavePointDelete = new Pair<>("live_remotecontrol_savepoint_delete", "01_02_03");//删除保存点
        Pair<String, String> remoteSavePointRotate = new Pair<>("live_remotecontrol_savepoint_rotate", "01_02_04");//保存点旋转
        Pair<String, String> recordVideo = new Pair<>("live_record_video", "01_04_01");//录制视频
        Pair<String, String> screenshot = new Pair<>("live_screenshot", "01_04_02");//截图
        Pair<String, String> voiceCalls = new Pair<>("live_voice_calls", "01_04_03");//通话
        Pair<String, String> alarmBell = new Pair<>("live_alarm_bell", "01_04_04");//报警
        Pair<String, String> resolutionChange = new Pair<>("live_resolution_change", "01_04_05");//分辨率切换
        Pair<String, String> muteSwitchClick = new Pair<>("live_mute_switch_click", "01_04_06");//静音处理
        Pair<String, String> cameraSettingClick = new Pair<>("live_camera_setting_click", "01_04_07");//摄像机设置
        /**
         * Always true, since initLibraryVideoEvents has no other return.
         */
        boolean libraryVideoEnabled = initLibraryVideoEvents();

        static boolean initLibraryVideoEvents() {
            new Pair<>("library_videoList_videoPlay", "08_00_01");
            new Pair<>("library_videoList_videoDownload", "08_00_02");
            new Pair<>("library_videoList_selectedDownload", "08_01_01");
            return true;
        }
    }


    /**
     * Fire-and-forget reporter. Each method builds or receives a request entry, subscribes on
     * Schedulers.io() so the network call leaves the caller's thread, and attaches a subscriber
     * that only logs. The Subscription is not kept, so a report cannot be cancelled and its
     * outcome never reaches the caller. No observeOn is applied, so the callbacks are not moved to
     * the main thread.
     */
    public static final class BackEndTracker {

        /**
         * Builds the ticket entry from the token, the success flag and the live id.
         * WebRtcTicketSubscriber keeps the entry so its log lines can show the live id.
         */
        public void reportLiveGetWebRtcTicket(@NonNull String token, @NonNull String liveId, boolean success) {
            final ReportGetWebRtcTicketEntry entry = new ReportGetWebRtcTicketEntry(token);
            entry.setSuccess(success);
            entry.setLiveId(liveId);
            AddxApiClient.getInstance().reportLiveGetWebRtcTicket(entry).subscribeOn(Schedulers.io()).subscribe(new WebRtcTicketSubscriber(entry));
        }

        /**
         * Same flow as the ticket report, but without a success flag.
         */
        public void reportLiveWebSocketSuccess(@NonNull String token, @NonNull String liveId) {
            final ReportWebSocketSuccessEntry entry = new ReportWebSocketSuccessEntry(token);
            entry.setLiveId(liveId);
            AddxApiClient.getInstance().reportLiveWebSocketSuccess(entry).subscribeOn(Schedulers.io()).subscribe(new WebSocketSuccessSubscriber(entry));
        }

        /**
         * A null entity is dropped with no request and no log. The same guard opens every report
         * method that takes a Nullable entry.
         */
        public void reportLiveDatachannelStart(@Nullable ReporLiveCommonEntry entity) {
            if (entity == null) {
                return;
            }
            AddxApiClient.getInstance().reportLiveDatachannelStart(entity).subscribeOn(Schedulers.io())
                    .subscribe(new LiveDatachannelStartSubscriber());
        }

        public void reportLiveDatachannelSuccess(@Nullable ReporLiveCommonEntry entity) {
            if (entity == null) {
                return;
            }
            AddxApiClient.getInstance().reportLiveDatachannelSuccess(entity).subscribeOn(Schedulers.io())
                    .subscribe(new LiveDatachannelSuccessSubscriber());
        }

        public void reportLiveFail(@Nullable ReporLiveCommonEntry entity) {
            if (entity == null) {
                return;
            }
            AddxApiClient.getInstance().reportLiveFail(entity).subscribeOn(Schedulers.io())
                    .subscribe(new LiveFailSubscriber());
        }

        /**
         * Takes the interrupt entry type rather than the common entry.
         */
        public void reportLiveInterrupt(@Nullable ReporLiveInterruptEntry entity) {
            if (entity == null) {
                return;
            }
            AddxApiClient.getInstance().reportLiveInterrupt(entity).subscribeOn(Schedulers.io())
                    .subscribe(new LiveInterruptSubscriber());
        }

        /**
         * Takes the p2p-connect entry type, as does reportLivep2pConnected.
         */
        public void reportLiveSendOffer(@Nullable ReporLiveP2pConnectEntry entity) {
            if (entity == null) {
                return;
            }
            AddxApiClient.getInstance().reportLiveSendOffer(entity).subscribeOn(Schedulers.io())
                    .subscribe(new LiveSendOfferSubscriber());
        }

        public void reportLiveStart(@Nullable ReporLiveCommonEntry entity) {
            if (entity == null) {
                return;
            }
            AddxApiClient.getInstance().reportLiveStart(entity).subscribeOn(Schedulers.io())
                    .subscribe(new LiveStartSubscriber());
        }

        public void reportLiveSuccess(@Nullable ReporLiveCommonEntry entity) {
            if (entity == null) {
                return;
            }
            AddxApiClient.getInstance().reportLiveSuccess(entity).subscribeOn(Schedulers.io())
                    .subscribe(new LiveSuccessSubscriber());
        }

        public void reportLiveWebsocketConnected(@Nullable ReporLiveCommonEntry entity) {
            if (entity == null) {
                return;
            }
            AddxApiClient.getInstance().reportLiveWebsocketConnected(entity).subscribeOn(Schedulers.io())
                    .subscribe(new LiveWebsocketConnectedSubscriber());
        }

        public void reportLiveWebsocketStart(@Nullable ReporLiveCommonEntry entity) {
            if (entity == null) {
                return;
            }
            AddxApiClient.getInstance().reportLiveWebsocketStart(entity).subscribeOn(Schedulers.io())
                    .subscribe(new LiveWebsocketStartSubscriber());
        }

        public void reportLivep2pConnected(@Nullable ReporLiveP2pConnectEntry entity) {
            if (entity == null) {
                return;
            }
            AddxApiClient.getInstance().reportLivep2pConnected(entity).subscribeOn(Schedulers.io())
                    .subscribe(new LiveP2pConnectedSubscriber());
        }

        /**
         * Unlike the other report methods there is no null check here, so the caller must pass an
         * entry. PushReportSubscriber keeps the entry to log its msgId.
         */
        public void reportReceiver(@NonNull ReportPushEntry entry) {
            AddxApiClient.getInstance().reportPush(entry).subscribeOn(Schedulers.io()).subscribe(new PushReportSubscriber(entry));
        }

        /**
         * The sd-card reports mirror the live ones, with their own API calls and subscribers and
         * the same null guard.
         */
        public void reportSdcardLiveFail(@Nullable ReporLiveCommonEntry entity) {
            if (entity == null) {
                return;
            }
            AddxApiClient.getInstance().reportSdcardLiveFail(entity).subscribeOn(Schedulers.io())
                    .subscribe(new SdcardLiveFailSubscriber());
        }

        public void reportSdcardLiveInterrupt(@Nullable ReporLiveInterruptEntry entity) {
            if (entity == null) {
                return;
            }
            AddxApiClient.getInstance().reportSdcardLiveInterrupt(entity).subscribeOn(Schedulers.io())
                    .subscribe(new SdcardLiveInterruptSubscriber());
        }

        public void reportSdcardLiveStart(@Nullable ReporLiveCommonEntry entity) {
            if (entity == null) {
                return;
            }
            AddxApiClient.getInstance().reportSdcardLiveStart(entity).subscribeOn(Schedulers.io())
                    .subscribe(new SdcardLiveStartSubscriber());
        }

        public void reportSdcardLiveSuccess(@Nullable ReporLiveCommonEntry entity) {
            if (entity == null) {
                return;
            }
            AddxApiClient.getInstance().reportSdcardLiveSuccess(entity).subscribeOn(Schedulers.io())
                    .subscribe(new SdcardLiveSuccessSubscriber());
        }
    }


}
