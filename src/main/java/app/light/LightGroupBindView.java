/*
 * View contract for group binding. Each action (query groups, decline a group, bind a group) has a
 * success callback with the list or group item and a failure callback with a message.
 */
package app.light;

import com.evvera.iot.bean.item.LightGroupItem;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface LightGroupBindView extends MvpView {

    void onQueryGroupFailed(String message);

    void onQueryGroupSuccess(List<LightGroupItem> list);

    void onNotAddGroupSuccess(LightGroupItem model);

    void onNotAddGroupFailed(String message);

    void onBindGroupSuccess(LightGroupItem model);

    void onBindGroupFailed(String message);

    @Override
    Presenter setPresenter();

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();
}
