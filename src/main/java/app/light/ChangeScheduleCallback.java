/*
 * Takes the first response to a schedule-change request for LightSchedulePresenterImpl. On success it
 * only records the returned request id in changeRequestId; on failure it goes to
 * changeScheduleFailed, which clears the busy flag and the timeout.
 */
package app.light;

import app.mvp.ResultCallback;
import com.evvera.iot.bean.item.LightScheduleItem;

public final class ChangeScheduleCallback implements ResultCallback<LightScheduleItem>
{
    public final LightSchedulePresenterImpl owner;

    public ChangeScheduleCallback(LightSchedulePresenterImpl owner)
    {
        this.owner = owner;
    }

    @Override
    public void onSuccess(LightScheduleItem scheduleBean)
    {
        owner.changeRequestId = scheduleBean.getRequestId();
    }

    @Override
    public void onFailure(String message)
    {
        owner.changeScheduleFailed(message);
    }
}
