/*
 * A camera's audio settings for the voice screen: whether sound is on in live view and in
 * recordings, the live speaker volume and the doorbell ring tone. Loading and each change report
 * LOADING, then SUCCESS or ERROR with the response (ERROR for a negative result code), or
 * NET_ERROR when the request failed. Every change sends the whole set of values.
 */
package app.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.ai.addx.model.request.SerialNumberEntry;
import com.ai.addx.model.request.UpdateVoiceReiceverEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.VoiceReiceverResponse;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxnet.AddxApiClient;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class VoiceReceiverViewModel extends RxViewModel {

    /**
     * The pair's response is null for LOADING and NET_ERROR.
     */
    public final MutableLiveData<Pair<RxViewModel.State, VoiceReiceverResponse>> deviceReceiverVoiceLiveData = new MutableLiveData<>();
    public final MutableLiveData<Pair<RxViewModel.State, BaseResponse>> updateVoiceReceiverResultData = new MutableLiveData<>();

    public VoiceReceiverViewModel(Application application) {
        super(application);
    }

    /**
     * Returns the same instance as the public field.
     */
    public MutableLiveData<Pair<RxViewModel.State, VoiceReiceverResponse>> getDeviceReceiverVoiceLiveData() {
        return deviceReceiverVoiceLiveData;
    }

    public MutableLiveData<Pair<RxViewModel.State, BaseResponse>> getUpdateVoiceReceiverResultData() {
        return updateVoiceReceiverResultData;
    }

    public void getDeviceReceiverVoice(String serialNumber) {
        deviceReceiverVoiceLiveData.setValue(new Pair<>(RxViewModel.State.LOADING, null));
        // subscribeOn moves the request onto an I/O thread, and observeOn brings the subscriber's
        // callbacks back to the main thread before the outcome is posted.
        AddxApiClient.getInstance().queryDeviceAudio(new SerialNumberEntry(serialNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityZoneViewModel.StateSubscriber<>(deviceReceiverVoiceLiveData));
    }

    /**
     * Each of the four update entry points forwards its arguments unchanged to update. The setting
     * that changes depends only on the values passed, not on which method is called.
     */
    public void updateCommunication(String serialNumber, boolean liveOn, boolean recordOn, int volume, int ringKey) {
        update(serialNumber, liveOn, recordOn, volume, ringKey);
    }

    public void updateLiveRecerver(String serialNumber, boolean liveOn, boolean recordOn, int volume, int ringKey) {
        update(serialNumber, liveOn, recordOn, volume, ringKey);
    }

    public void updateRecordRecerver(String serialNumber, boolean liveOn, boolean recordOn, int volume, int ringKey) {
        update(serialNumber, liveOn, recordOn, volume, ringKey);
    }

    public void updateDoorBellRingKey(String serialNumber, boolean liveOn, boolean recordOn, int volume, int ringKey) {
        update(serialNumber, liveOn, recordOn, volume, ringKey);
    }

    /**
     * Every call sends all four values. To change one, the caller passes the current values of the
     * other three: turning on live audio means liveOn = true with the existing recordOn, volume
     * and ringKey.
     */
    public void update(String serialNumber, boolean liveOn, boolean recordOn, int volume, int ringKey) {
        UpdateVoiceReiceverEntry entry = new UpdateVoiceReiceverEntry();
        entry.setSerialNumber(serialNumber);
        entry.setLiveAudioToggleOn(liveOn);
        entry.setRecordingAudioToggleOn(recordOn);
        entry.setLiveSpeakerVolume(volume);
        entry.setDoorBellRingKey(ringKey);
        // One LiveData serves all four kinds of change, so its observer cannot tell which change a
        // result belongs to. Overlapping requests report on the same LiveData.
        updateVoiceReceiverResultData.setValue(new Pair<>(RxViewModel.State.LOADING, null));
        AddxApiClient.getInstance().updateDeviceAudio(entry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityZoneViewModel.StateSubscriber<>(updateVoiceReceiverResultData));
    }
}
