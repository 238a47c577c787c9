/*
 * GroupScheduleCreatePresenter.createSchedule subscribes this twice, once as the response consumer and
 * once as the error consumer, and kind picks the branch. An accepted response only stores the
 * request id and leaves loading on, because GroupScheduleResultListener ends it when the matching MQTT
 * result arrives. A conflict ends loading and hands the conflicting time slots to the view. Every
 * other outcome goes through createScheduleFailed with a message chosen by the error code.
 */
package app.light;

import app.log.AppLog;
import app.util.ErrorCodes;
import app.util.ResourceUtils;
import com.evvera.iot.bean.item.LightTimeItem;
import com.evvera.iot.bean.result.CreateLightScheduleResult;
import com.xsense.security.R;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the create-schedule response (kind 0) or its error (any other kind).
 */
public final class CreateScheduleConsumer implements Consumer
{
    /**
     * 0 marks the response consumer; any other value is the error consumer.
     */
    public final int kind;
    public final GroupScheduleCreatePresenter owner;

    public CreateScheduleConsumer(GroupScheduleCreatePresenter owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o)
    {
        switch (kind)
        {
            case 0:
            {
                CreateLightScheduleResult result = (CreateLightScheduleResult) o;
                AppLog.d("新增智能灯日程表请求 result: " + result.toString());
                // Both a 200 code and a data block are needed; a 200 with no data falls through to
                // the conflict check and then to the generic failure.
                if ("200".equals(result.getReCode()) && result.getReData() != null)
                {
                    owner.requestId = result.getReData().getRequestId();
                }
                else if (ErrorCodes.isLightScheduleConflict(result.getErrCode()))
                {
                    CreateLightScheduleResult.ReDataBean reData = result.getReData();
                    owner.hideLoading();
                    // A missing data block or error list becomes an empty list, so the view never
                    // receives null.
                    List<LightTimeItem> errorList;
                    if (reData != null)
                    {
                        errorList = reData.getErrorList();
                    }
                    else
                    {
                        errorList = null;
                    }
                    if (errorList == null)
                    {
                        errorList = new ArrayList<>();
                    }
                    if (owner.getView() != null)
                    {
                        owner.getView().onScheduleConflict(errorList);
                    }
                }
                else
                {
                    // 40500005 selects text_schedule_max, 40500004 selects text_house_light_max,
                    // and any other code, null included, selects tip_set_failed.
                    owner.createScheduleFailed("40500005".equals(result.getErrCode())
                            ? ResourceUtils.getStringById(R.string.text_schedule_max)
                            : "40500004".equals(result.getErrCode())
                            ? ResourceUtils.getStringById(R.string.text_house_light_max)
                            : ResourceUtils.getStringById(R.string.tip_set_failed));
                }
                break;
            }
            default:
            {
                // Any error from the request chain, after its one retry, is reported with the same
                // server-connection message.
                Throwable error = (Throwable) o;
                AppLog.w("新增智能灯日程表请求 error: " + error.toString());
                owner.createScheduleFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                break;
            }
        }
    }
}
