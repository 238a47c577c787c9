/*
 * Static helpers that control Android audio through AudioManager. They step the music or
 * voice-call stream volume with the system volume UI shown, and they switch output between
 * speaker, wired headset, Bluetooth SCO and A2DP by toggling every route flag on each switch.
 * setVoiceMode sets the audio mode first and then re-applies whichever route is active. It checks
 * the wired headset, then A2DP, then SCO, and falls back to the speaker. getMuteState reads the
 * per-device mute flag from DeviceCache.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.LocalDevice;

import app.cache2.DeviceCache;

public final class AudioRouteUtils {

    /**
     * Each volume helper moves one step in the given direction, and it does nothing when no
     * AudioManager is returned.
     */
    public static void lowerMusicVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    }

    public static void raiseMusicVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
    }

    public static void lowerCallVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    }

    public static void raiseCallVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
    }

    /**
     * Unlike the other route switches, this one also puts the device into communication mode
     * before it routes to the speakerphone.
     */
    public static void changeToListener(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setWiredHeadsetOn(false);
        audioManager.setSpeakerphoneOn(true);
        audioManager.setBluetoothA2dpOn(false);
    }

    /**
     * Routes to the speaker without touching the mode, so the mode the caller set stays in place,
     * as setVoiceMode needs.
     */
    public static void changeToSpeaker(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setWiredHeadsetOn(false);
        audioManager.setSpeakerphoneOn(true);
        audioManager.setBluetoothA2dpOn(false);
    }

    public static void changeToHeadset(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(false);
        audioManager.setWiredHeadsetOn(true);
        audioManager.setBluetoothA2dpOn(false);
    }

    /**
     * Speaker and wired headset are turned off first, and then SCO is started before its flag is
     * set on.
     */
    public static void changeToBluetoothSco(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(false);
        audioManager.setWiredHeadsetOn(false);
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        audioManager.setBluetoothA2dpOn(false);
    }

    public static void changeToBluetoothA2dp(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(false);
        audioManager.setWiredHeadsetOn(false);
        // Stops SCO and keeps the SCO flag off, which leaves A2DP as the only route flag turned
        // on.
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setBluetoothA2dpOn(true);
    }

    public static void setVoiceMode(Context context, int i) {
        // Logs the requested mode under the AddxAudioSet tag before it is applied.
        LogUtils.d("AddxAudioSet", android.support.v4.media.a_2.d("setMode", i));
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(i);
        // The order sets precedence: with a wired headset and A2DP both on, the headset branch
        // runs and A2DP is switched off.
        if (audioManager.isWiredHeadsetOn()) {
            changeToHeadset(context);
        } else if (audioManager.isBluetoothA2dpOn()) {
            changeToBluetoothA2dp(context);
        } else if (audioManager.isBluetoothScoOn()) {
            changeToBluetoothSco(context);
        } else {
            changeToSpeaker(context);
        }
    }

    public static void setMisicDisable() {
    }

    public static void restoreMisic() {
    }

    /**
     * by default, mute state refers to local cache value
     *
     * @param serialNumber String
     * @return Boolean
     */
    public static Boolean getMuteState(String serialNumber) {
        LocalDevice localDevice = DeviceCache.getInstance().get(serialNumber);
        // A device missing from the cache counts as muted, so an unknown serial number returns
        // true; otherwise the cached flag is returned, and the result is never null.
        return localDevice == null || localDevice.isNeedMute();
    }
}
