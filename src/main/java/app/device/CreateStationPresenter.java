/*
 * Presenter contract for creating a station from name, MAC, password, time, value and image URL.
 */
package app.device;

import app.mvp.Presenter;

public interface CreateStationPresenter extends Presenter {


    void unBindView();

    void createStation(String stationName, String mac, String password, String time, String value, String imageUrl);
}
