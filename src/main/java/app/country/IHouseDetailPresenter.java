/*
 * Contract for the house-detail screen, implemented by HouseDetailPresenter: rename, delete and
 * the combined detail load, plus releasing the view.
 */
package app.country;

import com.evvera.iot.bean.result.HouseBean;

import app.mvp.Presenter;

public interface IHouseDetailPresenter extends Presenter {
	@Override
	void unBindView();

	void updateHouseName(String houseId, String houseName);

	void deleteHouse(String houseId);

	void queryHouseDetails(HouseBean houseBean);
}
