/*
 * Keeps temperature and humidity reporting active for a station by writing a device shadow with
 * report "1", then reposting itself on the main looper every five minutes. stopTask and cancelTask
 * send report "0" and drop any pending repost. An update is skipped, and no repost is scheduled,
 * when the task is cancelled, the app is not in the foreground, or the station or device list is
 * empty. In that case the loop stays stopped until startTask is called again.
 */
package app.chart;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.SyncTempDataBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.DeviceBean;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm3.AppForegroundTracker;
import app.log.AppLog;
import app.mvp.DisposableHolder;
import app.util.CheckUtils;
import app.util.DateUtils2;

import java.util.ArrayList;
import java.util.List;

public final class TempSyncTask extends DisposableHolder implements Runnable {

    public String stationSn;
    public String reportDst;
    public List<String> deviceSns;
    /**
     * The handler is bound to the main looper, so every scheduled run() and its shadow update
     * happen on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The thing name is a fixed prefix plus the station serial. The payload carries the device
     * list, the report flag, the destination, the user id and the current time. Only "1" schedules
     * the next run; "0" sends once.
     */
    public final void updateShadow(String isStart) {
        if (cancelled || !AppForegroundTracker.foreground) {
            AppLog.i("取消或应用处于后台, 不用同步温湿度数据..");
            return;
        }
        if (!CheckUtils.isEmpty(this.stationSn) && !CheckUtils.isEmpty(this.deviceSns)) {
            String thingName = "SBS50" + this.stationSn;
            UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
            SyncTempDataBean syncTempDataBean = new SyncTempDataBean();
            syncTempDataBean.setShadow("appTempData");
            syncTempDataBean.setStationSN(this.stationSn);
            syncTempDataBean.setDeviceSN(this.deviceSns);
            syncTempDataBean.setSource("1");
            syncTempDataBean.setReport(isStart);
            syncTempDataBean.setReportDst(this.reportDst);
            syncTempDataBean.setTimeoutM("5");
            syncTempDataBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
            syncTempDataBean.setTime(DateUtils2.getCurrentTime());
            updateDeviceInfo.setState(new StateBean(syncTempDataBean));
            IotShadowClient.newClient().updateThingShadow(thingName, "2nd_apptempdata", updateDeviceInfo, new ShadowUpdateCallback());
            if ("1".equals(isStart)) {
                // The delay is 5 × 60 × 1000 = 300000 ms. Posting this object as the Runnable
                // makes run() send "1" again, which forms a repeating chain.
                handler.postDelayed(this, 5 * 60 * 1000);
            }
        }
    }

    public final void cancelPendingSync() {
        handler.removeCallbacks(this);
        // The handler belongs to this instance, so clearing all of its callbacks and messages
        // affects only this task.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void cancelTask() {
        updateShadow("0");
        cancelPendingSync();
        super.cancelTask();
    }

    public void startTask(DeviceBean deviceBean, String reportDst) {
        // A null bean is ignored; otherwise the call becomes a one-device list on the bean's
        // station.
        if (deviceBean == null) {
            return;
        }
        List<String> deviceSnList = new ArrayList<>();
        deviceSnList.add(deviceBean.getDeviceSn());
        startTask(deviceBean.getStationSn(), deviceSnList, reportDst);
    }

    public void stopTask() {
        updateShadow("0");
        cancelPendingSync();
    }

    public void startTask(String stationSn, List<String> deviceSnList, String reportDst) {
        // The old chain is removed before the fields are replaced, so two five-minute loops never
        // run side by side.
        cancelPendingSync();
        this.stationSn = stationSn;
        this.reportDst = reportDst;
        this.deviceSns = deviceSnList;
        updateShadow("1");
    }

    @Override
    public void run() {
        updateShadow("1");
    }
}
