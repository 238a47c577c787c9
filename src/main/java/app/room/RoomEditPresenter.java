/*
 * Drives the room-edit screen. Delete and sort check connectivity, show loading, and post a signed
 * JSON body through RoomApi on an IO scheduler. LocalRoomSyncMapper then rewrites the house's
 * local rooms before results move to the main thread, so the database already matches the server
 * when the view hears of success. Renaming instead goes through the RoomRepository instance's
 * callback. Outcomes reach the bound RoomEditView after loading is hidden.
 */
package app.room;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.bean.result.RoomSortResult;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.account.AccountManager;
import app.device.station.ResponseConsumer;
import app.house.RoomRepository;
import app.ipc.ResultDispatcher;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.RoomApi;
import app.util.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

public final class RoomEditPresenter extends BasePresenter<RoomEditView> implements RoomPresenter {

    public RoomRepository roomStore = new RoomRepository();

    public RoomEditPresenter(RoomEditView view) {
        super(view);
    }

    @Override
    public void deleteRoom(String houseId, List<RoomBean> roomBeanList, List<String> roomIdList) {
        if (!NetworkUtils.isNetworkConnected()) {
            showError(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        // Renumbers the passed rooms by position, e.g. three rooms get sort 0, 1, 2, so the list
        // the mapper saves locally has contiguous order.
        for (int i = 0; i < roomBeanList.size(); i++) {
            roomBeanList.get(i).setSort(i);
        }
        final List finalRoomIdList = roomIdList;
        // Requires a non-empty roomIdList, since get(0) throws otherwise; this first id is the one
        // sent and what the failure paths receive.
        String roomId = roomIdList.get(0);
        String accessToken = AccountManager.getInstance().getToken();
        String json = com.google.android.gms.internal.measurement.a_2.j(
                com.google.android.gms.internal.measurement.a_2.o("roomId", roomId, "102006"));
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        // The map step sits after subscribeOn and before observeOn, so the local database rewrite
        // runs on the IO scheduler and finishes before the consumer below runs on the main thread.
        addDisposable(RetrofitManager.getRetrofit().create(RoomApi.class)
                .deleteRoom(accessToken, requestBody)
                .subscribeOn(Schedulers.io())
                .map(new LocalRoomSyncMapper(houseId, roomBeanList, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoBodyResult>() {
                    @Override
                    public void accept(NoBodyResult noBodyResult) {
                        if (com.google.android.gms.internal.measurement.a_2.B(noBodyResult,
                                android.support.v4.media.a_2.t("删除用户房间 result: "), "200")) {
                            hideLoading();
                            if (getView() != null)
                                getView().onDeleteRoomSuccess(finalRoomIdList);
                        } else {
                            showError(roomId);
                        }
                    }
                }, new ResultDispatcher(this, roomId, 12)));
    }

    /**
     * Shared failure exit: clears loading first, then reports the message through
     * onDeleteRoomFailure only if a view is still bound.
     */
    public final void showError(String error) {
        hideLoading();
        if (getView() != null) {
            getView().onDeleteRoomFailure(error);
        }
    }

    @Override
    public void sortRoom(final String houseId, final List<RoomBean> roomBeanList, final List<String> roomDelsList) {
        if (!NetworkUtils.isNetworkConnected()) {
            showError(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        List<String> roomIdList = new ArrayList<>();
        // A null room list yields an empty roomSort array and skips renumbering; otherwise ids are
        // collected in list order, e.g. rooms A, B, C send [A, B, C] and get sort 0, 1, 2.
        if (roomBeanList != null) {
            for (int i = 0; i < roomBeanList.size(); i++) {
                roomBeanList.get(i).setSort(i);
                roomIdList.add(roomBeanList.get(i).getRoomId());
            }
        }
        // Null deletions become an empty list so the request always carries a roomDels array.
        List<String> roomDels = roomDelsList == null ? new ArrayList<>() : roomDelsList;
        String accessToken = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps houseId, roomSort, roomDels in insertion order for RequestSigner and
        // the serialized body.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseId", houseId);
        map.put("roomSort", roomIdList);
        map.put("roomDels", roomDels);
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "104003"));
        AppLog.i("room排序请求json: " + json);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        // Mode 0 makes the mapper treat the response as a RoomSortResult; on reCode 200 it
        // replaces the house's local rooms with roomBeanList.
        addDisposable(RetrofitManager.getRetrofit().create(RoomApi.class)
                .sortRoom(accessToken, requestBody)
                .subscribeOn(Schedulers.io())
                .map(new LocalRoomSyncMapper(houseId, roomBeanList, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomSortResult>() {
                    @Override
                    public void accept(RoomSortResult roomSortResult) {
                        AppLog.d(android.support.v4.media.a_2.t("room排序返回 result: ")
                                .append(roomSortResult.toString()).toString());
                        // Success is judged on reCode while the failure branches below check
                        // errCode; only codes 10400311 and 10400312 yield
                        // tip_remove_all_devices_room, anything else the generic
                        // sever_connection_error string.
                        if ("200".equals(roomSortResult.getReCode())) {
                            // Caches the server-returned order for this house in AccountDataStore,
                            // keyed by houseId, before the view is told.
                            AccountDataStore.getInstance().getCurrentRoomSort().put(houseId, roomSortResult.getReData().getRoomSort());
                            hideLoading();
                            if (getView() != null)
                                getView().onSortRoomSuccess(roomBeanList);
                        } else if ("10400311".equals(roomSortResult.getErrCode())
                                || "10400312".equals(roomSortResult.getErrCode())) {
                            String errorMsg = WeApplication.getContext().getString(R.string.tip_remove_all_devices_room);
                            hideLoading();
                            if (getView() != null)
                                getView().onSortRoomFailure(errorMsg);
                        } else {
                            String errorMsg = WeApplication.getContext().getString(R.string.sever_connection_error);
                            hideLoading();
                            if (getView() != null)
                                getView().onSortRoomFailure(errorMsg);
                        }
                    }
                }, new ResponseConsumer(this, 22)));
    }

    @Override
    public void updateRoomName(final String roomId, final String roomName) {
        showLoading();
        // No connectivity check precedes this call, and both callbacks skip the view when it is no
        // longer bound by the time the repository answers.
        roomStore.updateRoomName(roomId, roomName, new INoBodyCallBack() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
                if (getView() != null)
                    getView().onUpdateHouseSuccess(roomId, roomName);
            }

            @Override
            public void onFailure(String errCode) {
                hideLoading();
                hideLoading();
                // errCode must be non-null because equals is called on it; 10200504 selects
                // tip_home_already_exists, anything else sms_sensitivity_toast_fail.
                if (getView() == null) {
                    return;
                }
                if (errCode.equals("10200504")) {
                    getView().onUpdateHouseFailure(WeApplication.getContext().getString(R.string.tip_home_already_exists));
                } else {
                    getView().onUpdateHouseFailure(WeApplication.getContext().getString(R.string.sms_sensitivity_toast_fail));
                }
            }
        });
    }

}
