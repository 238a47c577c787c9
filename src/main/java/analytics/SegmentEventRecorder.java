/*
 * Reports each EventRecorder call as an analytics event through the shared TrackManager. Every
 * method follows the same path: it asks TrackManager.get() for a base segmentation map keyed by an
 * event name and a code, adds the call's arguments under fixed keys, then passes the map to
 * reportEvent. Methods without arguments report only the base map.
 */
package analytics;

import app.track.CountlyTrackManager;

import java.util.HashMap;

import live.events.TrackManager;

public final class SegmentEventRecorder extends CountlyTrackManager implements EventRecorder {

    @Override
    public void recordSoundSettingsClick() {
        HashMap<String, Object> params = TrackManager.get().getSegmentation("advancedSettings_soundSettings_click", "11_00_01");
        TrackManager.get().reportEvent(params);
    }

    @Override
    public void recordSpeakerVolumeChange(String old, String new_, boolean ok, String msg) {
        // The old and new volumes are stored under "current_language" and "wanted_language", the
        // same keys the camera-sound event uses, so only the event name tells them apart.
        HashMap<String, Object> params = TrackManager.get().getSegmentation("advancedSettings_soundSettings_speakerVolume_change", "11_01_03");
        params.put("current_language", old);
        params.put("wanted_language", new_);
        // The boolean is put into the map boxed, not converted to a string.
        params.put("result", ok);
        params.put("error_msg", msg);
        TrackManager.get().reportEvent(params);
    }

    @Override
    public void recordAlarmBellVolumeChange(String old, String new_, boolean ok, String msg) {
        HashMap<String, Object> params = TrackManager.get().getSegmentation("advancedSettings_soundSettings_alarmBellVolume_change", "11_02_01");
        params.put("current_language", old);
        params.put("wanted_language", new_);
        params.put("result", ok);
        params.put("error_msg", msg);
        TrackManager.get().reportEvent(params);
    }

    @Override
    public void recordSpeakerClick(String status, boolean result, String error_msg) {
        HashMap<String, Object> params = TrackManager.get().getSegmentation("advancedSettings_soundSettings_speaker_click", "11_01_01");
        // status is passed through unchanged, and error_msg may be whatever the caller supplies.
        params.put("status", status);
        params.put("result", result);
        params.put("error_msg", error_msg);
        TrackManager.get().reportEvent(params);
    }

    @Override
    public void recordDeviceVoice(String preLanguage, String newLanguage, boolean result, String msg) {
        HashMap<String, Object> params = TrackManager.get().getSegmentation("advancedSettings_soundSettings_cameraSound_change", "11_01_02");
        params.put("current_language", preLanguage);
        params.put("wanted_language", newLanguage);
        params.put("result", result);
        params.put("error_msg", msg);
        TrackManager.get().reportEvent(params);
    }

    @Override
    public void recordVideoIndicatorClick(String status, boolean result, String error_msg) {
        HashMap<String, Object> params = TrackManager.get().getSegmentation("advancedSettings_video_indicator_click", "11_03_01");
        params.put("status", status);
        params.put("result", result);
        params.put("error_msg", error_msg);
        TrackManager.get().reportEvent(params);
    }

    @Override
    public void sdcardPlaybackEnterClick() {
        HashMap<String, Object> params = TrackManager.get().getSegmentation("settings_sdcardRecord_click", "13_00_00");
        TrackManager.get().reportEvent(params);
    }

    @Override
    public void sdcardPlaybackTimeShow(String result, String msg) {
        HashMap<String, Object> params = TrackManager.get().getSegmentation("settings_sdcardRecord_timelineshow", "13_00_01");
        // Unlike the sound-settings events, result here is a String and the message key is "msg",
        // not "error_msg".
        params.put("result", result);
        params.put("msg", msg);
        TrackManager.get().reportEvent(params);
    }

    @Override
    public void sdcardPlaybackLive(HashMap<String, Object> params) {
        HashMap<String, Object> newParams = TrackManager.get().getSegmentation("sdcardRecord_live_event", "13_00_03");
        // The caller's entries are added after the base segmentation, so a caller key with the
        // same name replaces the base value.
        newParams.putAll(params);
        TrackManager.get().reportEvent(newParams);
    }

    @Override
    public void sdcardPlaybackClick() {
        HashMap<String, Object> params = TrackManager.get().getSegmentation("sdcardRecord_play_click", "13_00_02");
        TrackManager.get().reportEvent(params);
    }

    @Override
    public void sdcardFormatClick(String show_size) {
        HashMap<String, Object> params = TrackManager.get().getSegmentation("advancedSettings_sdcardFormat_click", "12_00_00");
        // show_size is sent as the caller's preformatted string.
        params.put("show_size", show_size);
        TrackManager.get().reportEvent(params);
    }

    @Override
    public void sdcardFormatClickOk() {
        HashMap<String, Object> params = TrackManager.get().getSegmentation("advancedSettings_sdcardFormat_done_click", "12_00_01");
        TrackManager.get().reportEvent(params);
    }

    @Override
    public void sdcardFormatClickCancel() {
        HashMap<String, Object> params = TrackManager.get().getSegmentation("advancedSettings_sdcardFormat_cancel_click", "12_00_02");
        TrackManager.get().reportEvent(params);
    }

    @Override
    public void sdcardFormatClickProgress(String result, String msg) {
        HashMap<String, Object> params = TrackManager.get().getSegmentation("advancedSettings_sdcardFormat_task_show", "12_00_03");
        // The format task outcome uses the same String result and "msg" pair as the playback
        // timeline event.
        params.put("result", result);
        params.put("msg", msg);
        TrackManager.get().reportEvent(params);
    }
}
