/*
 * Plays one ring tone preview at a time from a URL. playAudio replaces whatever is playing and
 * asks the PreparingHandler to prepare the new source on the main looper; playback starts once it
 * is prepared. pause stops the sound where it is, clear stops it and frees the player.
 */
package app.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.belvovia.common.utils.LogUtils;

public final class AudioPlayerManager {
    private static final String TAG = "AudioPlayerManager";
    private static AudioPlayerManager instance;

    private final PreparingHandler handler = new PreparingHandler(this);
    private MediaPlayer player;
    private String pendingUrl;
    private boolean startWhenPrepared;

    public static synchronized AudioPlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioPlayerManager();
        }
        return instance;
    }

    public void playAudio(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        pendingUrl = url;
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    /** Prepares the latest requested URL and starts it when ready. */
    public void preparing() {
        String url = pendingUrl;
        if (url == null) {
            return;
        }
        pendingUrl = null;
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build());
            } else {
                player.reset();
            }
            startWhenPrepared = true;
            player.setOnPreparedListener(mp -> {
                if (startWhenPrepared) {
                    mp.start();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                LogUtils.w(TAG, "play error " + what + "/" + extra);
                return true;
            });
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            LogUtils.e(TAG, "cannot play " + url, e);
        }
    }

    public void pause() {
        pendingUrl = null;
        startWhenPrepared = false;
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void clear() {
        pendingUrl = null;
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
