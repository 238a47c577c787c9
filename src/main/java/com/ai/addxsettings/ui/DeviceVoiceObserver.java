/*
 * Turns view model state updates into UI changes on the voice setting screen, with the kind of
 * update fixed by type. Type 0 tracks a setting save keyed by a string and reports it through
 * onSettingChanged. Type 1 applies freshly loaded DeviceAudio to the switches, the volume bar and
 * the doorbell ring. Other types handle a setting update whose new value comes in StateData. In
 * every branch, LOADING, ERROR, NET_ERROR and SUCCESS drive the loading feedback, an error toast
 * and the reported result.
 */
package com.ai.addxsettings.ui;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.response.VoiceReiceverResponse;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxsettings.R;
import com.blankj.rxbus.RxBus;

import app.cache2.VideoPreferences;
import app.util.ToastUtils;

public final class DeviceVoiceObserver implements Observer {
    // 0: setting switch state, 1: loaded device audio, otherwise: updated voice setting
    public final int type;

    public final DeviceVoiceSettingActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // This is the default error label for onSettingChanged. The ERROR cases overwrite it
        // before falling through, so both errors show the same toast but report "ERROR" or
        // "NET_ERROR".
        String errorType = "NET_ERROR";
        if (this.type == 0) {
            DeviceVoiceSettingActivity deviceVoiceSettingActivity = this.activity;
            Pair pair = (Pair) obj;
            int i = DeviceVoiceSettingActivity.ZERO_INDEX;
            // In type 0 the pair holds the key first and the state second; type 1 reverses this,
            // with the state first.
            RxViewModel.State state = (RxViewModel.State) pair.second;
            String str = (String) pair.first;
            switch (state) {
                case LOADING:
                    // Only KEY_NEED_ALARM gets item loading; other keys get no loading change in
                    // this branch.
                    if (str.equals("KEY_NEED_ALARM")) {
                        deviceVoiceSettingActivity.setItemLoading(str, true);
                    }
                    break;
                case ERROR:
                    errorType = "ERROR";
                    // falls through
                case NET_ERROR:
                    ToastUtils.showShort(R.string.network_error);
                    if (str.equals("KEY_NEED_ALARM")) {
                        deviceVoiceSettingActivity.setItemLoading(str, false);
                    }
                    deviceVoiceSettingActivity.onSettingChanged(str, false, errorType);
                    break;
                case SUCCESS:
                    // cacheConfig is reread before onSettingChanged runs, so the field is already
                    // updated when the change is reported.
                    deviceVoiceSettingActivity.cacheConfig = deviceVoiceSettingActivity.getCacheConfig();
                    if (str.equals("KEY_NEED_ALARM")) {
                        deviceVoiceSettingActivity.setItemLoading(str, false);
                    }
                    deviceVoiceSettingActivity.onSettingChanged(str, true, "");
                    break;
                default:
                    break;
            }
        } else if (this.type == 1) {
            DeviceVoiceSettingActivity deviceVoiceSettingActivity2 = this.activity;
            Pair pair2 = (Pair) obj;
            int i2 = DeviceVoiceSettingActivity.ZERO_INDEX;
            VoiceReiceverResponse.DeviceAudio deviceAudio = (VoiceReiceverResponse.DeviceAudio) pair2.second;
            // The DeviceAudio in the second slot is read only on SUCCESS.
            RxViewModel.State state2 = (RxViewModel.State) pair2.first;
            boolean z = true;
            switch (state2) {
                case LOADING:
                    deviceVoiceSettingActivity2.showLoadingDialog();
                    break;
                case ERROR:
                case NET_ERROR:
                    // A failed load closes the dialog but leaves loadingPending and the views as they
                    // were.
                    deviceVoiceSettingActivity2.dismissLoadingDialog();
                    ToastUtils.showShort(R.string.network_error);
                    break;
                case SUCCESS:
                    deviceVoiceSettingActivity2.loadingPending = true;
                    deviceVoiceSettingActivity2.dismissLoadingDialog();
                    // A null toggle from the device counts as on. Null or true checks the switch,
                    // and only an explicit false unchecks it; the recording switch below follows
                    // the same rule through z.
                    deviceVoiceSettingActivity2.liveReceiverVoice.setSwitchCheck(deviceAudio.getLiveAudioToggleOn() == null || deviceAudio.getLiveAudioToggleOn().booleanValue());
                    if (!(deviceAudio.getRecordingAudioToggleOn() == null || deviceAudio.getRecordingAudioToggleOn().booleanValue())) {
                        z = false;
                    }
                    deviceVoiceSettingActivity2.recordReceiverVoice.setSwitchCheck(z);
                    // volume defaults to 100 when the device reports none
                    int intValue;
                    if (deviceAudio.getLiveSpeakerVolume() == null) {
                        intValue = 100;
                    } else {
                        intValue = deviceAudio.getLiveSpeakerVolume();
                    }
                    // One volume feeds communicationVolume, the communication icon, the seek bar progress
                    // and its label position; for example, a missing value gives 100 for all four.
                    deviceVoiceSettingActivity2.communicationVolume = intValue;
                    deviceVoiceSettingActivity2.updateCommunicationIcon(intValue);
                    deviceVoiceSettingActivity2.voiceSeekBar.setProgress(intValue);
                    deviceVoiceSettingActivity2.voiceSeekBar.setMarginLeftForTextView(intValue);
                    deviceVoiceSettingActivity2.mDeviceAudio = deviceAudio;
                    // The doorbell music section is shown only when the activity has at least one
                    // data entry, and this code never hides it again.
                    if (deviceVoiceSettingActivity2.getData() != null && deviceVoiceSettingActivity2.getData().size() > 0) {
                        deviceVoiceSettingActivity2.findViewById(R.id.doorbell_music).setVisibility(View.VISIBLE);
                    }
                    // mDeviceAudio must be stored first, because this reads the ring key back from
                    // that field.
                    deviceVoiceSettingActivity2.setKey(deviceVoiceSettingActivity2.mDeviceAudio.getDoorBellRingKey());
                    break;
                default:
                    break;
            }
        } else {
            DeviceVoiceSettingActivity deviceVoiceSettingActivity3 = this.activity;
            Pair pair3 = (Pair) obj;
            int i3 = DeviceVoiceSettingActivity.ZERO_INDEX;
            RxViewModel.StateData stateData = (RxViewModel.StateData) pair3.second;
            String key = (String) pair3.first;
            switch (stateData.getState()) {
                case LOADING:
                    // Ring key changes skip the loading dialog, but their SUCCESS and error paths
                    // still call dismissLoadingDialog.
                    if (!"KEY_DOOR_BELL_RING_KEY".equals(key)) {
                        deviceVoiceSettingActivity3.showLoadingDialog();
                    }
                    break;
                case ERROR:
                    errorType = "ERROR";
                    // falls through
                case NET_ERROR:
                    deviceVoiceSettingActivity3.dismissLoadingDialog();
                    ToastUtils.showShort(R.string.network_error);
                    deviceVoiceSettingActivity3.onSettingChanged(key, false, errorType);
                    break;
                case SUCCESS:
                    deviceVoiceSettingActivity3.dismissLoadingDialog();
                    deviceVoiceSettingActivity3.onSettingChanged(key, true, "");
                    // For the volume key, the data becomes communicationVolume only
                    // after onSettingChanged above has run.
                    if ("KEY_SETUP_COMMUNICATION_VOICE_SIZE".equals(key)) {
                        deviceVoiceSettingActivity3.communicationVolume = (Integer) stateData.getData();
                        // The communication volume is also stored in VideoPreferences, keyed by
                        // the device serial number.
                        VideoPreferences.getInstance(deviceVoiceSettingActivity3.getContext()).setCommunicationVoiceSize(deviceVoiceSettingActivity3.getDevice().getSerialNumber(), deviceVoiceSettingActivity3.communicationVolume);
                        LogUtils.d(deviceVoiceSettingActivity3.tag, "getUpdateVoiceReceiverResultData-----communicationSize:" + deviceVoiceSettingActivity3.communicationVolume);
                        break;
                    }
                    if ("KEY_LIVE_RECEIVER_VOICE".equals(key)) {
                        LogUtils.d(deviceVoiceSettingActivity3.tag, "getUpdateVoiceReceiverResultData-----KEY_LIVE_RECEIVER_VOICE:" + deviceVoiceSettingActivity3.getIntent().getBooleanExtra("data", false));
                        // broadcast "<serial>#addx#<switch state>" to listeners of the live receiver switch
                        RxBus.getDefault().post(deviceVoiceSettingActivity3.getDevice().getSerialNumber() + "#addx#" + deviceVoiceSettingActivity3.liveReceiverVoice.isSwitchCheck(), "LIVE_RECEIVER_VOICE_SWITCH");
                        break;
                    }
                    // For the ring key, the new value becomes both the activity's key and the
                    // checked item of the ring list adapter.
                    if ("KEY_DOOR_BELL_RING_KEY".equals(key)) {
                        deviceVoiceSettingActivity3.setKey((Integer) stateData.getData());
                        deviceVoiceSettingActivity3.mDoorbellMusicPage.getAdapter().setCheckKey((Integer) stateData.getData());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public DeviceVoiceObserver(DeviceVoiceSettingActivity deviceVoiceSettingActivity, int type) {
        this.type = type;
        this.activity = deviceVoiceSettingActivity;
    }
}
