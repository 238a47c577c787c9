/*
 * Publishes microphone audio to a server over RTMP or RTSP. init must run first: it creates the
 * RTMP connection and the gatherer, and the encoder too unless the output is PCM, and it wires
 * their callbacks back to this object. startConnect then connects on a pool thread and reports the
 * result through the handler. Captured PCM goes through GathererDataListener, either straight to
 * RTMP or into the encoder, whose frames EncoderOutputListener sends on. The public fields are
 * shared with those listeners and with EmptyDataSender, and the publishing and emptyDataRunning
 * flags gate their work across threads.
 */
package app.audio.encoder;

import android.content.Context;
import android.media.AudioFormat;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.ThreadPools;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.AudioMimeType;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.TransferProtocol;

import app.player.Player2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.easydarwin.push.EasyPusher;

public final class MediaPublisher {
    /**
     * Set true when the handler gets message 1 and false with messages 2 and 3; setMicEnable reads
     * it to decide whether to start the empty-data keepalive.
     */
    public AtomicBoolean connected = new AtomicBoolean(false);

    /**
     * Becomes true only after a successful RTMP connect or RTSP status 2; while false,
     * GathererDataListener drops audio and EmptyDataSender stops.
     */
    public volatile boolean publishing;
    public volatile boolean emptyDataRunning;

    /**
     * GathererDataListener dereferences this in PCM mode, so setOnMicFrameListener must be called
     * before PCM capture starts.
     */
    public WeakReference<Player2> micListener;

    public Handler handler;

    public RtmpConnection rtmp;

    public AudioGatherer gatherer;

    public AudioEncoder encoder;

    public EasyPusher pusher;

    public AudioGatherer.AudioDevice audioDevice;

    public AudioEncodeConfig config;

    /**
     * Taken when startConnect is called and used only to log how long the RTMP connect took.
     */
    public long startTime;

    public MediaPublisher(AudioEncodeConfig config) {
        this.config = config;
    }

    /**
     * 开始连接流
     */
    public void startConnect(final Handler handler, final Context context) {
        startTime = SystemClock.elapsedRealtime();
        this.handler = handler;
        // A repeat call while already publishing returns without connecting, but the handler field
        // has already been replaced.
        if (publishing) {
            LogUtils.e("connect failed  return dur to isPublish=" + publishing);
            return;
        }
        // The caller's thread does not wait for the connection; the outcome arrives only as
        // handler messages, and protocols other than RTMP and RTSP do nothing here.
        ThreadPools.CACHED_POOL.execute(new Runnable() {
            @Override
            public void run() {
                switch (config.transferProtocol) {
                    case RTMP:
                        connectRtmp(handler);
                        break;
                    case RTSP:
                        connectRtsp(handler, context);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Needs rtmp from init. A negative connect result sends message 2, and success sends 1;
     * connected is updated only when a handler is present.
     */
    private void connectRtmp(Handler statusHandler) {
        //RTMP推流，连接并初始化RTMP
        int connectState = rtmp.connect(config.url, config.timeOut);
        if (connectState < 0) {
            Log.d("MediaPublisher", "connectRtmp连接失败");
            if (statusHandler != null) {
                connected.getAndSet(false);
                statusHandler.sendEmptyMessage(2);
            }
            return;
        }
        Log.d("MediaPublisher", "connectRtmp连接成功 ");
        long connectEndTime = SystemClock.elapsedRealtime();
        LogUtils.d("MediaPublisher", "connectServerTime-------" + (connectEndTime - startTime) + "");
        if (statusHandler != null) {
            connected.getAndSet(true);
            statusHandler.sendEmptyMessage(1);
        }
        // Set even without a handler, so audio flows whether or not anyone was told.
        publishing = true;
    }

    /**
     * 推流rtsp
     */
    private void connectRtsp(Handler statusHandler, Context context) {
        // This only starts the push; connection state arrives later through RtspStatusListener,
        // which sets publishing and connected.
        pusher = new EasyPusher();
        pusher.initPush(context, new RtspStatusListener(this, statusHandler));
        pusher.setMediaInfo(28, 25, //h264 25帧每秒
                86018,  //aac
                config.channelCount == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1, config.sampleRate, config.audioFormat);
        try {
            URI uri = new URI(config.url);
            LogUtils.e("audioUri",config.url);
            String uri_host = uri.getHost();
            int uri_port = uri.getPort();
            String uri_path = uri.getPath();
            LogUtils.e("uri_host",uri_host);
            LogUtils.e("uri_port",uri_port+"");
            if (uri_path.startsWith(File.separator)) {
                uri_path = uri_path.replaceFirst(File.separator, "");
            }
            LogUtils.e("uri_path",uri_path);
            // 始终使用RTSP默认端口554
            pusher.start(uri_host, String.valueOf(554), uri_path, 1);
        } catch (URISyntaxException e) {
            // A malformed URL is printed and reported to the handler as message 2; publishing stays
            // false.
            e.printStackTrace();
            if (statusHandler != null) {
                connected.getAndSet(false);
                statusHandler.sendEmptyMessage(2);
            }
        }
    }

    public byte[] intToByte(int num) {
        byte[] result = new byte[1];
        int temp = num;
        //将最后一个byte存入
        for (int i = result.length - 1; i >= 0; i--)
        {
            result[i] = (byte) (temp%256);
            temp = temp/256;
        }
        return result;
    }

    /**
     * 设置麦克风启用与否
     */
    public void setMicEnable(boolean enauble) {
        LogUtils.e("setMicEnable",enauble+"");
        if (!enauble) {
            // A non-null audioDevice means the mic was enabled at least once, so the gatherer and
            // encoder have something to stop.
            if (audioDevice != null) {
                if (config.outputAudioFormat != AudioMimeType.PCM) {
                    encoder.stop();
                }
                gatherer.stop();
            }
            if((config.transferProtocol != TransferProtocol.P2P)&&connected.get()){
                // The flag is set before the task is submitted so the sender's first loop check
                // passes.
                emptyDataRunning = true;
                ThreadPools.CACHED_POOL.execute(new EmptyDataSender(this));
            }
        } else {
            // Clearing this lets a running EmptyDataSender exit after its current two-second
            // sleep.
            emptyDataRunning = false;
            // The device is created once and reused; if creation returns null, capture is simply
            // not started.
            if (audioDevice == null) {
                audioDevice = gatherer.initAudioDevice(config.sampleRate, config.audioFormat,
                        config.channelCount);
            }

            if (audioDevice != null) {
                gatherer.start();
                if (config.outputAudioFormat != AudioMimeType.PCM) {
                    encoder.start();
                }
            }
        }
    }

    /**
     * 释放资源
     */
    public void disconnect() {
        // On a pool thread, this sends message 3 and drops the handler, stops the encoder,
        // keepalive, gatherer, RTSP pusher and connected RTMP session, and then releases the
        // gatherer and encoder.
        ThreadPools.CACHED_POOL.execute(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    connected.getAndSet(false);
                    handler.sendEmptyMessage(3);
                    handler = null;
                }
                if (encoder != null) {
                    encoder.stop();
                }
                emptyDataRunning= false;
                gatherer.stop();
                if (pusher != null) {
                    pusher.stop();
                }
                if (publishing && config.transferProtocol == TransferProtocol.RTMP) {
                    rtmp.stop();
                }
                handler = null;
                // Clearing this ends EmptyDataSender and makes later gatherer callbacks drop their
                // data.
                publishing = false;
                onRelease();
            }
        });
    }

    private void onRelease() {
        Log.i("MediaPublisher", "onRelease: ");
        if (null != gatherer)
            gatherer.release();

        if (null != encoder)
            encoder.release();
    }

    public static MediaPublisher newInstance(AudioEncodeConfig config) {
        return new MediaPublisher(config);
    }

    public boolean isConnected() {
        return connected.get();
    }

    /**
     * Always returns true; it must precede startConnect and setMicEnable, which use the objects
     * created here.
     */
    public boolean init(Context mContext) {
        this.rtmp = RtmpConnection.newInstance();
        this.gatherer = AudioGatherer.newInstance();
        //当不是pcm格式时，才需要编码
        if (config.outputAudioFormat != AudioMimeType.PCM) {
            this.encoder = AudioEncoder.newInstance(config);
        }
        this.gatherer.setCallback(new GathererDataListener(this));
        // The encoder exists only for non-PCM output, so only then does it get an output callback.
        if (null != encoder)
            this.encoder.setCallback(new EncoderOutputListener(this, mContext));
        return true;
    }

    /**
     * 设置麦克风数据回调
     */
    public void setOnMicFrameListener(Player2 listenser) {
        micListener = new WeakReference<>(listenser);
    }
}
