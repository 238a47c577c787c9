/*
 * Sends create-room requests for one room or a batch, each signed by RequestSigner with its own
 * code string and posted through RoomApi, and reports results to the bound CreateRoomView on the
 * main thread. Single creation passes through CreateRoomMapper, which saves the room locally
 * before the view hears of it; batch creation has no such step. Every failure, whether offline, a
 * rejected response or a stream error, funnels through showError with a reCode, "500" for offline
 * and stream errors.
 */
package app.room;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.CreateRoomListResult;
import com.evvera.iot.bean.result.CreateRoomResult;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import app.alarm3.RequestSigner;
import app.account.AccountManager;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.RoomApi;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

public final class CreateRoomPresenterImpl extends BasePresenter<CreateRoomView> implements CreateRoomPresenter {

    public CreateRoomPresenterImpl(CreateRoomView view) {
        super(view);
    }

    @Override
    public void createRoom(String roomName, String houseId, int roomSort, String userId, String userName) {
        if (!NetworkUtils.isNetworkConnected()) {
            // Offline uses the same reCode "500" as stream errors in CreateRoomErrorConsumer, so
            // the view cannot tell them apart by code.
            showError(WeApplication.getContext().getString(R.string.hint_network_error), "500");
            return;
        }
        showLoading();
        String accessToken = AccountManager.getInstance().getToken();
        // Body fields houseId and roomName go to RequestSigner in insertion order together with
        // "102004".
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseId", houseId);
        map.put("roomName", roomName);
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "102004"));
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        // The map step is placed before subscribeOn yet still precedes observeOn, so the local
        // save completes before the consumer below runs.
        addDisposable(RetrofitManager.getRetrofit().create(RoomApi.class)
                .createRoom(accessToken, requestBody)
                .map(new CreateRoomMapper(this, roomSort, userId, userName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CreateRoomResult>() {
                    @Override
                    public void accept(CreateRoomResult result) {
                        AppLog.d(android.support.v4.media.a_2.t("创建Room result: ").append(result.toString())
                                .toString());
                        // Success needs both reCode 200 and non-null reData; a 200 without data is
                        // treated as failure and reported with its errCode.
                        if ("200".equals(result.getReCode()) && result.getReData() != null) {
                            hideLoading();
                            if (getView() != null) {
                                getView().onCreateRoomSuccess(result.getReData());
                            }
                        } else {
                            showError(ResourceUtils.getStringById(R.string.sever_connection_error), result.getErrCode());
                        }
                        hideLoading();
                    }
                }, new CreateRoomErrorConsumer(this, 0)));
    }

    @Override
    public void createRoomList(String houseId, List<String> roomNameList) {
        if (!NetworkUtils.isNetworkConnected()) {
            showError(WeApplication.getContext().getString(R.string.hint_network_error), "500");
            return;
        }
        showLoading();
        String accessToken = AccountManager.getInstance().getToken();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseId", houseId);
        map.put("roomList", roomNameList);
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "102009"));

        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);

        // No mapper here, so batch-created rooms are not written to the local store by this
        // presenter.
        addDisposable(RetrofitManager.getRetrofit().create(RoomApi.class)
                .createRoomList(accessToken, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CreateRoomListResult>() {
                    @Override
                    public void accept(CreateRoomListResult result) {
                        AppLog.d(android.support.v4.media.a_2.t("批量创建Room result: ")
                                .append(result.toString()).toString());
                        if ("200".equals(result.getReCode()) && result.getReData() != null) {
                            hideLoading();
                            if (getView() != null) {
                                getView().onCreateRoomListSuccess(result.getReData());
                            }
                        } else if ("10200405".equals(result.getErrCode())) {
                            showError("", result.getErrCode());
                        } else {
                            // Any other failure, including a 200 without data, shows the
                            // toast_not_disturb_fail string with the server errCode.
                            showError(WeApplication.getContext().getString(R.string.toast_not_disturb_fail), result.getErrCode());
                        }
                        hideLoading();
                    }
                }, new CreateRoomErrorConsumer(this, 1)));
    }

    /**
     * Clears loading before notifying, and skips the callback when the view has been unbound.
     */
    public final void showError(String errorMsg, String reCode) {
        hideLoading();
        if (getView() != null) {
            getView().onCreateRoomFailure(errorMsg, reCode);
        }
    }
}
