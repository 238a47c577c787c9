/*
 * Presenter contract that delivers a device password list as a JSON string and supports unbinding.
 */
package app.device;

import app.mvp.Presenter;

public interface SmartPwdListContract extends Presenter {
    void onQuerySmartPwdListInfo(String jsonDevicePwd);

    @Override
    void unBindView();
}
