/*
 * Sends each encoded frame to the transport chosen in config. RTMP dispatches by codec, P2P only
 * logs, and every other protocol pushes through the RTSP pusher after an ADTS header is added. The
 * frame timestamp audioSent is divided by 1000 before sending, so 2500000 becomes 2500.
 */
package app.audio.encoder;

import android.content.Context;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.TransferProtocol;

/**
 * 编码输出监听
 */
public final class EncoderOutputListener implements AudioEncoder.AudioFrameCallback {

    private final MediaPublisher publisher;

    public EncoderOutputListener(MediaPublisher publisher, Context context){
        this.publisher = publisher;
    }

    @Override
    public void onOutputFrame(byte[] data, long audioSent) {
        LogUtils.d("MediaPublisher", "outputFrame--------" + data.length);
        if (publisher.config.transferProtocol == TransferProtocol.RTMP) {
            LogUtils.d("MediaPublisher", "outputFrame-----sendByRtmp---" + data.length);
            //rtmp推流，发送rtmp数据
            switch (publisher.config.outputAudioFormat) {
                case AAC:
                    // A 2-byte frame is sent through sendAacSpec with no timestamp; every other
                    // length goes out as an AAC data frame.
                    if (data.length == 2) {
                        publisher.rtmp.sendAacSpec(data, 2);
                    } else {
                        publisher.rtmp.sendAac(data, data.length, audioSent / 1000);
                    }
                    break;
                case AMR:
                    publisher.rtmp.sendAmr(data, data.length, audioSent / 1000);
                    break;
                default:
                    break;
            }
        } else if (publisher.config.transferProtocol == TransferProtocol.P2P) {
            LogUtils.e("MediaPublisher", "mConfig.transferProtocol == TransferProtocol.P2P");
        } else {
            //rtsp推流加aac头
            byte[] adtsData = publisher.encoder.addADTStoPacket(data, data.length);
            publisher.pusher.push(adtsData, 0, adtsData.length, audioSent / 1000, 0);
        }
    }
}
