/*
 * A keepalive run on a pool thread by setMicEnable while the mic is off. It sends 16 zero bytes
 * over the configured transport every two seconds, with timestamp 0. It keeps running only while
 * both publishing and emptyDataRunning are true, so clearing either flag ends it after at most one
 * sleep.
 */
package app.audio.encoder;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.AudioMimeType;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.TransferProtocol;

/**
 * 麦克风关闭时定时发送空数据，以免服务器认为断开连接
 */
public final class EmptyDataSender implements Runnable{

    private final MediaPublisher publisher;

    public EmptyDataSender(MediaPublisher publisher){
        this.publisher = publisher;
    }

    @Override
    public void run() {
        // Both flags are volatile and are re-read on each pass, so changes made on other threads
        // are seen.
        while (publisher.publishing && publisher.emptyDataRunning) {
            byte[] emptyData = new byte[16];
            // PCM and AMR silence always goes through rtmp, whatever the protocol.
            if (publisher.config.outputAudioFormat == AudioMimeType.PCM) {
                emptyData = new byte[16];
                publisher.rtmp.sendPcm(emptyData, emptyData.length, 0);
            } else if (publisher.config.outputAudioFormat == AudioMimeType.AAC) {
                emptyData = new byte[16];
                // AAC over RTSP gets an ADTS header like real frames; AAC over any other protocol
                // except RTMP sends nothing but still sleeps.
                if (publisher.config.transferProtocol == TransferProtocol.RTSP) {
                    byte[] packets = publisher.encoder.addADTStoPacket(emptyData, emptyData.length);
                    publisher.pusher.push(packets, 0, packets.length, 0, 0);
                } else if (publisher.config.transferProtocol == TransferProtocol.RTMP) {
                    publisher.rtmp.sendAac(emptyData, emptyData.length, 0);
                }
            } else if (publisher.config.outputAudioFormat == AudioMimeType.AMR) {
                emptyData = new byte[16];
                publisher.rtmp.sendAmr(emptyData, emptyData.length, 0);
            }
            LogUtils.d("sendEmptyData", emptyData);
            try {
                // An interrupt is only printed; the loop continues while both flags hold.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    
}
