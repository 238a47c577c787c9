/*
 * Declares keypad code operations: creating or changing a code from a CreateKeypadCodeInfo for a
 * given station, querying user details, and unbinding the view.
 */
package app.device;

import com.evvera.iot.bean.request.CreateKeypadCodeInfo;

import app.mvp.Presenter;

public interface KeypadCreateCodeContract extends Presenter {

    void createCode(CreateKeypadCodeInfo keypadCodeInfo, String stationSn);

    void changeKeyPadCode(CreateKeypadCodeInfo keypadCodeInfo, String stationSn);

    void queryUserDetails();

    @Override
    void unBindView();

}
