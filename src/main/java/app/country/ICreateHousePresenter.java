/*
 * Contract that CreateHousePresenter implements for the create-house screen: creating a house from
 * the form values, loading regions and countries, and releasing the view.
 */
package app.country;

import java.util.List;

import app.mvp.Presenter;

public interface ICreateHousePresenter extends Presenter {
	@Override
	void unBindView();

	void createHouse(String houseName, String houseRegion, String mqttRegion, String mqttServer, String loraBand, List<String> roomList, String languageCode);

    void queryRegions();

}
