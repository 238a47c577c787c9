/*
 * Passes a pushed schedule result to one of four presenter types, with mode choosing the cast: 0
 * for schedule creation, 1 for LightGroupSchedulePresenter, 2 for schedule editing, and any other
 * value for LightSchedulePresenterImpl. Each handler acts only when the result's id equals the id the
 * presenter stored for its pending request. Most then clear the busy flag, hide loading, cancel
 * the timeout and pass the presenter's saved schedule to the view.
 */
package app.light;

import android.text.TextUtils;

import com.evvera.iot.bean.item.LightScheduleItem;
import com.xsense.security.R;

import app.callback.ResultCallbackX;
import app.mvp.BasePresenter;
import app.util.ResourceUtils;

public final class ScheduleResultListener implements ResultCallbackX {

    public final int mode;
    public final BasePresenter presenter;

    public ScheduleResultListener(BasePresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        switch (mode) {
            case 0:
                // A mode that does not match the presenter's type fails here with a
                // ClassCastException.
                onInnerResult(presenter, (LightScheduleItem) result);
                break;
            case 1:
                onOuterResult(presenter, (LightScheduleItem) result);
                break;
            case 2:
                onEditResult(presenter, (LightScheduleItem) result);
                break;
            default:
                onScheduleResult(presenter, (LightScheduleItem) result);
                break;
        }
    }

    /**
     * Change and delete are matched separately against changeRequestId and requestId, so one
     * result can finish either one; if both ids are equal, both callbacks run.
     */
    private void onScheduleResult(BasePresenter presenter, LightScheduleItem result) {
        LightSchedulePresenterImpl schedulePresenter2 = (LightSchedulePresenterImpl) presenter;

        if (result != null) {
            if (TextUtils.equals(schedulePresenter2.changeRequestId, result.getRequestId())) {
                // The view gets the schedule the presenter stored, not the pushed item.
                LightScheduleItem tempLight = schedulePresenter2.schedule;
                schedulePresenter2.changing = false;
                schedulePresenter2.hideLoading();
                schedulePresenter2.cancelChangeTimeout();

                if (schedulePresenter2.getView() != null) {
                    schedulePresenter2.getView().onChangeScheduleSuccess(tempLight);
                }
            }

            if (TextUtils.equals(schedulePresenter2.requestId, result.getRequestId())) {
                LightScheduleItem tempLight = schedulePresenter2.schedule;
                schedulePresenter2.deleting = false;
                schedulePresenter2.hideLoading();
                schedulePresenter2.cancelDeleteTimeout();

                if (schedulePresenter2.getView() != null) {
                    schedulePresenter2.getView().onDeleteScheduleSuccess(tempLight);
                }
            }
        }
    }

    private void onEditResult(BasePresenter presenter, LightScheduleItem result) {
        ScheduleEditPresenterImpl editPresenter = (ScheduleEditPresenterImpl) presenter;

        if (result != null && TextUtils.equals(editPresenter.requestId, result.getRequestId())) {
            // Edit results are matched on the edit presenter's requestId and end its change the
            // same way as the default change path.
            LightScheduleItem tempLight = editPresenter.schedule;
            editPresenter.changing = false;
            editPresenter.hideLoading();
            editPresenter.cancelTimeout();

            if (editPresenter.getView() != null) {
                editPresenter.getView().onChangeScheduleSuccess(tempLight);
            }
        }
    }

    private void onInnerResult(BasePresenter presenter, LightScheduleItem result) {

        CreateSchedulePresenterImpl createPresenter = (CreateSchedulePresenterImpl) presenter;

        if (result != null && TextUtils.equals(createPresenter.requestId, result.getRequestId())) {

            // The id match only shows that the result belongs to this create; a reCode other than
            // "0" still ends it as a failure with the set-failed text.
            if ("0".equals(result.getReCode())) {
                LightScheduleItem schedule = createPresenter.schedule;
                createPresenter.hideLoading();
                if (createPresenter.getView() != null) {
                    createPresenter.getView().onCreateScheduleSuccess(schedule);
                }
            } else {
                createPresenter.showCreateError(ResourceUtils.getStringById(R.string.tip_set_failed));
            }
        }
    }

    private void onOuterResult(BasePresenter presenter, LightScheduleItem result) {
        LightGroupSchedulePresenter schedulePresenter2 = (LightGroupSchedulePresenter) presenter;

        // Matched against the presenter's groupId rather than a request id.
        if (result != null && TextUtils.equals(schedulePresenter2.groupId, result.getRequestId())) {
            LightScheduleItem tempLight = schedulePresenter2.schedule;
            schedulePresenter2.saving = false;
            schedulePresenter2.hideLoading();
            schedulePresenter2.cancelTimeout();

            if (schedulePresenter2.getView() != null) {
                schedulePresenter2.getView().onChangeScheduleSuccess(tempLight);
            }
        }
    }
}
