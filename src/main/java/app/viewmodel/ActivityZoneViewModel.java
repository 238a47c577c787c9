/*
 * Activity zones of one camera for the zone screen: fetching the list and adding, updating and
 * deleting a zone. Each request first reports LOADING on its LiveData, then SUCCESS or ERROR with
 * the server's response (ERROR when the result code is negative), or NET_ERROR when the request
 * itself failed.
 */
package app.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import app.api.HttpSubscriber;

import com.ai.addx.model.request.ZoneAddEntry;
import com.ai.addx.model.request.ZoneDeleteEntry;
import com.ai.addx.model.request.ZoneGetEntry;
import com.ai.addx.model.request.ZoneUpdateEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.ZoneAddResponse;
import com.ai.addx.model.response.ZoneDeleteResponse;
import com.ai.addx.model.response.ZoneGetResponse;
import com.ai.addx.model.response.ZoneUpdateResponse;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxnet.AddxApiClient;

public final class ActivityZoneViewModel extends RxViewModel {

    /**
     * Each LiveData holds a (state, response) pair. The response is null for LOADING and
     * NET_ERROR, so observers must check the state before reading it.
     */
    public final MutableLiveData<Pair<RxViewModel.State, ZoneAddResponse>> addActivityZoneData = new MutableLiveData<>();
    public final MutableLiveData<Pair<RxViewModel.State, ZoneDeleteResponse>> deleteActivityZoneData = new MutableLiveData<>();
    public final MutableLiveData<Pair<RxViewModel.State, ZoneUpdateResponse>> updateActivityZoneData = new MutableLiveData<>();
    public final MutableLiveData<Pair<RxViewModel.State, ZoneGetResponse>> activityZonesData = new MutableLiveData<>();

    public ActivityZoneViewModel(Application application) {
        super(application);
    }

    public void getActivityZones(ZoneGetEntry entry) {
        // setValue requires the main thread and delivers LOADING at once, before the request can
        // post its result.
        activityZonesData.setValue(new Pair<>(RxViewModel.State.LOADING, null));
        AddxApiClient.getInstance().getActivityZone(entry, new StateSubscriber<>(activityZonesData));
    }

    public void addActivityZone(ZoneAddEntry entry) {
        addActivityZoneData.setValue(new Pair<>(RxViewModel.State.LOADING, null));
        AddxApiClient.getInstance().addActivityZone(entry, new StateSubscriber<>(addActivityZoneData));
    }

    public void updateActivityZone(ZoneUpdateEntry entry) {
        updateActivityZoneData.setValue(new Pair<>(RxViewModel.State.LOADING, null));
        AddxApiClient.getInstance().updateActivityZone(entry, new StateSubscriber<>(updateActivityZoneData));
    }

    public void deleteActivityZone(ZoneDeleteEntry entry) {
        deleteActivityZoneData.setValue(new Pair<>(RxViewModel.State.LOADING, null));
        AddxApiClient.getInstance().deleteActivityZone(entry, new StateSubscriber<>(deleteActivityZoneData));
    }

    /** Posts the outcome of one request on its LiveData. */
    public static final class StateSubscriber<T extends BaseResponse> extends HttpSubscriber<T> {
        /**
         * The target LiveData for this request; VoiceReceiverViewModel also reuses this
         * subscriber.
         */
        public final MutableLiveData<Pair<RxViewModel.State, T>> data;

        public StateSubscriber(MutableLiveData<Pair<RxViewModel.State, T>> data) {
            this.data = data;
        }

        @Override
        public void doOnNext(T response) {
            // postValue lets this run on any thread. If two posts arrive before the main thread
            // runs, observers see only the later one. A result code of 0 or more counts as
            // SUCCESS, and a negative one as ERROR, with the response attached in both cases.
            data.postValue(new Pair<>(response.getResult() < 0 ? RxViewModel.State.ERROR : RxViewModel.State.SUCCESS, response));
        }

        @Override
        public void doOnError(Throwable e) {
            // The exception is dropped, so observers get only NET_ERROR with a null response.
            data.postValue(new Pair<>(RxViewModel.State.NET_ERROR, null));
        }
    }
}
