/*
 * View contract that receives the remote control device list or an error message, plus the loading
 * hooks and presenter getter from MvpView.
 */
package app.device;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.bean.result.DeviceBean;

import java.util.List;

public interface RemoteControlView extends MvpView {

    void onQueryRemoteControlSuccess(List<DeviceBean> list);

    void onQueryRemoteControlFailure(String errorMsg);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
