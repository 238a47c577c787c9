/*
 * Routes a click on one of the live view's control buttons to an action, picked by the action code
 * given at construction, so one class serves several buttons. Codes 1 to 4 open sharing, open
 * settings, switch audio and ring. Code 0 opens the library or, for an AP device, SD playback, and
 * any other code runs light. Every branch reads the device from getDataSourceBean at click time
 * rather than caching it.
 */
package app.audio;

import android.app.Activity;
import android.view.View;

import ap.connect.WelroVoManager;
import ap.connect.LocalWebSocketClient;
import app.cache2.FunJumpHelper;
import app.util.ToastUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;
import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so each instance always runs the same branch for every click.
     */
    public final int action;
    public final LiveAddxVideoView view;

    public ControlClickListener(LiveAddxVideoView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Although default comes first, it runs only for codes outside 0 to 4; code 5, for
            // example, calls light with a MultiCallback built with code 17.
            default: {
                LiveAddxVideoView liveAddxVideoView = this.view;
                Intrinsics.checkNotNullParameter(liveAddxVideoView, "this$0");
                liveAddxVideoView.light(new app.automation.geofence.MultiCallback(liveAddxVideoView, 17));
                return;
            }
            case 4: {
                LiveAddxVideoView liveAddxVideoView = this.view;
                Intrinsics.checkNotNullParameter(liveAddxVideoView, "this$0");
                // A ring already in progress is refused with a toast instead of starting another;
                // UiStateUpdater action 1 clears mRinging when the ring icon is reset.
                if (liveAddxVideoView.mRinging) {
                    ToastUtils.showShort(R.string.alarm_playing);
                    return;
                }
                // LiveRingListener refreshes the ring UI when the request answers and calls
                // delayRecoverRing.
                liveAddxVideoView.ring(new LiveRingListener(liveAddxVideoView));
                return;
            }
            case 3: {
                LiveAddxVideoView liveAddxVideoView = this.view;
                Intrinsics.checkNotNullParameter(liveAddxVideoView, "this$0");
                boolean z = false;
                boolean bl = true;
                DeviceBean deviceBean = liveAddxVideoView.getDataSourceBean();
                // The audio toggle is checked only when the device reports one; a null device or a
                // null liveAudioToggleOn goes straight to the mute switch below.
                if ((deviceBean != null ? deviceBean.liveAudioToggleOn : null) != null) {
                    deviceBean = liveAddxVideoView.getDataSourceBean();
                    // bl becomes true for any value other than TRUE, e.g. FALSE, and the click
                    // then opens a dialog instead of changing mute.
                    bl = deviceBean == null ? true : !Intrinsics.areEqual(deviceBean.liveAudioToggleOn, Boolean.TRUE);
                    if (bl) {
                        deviceBean = liveAddxVideoView.getDataSourceBean();
                        if (deviceBean != null) {
                            // A missing device leaves z false, so it gets the non-admin dialog.
                            z = deviceBean.isAdmin();
                        }
                        if (z) {
                            liveAddxVideoView.adminShowToOpenReceiveVoiceDialog();
                        } else {
                            liveAddxVideoView.showToOpenReceiveVoiceDialog();
                        }
                        return;
                    }
                }
                // In full screen the click changes nothing; otherwise mute is flipped to the
                // opposite of getMute().
                if (!liveAddxVideoView.getMIsFullScreen()) {
                    liveAddxVideoView.setMuteState(!liveAddxVideoView.getMute());
                }
                return;
            }
            case 2: {
                LiveAddxVideoView liveAddxVideoView = this.view;
                Intrinsics.checkNotNullParameter(liveAddxVideoView, "this$0");
                liveAddxVideoView.setting();
                return;
            }
            case 1: {
                LiveAddxVideoView liveAddxVideoView = this.view;
                Intrinsics.checkNotNullParameter(liveAddxVideoView, "this$0");
                boolean bl = false;
                VideoViewCallback videoViewCallback = liveAddxVideoView.getMVideoCallBack();
                if (videoViewCallback != null) {
                    DeviceBean deviceBean = liveAddxVideoView.getDataSourceBean();
                    Intrinsics.checkNotNull(deviceBean);
                    // If the callback returns false, or no callback is set, control falls through
                    // to the built-in share page.
                    bl = videoViewCallback.toShare(deviceBean);
                }
                if (bl) return;
                Activity activity = liveAddxVideoView.getActivityContext();
                DeviceBean dataSourceBean = liveAddxVideoView.getDataSourceBean();
                Intrinsics.checkNotNull(dataSourceBean);
                FunJumpHelper.jumpToSharePage(activity, dataSourceBean);
                return;
            }
            case 0: 
        }
        // Reached only for action 0, whose case label is empty and falls out of the switch.
        LiveAddxVideoView liveAddxVideoView = this.view;
        Intrinsics.checkNotNullParameter(liveAddxVideoView, "this$0");
        // Devices that are not AP devices open the library through the host callback; with no
        // callback set the click does nothing.
        if (!WelroVoManager.Companion.getINSTANCE().isWelroVo(liveAddxVideoView.getDataSourceBean())) {
            VideoViewCallback videoViewCallback = liveAddxVideoView.getMVideoCallBack();
            if (videoViewCallback != null) {
                DeviceBean deviceBean = liveAddxVideoView.getDataSourceBean();
                Intrinsics.checkNotNull(deviceBean);
                videoViewCallback.toLibrary(deviceBean);
            }
            return;
        }
        LocalWebSocketClient localWebSocketClient = LocalWebSocketClient.Companion.getINSTANCE();
        DeviceBean deviceBean = liveAddxVideoView.getDataSourceBean();
        String userSn = deviceBean == null ? null : deviceBean.getUserSn();
        Intrinsics.checkNotNull(userSn);
        // When the local socket is logged in for this user SN, any live play or preparation is
        // stopped first, then SD playback opens.
        if (localWebSocketClient.isLogined(userSn)) {
            if (liveAddxVideoView.isPlaying() || liveAddxVideoView.isPrepareing()) {
                liveAddxVideoView.stopPlay();
            }
            FunJumpHelper.jumpToPlayback(liveAddxVideoView.getContext(), liveAddxVideoView.getDataSourceBean());
            return;
        }
        // Without a local login the host is asked to connect to the AP device, identified by the
        // same user SN.
        VideoViewCallback videoViewCallback = liveAddxVideoView.getMVideoCallBack();
        if (videoViewCallback != null) {
            DeviceBean dataSourceBean = liveAddxVideoView.getDataSourceBean();
            String apUserSn = dataSourceBean != null ? dataSourceBean.getUserSn() : null;
            Intrinsics.checkNotNull(apUserSn);
            videoViewCallback.toConnectWelroVo(apUserSn);
        }
    }
}
