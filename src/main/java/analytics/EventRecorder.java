/*
 * Defines the analytics calls made from the sound-settings, video-indicator, SD card playback and
 * SD card format screens. Implementations decide whether and how each event is reported.
 */
package analytics;

import java.util.HashMap;

public interface EventRecorder {

    void recordSoundSettingsClick();

    /**
     * Takes the previous and requested values, whether the change succeeded, and an error message.
     */
    void recordSpeakerVolumeChange(String old, String new_, boolean ok, String msg);

    void recordAlarmBellVolumeChange(String old, String new_, boolean ok, String msg);

    void recordSpeakerClick(String status, boolean result, String error_msg);

    void recordDeviceVoice(String preLanguage, String newLanguage, boolean result, String msg);

    void recordVideoIndicatorClick(String status, boolean result, String error_msg);

    void sdcardPlaybackEnterClick();

    void sdcardPlaybackTimeShow(String result, String msg);

    void sdcardPlaybackLive(HashMap<String, Object> params);

    void sdcardPlaybackClick();

    void sdcardFormatClick(String show_size);

    void sdcardFormatClickOk();

    void sdcardFormatClickCancel();

    void sdcardFormatClickProgress(String result, String msg);

}
