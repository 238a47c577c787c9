/*
 * Gives feedback when a code has been scanned: a short beep (the scan sound from the app's raw
 * resources) and a 200 ms vibration, each switched on by its setter. updatePrefs applies the
 * switches; it loads the sound only when beeping is on and the phone's ringer is in normal mode,
 * so a silent or vibrating phone stays quiet.
 */
package id;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.xsense.security.R;

public final class BeepManager2 {
    private final Activity activity;
    private boolean playBeep;
    private boolean vibrate;
    private MediaPlayer mediaPlayer;

    public BeepManager2(Activity activity) {
        this.activity = activity;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public synchronized void updatePrefs() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        boolean ringerNormal = audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        if (playBeep && ringerNormal) {
            if (mediaPlayer == null) {
                // The hardware volume keys then control the beep's stream.
                activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
                mediaPlayer = MediaPlayer.create(activity, R.raw.scan_qrcode_ding);
            }
        } else if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public synchronized void playBeepSoundAndVibrate() {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
    }
}
