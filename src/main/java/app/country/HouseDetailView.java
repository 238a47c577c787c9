/*
 * Callbacks that HouseDetailPresenter uses to report rename, delete and detail results.
 */
package app.country;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.QueryHouseUserResult;
import com.evvera.iot.bean.result.RoomBean;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface HouseDetailView extends MvpView {

	void onUpdateHouseSuccess(String houseName);

	void onUpdateHouseFailure(String msg);

	void onDeleteHouseSuccess(String houseId);

	void onDeleteHouseFailure(String msg);

	/**
	 * Called once all three detail queries have answered. A failed query yields an empty room list
	 * or an empty user result, while stations keeps its earlier value.
	 */
	void onQueryHouseDetailsFinish(List<RoomBean> roomList, List<BaseStationBean> stations, QueryHouseUserResult houseUser);

	@Override
	void onShowLoading();

	@Override
	void onHideLoading();

	@Override
	Presenter setPresenter();
}
