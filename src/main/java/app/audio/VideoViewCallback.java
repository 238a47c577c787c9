/*
 * Callbacks a video view sends to its host. They cover play start and stop, errors, navigation to
 * the library, settings, sharing or AP connection, full-screen changes, play state transitions and
 * raw mic frames.
 */
package app.audio;

import android.view.View;

import com.ai.addx.model.DeviceBean;

public interface VideoViewCallback {
    void onStartPlay();

    void onError(int errorCode);

    void onClickRefresh(View view);

    void toLibrary(DeviceBean bean);

    void toConnectWelroVo(String userSn);

    void onStopPlay();

    void onToSetting(DeviceBean bean);

    void onClickFullScreen(View view, DeviceBean bean);

    void onFullScreenStateChange(boolean fullScreen);

    boolean onClickUnderline(View view, DeviceBean bean);

    void onBackPressed();

    boolean onClickStart(View view, DeviceBean bean);

    void isSupportGuide();

    boolean onClickErrorTip(View view, DeviceBean bean);

    /**
     * Returning true tells ControlClickListener that the host handled sharing, so it skips its own
     * jump to the share page.
     */
    boolean toShare(DeviceBean bean);

    void onPlayStateChanged(int oldState, int newState);

    void toLimitMaxPlayerCount(boolean limited, VideoPlayer player);

    void onMicFrame(byte[] frame);

    void onGetMicPremissionSuccess();
}
