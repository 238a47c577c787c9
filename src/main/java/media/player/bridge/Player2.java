/*
 * Operations on the player for one device, created and cached by PlayerController.createPlayer.
 * Asynchronous requests report through ResultCallback or a typed callback. Events arrive through
 * listeners registered by the set…Listener methods. PlayerController calls release from
 * destroyPlayer, and stopLive(20) from stopAll and stopOther.
 */
package media.player.bridge;

import com.a4x.player.A4xCommonEntity;
import com.a4x.player.A4xVideoViewRender;

public interface Player2 {
    void PTZControl(float x, float y, ResultCallback callback);

    void addPreset(String value, String name, ResultCallback callback);

    void audioEnable(boolean enable);

    void autoResolutionSwitchEnable(boolean enable);

    void changeVoice(A4xCommonEntity.VoiceEffects voiceEffects);

    void closeSignalSocket();

    void createRtcConnection(BooleanHolder option, ResultCallback callback);

    /**
     * Results arrive as a VideoInfoList parsed from the videoInfo JSON array.
     */
    void dayHasRecord(long startTime, long endTime, VideoInfoCallback callback);

    void deletePreset(String value, int index, ResultCallback callback);

    int getPlayerState();

    void getPreset(String value, ResultCallback callback);

    /**
     * Results arrive as a VideoSliceList holding TimeSlice entries plus the earliest slice.
     */
    void getRecordFileList(long startTime, long endTime, RecordListCallback callback);

    void initAPMode(String name, String value);

    /**
     * After destroyPlayer calls this, the controller drops its reference, so createPlayer builds a
     * fresh instance for that sn.
     */
    void release();

    /**
     * The bitmap is delivered through ScreenshotCallback.complete, separately from the int
     * returned here.
     */
    int screenshot(ScreenshotCallback callback);

    int sendSignalMessage(byte[] data, int type, Boolean flag);

    void setAPToken(String token);

    void setDecodeVideoListener(DecodeFrameListener listener);

    void setDevDataPushListener(DevicePushListener listener);

    void setDeviceModel(StringArrayHolder model);

    void setEncodeVideoListener(EncodeFrameListener listener);

    void setKeepalive();

    void setLocalAudioListener(LocalAudioListener listener);

    void setLogLevel(int level, String tag);

    void setLogReportListener(ReportListener listener);

    void setPlayerStateListener(PlayerListener listener);

    void setPreset(String value, ResultCallback callback);

    void setRenderView(A4xVideoViewRender view);

    void setResolution(String resolution, ResultCallback callback);

    void setSignalMessageListener(SignalListener listener);

    void setVolume(double volume);

    void setWhiteLight(Boolean on, ResultCallback callback);

    void speakEnable(boolean enable);

    void startLive(String value, BooleanHolder option);

    void startPlayback(long startTime);

    int startRecord(String path, ResultCallback callback);

    void stopLive(int reason);

    void stopPlayback(int reason);

    void stopRecord(ResultCallback callback);

    void switchHandsetAndSpeaker(Boolean speaker);

    void triggerAlarm(ResultCallback callback);
}
