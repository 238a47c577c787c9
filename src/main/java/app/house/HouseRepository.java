/*
 * Loads, stores, sorts and deletes a user's houses across the local database (through
 * ManagerHolder), the in-memory AccountDataStore and the server, and drops MQTT subscriptions for
 * removed houses. Instance methods build request streams, register them with addDisposable and
 * hand their results to the consumers in this package. Static helpers work directly on the
 * database and the shared store. pendingQueries and automationBeans are written by every
 * AutomationListConsumer this instance creates, so several automation queries accumulate into one
 * list.
 */
package app.house;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.AutomationDbBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryAutoResult;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.callback.IHouseCallBack;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.database3.ManagerHolder;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.automation.geofence.MultiActionHandler;
import app.log.AppLog;
import app.mqtt.MqttManager;
import app.mvp.DisposableHolder;
import app.mvp.FinishListener;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.AutomationApi;
import app.remote.HouseApi;
import app.remote.StationApi;
import app.rtc.signal.MessageUtils;
import app.device.station.ResponseConsumer;
import app.device.sync.GroupFinishConsumer;
import app.device.sync.ResponseHandler;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.util.CheckUtils;
import app.util.NetworkUtils;

public final class HouseRepository extends DisposableHolder {

	/**
	 * This counts automation responses received so far; each query's requestId is compared against
	 * it.
	 */
	public int pendingQueries = 0;
	public ArrayList<AutomationDbBean> automationBeans = new ArrayList<>();

	/**
	 * Removes the house's base stations and devices plus its version-cache tables for the
	 * logged-in user, but leaves the house and room rows in place.
	 */
	public static void deleteAllDevices(String houseId) {
		AppLog.i("删除该房屋全部设备 houseId: " + houseId);
		ManagerHolder.getBaseStationManager().deleteByHouseId(houseId);
		ManagerHolder.getDeviceManager().deleteByHouseId(houseId);
		DownloadVersionCache.clearAllDevicesTable(AccountManager.getInstance().getAccountInfo().getUserLoginId(), houseId);
	}

	/**
	 * The MQTT region comes from AccountDataStore, so a house that is absent from that list, or an
	 * empty list, unsubscribes nothing.
	 */
	public static void disconnectMQTT(String houseId) {
		final List<HouseBean> houseList = AccountDataStore.getInstance().getHouseList();
		if (CheckUtils.isEmpty(houseList)) {
			return;
		}

		for (HouseBean houseBean : houseList) {
			if (!TextUtils.equals(houseId, houseBean.getHouseId())) {
				continue;
			}

			final String region = houseBean.getMqttRegion();
			AppLog.w(String.format("测试MQTT (%s)有房屋被删除, 取消订阅并删除监听器", region));

			final MqttSubscribeParams subscribeParams = new MqttSubscribeParams();
			subscribeParams.setHouseId(houseId);
			subscribeParams.setMQTTRegion(region);
			MqttManager.getInstance().unsubscribeAllByHouseIdRegion(subscribeParams);

			final MqttPushListenerParams pushListenerParams = new MqttPushListenerParams(null);
			pushListenerParams.setHouseId(houseId);
			pushListenerParams.setMQTTRegion(region);
			MqttManager.getInstance().removePushListenerByHouseIdRegion(pushListenerParams);
			break;
		}
	}

	/**
	 * The first house with selectStatus 1 becomes current; otherwise index 0 is chosen and marked
	 * 1. For example, statuses [0, 0, 1] pick index 2, and [0, 0] pick index 0. A null or empty
	 * list clears the current house and resets the room sort to an empty map.
	 */
	public static void findCurrentSelectHouse(List<HouseBean> houseList) {
		if (CheckUtils.isEmpty(houseList)) {
			AccountDataStore.getInstance().setCurrentHouse(null);
			AccountDataStore.getInstance().setCurrentRoomSort(new HashMap<>());
		} else {// 找出当前选中的房屋，若不存在，默认第一个
			int selectPosition = 0;
			for (int i = 0; i < houseList.size(); i++) {
				if (houseList.get(i).getSelectStatus() == 1) {
					selectPosition = i;
					break;
				}
			}

			// A null entry at the chosen index leaves the current house unchanged.
			if (CheckUtils.isNotEmpty(houseList) && houseList.get(selectPosition) != null) {
				houseList.get(selectPosition).setSelectStatus(1);
				AccountDataStore.getInstance().setCurrentHouse(houseList.get(selectPosition));
			}
		}
	}

	public static boolean isShareHouse(HouseBean houseBean) {
		return houseBean != null && isShareHouse(houseBean.getHouseOrigin());
	}

	public static void onlySaveHouseToLocal(List<HouseBean> houseBeen, boolean useThreadGroup) {
		if (useThreadGroup) {
			ManagerHolder.getHouseManager().insertListInBackground(houseBeen);
		} else {
			ManagerHolder.getHouseManager().insertListCurrentThread(houseBeen);
		}
	}

	public static HouseBean queryHouseById(String houseId) {
		final List<HouseBean> list = ManagerHolder.getHouseManager().queryByHouseId(houseId);
		return CheckUtils.isEmpty(list) ? null : list.get(0);
	}

	public static void saveHouseToLocal(HouseBean houseBean) {
		ManagerHolder.getHouseManager().insertInBackground(houseBean);
	}

	/**
	 * The sort works in place: first by the given comparator, then every shared house (origin 1)
	 * is moved to the end. removeAll followed by addAll keeps the sorted order inside both groups,
	 * so a sorted [A, S1, B, S2] becomes [A, B, S1, S2].
	 */
	public static void sortHouseList(List<HouseBean> houseList) {
		if (CheckUtils.isEmpty(houseList)) {
			return;
		}

		Collections.sort(houseList, androidx.media3.datasource.cache.SharedComparators.n);
		// 共享的房屋排在最后
		List<HouseBean> shareHouses = new ArrayList<>();
		for (HouseBean houseBean : houseList) {
			if (isShareHouse(houseBean.getHouseOrigin())) {
				shareHouses.add(houseBean);
			}
		}

		if (CheckUtils.isNotEmpty(shareHouses)) {
			houseList.removeAll(shareHouses);
			houseList.addAll(shareHouses);
		}
	}

	public static void saveRoomToLocal(List<RoomBean> roomBeen) {
		ManagerHolder.getRoomManager().insertListInBackground(roomBeen);
	}

	/**
	 * Does nothing offline. Each response bumps pendingQueries, and only the one that reaches
	 * requestId publishes. So three queries each given requestId 3 publish once, after the third
	 * response arrives.
	 */
	public void queryAutomationList(String houseId, int requestId) {
		if (!NetworkUtils.isNetworkConnected()) {
			return;
		}

		String token = AccountManager.getInstance().getToken();
		String json = com.google.android.gms.internal.measurement.a_2.j(
				com.google.android.gms.internal.measurement.a_2.o("houseId", houseId, "130001"));
		com.google.android.gms.internal.measurement.a_2.C("根据房屋查询自动化 json: ", json);
		RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

		final AutomationApi api = RetrofitManager.getRetrofit().create(AutomationApi.class);
		final Observable<QueryAutoResult> observable = api.queryAutoList(token, body);
		addDisposable(
			observable.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(
							new AutomationListConsumer(this, requestId),
							new ResponseConsumer(this, 20)
					)
		);
	}

	/**
	 * A null callBack aborts before any work. A non-empty list reaches callBack through
	 * deliverLocalHouses; the second handler passes null and so reports nothing.
	 */
	public void queryHouses(IHouseCallBack callBack) {
		if (callBack == null) {
			return;
		}

		Observable<List<HouseBean>> observable2 = Observable.create(new HouseObservableSource(this, 1));
		addDisposable(observable2.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new HouseListConsumer(this, callBack, 0),
						new HouseListConsumer(this, callBack, 1))
		);
	}


	/**
	 * Same source with argument 0, but the results go to HouseCallbackHandler rather than through
	 * deliverLocalHouses.
	 */
	public void queryHousesLocal(IHouseCallBack callBack) {
		if (callBack == null) {
			return;
		}

		Observable<List<HouseBean>> observable2 = Observable.create(new HouseObservableSource(this,0));
		addDisposable(observable2.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new HouseCallbackHandler(callBack, 0),
						new HouseCallbackHandler(callBack, 1)
				)
		);
	}

	/**
	 * Sends utctimestamp 0 through the map returned by RequestSigner for code 102007. That
	 * returned map, not the original, is what gets sent. On success QueryHouseConsumer records the
	 * region and calls listener.onFinish; the second handler is a GroupFinishConsumer.
	 */
	public void queryHousesServer(FinishListener listener) {
		String token = AccountManager.getInstance().getToken();
		AccountManager.getInstance().getAccountInfo().getUserLoginId();
		Map<String, Object> params = new LinkedHashMap();
		params.put("utctimestamp", 0);
		params = RequestSigner.handleRequestHeader(params, "102007");
		String json = com.google.android.gms.internal.measurement.a_2.j(params);
		com.google.android.gms.internal.measurement.a_2.C("查询house请求json: ", json);
		RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

		HouseApi houseApi = RetrofitManager.getRetrofit().create(HouseApi.class);
		Observable observable = houseApi.queryHouses(token, body).retry(1L)
				.map(new ResponseHandler(this, 2))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
		addDisposable(observable.subscribe(
				new QueryHouseConsumer(listener),
				new GroupFinishConsumer(listener, 4)
		));
	}

	/**
	 * A received list goes to onSuccess as is (type 4), while the other path reports an empty list
	 * (type 5). queryHousesByInvited has the same shape over invitedHousesSource with types 2 and
	 * 3.
	 */
	public void queryHousesByCreate(IHouseCallBack callBack) {
		if (callBack == null) {
			return;
		}

		Observable observable = Observable.create(MultiActionHandler.createdHousesSubscribe);
		addDisposable(observable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new HouseListConsumer(HouseRepository.this, callBack, 4),
						new HouseListConsumer(HouseRepository.this, callBack, 5)
				));
	}

	public void queryHousesByInvited(IHouseCallBack callBack) {
		if (callBack == null) {
			return;
		}

		Observable observable = Observable.create(MultiActionHandler.invitedHousesSubscribe);
		addDisposable(observable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new HouseListConsumer(HouseRepository.this, callBack, 2),
						new HouseListConsumer(HouseRepository.this, callBack, 3)
				));
	}

	/**
	 * A null callBack returns without sending anything. When offline it reports the localized
	 * network error. Otherwise it posts houseId and houseName, and HouseNameUpdateMapper type 0
	 * renames locally only on a "200" result.
	 */
	public void updateHouseName(String houseId, String houseName, INoBodyCallBack callBack) {
		if (callBack == null) {
			return;
		}

		if (!NetworkUtils.isNetworkConnected()) {
			callBack.onFailure(WeApplication.getContext().getString(R.string.hint_network_error));
			return;
		}

		String token = AccountManager.getInstance().getToken();
		Map<String, Object> params = new LinkedHashMap();
		params.put("houseId", houseId);
		params.put("houseName", houseName);
		params = RequestSigner.handleRequestHeader(params, "102002");
		String json = com.google.android.gms.internal.measurement.a_2.j(params);

		RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
		StationApi updateApi = RetrofitManager.getRetrofit().create(StationApi.class);
		Observable<NoBodyResult> observable = updateApi.updateStation(token, body);
		addDisposable(observable.subscribeOn(Schedulers.io())
				.map(new HouseNameUpdateMapper(houseId, houseName, 0))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new adddevice.ResponseConsumer(callBack, 3),
						new adddevice.ResponseConsumer(callBack, 4)
				));
	}

	/**
	 * Each house's station, device and room rows and its version-cache tables are removed, then its MQTT
	 * subscriptions. disconnectMQTT finds the region through AccountDataStore, so houses already
	 * gone from that store are not unsubscribed.
	 */
	public final void deleteLocalHouses(List<HouseBean> houseBeans) {
		if (CheckUtils.isEmpty(houseBeans)) {
			return;
		}

		for (HouseBean houseBean : houseBeans) {
			String houseId = houseBean.getHouseId();
			AppLog.i("删除该房屋全部信息 houseId: " + houseId);
			ManagerHolder.getHouseManager().deleteByHouseId(houseId);

			ManagerHolder.getBaseStationManager().deleteByHouseId(houseId);
			ManagerHolder.getDeviceManager().deleteByHouseId(houseId);

			ManagerHolder.getRoomManager().deleteByHouseId(houseId);

			DownloadVersionCache.clearAllTable(AccountManager.getInstance().getAccountInfo().getUserLoginId(), houseId);
			disconnectMQTT(houseId);
		}
	}

	/**
	 * Calls back only when not cancelled and the list is non-empty; null or empty lists produce no
	 * callback at all.
	 */
	public final void deliverLocalHouses(List<HouseBean> houseBeans, IHouseCallBack callBack) {
		if (cancelled) {
			return;
		}

		if (!CheckUtils.isEmpty(houseBeans)) {
			AppLog.d("返回本地 house list.");
			callBack.onSuccess(houseBeans);
		}
	}

	public final List<HouseBean> getLocalHouses() {
		String userId = MessageUtils.getLoginUserId();
		List<HouseBean> houses = ManagerHolder.getHouseManager().queryByUserId(userId);
		sortHouseList(houses);
		return houses;
	}

	/**
	 * Stamps each house with the logged-in user id and copies selectStatus from the in-memory
	 * house with the same id, so a refreshed list keeps the current selection. If several
	 * in-memory houses match, the last one wins. An empty list writes nothing.
	 */
	public static void saveHouseToLocal(List<HouseBean> houseBeen, boolean useThreadGroup) {
		if (CheckUtils.isEmpty(houseBeen)) {
			return;
		}

		String userId = MessageUtils.getLoginUserId();
		for (HouseBean house : houseBeen) {
			house.setUserId(userId);
			if (AccountDataStore.getInstance().getHouseList() != null) {
				for (HouseBean localHouse : AccountDataStore.getInstance().getHouseList()) {
					if (TextUtils.equals(house.getHouseId(), localHouse.getHouseId())) {
						house.setSelectStatus(localHouse.getSelectStatus());
					}
				}
			}
		}

		// Same write as onlySaveHouseToLocal, which skips the stamping above.
		if (useThreadGroup) {
			ManagerHolder.getHouseManager().insertListInBackground(houseBeen);
		} else {
			ManagerHolder.getHouseManager().insertListCurrentThread(houseBeen);
		}
	}

	public static void deleteById(String houseId) {
		ManagerHolder.getHouseManager().deleteById(houseId);
	}

	public static boolean isShareHouse(int houseOrigin) {
		return houseOrigin == 1;
	}

	public static void updateHouseNameById(String houseId, String houseName) {
		ManagerHolder.getHouseManager().updateHouseName(houseId, houseName);
	}
}
