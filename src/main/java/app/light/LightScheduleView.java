/*
 * View contract for schedule screens. Each action (change, delete, list query) has a success
 * callback carrying the item or list and a failure callback carrying a message, plus
 * loading-indicator hooks.
 */
package app.light;

import com.evvera.iot.bean.item.LightScheduleItem;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface LightScheduleView extends MvpView {

    void onChangeScheduleSuccess(LightScheduleItem item);

    void onChangeScheduleFailed(String message);

    void onDeleteScheduleSuccess(LightScheduleItem item);

    void onDeleteScheduleFailed(String message);

    void onQueryScheduleListSuccess(List<LightScheduleItem> itemList);

    void onQueryScheduleListFailed(String message);

    @Override
    Presenter setPresenter();

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();
}
