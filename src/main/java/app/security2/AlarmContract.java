/*
 * Presenter contract for cancelling an alarm, identified by house, base station and alarm code.
 */
package app.security2;

import app.mvp.Presenter;

public interface AlarmContract extends Presenter {
    void cancelAlarm(
        String houseId,//房屋编号
        String stationSn,//基站序列号
        String alarmCode);// 告警编号

    @Override
    void unBindView();
}
