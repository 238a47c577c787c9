/*
 * Consumer for the create-schedule request: mode 0 handles the response, and any other mode
 * handles the thrown error. A successful response only stores the returned request id on the
 * presenter; the create finishes later, when ScheduleResultListener matches that id. Conflicts,
 * limit errors, other error codes and transport errors end the create at once.
 */
package app.light;

import com.evvera.iot.bean.item.LightTimeItem;
import com.evvera.iot.bean.result.CreateLightScheduleResult;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.log.AppLog;
import app.util.ErrorCodes;
import app.util.ResourceUtils;
import io.reactivex.functions.Consumer;

public final class CreateScheduleCallback implements Consumer {

    public final int mode;
    public final CreateSchedulePresenterImpl presenter;

    public CreateScheduleCallback(CreateSchedulePresenterImpl presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object data) {
        switch (mode) {
            case 0:
                onResult(presenter, (CreateLightScheduleResult) data);
                break;
            default:
                onError(presenter, (Throwable) data);
                break;
        }
    }

    private void onResult(CreateSchedulePresenterImpl presenter, CreateLightScheduleResult result) {
        AppLog.d("新增智能灯日程表请求 result: " + result.toString());
        // Success needs both reCode "200" and a data body; a 200 without data falls through to the
        // error branches.
        if ("200".equals(result.getReCode()) && result.getReData() != null) {
            presenter.requestId = result.getReData().getRequestId();
        } else if (ErrorCodes.isLightScheduleConflict(result.getErrCode())) {
            CreateLightScheduleResult.ReDataBean dataBean = result.getReData();
            presenter.hideLoading();

            // Missing data or a missing error list becomes an empty list, so the view always gets
            // a non-null list.
            List<LightTimeItem> timeList = dataBean != null ? dataBean.getErrorList() : null;
            if (timeList == null) {
                timeList = new ArrayList<>();
            }

            if (presenter.getView() != null) {
                presenter.getView().onScheduleConflict(timeList);
            }
        } else {
            String content;
            //新增智能灯日程表数量超过最大限制 error code 40500005
            if ("40500005".equals(result.getErrCode())) {
                content = ResourceUtils.getStringById(R.string.text_schedule_max);
            } else if ("40500004".equals(result.getErrCode())) {
                content = ResourceUtils.getStringById(R.string.text_house_light_max);
            } else {
                content = ResourceUtils.getStringById(R.string.tip_set_failed);
            }
            presenter.showCreateError(content);
        }
    }

    private void onError(CreateSchedulePresenterImpl presenter, Throwable error) {
        AppLog.w("新增智能灯日程表请求 error: " + error.toString());
        error.printStackTrace();

        // Transport errors are logged with their stack trace and shown to the user with the
        // connection-error text.
        presenter.showCreateError(ResourceUtils.getStringById(R.string.sever_connection_error));
    }
}
