/*
 * Common contract for per-device players; PlayerManager stores WebrtcPlayerWrap and IjkVideoPlayer
 * instances under it. A player is bound to a device with setDataSource and given a surface and a
 * listener. It is then driven through live view, SD-card playback, recording, snapshots and device
 * controls such as PTZ, light, alarm and preset points. Most results arrive through callback
 * arguments rather than return values; startRecord also returns a String.
 */
package app.player;

import android.view.SurfaceView;

import androidx.annotation.Nullable;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.response.PreLocationResponse;
import com.ai.addxbase.IDeviceClient;

import java.util.List;

import media.player.bridge.BooleanHolder;
import media.player.bridge.RecordListCallback;
import media.player.bridge.ResultCallback;
import media.player.bridge.VideoInfoCallback;

public interface Player2 {

    void setDataSource(DeviceBean deviceBean);

    PlayerStatInfo getPlayerStatInfo();

    void setRenderView(SurfaceView surfaceView);

    void setListener(PlayerListener listener);

    void setVolume(float volume);

    void startLive(String liveStreamSeesion, BooleanHolder result);

    void stopLive();

    void setPtz (@Nullable Float horizontalAngle, @Nullable Float verticalAngle, ResultCallback result);

    void setWhiteLight(Boolean isOn, ResultCallback result);

    void setAlarm(ResultCallback result);

    void setPreLocationPoint(String serialNumber, ResultCallback result);

    void getPreLocationPoints(String serialNumber, IDeviceClient.Callback2<List<PreLocationResponse.PreLocationData.PreLocationEntry>> result);

    void addPreLocationPoint(String serialNumber, String name, IDeviceClient.Callback2<String> result);

    void deletePreLocationPoint(String serialNumber, int pointId, IDeviceClient.Callback2<Object> result);

    void setResolution(String resolution, ResultCallback result);

    void dayHasVideo(SdcardPlaybackEntry entry, VideoInfoCallback result);

    void getSDVideoList(SdcardPlaybackEntry entry, RecordListCallback result);

    void setKeepAlive();

    void startSdcard(long timeStamp);

    void stopSdcard(int type);

    String startRecord(ResultCallback result);

    void stopRecord(ResultCallback result);

    void screenShot(BitmapCallback result);

    void switchHandsetAndSpeaker(Boolean mode);

    void audioEnable(boolean enable);

    void speakEnable(boolean enable);

    void onMicFrame(byte[] frame);

    /**
     * Returns boxed Booleans; PlayerManager.stopOther reads this and isPlaying to decide which
     * players to stop.
     */
    Boolean isPreparing();

    Boolean isPlaying();

    void release();
}
