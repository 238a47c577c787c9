/*
 * Receives the repository result of a schedule edit. Success only records the requestId on the
 * presenter and leaves loading on. Failure ends the edit through showChangeError.
 */
package app.light;

import com.evvera.iot.bean.item.LightScheduleItem;

import app.mvp.ResultCallback;

/**
 * 编辑日程表的请求结果的回调
 */
public final class ScheduleChangeCallback implements ResultCallback<LightScheduleItem> {

    public final ScheduleEditPresenterImpl presenter;

    public ScheduleChangeCallback(ScheduleEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LightScheduleItem item) {
        presenter.requestId = item.getRequestId();
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.showChangeError(errorMsg);
    }
}
