/*
 * Receives the server's month history result and routes it into the presenter. reCode "200" passes
 * the calendar map, house id and month to handleMonthSuccess, which caches the map; any other code
 * reports a server connection error through handleMonthFailure.
 */
package app.security2;

import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryHistoryMonthListResult;
import com.xsense.security.R;

import app.log.AppLog;
import app.util.ResourceUtils;
import io.reactivex.functions.Consumer;

public final class HistoryMonthCallback implements Consumer<QueryHistoryMonthListResult> {

    public final SecurityHistoryPresenter presenter;
    public final HouseBean house;
    /**
     * Holds the dayTime given to the constructor; together with the house id it forms the
     * monthCache key.
     */
    public final String month;

    @Override
    public void accept(QueryHistoryMonthListResult result) {
        AppLog.d("按月份查询历史消息返回 result: " + result.toString());
        if ("200".equals(result.getReCode())) {
            presenter.handleMonthSuccess(house.getHouseId(), month, result.getCalendarMap());
        } else {
            presenter.handleMonthFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
        }
    }

    public HistoryMonthCallback(SecurityHistoryPresenter presenter, HouseBean house, String dayTime) {
        this.presenter = presenter;
        this.house = house;
        this.month = dayTime;
    }
}
