/*
 * View contract for group creation: it receives the created group item or a failure message, plus
 * hooks that show and hide the loading indicator.
 */
package app.light;

import com.evvera.iot.bean.item.LightGroupItem;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface LightGroupView extends MvpView {

    void onCreateGroupSuccess(LightGroupItem model);

    void onCreateGroupFailed(String message);

    @Override
    Presenter setPresenter();

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();
}
