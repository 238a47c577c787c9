/*
 * Second stage of the alarm query: it holds one alarm and the caller's callback. When the cancel
 * shadow answers, it sends that alarm alone as a one-element list if its time passes the
 * comparison. Otherwise it drops the alarm and makes no callback.
 */
package app.alarm2;

import app.log.AppLog;

import com.evvera.iot.bean.topic.AlarmTopicResult;
import com.evvera.iot.bean.topic.CancelAlarmTopicResult;
import com.evvera.iot.callback.IQueryAlarmCallBack;
import com.evvera.iot.callback.IQueryCancelAlarmCallBack;
import com.google.android.gms.internal.measurement.a_2;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class CancelAlarmCallBack implements IQueryCancelAlarmCallBack {
    public final AlarmTopicResult alarmResult;
    public final IQueryAlarmCallBack callBack;

    public CancelAlarmCallBack(AlarmTopicResult result, IQueryAlarmCallBack back) {
        super();
        this.alarmResult = result;
        this.callBack = back;
    }

    @Override
    public void onFailure(String error) {
        a_2.w("查询当前House取消报警信息失败 error: ", error);
        this.callBack.onFailure(error);
    }

    @Override
    public void onSuccess(CancelAlarmTopicResult result) {
        AppLog.d("查询取消报警信息成功 result: " + new Gson().toJson(result));
        // the alarm is reported only when it is not older than its cancellation
        if (Double.parseDouble(this.alarmResult.getTime()) >= Double.parseDouble(result.getTime())) {
            ArrayList<AlarmTopicResult> list = new ArrayList<AlarmTopicResult>();
            list.add(this.alarmResult);
            this.callBack.onSuccess(list);
        }
    }
}
