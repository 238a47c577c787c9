/*
 * Talk-back for the ijk live player: pushes the phone's microphone to the camera's audio URL
 * through a MediaPublisher (RTSP when the URL says so, RTMP otherwise, AAC frames). startPush sets
 * the publisher up and connects it once; the mic is then switched on and off, and stopPush
 * disconnects and lets the next startPush connect again.
 */
package app.live;

import android.content.Context;
import android.media.AudioFormat;
import android.os.Handler;
import android.os.Looper;

import com.ai.addx.model.DeviceBean;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.AudioMimeType;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.TransferProtocol;
import com.belvovia.common.utils.LogUtils;

import app.audio.encoder.AudioEncodeConfig;
import app.audio.encoder.MediaPublisher;
import app.player.Player2;

public final class MicAudioPusher {
    private static final String TAG = "MicAudioPusher";

    public final DeviceBean device;
    public final String audioUrl;
    private MediaPublisher publisher;
    private boolean started;

    public MicAudioPusher(DeviceBean device, String audioUrl) {
        this.device = device;
        this.audioUrl = audioUrl;
    }

    public void startPush(Context context) {
        if (started) {
            return;
        }
        TransferProtocol protocol = audioUrl != null && audioUrl.startsWith("rtsp")
                ? TransferProtocol.RTSP : TransferProtocol.RTMP;
        AudioEncodeConfig config = new AudioEncodeConfig.Builder()
                .setUrl(audioUrl)
                .setTransferProtocol(protocol)
                .setOutputAudioFormat(AudioMimeType.AAC)
                .setAudioChannel(AudioFormat.CHANNEL_IN_MONO)
                .build();
        publisher = MediaPublisher.newInstance(config);
        publisher.init(context);
        publisher.startConnect(new Handler(Looper.getMainLooper(), msg -> {
            LogUtils.d(TAG, "push state " + msg.what + " for " + (device == null ? "" : device.getSerialNumber()));
            return true;
        }), context);
        started = true;
    }

    public void setOnMicFrameListener(Player2 listener) {
        if (publisher != null) {
            publisher.setOnMicFrameListener(listener);
        }
    }

    public void setMicEnable(boolean enable) {
        if (publisher != null) {
            publisher.setMicEnable(enable);
        }
    }

    public void stopPush(boolean release) {
        if (publisher != null && started) {
            publisher.disconnect();
        }
        started = false;
        if (release) {
            publisher = null;
        }
    }
}
