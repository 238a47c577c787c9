/*
 * Takes the first response to a schedule change for LightGroupSchedulePresenter: success stores the
 * returned request id in owner.groupId, and failure goes to changeScheduleFailed.
 */
package app.light;

import app.mvp.ResultCallback;
import com.evvera.iot.bean.item.LightScheduleItem;

public final class ScheduleRequestCallback implements ResultCallback<LightScheduleItem>
{
    public final LightGroupSchedulePresenter owner;

    public ScheduleRequestCallback(LightGroupSchedulePresenter owner)
    {
        this.owner = owner;
    }

    @Override
    public void onFailure(String message)
    {
        owner.changeScheduleFailed(message);
    }

    @Override
    public void onSuccess(LightScheduleItem scheduleBean)
    {
        owner.groupId = scheduleBean.getRequestId();
    }
}
