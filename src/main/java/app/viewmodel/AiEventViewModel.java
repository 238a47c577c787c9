/*
 * Fetches each device's AI event object settings and toggles single objects, publishing results
 * through two LiveData fields. Both requests run their AddxApiClient call on the io scheduler and
 * deliver on the main thread. Each then hands its subscription to addSubscription. Query results
 * flow into detectionData as (object, serial number, checked) triples. A switch change flows into
 * switchData as an (object, state) pair that moves from LOADING to SUCCESS or ERROR.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ai.addx.model.request.AiEventEntry;
import com.ai.addx.model.request.SwitchAiEventEntry;
import com.ai.addx.model.response.AiEventResponse;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxnet.AddxApiClient;

import java.util.List;

import app.api.HttpSubscriber;

import kotlin.Pair;
import kotlin.Triple;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class AiEventViewModel extends RxViewModel {
    /**
     * Holds one triple per recognised item, set one after another; an observer that is not active
     * during the loop receives only the last one. A null value means the query returned a negative
     * result or no data.
     */
    public MutableLiveData<Triple<String,String,Boolean>> detectionData = new MutableLiveData<>();
    public MutableLiveData<Pair<String, State>> switchData = new MutableLiveData<>();

    public AiEventViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * isAllFlag and serialNumbers are passed unchanged into the AiEventEntry request.
     */
    public final void queryAiEventInfo(boolean isAllFlag, @NotNull List<String> serialNumbers) {
        AiEventEntry entry = new AiEventEntry(isAllFlag, serialNumbers);
        Subscription subscription = AddxApiClient.getInstance().queryAiEventInfo(entry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<AiEventResponse>() {
                    @Override
                    public void doOnNext(@NotNull AiEventResponse baseResponse) {
                        // A negative result code or an empty data list clears detectionData to
                        // null, so observers can tell that no settings arrived.
                        if (baseResponse.getResult() < 0 || baseResponse.getData().isEmpty()) {
                            detectionData.setValue(null);
                            return;
                        }
                        for (AiEventResponse.EventData eventData : baseResponse.getData()) {
                            for (AiEventResponse.EventItem item : eventData.getList()) {
                                // Items with no event object are skipped, since a switch on a null
                                // String would throw a NullPointerException.
                                if (item.getEventObject() == null) continue;
                                // Only the four known objects produce a triple and any other name
                                // is ignored. Example: device "A" with items person=true and
                                // pet=false sets ("person","A",true), then ("pet","A",false).
                                switch (item.getEventObject()) {
                                    case "package":
                                        detectionData.setValue(new Triple<>("package", eventData.getSerialNumber(), item.getChecked()));
                                        break;
                                    case "vehicle":
                                        detectionData.setValue(new Triple<>("vehicle", eventData.getSerialNumber(), item.getChecked()));
                                        break;
                                    case "pet":
                                        detectionData.setValue(new Triple<>("pet", eventData.getSerialNumber(), item.getChecked()));
                                        break;
                                    case "person":
                                        detectionData.setValue(new Triple<>("person", eventData.getSerialNumber(), item.getChecked()));
                                        break;
                                }
                            }
                        }
                    }
                });
        addSubscription(subscription);
    }

    public final void updateEventObjectSwitch(@NotNull String serialNumbers, boolean switchOn, @NotNull String eventObject) {
        // LOADING is published before the request so the UI can show progress for this
        // eventObject. Every path below then replaces it with ERROR or SUCCESS under the same key.
        switchData.setValue(new Pair<>(eventObject, State.LOADING));
        SwitchAiEventEntry switchAiEventEntry = new SwitchAiEventEntry(serialNumbers,switchOn,eventObject);
        Subscription subscription = AddxApiClient.getInstance().updateEventObjectSwitch(switchAiEventEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<BaseResponse>() {
                    @Override
                    public void doOnError(@NotNull Throwable e) {
                        // Errors raised on the stream report ERROR for the same event object
                        // before the base handler runs.
                        switchData.setValue(new Pair<>(eventObject, State.ERROR));
                        super.doOnError(e);
                    }
                    @Override
                    public void doOnNext(@NotNull BaseResponse baseResponse) {
                        // A negative result code counts as failure; zero or positive counts as
                        // success.
                        if (baseResponse.getResult() < 0) {
                            switchData.setValue(new Pair<>(eventObject, State.ERROR));
                            return;
                        }
                        switchData.setValue(new Pair<>(eventObject, State.SUCCESS));
                    }
                });
        addSubscription(subscription);
    }

    public final MutableLiveData<Triple<String, String ,Boolean>> getMDetectionData() {
        return detectionData;
    }

    public final MutableLiveData<Pair<String, State>> getMSwitchData() {
        return switchData;
    }

    /**
     * Replacing a LiveData leaves observers attached to the old instance; later results reach only
     * the new one.
     */
    public final void setMDetectionData(MutableLiveData<Triple<String,String,Boolean>> data) {
        this.detectionData = data;
    }

    public final void setMSwitchData(MutableLiveData<Pair<String, State>> data) {
        this.switchData = data;
    }
}
