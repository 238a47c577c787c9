/*
 * Turns per-day history counts into calendar marks and decides when a cached month of marks can be
 * reused. queryHistoryCount and saveHistoryCount read and write the counts on the calling thread.
 * historyConvertCalendar also stamps the house ID and month onto every bean it receives, which are
 * the keys queryHistoryCount reads by. checkCacheCalendarValid rejects a cached current month that
 * lacks today's entry, and getSelectFilterList copies the chosen filter devices.
 */
package app.house;

import app.database3.ManagerHolder;
import com.evvera.iot.bean.item.FilterDeviceItem;
import com.evvera.iot.bean.result.HistoryCountBean;
import com.xsense.calendarviewCustom.XSCalendar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.calendar.CalendarHelper;
import app.util.CheckUtils;
import app.util.DateUtils2;

/**
 * 历史日历工具类 — 提供历史记录日历视图所需的数据转换和校验功能。
 * 具体功能包括：
 * - 将筛选设备列表转换为简易的 FilterDeviceItem（仅保留 ID 和名称）
 * - 将月份历史数量数据转换为日历格式（按日期存储在 Map 中）
 *
 * 按月份缓存日历数据。当前月份且当天没有数据时，不使用缓存，需要重新请求数据。
 */
public final class HistoryCalendarUtil {

    /**
     * 获取筛选设备列表中所有选中项的列表。
     * 仅保留选中设备的标识信息（ID、设备名称），创建新的精简 FilterDeviceItem 对象。
     *
     * @param filterList 设备筛选列表
     * @return 选中项的精简列表，如果输入为空则返回空列表
     */
    public static List<FilterDeviceItem> getSelectFilterList(List<FilterDeviceItem> filterList) {
        // Empty input returns a new empty list, never null.
        if (CheckUtils.isEmpty(filterList)) {
            return new ArrayList<>();
        }
        List<FilterDeviceItem> selectList = new ArrayList<>();
        for (FilterDeviceItem filterDeviceInfo : filterList) {
            if (filterDeviceInfo.isSelect()) {
                // Each copy carries only the ID and name. The select flag and every other field
                // stay at their defaults, and the input items are not changed.
                FilterDeviceItem newFilter = new FilterDeviceItem();
                newFilter.setDeviceId(filterDeviceInfo.getDeviceId());
                newFilter.setDeviceName(filterDeviceInfo.getDeviceName());
                selectList.add(newFilter);
            }
        }

        return selectList;
    }

    /**
     * 查询某个月份的历史数量数据（同步操作）。
     *
     * @param houseId 当前房屋 ID
     * @param month   月份字符串
     * @return 该月份的历史数据列表
     */
    public static List<HistoryCountBean> queryHistoryCount(String houseId, String month) {
        // Runs on the calling thread and returns whatever the history count manager finds for this
        // house and month.
        return ManagerHolder.getHistoryCountManager().queryHouseMonth(houseId, month);
    }

    /**
     * 在当前线程中批量保存历史数量数据到数据库。
     *
     * @param beanList 历史数据列表
     */
    public static void saveHistoryCount(List<HistoryCountBean> beanList) {
        ManagerHolder.getHistoryCountManager().insertListCurrentThread(beanList);
    }

    /**
     * 将历史数量数据列表转换为日历格式。
     * 通过 HashMap&lt;String, XSCalendar&gt; 表示该月中哪些日期有数据，
     * 仅为 countNum > 0 的日期（eventDay 格式为 yyyyMMdd）创建条目。
     *
     * @param houseId 房屋 ID
     * @param month   月份
     * @param list    历史数量数据列表
     * @return 按日历日期索引的日历映射，如果列表为空则返回 null
     */
    public static Map<String, XSCalendar> historyConvertCalendar(String houseId, String month, List<HistoryCountBean> list) {
        // An empty list returns null, while a list with no positive counts returns an empty map,
        // so callers must handle both cases.
        if (CheckUtils.isEmpty(list)) {
            return null;
        }
        Map<String, XSCalendar> map = new HashMap<>();
        for (HistoryCountBean historyCountBean : list) {
            // Every bean is stamped with the house and month before the count filter, including
            // beans with a zero count.
            historyCountBean.setHouseId(houseId);
            historyCountBean.setMonth(month);
            if (historyCountBean.getCountNum() > 0) {
                XSCalendar calendar;
            try {
                // eventDay is read as yyyyMMdd: characters 0 to 3 give the year, 4 and 5 the month
                // and the rest the day, so an eight-digit value splits into 4, 2 and 2. A null,
                // short or non-numeric value throws, is caught, and that day is skipped.
                calendar = CalendarHelper.getSchemeCalendar(Integer.parseInt(historyCountBean.getEventDay().substring(0, 4)),
                        Integer.parseInt(historyCountBean.getEventDay().substring(4, 6)),
                        Integer.parseInt(historyCountBean.getEventDay().substring(6)));
            } catch (Exception e) {
                e.printStackTrace();
                calendar = null;
            }
            if (null != calendar) {
                // Keys are the calendar's own string form, so a day that appears twice in the list
                // keeps a single entry.
                map.put(calendar.toString(), calendar);
                }
            }
        }
        return map;
    }

    /**
     * 检查缓存的日历数据是否仍然有效。
     * 对于当前月份，如果当天没有数据，则视为无效，返回 null，
     * 表示需要重新获取数据。
     *
     * @param month    待检查的月份
     * @param calendar 可能有效的日历缓存
     * @return 如果缓存有效则返回日历数据，否则返回 null
     */
    public static Map<String, XSCalendar> checkCacheCalendarValid(String month, Map<String, XSCalendar> calendar) {
        // A null cache is invalid. A month other than the current one is returned unchanged, and
        // only the current month is checked for today's entry.
        if (null == calendar) {
            return null;
        }
        //判断是否为当前月，如果是当前月 则判断当前天存不存在
        if (DateUtils2.getCurrentMonth().equals(month)) {
            //是当前月 但是缺少当前天的数据 不用缓存  必须刷新
            if (calendar.get(DateUtils2.getCurrentDate()) == null) {
                // Today's lookup uses DateUtils2.getCurrentDate as the key. It only finds an entry
                // when that string matches the toString key written by historyConvertCalendar.
                return null;
            }
        }
        return calendar;
    }
}
