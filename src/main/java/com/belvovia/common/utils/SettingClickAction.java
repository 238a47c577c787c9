/*
 * Shared click listeners for settings, binding, video and guide screens, each instance fixed to
 * one integer action id chosen at construction. onClick reads that id and runs the matching branch
 * of a single if-chain. Depending on the id, that branch shows a no-network toast, reports a
 * tracking event, hides the clicked view, posts a guide event on the default RxBus, or clears all
 * activities through WeApplication. Instances keep no other state, so one constant can be attached
 * to any number of views.
 */
package com.belvovia.common.utils;

import android.view.View;

import com.ai.a4xstandarddesign.SettingItemView;
import com.ai.addxbase.R;
import com.ai.addxbase.mvvm.DeviceViewModel;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxbind.devicebind.ui.BindCameraNextActivity;
import com.ai.addxbind.devicebind.ui.SetDeviceNameActivity;
import com.ai.addxsettings.ui.DeviceVoiceSettingActivity;
import com.ai.addxsettings.ui.LightManageActivity;
import com.ai.addxsettings.ui.NotificationSettingActivity;
import com.ai.addxsettings.ui.SdcardManageActivity;
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView;
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;
import com.ai.theme.ThemeGuideHolder;
import com.blankj.rxbus.RxBus;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.dialog.AudioDialog;
import com.evvera.iot.dialog.DrivewayAudioDialog;
import com.evvera.iot.module.ipc.content.videoview.DemoBaseVideoView;
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;
import com.evvera.iot.module.setting.security.content.SecurityDispatchActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingPinCodeCreateActivity;

import java.util.HashMap;

import ap.connect.WelroVoManager;
import analytics.EventRecorderRegistry;
import app.cache2.BindConfig;
import app.cache2.ResourceHelper;
import app.util.ToastUtils;
import app.track.CountlyTrackManager;
import app.track.EventDispatcher;
import app.track.AnalyticsManager;
import live.events.TrackManager;

/**
 * Each instance is immutable; behaviour depends only on actionId, so the public constants below
 * can be reused across many views.
 */
public final class SettingClickAction implements View.OnClickListener {
    /**
     * Ids 1 to 23 are the only ones with a named constant; each constant's id selects its branch
     * in onClick.
     */
    public static final SettingClickAction NO_NETWORK_SETTING_ITEM = new SettingClickAction(1);
    public static final SettingClickAction NO_NETWORK_COMMON_ITEM = new SettingClickAction(2);
    public static final SettingClickAction BIND_CAMERA_NEXT = new SettingClickAction(3);
    public static final SettingClickAction REPORT_BIND_FAILED = new SettingClickAction(4);
    public static final SettingClickAction SET_DEVICE_NAME = new SettingClickAction(5);
    public static final SettingClickAction DEVICE_VOICE_SETTING = new SettingClickAction(6);
    public static final SettingClickAction LIGHT_MANAGE = new SettingClickAction(7);
    public static final SettingClickAction NOTIFICATION_SETTING = new SettingClickAction(8);
    public static final SettingClickAction SDCARD_FORMAT_CANCEL = new SettingClickAction(9);
    public static final SettingClickAction BASE_VIDEO_FIRST = new SettingClickAction(10);
    public static final SettingClickAction BASE_VIDEO_SECOND = new SettingClickAction(11);
    public static final SettingClickAction LIVE_VIDEO = new SettingClickAction(12);
    public static final SettingClickAction LIVE_VIDEO_HIDE = new SettingClickAction(13);
    public static final SettingClickAction GUIDE_FIRST_JUMP = new SettingClickAction(14);
    public static final SettingClickAction GUIDE_FIRST_COMPLETE = new SettingClickAction(15);
    public static final SettingClickAction AUDIO_DIALOG = new SettingClickAction(16);
    public static final SettingClickAction DRIVEWAY_AUDIO_DIALOG = new SettingClickAction(17);
    public static final SettingClickAction DEMO_BASE_VIDEO_FIRST = new SettingClickAction(18);
    public static final SettingClickAction DEMO_BASE_VIDEO_SECOND = new SettingClickAction(19);
    public static final SettingClickAction DEMO_LIVE_VIDEO = new SettingClickAction(20);
    public static final SettingClickAction DEMO_LIVE_VIDEO_HIDE = new SettingClickAction(21);
    public static final SettingClickAction SECURITY_DISPATCH = new SettingClickAction(22);
    public static final SettingClickAction SECURITY_PIN_CODE = new SettingClickAction(23);
    /**
     * Id 0 is the only id that returns before any branch is tested, giving a listener that ignores
     * clicks.
     */
    public static final SettingClickAction NOOP_ACTION = new SettingClickAction(0);
    /**
     * Public and final: read by onClick on every click and never changed after construction.
     */
    public final int actionId;

    /**
     * Accepts any int; ids outside 0 to 22 end in the final else branch of onClick, the one used
     * by id 23.
     */
    public SettingClickAction(int i) {
        this.actionId = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        if (i == 0) {
            return;
        }
        // Ids 1 and 2 show the same localized no-network toast; they differ only in the item class
        // whose constant is read first.
        if (i == 1) {
            int loadingIdle = SettingItemView.LOADING_IDLE;
            // The text is resolved from the string resource through ResourceHelper's configDevice
            // before ToastUtils shows it briefly.
            String text = ResourceHelper.INSTANCE.resConfig(R.string.no_network_cannot_set).configDevice();
            ToastUtils.showShort(text);
        } else if (i == 2) {
            int initialValue = CommonSettingItemView.INITIAL_VALUE;
            String text = ResourceHelper.INSTANCE.resConfig(R.string.no_network_cannot_set).configDevice();
            ToastUtils.showShort(text);
        } else if (i != 3) {
            if (i == 4) {
                // Id 4 reports a failed bind: the segmentation map for the old-wifi-delete
                // add-camera event is filled with result false and the current bind code, then
                // wrapped by BindConfig.withBindCommon before being sent.
                final CountlyTrackManager trackManager = TrackManager.get();
                final HashMap<String, Object> segmentation = trackManager.getSegmentation(TrackManager.AddCameraEvents.oldWifiDelete);
                segmentation.put("result", "false");
                segmentation.put("bind_code", DeviceViewModel.Companion.getSBindCode());
                trackManager.reportEvent(BindConfig.withBindCommon(segmentation));
            } else if (i == 5) {
                int defaultValue = SetDeviceNameActivity.DEFAULT_VALUE;
            } else if (i == 6) {
                int defaultValue = DeviceVoiceSettingActivity.DEFAULT_VALUE;
                return;
            } else if (i == 7) {
                int defaultValue = LightManageActivity.DEFAULT_VALUE;
                return;
            } else if (i == 8) {
                int defaultValue = NotificationSettingActivity.DEFAULT_FLAG;
                return;
            } else if (i == 9) {
                int defaultValue = SdcardManageActivity.DEFAULT_VALUE;
                // The cancel click for sdcard formatting is traced only when getApConn reports
                // false; with an AP connection nothing is recorded.
                if (!WelroVoManager.Companion.getINSTANCE().getApConn()) {
                    EventDispatcher trackInstance = AnalyticsManager.getInstance().getTrackInstance(EventRecorderRegistry.class);
                    trackInstance.trace("sdcardFormatClickCancel");
                }
            } else if (i == 10) {
                AddxBaseVideoView.VideoViewCallbacks videoViewCallbacks = AddxBaseVideoView.companion;
            } else if (i == 11) {
                AddxBaseVideoView.VideoViewCallbacks videoViewCallbacks = AddxBaseVideoView.companion;
            } else if (i == 12) {
                int defaultValue = LiveAddxVideoView.DEFAULT_VALUE;
                return;
            } else if (i == 13) {
                int defaultValue = LiveAddxVideoView.DEFAULT_VALUE;
                // GONE hides the clicked view, which stops taking layout space; id
                // 21 does the same for the demo live view.
                view.setVisibility(View.GONE);
                return;
            } else if (i == 14) {
                int defaultValue = ThemeGuideHolder.GuidePageFragment.DEFAULT_VALUE;
                // Ids 14 and 15 each post a distinct string on the default RxBus, so a subscriber
                // tells the two guide actions apart only by the string's content.
                RxBus.getDefault().post("guide_page_first_jump");
                return;
            } else if (i == 15) {
                int defaultValue = ThemeGuideHolder.GuidePageFragment.DEFAULT_VALUE;
                RxBus.getDefault().post("guide_page_first_complete");
                return;
            } else if (i == 16) {
                int defaultFlag = AudioDialog.DEFAULT_FLAG;
                return;
            } else if (i == 17) {
                int defaultValue = DrivewayAudioDialog.DEFAULT_VALUE;
                return;
            } else if (i == 18) {
                DemoBaseVideoView.DemoVideoViewCallbacks demoVideoViewCallbacks = DemoBaseVideoView.companion;
            } else if (i == 19) {
                DemoBaseVideoView.DemoVideoViewCallbacks demoVideoViewCallbacks = DemoBaseVideoView.companion;
            } else if (i == 20) {
                int defaultValue = DemoLiveVideoView.DEFAULT_VALUE;
                return;
            } else if (i == 21) {
                int defaultValue = DemoLiveVideoView.DEFAULT_VALUE;
                view.setVisibility(View.GONE);
                return;
            } else if (i == 22) {
                int defaultValue = SecurityDispatchActivity.DEFAULT_VALUE;
                // Ids 22 and 23 both call WeApplication.removeALLActivity, so they share one
                // visible effect.
                WeApplication.removeALLActivity();
            } else {
                int defaultBusinessType = SecuritySettingPinCodeCreateActivity.DEFAULT_BUSINESS_TYPE;
                WeApplication.removeALLActivity();
            }
        } else {
            // Reached only for id 3, via the inverted test above.
            BindCameraNextActivity.Companion companion = BindCameraNextActivity.Companion;
        }
    }
}
