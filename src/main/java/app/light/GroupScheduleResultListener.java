/*
 * Works with CreateScheduleConsumer, which stores the request id from the HTTP response. A push
 * whose id matches ends loading and reports success to the view.
 */
package app.light;

import android.text.TextUtils;

import app.callback.ResultCallbackY;
import com.evvera.iot.bean.result.LightScheduleUpResult;

/**
 * Completes schedule creation when an MQTT result carries the pending request id.
 */
public final class GroupScheduleResultListener implements ResultCallbackY
{
    public final GroupScheduleCreatePresenter presenter;

    public GroupScheduleResultListener(GroupScheduleCreatePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object object)
    {
        // The cast throws ClassCastException if the listener ever delivers another type.
        LightScheduleUpResult result = (LightScheduleUpResult) object;
        // Pushes for other requests fail this comparison and are ignored; TextUtils.equals treats
        // two nulls as equal, so a result with no id matches while requestId is still null.
        if (result != null && TextUtils.equals(presenter.requestId, result.getRequestId()))
        {
            presenter.hideLoading();
            if (presenter.getView() != null)
            {
                presenter.getView().onCreateScheduleSuccess(result);
            }
        }
    }
}
