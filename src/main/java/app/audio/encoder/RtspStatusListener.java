/*
 * Turns RTSP pusher status codes into publisher state and handler messages, as connectRtmp does
 * for RTMP. Code 2 sets publishing, code 5 marks the publisher connected and sends message 1, and
 * code 3 marks it disconnected and sends message 2. Every other code is only logged with its
 * description.
 */
package app.audio.encoder;

import android.os.Handler;

import com.belvovia.common.utils.LogUtils;

import org.easydarwin.push.InitCallback;

public final class RtspStatusListener implements InitCallback {

    private final MediaPublisher publisher;
    private final Handler handler;

    public RtspStatusListener(MediaPublisher publisher,Handler handler){
        this.publisher = publisher;
        this.handler = handler;
    }

    @Override
    public void onCallback(int index) {
        String data = "";
        if (index == 6) {
            data = "connectRtsp断开连接";
        } else if (index == 5) {
            data = "connectRtsp推流中";
            // The handler is used without a null check, so connectRtsp must be given a non-null
            // handler.
            publisher.connected.getAndSet(true);
            handler.sendEmptyMessage(1);
        } else if (index == 4) {
            data = "connectRtsp连接异常中断";
        } else if (index == 3) {
            data = "connectRtsp连接失败";
            publisher.connected.getAndSet(false);
            handler.sendEmptyMessage(2);
        } else if (index == 2) {
            data = "connectRtsp连接成功";
            // publishing turns true at code 2, while connected and message 1 wait for code 5, so
            // audio can flow before the handler is told.
            publisher.publishing = true;
        } else if (index == 1) {
            data = "connectRtsp连接中";
        } else if (index == 0) {
            data = "connectRtsp未开始";
        } else if (index == -1) {
            data = "connectRtsp无效Key";
        } else if (index == -3) {
            data = "connectRtsp进程名称长度不匹配";
        } else if (index == -6) {
            data = "connectRtsp平台不匹配";
        } else if (index == -7) {
            data = "connectRtsp授权使用商不匹配";
        }
        LogUtils.e("MediaPublisher", "connectRtsp-----" + data + RtspStatusListener.this);
    }
}
