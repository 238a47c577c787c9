/*
 * Turns a monthly history response into the same result object with a per-day calendar map
 * attached, built for the house and month given at construction. Only a response with code "200"
 * and non-empty data gets the map; any other response passes through unchanged.
 */
package app.security2;

import io.reactivex.functions.Function;
import com.evvera.iot.bean.result.HistoryCountBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryHistoryMonthListResult;
import com.xsense.calendarviewCustom.XSCalendar;

import java.util.List;
import java.util.Map;

import app.house.HistoryCalendarUtil;
import app.util.CheckUtils;

public final class HistoryCalendarMapper implements Function {
    public final int mode;
    public final HouseBean house;
    public final String month;

    public HistoryCalendarMapper(HouseBean house, String month, int mode) {
        this.mode = mode;
        this.house = house;
        this.month = month;
    }

    @Override
    public final Object apply(Object result) {
        HouseBean house = this.house;
        String month = this.month;
        QueryHistoryMonthListResult qhmlr = (QueryHistoryMonthListResult)result;
        List<HistoryCountBean> beans = qhmlr.getReData();
        if ("200".equals(qhmlr.getReCode()) && CheckUtils.isNotEmpty(beans)) {
            Map<String, XSCalendar> calendarMap = HistoryCalendarUtil.historyConvertCalendar(house.getHouseId(), month, beans);
            // HistoryPresenter uses mode 0, which skips this step; any non-zero mode also stores
            // the per-day counts through HistoryCalendarUtil.saveHistoryCount.
            if (mode != 0) {
                // 非0模式时同时保存历史数量
                HistoryCalendarUtil.saveHistoryCount(beans);
            }
            qhmlr.setCalendarMap(calendarMap);
        }

        return qhmlr;
    }
}
