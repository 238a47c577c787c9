/*
 * Contract for a device history presenter: query a day with a timestamp, device filter, time list
 * and refresh flag; page further; query a month for selected devices; unbind the view.
 */
package app.security2;

import com.evvera.iot.bean.item.FilterDeviceItem;

import java.util.ArrayList;
import java.util.List;

import app.mvp.Presenter;

public interface DeviceHistoryContract extends Presenter {
    void queryHistoryDay(String day, long time, boolean needOpenActivity, boolean fromReport, List<FilterDeviceItem> deviceItemList, ArrayList<String> timeList, boolean isRefresh);

    void loadMore(String day, long time);

    void queryHistoryMonth(String month, long time, List<FilterDeviceItem> deviceItemList);

    @Override
    void unBindView();
}
