/*
 * Sends smart-light schedule requests to the cloud and converts fetched schedules between the
 * server's UTC form and a local weekly view. Each network method checks connectivity, builds an
 * ordered field map, passes it to RequestSigner.handleRequestHeader with an operation code, posts
 * it through LightApi on the IO scheduler, and delivers the outcome on the main thread through
 * handler objects added to the inherited disposable list. The static helpers make no requests.
 * handleUTCTime localizes fetched items, getExistTimeList turns them into week-minute intervals,
 * and getTimeExistList tests a new setting against those intervals, with isNextDayTime deciding
 * when a period crosses midnight.
 */
package app.device.sync;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.DaysWeekLabelItem;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.item.LightSetTimeInfo;
import com.evvera.iot.bean.item.LightTimeItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.log.AppLog;
import app.mvp.DisposableHolder;
import app.mvp.ResultCallback;
import app.network2.RetrofitManager;
import app.net.CloudApi;
import app.remote.LightApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

public final class LightScheduleRepository extends DisposableHolder {

    /**
     * Sends the full editable state of one schedule. The result arrives asynchronously through
     * ScheduleSetCallback or ScheduleErrorCallback, never as a return value.
     */
    public void changeSchedule(LightScheduleItem param, ResultCallback<LightScheduleItem> callback) {
        // When offline, the failure is reported synchronously and no request or disposable is
        // created.
        if (!NetworkUtils.isNetworkConnected()) {
            notifyChangeScheduleFailure(WeApplication.getContext().getString(R.string.hint_network_error), callback);
            return;
        }
        String token = AccountManager.getInstance().getToken();
        String mDeviceId = param.getDeviceId();
        // LinkedHashMap keeps the fields in insertion order, so the map reaches
        // handleRequestHeader in the order written here.
        Map<String, Object> body = new LinkedHashMap();
        body.put("stationId", param.getStationId());
        body.put("schedId", param.getSchedId());
        body.put("deviceId", mDeviceId);
        // Sends the device's current zone ID, such as "Europe/Berlin", not a numeric offset.
        body.put("timeZone", TimeZone.getDefault().getID());
        body.put("startTime", param.getStartTime());
        body.put("endTime", param.getEndTime());
        body.put("isEnable", param.getIsEnable());
        body.put("weekDays", param.getWeekDays());
        // The code string differs per operation (405103 here, 405102 for renaming, 405105 for
        // querying) and is the only input besides the map.
        String jsonBody = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(body, "405103"));
        com.google.android.gms.internal.measurement.a_2.C("修改智能灯日程表请求 json: ", jsonBody);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, jsonBody);
        LightApi lightApi = RetrofitManager.getRetrofit().create(LightApi.class);
        // retry(1) resubscribes once after an error, so a failing call is sent at most twice
        // before the error handler runs. observeOn makes both handlers run on the main thread.
        addDisposable(lightApi.changeSchedule(token, requestBody)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScheduleSetCallback(this, param, callback, 0),
                        new ScheduleErrorCallback(this, callback, 0)));
    }

    /**
     * Sends only station, schedule ID and name, through the same LightApi.changeSchedule call as
     * changeSchedule but with its own code and handler modes (1 for success, 2 for error).
     */
    public void changeScheduleName(LightScheduleItem param, ResultCallback<LightScheduleItem> callback) {
        if (!NetworkUtils.isNetworkConnected()) {
            notifyChangeNameFailure(WeApplication.getContext().getString(R.string.hint_network_error), callback);
            return;
        }
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> body = new LinkedHashMap();
        body.put("stationId", param.getStationId());
        body.put("schedId", param.getSchedId());
        body.put("schedName", param.getSchedName());
        String jsonBody = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(body, "405102"));
        com.google.android.gms.internal.measurement.a_2.C("修改智能灯日程表名字 请求json: ", jsonBody);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, jsonBody);
        LightApi lightApi = RetrofitManager.getRetrofit().create(LightApi.class);
        addDisposable(lightApi.changeSchedule(token, requestBody)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScheduleSetCallback(this, param, callback, 1),
                        new ScheduleErrorCallback(this, callback, 2)));
    }

    /**
     * Fetches all schedules of one device. The DeviceBean is passed to the success handler as well
     * as used for the request fields.
     */
    public void queryScheduleList(DeviceBean param, ResultCallback<List<LightScheduleItem>> callback) {
        if (!NetworkUtils.isNetworkConnected()) {
            notifyQueryScheduleFailure(WeApplication.getContext().getString(R.string.hint_network_error), callback);
            return;
        }
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> b = new LinkedHashMap();
        b.put("stationId", param.getStationId());
        b.put("deviceId", param.getDeviceId());
        String jsonBody = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(b, "405105"));
        com.google.android.gms.internal.measurement.a_2.C("查询智能灯日程表请求 json: ", jsonBody);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, jsonBody);
        LightApi lightApi = RetrofitManager.getRetrofit().create(LightApi.class);
        addDisposable(lightApi.querySchedule(token, requestBody)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupActionConsumer(this, param, callback, 3),
                        new ScheduleErrorCallback(this, callback, 1)));
    }

    /**
     * The three notify methods share one rule: a null callback makes the failure silent instead of
     * throwing.
     */
    public final void notifyQueryScheduleFailure(String msg, ResultCallback<List<LightScheduleItem>> callback) {
        if (callback != null) {
            callback.onFailure(msg);
        }
    }

    public final void notifyChangeScheduleFailure(String msg, ResultCallback<LightScheduleItem> callback) {
        if (callback != null) {
            callback.onFailure(msg);
        }
    }

    public final void notifyChangeNameFailure(String msg, ResultCallback<LightScheduleItem> callback) {
        if (callback != null) {
            callback.onFailure(msg);
        }
    }

    /**
     * Mutates each item in place and returns the same list, or a new empty list when given null.
     * Each item gets the device data, local start and end times, and week days shifted to the
     * local date.
     */
    public static List<LightScheduleItem> handleUTCTime(List<LightScheduleItem> originSchedules, DeviceBean deviceBean) {
        List<LightScheduleItem> resList = originSchedules;
        if (resList == null) {
            resList = new ArrayList();
        }
        Calendar cal = Calendar.getInstance();
        // Combined raw and daylight offset in milliseconds for the default zone, e.g. UTC+8 gives
        // 28800000.
        int offset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        // Integer division drops partial hours: UTC+5:30 (19800000 ms) yields 5, so half-hour
        // zones shift days on whole hours only.
        int dstHourOffset = offset / 3600000;
        AppLog.d("测试log 时区偏移量 offsetHour: " + dstHourOffset);
        SimpleDateFormat localSdf = new SimpleDateFormat("HHmm", Locale.US);
        SimpleDateFormat tempSdf = new SimpleDateFormat("HHmm", Locale.US);
        // Two "HHmm" formats in Locale.US are made per call and shared by every item, so time
        // strings use ASCII digits whatever the device language.
        for (LightScheduleItem light : resList) {
            light.bindDeviceData(deviceBean);
            light.setStartTime(DateUtils2.convertTimeZoneWithDST(light.getUtcStartTime(), tempSdf, localSdf));
            light.setEndTime(DateUtils2.convertTimeZoneWithDST(light.getUtcEndTime(), tempSdf, localSdf));
            List<String> utcWeekDays = light.getUtcWeekDays();
            if (!CheckUtils.isEmpty(utcWeekDays)) {
                String utcStartTime = light.getUtcStartTime();
                // Requires a UTC start time of at least two characters whenever week days are
                // present; otherwise substring throws.
                String utcStartHour = utcStartTime.substring(0, 2);
                // Shift the week days by one when the local start hour falls on the day before or after UTC
                int offsetDayPre = 0;
                // Only the start hour decides the shift and it applies to every day of the item.
                // For example, UTC "2300" with +8 gives 31, so each day moves forward one. "0300"
                // with -5 gives -2, so each day moves back one.
                int endEqual = ResourceUtils.parseInt(utcStartHour) + dstHourOffset;
                if (endEqual < 0) {
                    offsetDayPre = -1;
                } else if (endEqual >= 24) {
                    offsetDayPre = 1;
                }
                List<String> weekDays = new ArrayList();
                int preDay = offsetDayPre;
                for (String day : utcWeekDays) {
                    // Days run 1 to 7 and wrap at the ends: day 7 shifted +1 becomes 1, and day 1
                    // shifted -1 becomes 7.
                    int currentDay = ResourceUtils.parseInt(day) + preDay;
                    if (preDay == -1 && currentDay < 1) {
                        currentDay = 7;
                    } else if (preDay == 1 && currentDay > 7) {
                        currentDay = 1;
                    }
                    weekDays.add(String.valueOf(currentDay));
                }
                light.setWeekDays(weekDays);
            }
        }
        return resList;
    }

    /**
     * Expands each schedule into one interval per selected week day. The result is empty for a
     * null or empty input list and has no upper bound on length.
     */
    public static List<LightTimeItem> getExistTimeList(List<LightScheduleItem> originSchedules) {
        List<LightTimeItem> existTimes = new ArrayList();
        if (CheckUtils.isEmpty(originSchedules)) {
            return existTimes;
        }
        for (LightScheduleItem lightParams : originSchedules) {
            String startHourStr = lightParams.getTimeHour(lightParams.getStartTime());
            String startMinuteStr = lightParams.getTimeMinute(lightParams.getStartTime());
            String endHourStr = lightParams.getTimeHour(lightParams.getEndTime());
            String endMinuteStr = lightParams.getTimeMinute(lightParams.getEndTime());
            boolean isNextDayTime = isNextDayTime(startHourStr, startMinuteStr, endHourStr, endMinuteStr);
            int startHourStr2 = (ResourceUtils.parseInt(startHourStr) * 60) + ResourceUtils.parseInt(startMinuteStr);
            int endHourStr2 = (ResourceUtils.parseInt(endHourStr) * 60) + ResourceUtils.parseInt(endMinuteStr);
            for (String week : lightParams.getWeekDays()) {
                // Minutes counted from the start of the week, day 1 at minute 0
                int week_minute = (ResourceUtils.parseInt(week) - 1) * 24 * 60;
                // Example: day 2 from 22:00 to 06:00 gives start 1320 + 1440 = 2760 and end 360 +
                // 1440 + 1440 = 3240, because the end spills into day 3.
                int start = startHourStr2 + week_minute;
                int end = endHourStr2 + week_minute;
                if (isNextDayTime) {
                    end += 1440;
                }
                LightTimeItem lightTimeItem = new LightTimeItem(start, end);
                // Device and schedule names are copied so that a clash found later can be shown
                // with its owner.
                lightTimeItem.setDeviceId(lightParams.getDeviceId());
                lightTimeItem.setDeviceSn(lightParams.getDeviceSn());
                lightTimeItem.setDeviceName(lightParams.getDeviceName());
                lightTimeItem.setSchedName(lightParams.getSchedName());
                existTimes.add(lightTimeItem);
            }
        }
        return existTimes;
    }

    /**
     * Fixes the day numbering used throughout: 1 is Sunday through 7 is Saturday, matching the 1
     * to 7 wrap in handleUTCTime.
     */
    public static List<DaysWeekLabelItem> getDaysWeekLabelItem() {
        List<DaysWeekLabelItem> daysNumberList = new ArrayList();
        daysNumberList.add(new DaysWeekLabelItem(ResourceUtils.getStringById(R.string.text_sun), "1"));
        daysNumberList.add(new DaysWeekLabelItem(ResourceUtils.getStringById(R.string.text_mon), "2"));
        daysNumberList.add(new DaysWeekLabelItem(ResourceUtils.getStringById(R.string.text_tue), "3"));
        daysNumberList.add(new DaysWeekLabelItem(ResourceUtils.getStringById(R.string.text_wed), "4"));
        daysNumberList.add(new DaysWeekLabelItem(ResourceUtils.getStringById(R.string.text_thu), "5"));
        daysNumberList.add(new DaysWeekLabelItem(ResourceUtils.getStringById(R.string.text_fri), "6"));
        daysNumberList.add(new DaysWeekLabelItem(ResourceUtils.getStringById(R.string.text_sat), "7"));
        return daysNumberList;
    }

    /**
     * Builds the display text for a set of day numbers; an empty list gives "".
     */
    public static String getDaysWeekText(List<String> daysNumberList) {
        if (CheckUtils.isEmpty(daysNumberList)) {
            return "";
        }
        // Decided by size alone, so seven entries count as daily even if some repeat.
        if (daysNumberList.size() >= 7) {
            return ResourceUtils.getStringById(R.string.text_daily);
        }
        String str = ", ";
        StringBuilder dayName = new StringBuilder();
        // Labels come out in Sunday-to-Saturday order whatever the input order, e.g. ["4","2"]
        // gives Mon, Wed.
        for (DaysWeekLabelItem labelItem : getDaysWeekLabelItem()) {
            if (labelItem.isSelectNumber(daysNumberList)) {
                dayName.append(labelItem.getName());
                dayName.append(str);
            }
        }
        if (dayName.length() > 0) {
            // Cuts off the trailing separator; the result is "" when no number matched a label.
            return dayName.substring(0, dayName.lastIndexOf(str));
        }
        return "";
    }

    /**
     * Returns every existing interval that overlaps the new setting on any selected day. An item
     * clashing on several days is added once per day, so the list can hold duplicates.
     */
    public static List<LightTimeItem> getTimeExistList(LightSetTimeInfo param, List<LightTimeItem> existTimeList) {
        List<LightTimeItem> timeOverlap = new ArrayList();
        if (CheckUtils.isEmpty(existTimeList)) {
            return timeOverlap;
        }
        boolean isNextDayTime = isNextDayTime(param.getStartHour(), param.getStartMinute(), param.getEndHour(), param.getEndMinute());
        // The new setting uses the same week-minute scale as getExistTimeList, so the two can be
        // compared directly.
        int startHourStr = (ResourceUtils.parseInt(param.getStartHour()) * 60) + ResourceUtils.parseInt(param.getStartMinute());
        int endHourStr = (ResourceUtils.parseInt(param.getEndHour()) * 60) + ResourceUtils.parseInt(param.getEndMinute());
        List<String> mSelectDays = param.getDaysNumberList();
        for (String day : mSelectDays) {
            int weekDay = ResourceUtils.parseInt(day);
            int week_minute = (weekDay - 1) * 24 * 60;
            int start = startHourStr + week_minute;
            int end = endHourStr + week_minute;
            if (isNextDayTime) {
                end += 1440;
            }
            for (LightTimeItem lightTimeItem : existTimeList) {
                int start2 = lightTimeItem.getStartTimeMinute();
                int end2 = lightTimeItem.getEndTimeMinute();
                // A period running past the last day of the week overlaps the first day of the next week
                if (weekDay == 7 && isNextDayTime && start2 < 1440) {
                    // Example: Saturday 23:00 to 01:00 spans 10020 to 10140. An existing Sunday
                    // 00:30 to 02:00 interval (30 to 120) moves to 10110 to 10200 and is found to
                    // overlap.
                    start2 += 7 * 1440;
                    end2 += 7 * 1440;
                } else if (weekDay == 1 && end2 >= 7 * 1440) {
                    // An existing period running past the last day of the week overlaps the first day
                    start2 -= 7 * 1440;
                    end2 -= 7 * 1440;
                }
                // The three branches test closed intervals, so touching ends count as overlap: a
                // new 08:00 to 09:00 clashes with an existing 09:00 to 10:00.
                if (start < start2) {
                    if (end >= start2) {
                        timeOverlap.add(lightTimeItem);
                    }
                } else if (start == start2) {
                    timeOverlap.add(lightTimeItem);
                } else if (start > start2) {
                    if (start <= end2) {
                        timeOverlap.add(lightTimeItem);
                    }
                }
            }
        }
        return timeOverlap;
    }

    /**
     * Reports whether a period ends on the next day. Any empty part gives false.
     */
    public static boolean isNextDayTime(String startHourStr, String startMinuteStr, String endHourStr, String endMinuteStr) {
        boolean z = false;
        if (CheckUtils.isEmpty(startHourStr) || CheckUtils.isEmpty(startMinuteStr) || CheckUtils.isEmpty(endHourStr) || CheckUtils.isEmpty(endMinuteStr)) {
            return false;
        }
        int setTimeStart = (ResourceUtils.parseInt(startHourStr) * 60) + ResourceUtils.parseInt(startMinuteStr);
        int setTimeEnd = (ResourceUtils.parseInt(endHourStr) * 60) + ResourceUtils.parseInt(endMinuteStr);
        // Equal start and end count as crossing midnight, so 08:00 to 08:00 is treated as a full
        // 24 hours (1440 minutes added by callers).
        if (setTimeStart >= setTimeEnd) {
            z = true;
        }
        return z;
    }
}
