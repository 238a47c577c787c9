/*
 * Renames a light schedule through LightScheduleRepository and passes the outcome to the name
 * screen. Loading is hidden first on both success and failure.
 */
package app.light;

import com.evvera.iot.bean.item.LightScheduleItem;

import app.device.sync.LightScheduleRepository;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;

public final class ScheduleNamePresenter extends BasePresenter<ScheduleNameView> implements ScheduleNameContract {

    public final LightScheduleRepository model = new LightScheduleRepository();

    public ScheduleNamePresenter(ScheduleNameView view) {
        super(view);
    }

    @Override
    public void unBindView() {
        // Cancels the pending repository task before the view is unbound, so no rename result
        // reaches a screen that is gone.
        model.cancelTask();
        super.unBindView();
    }

    @Override
    public void changeName(LightScheduleItem item) {
        showLoading();
        model.changeScheduleName(item, new ResultCallback<LightScheduleItem>() {
            @Override
            public void onSuccess(LightScheduleItem item) {
                hideLoading();
                // getView() returns null once the view is unbound, so a result that lands late is
                // dropped.
                if (getView() != null) {
                    getView().onChangeNameSuccess(item);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                hideLoading();
                if (getView() != null) {
                    getView().onChangeNameFailed(errorMsg);
                }
            }
        });
    }
}
