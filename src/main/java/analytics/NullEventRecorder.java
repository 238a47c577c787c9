/*
 * Implements every EventRecorder call with an empty body, so any code that records through it
 * sends and stores nothing. It extends BackendTrackManager, which lets it be used wherever that type is
 * expected, while the interface methods themselves have no effect. Callers can keep calling the
 * full interface without null checks.
 */
package analytics;

import app.track.BackendTrackManager;

import java.util.HashMap;

public final class NullEventRecorder extends BackendTrackManager implements EventRecorder {
    @Override
    public void recordSoundSettingsClick() {

    }

    @Override
    public void recordSpeakerVolumeChange(String old, String new_, boolean ok, String msg) {

    }

    @Override
    public void recordAlarmBellVolumeChange(String old, String new_, boolean ok, String msg) {

    }

    @Override
    public void recordSpeakerClick(String status, boolean result, String error_msg) {

    }

    @Override
    public void recordDeviceVoice(String preLanguage, String newLanguage, boolean result, String msg) {

    }

    @Override
    public void recordVideoIndicatorClick(String status, boolean result, String error_msg) {

    }

    @Override
    public void sdcardPlaybackEnterClick() {

    }

    @Override
    public void sdcardPlaybackTimeShow(String result, String msg) {

    }

    /**
     * The params map is neither read nor modified.
     */
    @Override
    public void sdcardPlaybackLive(HashMap<String, Object> params) {

    }

    @Override
    public void sdcardPlaybackClick() {

    }

    @Override
    public void sdcardFormatClick(String show_size) {

    }

    @Override
    public void sdcardFormatClickOk() {

    }

    @Override
    public void sdcardFormatClickCancel() {

    }

    @Override
    public void sdcardFormatClickProgress(String result, String msg) {

    }

}
