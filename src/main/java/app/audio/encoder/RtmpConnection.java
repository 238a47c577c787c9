/*
 * Wraps a native RTMP handle from RtmpJni.init. Every send passes that handle along, so connect
 * must succeed before any send, and each send returns the native result unchanged.
 */
package app.audio.encoder;

import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.RtmpJni;

public final class RtmpConnection {

    private long handle;

    public static RtmpConnection newInstance() {
        return new RtmpConnection();
    }

    public int connect(String url,int timeOut) {
        handle = RtmpJni.init(url,timeOut);
        // A zero handle means failure and gives -1; any other handle gives 0, which connectRtmp
        // treats as success.
        return handle != 0 ? 0 : -1;
    }

    public int sendAac(byte[] buffer, int size, long timestamp) {
        return RtmpJni.sendAac(handle, buffer, size, timestamp);
    }

    public int sendAmr(byte[] buffer, int size, long timestamp) {
        return RtmpJni.sendAmr(handle, buffer, size, timestamp);
    }

    public int sendAacSpec(byte[] buffer, int size) {
        return RtmpJni.sendAacSpec(handle, buffer, size);
    }

    public int sendAmrData(byte[] buffer, int size, long timestamp) {
        return RtmpJni.sendPcm(handle, buffer, size, timestamp);
    }


    public int sendPcm(byte[] buffer, int size, long timestamp) {
        return RtmpJni.sendPcm(handle, buffer, size, timestamp);
    }

    public int stop() {
        try {
            return RtmpJni.stop(handle);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The handle is reset in finally even if the native stop throws; in that case the
            // method returns 0.
            handle = 0;
        }
        return 0;
    }
}
