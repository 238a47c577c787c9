/*
 * Results on the voice settings screen. Stream 0: a device setting saved under its key (the
 * alarm rows show a loading state meanwhile). Stream 1: the receiver-voice state fetched from the
 * server, which fills the two sound switches, the talk volume and the ring tone. Stream 2: a
 * receiver-voice change; the changed control is the one that differs from the last known state,
 * and a failure puts it back (a ring-tone change is read back from the server).
 */
package com.ai.addxsettings.ui;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.VoiceReiceverResponse;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxsettings.R;

import java.util.Locale;

import app.util.ToastUtils;

/**
 * One class serves three LiveData streams, and the stream number picks the handler. Each value is
 * an android.util.Pair whose layout depends on the stream: key then state for stream 0, state then
 * response for the others. The handlers share the activity's fields. mDeviceAudio and
 * communicationVolume hold the last known server state, and changedKey compares the on-screen
 * controls against them. loadingPending is set false when a fetch starts and true when a fetch or
 * update finishes.
 */
public final class VoiceSettingObserver implements Observer<Object> {
    public final DeviceVoiceSettingActivity activity;
    public final int stream;

    public VoiceSettingObserver(DeviceVoiceSettingActivity activity, int stream) {
        this.activity = activity;
        this.stream = stream;
    }

    @Override
    public void onChanged(Object value) {
        // A value that is not a Pair throws ClassCastException; a null value is ignored.
        Pair<?, ?> pair = (Pair<?, ?>) value;
        if (pair == null) {
            return;
        }
        switch (stream) {
            case 0:
                // Only stream 0 puts the key first and the state second.
                onConfigSaved((String) pair.first, (RxViewModel.State) pair.second);
                break;
            case 1:
                onReceiverVoice((RxViewModel.State) pair.first, (VoiceReiceverResponse) pair.second);
                break;
            // Stream 2, and any number other than 0 or 1, lands here.
            default:
                onReceiverVoiceUpdated((RxViewModel.State) pair.first, (BaseResponse) pair.second);
                break;
        }
    }

    private static boolean isAlarmRow(String key) {
        return "KEY_NEED_ALARM".equals(key) || "KEY_ALARM_SECONDS".equals(key);
    }

    private void onConfigSaved(String key, RxViewModel.State state) {
        // While loading, only the alarm rows show their row loading state. The method returns
        // before the dialog would be dismissed.
        if (state == RxViewModel.State.LOADING) {
            if (isAlarmRow(key)) {
                activity.setItemLoading(key, true);
            }
            return;
        }
        // Any state that is neither LOADING nor SUCCESS counts as a failure.
        boolean success = state == RxViewModel.State.SUCCESS;
        if (isAlarmRow(key)) {
            activity.setItemLoading(key, false);
        }
        activity.dismissLoadingDialog();
        if (!success) {
            ToastUtils.showShort(R.string.other_error_with_code);
        }
        // Called for every key, whether the save succeeded or failed, always with an empty string.
        activity.onSettingChanged(key, success, "");
        // cacheConfig is read after onSettingChanged has run. For example, alarm seconds 10 is
        // shown as "10s", the same format as the picker items.
        if ("KEY_ALARM_SECONDS".equals(key) && activity.cacheConfig != null) {
            activity.alarmDurationItem.setDescText(String.format(Locale.getDefault(), "%ds", activity.cacheConfig.getAlarmSeconds()));
        }
    }

    private void onReceiverVoice(RxViewModel.State state, VoiceReiceverResponse response) {
        if (state == RxViewModel.State.LOADING) {
            activity.loadingPending = false;
            activity.showLoadingDialog();
            return;
        }
        activity.loadingPending = true;
        activity.dismissLoadingDialog();
        // On failure, mDeviceAudio and every control keep their earlier values.
        if (state != RxViewModel.State.SUCCESS || response == null || response.getData() == null) {
            ToastUtils.showShort(R.string.other_error_with_code);
            return;
        }
        VoiceReiceverResponse.DeviceAudio audio = response.getData();
        activity.mDeviceAudio = audio;
        // A null toggle counts as on, because !Boolean.FALSE.equals(null) is true.
        activity.liveReceiverVoice.setSwitchCheck(!Boolean.FALSE.equals(audio.getLiveAudioToggleOn()));
        activity.recordReceiverVoice.setSwitchCheck(!Boolean.FALSE.equals(audio.getRecordingAudioToggleOn()));
        // A null volume leaves communicationVolume and the seek bar unchanged.
        if (audio.getLiveSpeakerVolume() != null) {
            activity.communicationVolume = audio.getLiveSpeakerVolume();
            activity.communicationSeekBar.setProgress(activity.communicationVolume);
            activity.communicationSeekBar.setMarginLeftForTextView(activity.communicationVolume);
            activity.updateCommunicationIcon(activity.communicationVolume);
        }
        // The ring-tone row is shown only when the list of supported ring keys is non-null and
        // non-empty.
        boolean hasRingKeys = audio.getSupportDoorBellRingKey() != null && !audio.getSupportDoorBellRingKey().isEmpty();
        activity.mItemDbMusic.setVisibility(hasRingKeys ? View.VISIBLE : View.GONE);
        activity.setKey(audio.getDoorBellRingKey());
    }

    /** The receiver-voice control changed since the last known state. */
    private String changedKey(VoiceReiceverResponse.DeviceAudio audio) {
        // With no known state, the change is treated as a volume change.
        if (audio == null) {
            return "KEY_SETUP_COMMUNICATION_VOICE_SIZE";
        }
        // The checks run in a fixed order: live switch, recording switch, volume, and otherwise
        // the ring key. The first difference wins, so if both switches differ the live switch is
        // reported.
        if (activity.liveReceiverVoice.isSwitchCheck() != !Boolean.FALSE.equals(audio.getLiveAudioToggleOn())) {
            return "KEY_LIVE_RECEIVER_VOICE";
        }
        if (activity.recordReceiverVoice.isSwitchCheck() != !Boolean.FALSE.equals(audio.getRecordingAudioToggleOn())) {
            return "KEY_RECORD_RECEIVER_VOICE";
        }
        // The volume is compared against communicationVolume, not against the volume stored in
        // audio.
        if (activity.communicationSeekBar.getProgress() != activity.communicationVolume) {
            return "KEY_SETUP_COMMUNICATION_VOICE_SIZE";
        }
        return "KEY_DOOR_BELL_RING_KEY";
    }

    private void onReceiverVoiceUpdated(RxViewModel.State state, BaseResponse response) {
        if (state == RxViewModel.State.LOADING) {
            return;
        }
        boolean success = state == RxViewModel.State.SUCCESS && response != null && response.getResult() >= 0;
        VoiceReiceverResponse.DeviceAudio audio = activity.mDeviceAudio;
        // The key is computed before the state is updated below. After a successful update the
        // stored state matches the controls, so no difference would be left to find.
        String key = changedKey(audio);
        activity.loadingPending = true;
        activity.dismissLoadingDialog();
        if (!success) {
            ToastUtils.showShort(R.string.other_error_with_code);
        } else {
            // On success the controls are copied into the stored state, so the next comparison
            // starts from them. On failure the old state is kept, which is what lets the changed
            // control be detected and put back.
            if (audio != null) {
                audio.setLiveAudioToggleOn(activity.liveReceiverVoice.isSwitchCheck());
                audio.setRecordingAudioToggleOn(activity.recordReceiverVoice.isSwitchCheck());
                audio.setLiveSpeakerVolume(activity.communicationSeekBar.getProgress());
            }
            activity.communicationVolume = activity.communicationSeekBar.getProgress();
        }
        activity.onSettingChanged(key, success, "");
        // The ring key is not among the fields copied above, so after a successful change it is
        // fetched from the server again.
        if (success && "KEY_DOOR_BELL_RING_KEY".equals(key)) {
            activity.voiceViewModel.getDeviceReceiverVoice(activity.device.getSerialNumber());
        }
    }
}
