/*
 * Loads a house's stations, rooms and users with three independent requests, renames a house and
 * deletes it, reporting each outcome to a HouseDetailView. queryHouseDetails clears three done
 * flags and starts all three requests. StationCallback, RoomCallback and HouseUserCallback each
 * store their result in a public field, set their flag and call checkAllLoaded. checkAllLoaded
 * hides the loading state and hands all three results to the view together, but only once every
 * flag is true. unBindView cancels the repository tasks before the superclass releases the view.
 */
package app.country;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.account.AccountManager;
import app.alarm.CleanupResultFunction;
import app.device.station.ResponseConsumer;
import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.house.RoomRepository;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.RoomApi;
import app.user.UserRepository;
import app.util.NetworkUtils;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryHouseUserResult;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import java.util.List;

import okhttp3.RequestBody;

import io.reactivex.functions.Consumer;

public final class HouseDetailPresenter extends BasePresenter<HouseDetailView> implements IHouseDetailPresenter {

	/**
	 * The four repositories are created in the constructor and each is cancelled in unBindView.
	 */
	public HouseRepository houseTaskManager;
	public RoomRepository roomManager;
	public DeviceRepository deviceManager;
	public UserRepository userManager;

	/**
	 * 标识是否查询Stations完成
	 */
	public volatile boolean stationsDone;
	/**
	 * 标识是否查询Rooms完成
	 */
	public volatile boolean roomsDone;
	/**
	 * 标识是否查询User完成
	 */
	public volatile boolean userDone;

	/**
	 * These are written by the callbacks and read together by checkAllLoaded. stations is assigned
	 * only on success, so a failed station query keeps whatever value the field already had.
	 */
	public List<BaseStationBean> stations;
	public List<RoomBean> rooms;
	public QueryHouseUserResult houseUser;



	@Override
	public void unBindView() {
		// Repository tasks are cancelled before the superclass releases the view.
		houseTaskManager.cancelTask();
		roomManager.cancelTask();
		deviceManager.cancelTask();
		userManager.cancelTask();
		super.unBindView();
	}

	public HouseDetailPresenter(HouseDetailView view) {
		super(view);
		houseTaskManager = new HouseRepository();
		roomManager = new RoomRepository();
        deviceManager = new DeviceRepository();
		userManager = new UserRepository();
	}

	@Override
	public void queryHouseDetails(HouseBean houseBean) {

        // These flags are reset before any request starts. Otherwise flags left true by an earlier
        // query would let checkAllLoaded deliver as soon as the first new callback arrives, using
        // old lists.
        stationsDone = false;
        roomsDone = false;
        userDone = false;

		// This is paired with the hideLoading in checkAllLoaded, which runs only after all three
		// queries have answered.
		showLoading();
        /*
         * 步骤1：  查询List<BaseStationBean>
         */
        deviceManager.queryDeviceServer(houseBean, false, false, new StationCallback(this));


        /*
         * 步骤2：  查询List<RoomBean>
         * 此请求不依赖步骤1的结果，可同时进行。
         */
        String houseId = houseBean.getHouseId();
        roomManager.queryRoomServer(houseId, new RoomCallback(this));


        /*
		 * 步骤3： 查询QueryHouseUserResult
		 */
        String userHouseId = houseBean.getHouseId();
        userManager.queryHouseUser(userHouseId, new HouseUserCallback(this));

	}

	@Override
	public void updateHouseName(String houseId, final String houseName) {

		showLoading();
		// Failure code 10200203 shows the home-already-exists tip, and any other code shows the
		// generic failure text.
		houseTaskManager.updateHouseName(houseId, houseName, new INoBodyCallBack() {
			@Override
			public void onFailure(String failure) {
				hideLoading();
				if(failure.equals("10200203")) {
					getView().onUpdateHouseFailure(WeApplication.getContext().getString(R.string.tip_home_already_exists));
				} else {
					getView().onUpdateHouseFailure(WeApplication.getContext().getString(R.string.sms_sensitivity_toast_fail));
				}
			}

			@Override
			public void onSuccess(String success) {
				hideLoading();
				// houseName is captured as final, so the view receives the name that was sent in
				// the request.
				getView().onUpdateHouseSuccess(houseName);
			}
		});
	}

	@Override
	public void deleteHouse(final String houseId) {
		// When offline, this fails before any request or showLoading; showDeleteFailure still
		// calls hideLoading.
		if (!NetworkUtils.isNetworkConnected()) {
			String failure = WeApplication.getContext().getString(R.string.hint_network_error);
			showDeleteFailure(failure);
			return;
		}

		showLoading();
		String token = AccountManager.getInstance().getToken();

		// The body carries houseId and the request code 102003, and it is sent as JSON with
		// CloudApi.jsonMediaType.
		String json = com.google.android.gms.internal.measurement.a_2.j(
				com.google.android.gms.internal.measurement.a_2.o("houseId", houseId, "102003"));
		RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

		RoomApi homeApi = RetrofitManager.getRetrofit().create(RoomApi.class);

		// Deletion goes through RoomApi.deleteRoom with the account token. Each response is first
		// mapped by CleanupResultFunction with houseId and 10 before it reaches the handler below.
		addDisposable(homeApi.deleteRoom(token, body)
				.subscribeOn(Schedulers.io())
				.map(new CleanupResultFunction(houseId, 10))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<NoBodyResult>() {
					@Override
					public void accept(NoBodyResult noBodyResult) {
                        // A result that passes the check against code 200 counts as success. Error
                        // codes 10200304 and 10200306 both show the remove-all-devices tip, and
                        // anything else shows the server-connection error.
                        if(com.google.android.gms.internal.measurement.a_2.B(noBodyResult,
                                android.support.v4.media.a_2.t("删除用户 house result: "), "200")) {
							hideLoading();
							if (getView() != null) {
                                getView().onDeleteHouseSuccess(houseId);
							}

                        } else if("10200304".equals(noBodyResult.getErrCode()) || "10200306".equals(noBodyResult.getErrCode())) {
							String failure = WeApplication.getContext().getString(R.string.tip_remove_all_devices_home);
							showDeleteFailure(failure);

						} else {
							String failure = WeApplication.getContext().getString(R.string.sever_connection_error);
							showDeleteFailure(failure);
						}
					}
				}, new ResponseConsumer(this,21)));
	}

	/**
	 * This is the common failure exit for deleteHouse. It always hides loading and reports to the
	 * view only while one is bound.
	 */
	public final void showDeleteFailure(String failure) {
		hideLoading();
		if (getView() != null) {
			getView().onDeleteHouseFailure(failure);
		}
	}

	/**
	 * Each of the three callbacks calls this after setting its flag, and only a call that finds
	 * all three flags true delivers. Example: rooms arrive, then users, then stations. The first
	 * two calls see stationsDone false and do nothing, and the third hides loading and passes
	 * rooms, stations and houseUser in one call. The method is static and takes the presenter
	 * explicitly, because the callbacks hold only a reference to it.
	 */
	public static void checkAllLoaded(HouseDetailPresenter presenter) {
		if (presenter.roomsDone && presenter.stationsDone && presenter.userDone) {
			presenter.hideLoading();
			if(presenter.getView() != null)
				presenter.getView().onQueryHouseDetailsFinish(presenter.rooms, presenter.stations, presenter.houseUser);
		}
	}

}
