/*
 * Routes each PCM buffer from the gatherer according to the configured output. For PCM output, the
 * buffer goes to RTMP with a wall-clock timestamp and then to the mic listener. For any other
 * output, it goes into the encoder, whose frames EncoderOutputListener handles. Buffers that
 * arrive while publishing is false are dropped.
 */
package app.audio.encoder;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.AudioMimeType;

import app.player.Player2;

/**
 * 麦克风录制监听
 */
public final class GathererDataListener implements AudioGatherer.GathererCallback {

    private final MediaPublisher publisher;

    public GathererDataListener(MediaPublisher publisher){
        this.publisher = publisher;
    }

    /**
     *  @param data     pcm音频
     */
    @Override
    public void onGathererData(final byte[] data) {
        if (publisher.publishing) {
            if (publisher.config.outputAudioFormat == AudioMimeType.PCM) {
                publisher.rtmp.sendPcm(data, data.length, System.currentTimeMillis());
                // If the player has been collected, only the RTMP send happens for this buffer.
                Player2 player = publisher.micListener.get();
                if (player != null) {
                    player.onMicFrame(data);
                }
                LogUtils.d("MediaPublisher", "onGathererData----- " + data.length);
            } else {
                publisher.encoder.putAudioData(data);
            }
        }
    }
}
