/*
 * Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media:ijkplayer-java, not served by any
 * registry), an FFmpeg-based native player. Without the native library nothing can be decoded:
 * options are accepted and dropped, and prepareAsync() reports an error
 * (MEDIA_ERROR_UNKNOWN) through the OnErrorListener, so the app takes its failure path. It never
 * plays, so isPlaying() is false.
 */
package tv.danmaku.ijk.media.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {

    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    /** FourCC of the RV32 overlay format. */
    public static final int SDL_FCC_RV32 = 0x32335652;
    private static final int MEDIA_ERROR_UNKNOWN = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private OnErrorListener onErrorListener;

    public void setOption(int category, String name, long value) {
    }

    public void setOption(int category, String name, String value) {
    }

    public void setAudioStreamType(int streamType) {
    }

    public void setVolume(float left, float right) {
    }

    public void setOnNativeInvokeListener(OnNativeInvokeListener listener) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    public void prepareAsync() {
        if (dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onErrorListener != null) {
                    onErrorListener.onError(IjkMediaPlayer.this, MEDIA_ERROR_UNKNOWN, 0);
                }
            }
        });
    }

    public boolean isPlaying() {
        return false;
    }

    public void pause() {
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        dataSource = null;
    }

    public void release() {
        reset();
        onErrorListener = null;
    }

    /** Records the played stream to a file; with nothing played there is nothing to record. */
    public void startRecordJ(String path) {
    }

    public void stopRecordJ() {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    public void setOnDownloadSpeedUpdateListener(OnDownloadSpeedUpdateListener listener) {
    }

    /** Called by the native player before it opens a stream or segment. */
    public interface OnNativeInvokeListener {
        boolean onNativeInvoke(int what, Bundle args);
    }
}
