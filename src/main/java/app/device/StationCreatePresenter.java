/*
 * Creates a station in the cloud for a StationCreateView, sending the house, room, serial, name
 * and category, and retrying the request once on error. isCreating blocks overlapping requests,
 * and failCreate clears it while reporting the failure. The success and error consumers both
 * receive this presenter and the station serial, so they can finish the flow.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.LinkedHashMap;

import okhttp3.RequestBody;
import app.account.AccountManager;
import app.account.DeviceTypes;
import app.alarm.CleanupResultFunction;
import app.alarm3.RequestSigner;
import app.device.sync.GroupActionConsumer;
import app.ipc.ResultDispatcher;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class StationCreatePresenter extends BasePresenter<StationCreateView> implements CreateStationPresenter {

    /**
     * Set at the start of a request; within this class only failCreate clears it.
     */
    public boolean isCreating;

    public StationCreatePresenter(StationCreateView stationCreateView) {
        super(stationCreateView);
    }

    @Override
    public void createStation(String str, String str2, String str3, String str4, String str5, String str6) {
        // A call made while a request is in flight is dropped without any callback.
        if (!this.isCreating) {
            this.isCreating = true;
            // The flag is set before the network check, so the offline path has to go through
            // failCreate to clear it again.
            if (!NetworkUtils.isNetworkConnected()) {
                failCreate(WeApplication.getContext().getString(R.string.hint_network_error));
                return;
            }
            String token = AccountManager.getInstance().getToken();
            // LinkedHashMap keeps the keys in this insertion order when iterated.
            LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("houseId", str3);
            linkedHashMap.put("roomId", str4);
            linkedHashMap.put("stationSn", str2);
            linkedHashMap.put("stationName", str);
            linkedHashMap.put("category", str6);
            // The smoke WiFi and SBS50 smoke WiFi categories use code "103020", and every other
            // category uses "103001".
            String json = com.google.android.gms.internal.measurement.a_2.j((!DeviceTypes.isSmokeWiFi(str6) && !DeviceTypes.isSBS50SmokeWiFi(str6)) ? RequestSigner.handleRequestHeader(linkedHashMap, "103001") : RequestSigner.handleRequestHeader(linkedHashMap, "103020"));
            // retry(1) resubscribes once after an error, so a failure reaches ResultDispatcher
            // only after two attempts; a successful result is first mapped by
            // CleanupResultFunction with the serial, then handled by GroupActionConsumer on the
            // main thread.
            addDisposable(((StationApi) RetrofitManager.getRetrofit().create(StationApi.class)).createStation(token, RequestBody.create(CloudApi.jsonMediaType, json)).retry(1L).map(new CleanupResultFunction(str2, 5)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GroupActionConsumer(this, str6, str2, 6), new ResultDispatcher(this, str2, 7)));
        }
    }

    /**
     * Shared failure exit: it resets the flag so a later create can proceed, hides loading, and
     * tells the view if one is attached.
     */
    public final void failCreate(String str) {
        this.isCreating = false;
        hideLoading();
        if (getView() != null) {
            getView().onCreateStationFailure(str);
        }
    }
}
