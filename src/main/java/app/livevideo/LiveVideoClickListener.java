/*
 * Dispatches clicks from the live video view's controls by an action code fixed at construction.
 * The actions are playback or the library, user management, settings, the live audio toggle,
 * ringing the device, and the light. Each branch reads the device from the view's data source at
 * click time rather than holding it, and the user-management and settings branches set AppState
 * flags before leaving the view.
 */
package app.livevideo;

import android.content.Intent;
import android.view.View;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.AccountManager;
import com.evvera.iot.module.ipc.content.IpcUserManageActivity;
import com.evvera.iot.module.ipc.content.videoview.DemoBaseVideoView;
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;
import com.xsense.security.R;

import java.util.Objects;

import ap.connect.WelroVoManager;
import ap.connect.LocalWebSocketClient;
import com.ai.addx.model.response.BaseResponse;
import app.activation.CallbackRouter;
import app.audio.VideoViewCallback;
import app.cache2.FunJumpHelper;
import app.util.ToastUtils;
import app.util.AppState;

public final class LiveVideoClickListener implements View.OnClickListener {
    public final int action;
    public final DemoLiveVideoView liveView;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // For an AP device, playback needs a logged-in local socket session for the
                // device's user serial. requireNonNull throws if the view has no device or the
                // device has no user serial. When not logged in, the callback is asked to connect
                // instead, and nothing happens if no callback is set.
                if (WelroVoManager.Companion.getINSTANCE().isWelroVo(liveView.getDataSourceBean())) {
                    LocalWebSocketClient<BaseResponse> client = LocalWebSocketClient.Companion.getINSTANCE();
                    DeviceBean dataSourceBean = liveView.getDataSourceBean();
                    String userSn = dataSourceBean != null ? dataSourceBean.getUserSn() : null;
                    Objects.requireNonNull(userSn);
                    if (client.isLogined(userSn)) {
                        // A stream that is playing or still preparing is stopped first; an idle
                        // one is left alone.
                        if (liveView.isPlaying() || liveView.isPrepareing()) {
                            liveView.stopPlay();
                        }
                        FunJumpHelper.jumpToPlayback(liveView.getContext(), liveView.getDataSourceBean());
                        break;
                    } else {
                        VideoViewCallback mVideoCallBack = liveView.getMVideoCallBack();
                        if (mVideoCallBack != null) {
                            DeviceBean dataSourceBean1 = liveView.getDataSourceBean();
                            String apUserSn = dataSourceBean1 != null ? dataSourceBean1.getUserSn() : null;
                            Objects.requireNonNull(apUserSn);
                            mVideoCallBack.toConnectWelroVo(apUserSn);
                            break;
                        }
                    }
                } else {
                    // Other devices go to the library through the callback. With no callback the
                    // click does nothing; with a callback but no device, requireNonNull throws.
                    VideoViewCallback mVideoCallBack2 = liveView.getMVideoCallBack();
                    if (mVideoCallBack2 != null) {
                        DeviceBean dataSourceBean2 = liveView.getDataSourceBean();
                        Objects.requireNonNull(dataSourceBean2);
                        mVideoCallBack2.toLibrary(dataSourceBean2);
                    }
                    break;
                }
                break;
            case 1: {
                DemoBaseVideoView videoView = this.liveView;
                DeviceBean dataSourceBean = videoView.getDataSourceBean();
                // Only the admin, whose admin id equals the signed-in user id, reaches user
                // management, and others get nothing. The flag is set before the activity starts,
                // and the serial extra is null when the device is missing.
                boolean isAdmin = dataSourceBean != null && dataSourceBean.getAdminId() == AccountManager.getInstance().getUserId();
                if (isAdmin) {
                    AppState.needShowQrDialog = true;
                    Intent intent = new Intent(videoView.getActivityContext(), IpcUserManageActivity.class);
                    DeviceBean dataSourceBean2 = videoView.getDataSourceBean();
                    intent.putExtra("ipc_sn", dataSourceBean2 != null ? dataSourceBean2.getSerialNumber() : null);
                    videoView.getActivityContext().startActivity(intent);
                    break;
                }
                break;
            }
            case 2:
                // The flag is set and playback stopped before settings open.
                AppState.needQueryDeviceInfo = true;
                liveView.stopPlay();
                liveView.setting();
                break;
            case 3: {
                DemoBaseVideoView videoView = this.liveView;
                DeviceBean dataSourceBean3 = videoView.getDataSourceBean();
                // When liveAudioToggleOn is set but not TRUE, a dialog replaces the mute toggle,
                // with the admin variant for admins. For example, a false toggle with an admin
                // calls adminShowToOpenReceiveVoiceDialog and leaves mute untouched.
                if ((dataSourceBean3 != null ? dataSourceBean3.liveAudioToggleOn : null) != null) {
                    DeviceBean dataSourceBean5 = videoView.getDataSourceBean();
                    if (dataSourceBean5 != null ? !Boolean.TRUE.equals(dataSourceBean5.liveAudioToggleOn) : true) {
                        DeviceBean dataSourceBean6 = videoView.getDataSourceBean();
                        boolean isAdmin2 = dataSourceBean6 != null && dataSourceBean6.isAdmin();
                        if (isAdmin2) {
                            videoView.adminShowToOpenReceiveVoiceDialog();
                            break;
                        } else {
                            videoView.showToOpenReceiveVoiceDialog();
                            break;
                        }
                    }
                }
                // Reached when the toggle is null or TRUE. Mute flips only outside full screen:
                // mute true outside full screen becomes false, while in full screen the click does
                // nothing.
                if (!videoView.getMIsFullScreen()) {
                    videoView.setMuteState(!videoView.getMute());
                    break;
                }
                break;
            }
            case 4:
                // A running alarm blocks a new ring and shows a toast instead. Otherwise a
                // RingStateListener for this view is passed to ring.
                if (liveView.mRinging) {
                    ToastUtils.showShort(R.string.alarm_playing);
                    break;
                } else {
                    liveView.ring(new RingStateListener(liveView));
                    break;
                }
            default:
                // Any code above 4, or a negative one, calls light with a CallbackRouter built
                // from the view and code 18.
                liveView.light(new CallbackRouter(liveView, 18));
                break;
        }
    }

    public LiveVideoClickListener(DemoLiveVideoView demoLiveVideoView, int i) {
        this.action = i;
        this.liveView = demoLiveVideoView;
    }
}
