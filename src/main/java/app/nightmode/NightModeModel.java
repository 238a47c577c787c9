/*
 * Sends the night-mode query and change requests for a device, and offers static helpers for the
 * spoken room list and for sending a mute command through the device shadow. Both requests check
 * connectivity first and build an insertion-ordered parameter map. That map goes through
 * RequestSigner.handleRequestHeader with an operation code, and the resulting JSON is posted with
 * the account token. Each request retries once and delivers on the main thread to consumer objects
 * holding this model and the callback. Query replies arrive in UTC and are converted by
 * handleUTCTime before reaching the caller.
 */
package app.nightmode;

import android.text.TextUtils;

import com.evvera.iot.ams.bean.MailboxMuteDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.module.xp02sm.helper.XP02SMRNightModeItem;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.IotShadowClient;

import app.alarm3.RequestSigner;

import app.device.sync.GroupActionConsumer;

import app.log.AppLog;

import app.mvp.DisposableHolder;
import app.mvp.ResultCallback;

import app.net.CloudApi;

import app.network2.RetrofitManager;

import app.remote.LightApi;
import app.remote.ModeApi;

import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public final class NightModeModel extends DisposableHolder {

    public void queryMode(DeviceBean item, ResultCallback<XP02SMRNightModeItem> callback) {
        // Without a connection the callback gets the network hint at once and no request is sent.
        if (!NetworkUtils.isNetworkConnected()) {
            notifyError(ResourceUtils.getStringById(R.string.hint_network_error), callback);
            return;
        }
        ArrayList deviceIds = new ArrayList();
        deviceIds.add(item.getDeviceId());
        String token = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps insertion order, so the keys reach handleRequestHeader in the order
        // they are put here.
        Map<String, Object> optMap = new LinkedHashMap<String, Object>();
        optMap.put("stationId", item.getStationId());
        optMap.put("deviceIds", deviceIds);
        Map<String, Object> makeJsonStringData = RequestSigner.handleRequestHeader(optMap, "406002");
        String json = com.google.android.gms.internal.measurement.a_2.j(makeJsonStringData);
        com.google.android.gms.internal.measurement.a_2.C("查询夜晚模式 请求json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // retry(1) resubscribes once after an error, so the request is sent at most twice before
        // the kind 1 error consumer runs. The call runs on the IO scheduler and both consumers on
        // the Android main thread. The subscription is kept through addDisposable.
        addDisposable(
                RetrofitManager.getRetrofit().create(ModeApi.class)
                        .queryMode(token, body)
                        .retry(1L)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NightModeConsumer(this, callback, 0), new NightModeConsumer(this, callback, 1)));
    }

    /**
     * A null callback means the failure is silently dropped.
     */
    public final void notifyError(String message, ResultCallback<XP02SMRNightModeItem> callback) {
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    public void changeNightMode(XP02SMRNightModeItem item, ResultCallback<XP02SMRNightModeItem> callback) {
        if (!NetworkUtils.isNetworkConnected()) {
            notifyNetworkError(ResourceUtils.getStringById(R.string.hint_network_error), callback);
            return;
        }
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> optMap = new LinkedHashMap();
        optMap.put("stationId", item.getStationId());
        optMap.put("deviceId", item.getDeviceId());
        // Unlike the query reply, this request sends the item's local startTime, endTime and
        // weekDays together with the device's current time zone ID, not UTC values.
        optMap.put("isEnable", item.getIsEnable());
        optMap.put("timeZone", TimeZone.getDefault().getID());
        optMap.put("startTime", item.getStartTime());
        optMap.put("endTime", item.getEndTime());
        optMap.put("weekDays", item.getWeekDays());
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(optMap, "406001"));
        com.google.android.gms.internal.measurement.a_2.C("修改夜晚模式请求 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Success goes to GroupActionConsumer kind 9 with the item; errors go to NightModeConsumer
        // kind 2, which lands in its default branch and calls notifyNetworkError.
        addDisposable(
                RetrofitManager.getRetrofit().create(LightApi.class)
                        .changeSchedule(token, body)
                        .retry(1L)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new GroupActionConsumer(this, item, callback, 9), new NightModeConsumer(this, callback, 2)));
    }

    public final void notifyNetworkError(String message, ResultCallback<XP02SMRNightModeItem> callback) {
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    /**
     * Converts each item's UTC start and end times to local HHmm through DateUtils2 and shifts its
     * week days when the local start hour crosses midnight. The day shift uses only the whole-hour
     * offset and the UTC start hour, not the converted string.
     */
    public static void handleUTCTime(List<XP02SMRNightModeItem> data) {
        Calendar cal = Calendar.getInstance();
        // The sum of ZONE_OFFSET and DST_OFFSET is the device's current offset from UTC in
        // milliseconds, including daylight saving.
        int utcoff = cal.get(Calendar.ZONE_OFFSET);
        int rawoff = cal.get(Calendar.DST_OFFSET);
        // Integer division truncates toward zero and drops minutes: +8:00 gives 28800000 ms →
        // 28800 → 480 → 8, while -5:30 gives -19800000 → -19800 → -330 → -5.
        int offsetHour = ((int) (((long) ((utcoff + rawoff) / 1000)) / 60)) / 60;
        AppLog.d("测试log 时区偏移量 offsetHour: " + offsetHour);
        SimpleDateFormat inputFt = new SimpleDateFormat("HHmm", Locale.US);
        SimpleDateFormat outputFt = new SimpleDateFormat("HHmm", Locale.US);
        for (XP02SMRNightModeItem item : data) {
            item.setStartTime(DateUtils2.convertTimeZoneWithDST(item.getUtcStartTime(), inputFt, outputFt));
            item.setEndTime(DateUtils2.convertTimeZoneWithDST(item.getUtcEndTime(), inputFt, outputFt));
            List<?> weekDays = item.getUtcWeekDays();
            // Items with no UTC week days keep their converted times but their weekDays stay
            // untouched.
            if (CheckUtils.isEmpty(weekDays)) {
                continue;
            }

            // Shift the week days by one when the local start hour falls on the previous or next day
            String utcStartTime = item.getUtcStartTime();
            // Requires a UTC start time of at least two characters, the first two being the hour.
            String startTimeHour = utcStartTime.substring(0, 2);
            int adjustedTime = ResourceUtils.parseInt(startTimeHour) + offsetHour;
            int dayShifted = 0;
            // Example: UTC start 2200 with offset 8 gives 30, so the days move one forward; UTC
            // 0300 with offset -5 gives -2, so the days move one back.
            if (adjustedTime < 0) {
                dayShifted = -1;
            } else if (adjustedTime >= 24) {
                dayShifted = 1;
            }

            ArrayList newWeekDays = new ArrayList();
            for (int i = 0; i < weekDays.size(); ++i) {
                String day = (String) weekDays.get(i);
                int newDay = ResourceUtils.parseInt(day) + dayShifted;
                // Wraps around the week: with a +1 shift day 7 becomes 1, and with a -1 shift day
                // 1 becomes 7; the days are stored back as strings.
                if (dayShifted == -1 && newDay < 1) {
                    newDay = 7;
                } else if (dayShifted == 1 && newDay > 7) {
                    newDay = 1;
                }

                newWeekDays.add(String.valueOf(newDay));
            }

            item.setWeekDays(newWeekDays);
        }
    }

    /**
     * Returns the room's 1-based position in getSpokenRoomList as a string (def_basement gives
     * "2"), or null when the id is not listed; reordering that list changes these numbers.
     */
    public static String getListenerLocation(String roomType) {
        List<RoomBean> rooms = getSpokenRoomList();

        for (int i = 0; i < rooms.size(); ++i) {
            if (TextUtils.equals(roomType, (rooms.get(i)).getRoomId())) {
                return String.valueOf(i + 1);
            }
        }

        return null;
    }

    /**
     * Returns the localized name for a room id, or an empty string when the id is unknown.
     */
    public static String getSpokenRoomName(String roomType) {
        Iterator rIterator = getSpokenRoomList().iterator();
        while (rIterator.hasNext()) {
            RoomBean room = (RoomBean) rIterator.next();
            if (TextUtils.equals(roomType, room.getRoomId())) {
                return room.getRoomName();
            }
        }

        return "";
    }

    /**
     * Builds a new list on each call, with names read from the current resources; the order here
     * defines the positions returned by getListenerLocation.
     */
    public static List<RoomBean> getSpokenRoomList() {
        ArrayList list = new ArrayList();
        list.add(new RoomBean("def_entryway", ResourceUtils.getStringById(R.string.def_entryway)));
        list.add(new RoomBean("def_basement", ResourceUtils.getStringById(R.string.def_basement)));
        list.add(new RoomBean("def_living_room", ResourceUtils.getStringById(R.string.def_living_room)));
        list.add(new RoomBean("def_dining_room", ResourceUtils.getStringById(R.string.def_dining_room)));
        list.add(new RoomBean("def_kitchen", ResourceUtils.getStringById(R.string.def_kitchen)));
        list.add(new RoomBean("def_hallway", ResourceUtils.getStringById(R.string.def_hallway)));
        list.add(new RoomBean("def_master_bedroom", ResourceUtils.getStringById(R.string.def_master_bedroom)));
        list.add(new RoomBean("kid_room", ResourceUtils.getStringById(R.string.kid_room)));
        list.add(new RoomBean("def_guest_bedroom", ResourceUtils.getStringById(R.string.def_guest_bedroom)));
        list.add(new RoomBean("def_den", ResourceUtils.getStringById(R.string.def_den)));
        list.add(new RoomBean("def_family_room", ResourceUtils.getStringById(R.string.def_family_room)));
        list.add(new RoomBean("def_study", ResourceUtils.getStringById(R.string.def_study)));
        list.add(new RoomBean("def_office", ResourceUtils.getStringById(R.string.def_office)));
        list.add(new RoomBean("def_workshop", ResourceUtils.getStringById(R.string.def_workshop)));
        list.add(new RoomBean("def_utility_room", ResourceUtils.getStringById(R.string.def_utility_room)));
        list.add(new RoomBean("def_attic", ResourceUtils.getStringById(R.string.def_attic)));
        list.add(new RoomBean("def_no_location", ResourceUtils.getStringById(R.string.def_no_location)));
        return list;
    }

    /**
     * Sends a mute request as a state update on the station's device shadow. No connectivity check
     * is made here, and the outcome goes straight to the callback through IotShadowClient.
     */
    public void setMute(String gatewayDeviceSN, String alarmDeviceSN, String muteType, String domainName, ResultCallback<String> callback) {
        // The shadow thing name is built from the gateway serial by a helper, while the bean below
        // carries the raw gateway serial.
        String stationSN = android.support.v4.media.a_2.j("SBS50", gatewayDeviceSN);
        UpdateDeviceInfo state = new UpdateDeviceInfo();
        MailboxMuteDesiredBean bean = new MailboxMuteDesiredBean();
        bean.setShadow("app2ndMute");
        bean.setStationSN(gatewayDeviceSN);
        bean.setDeviceSN(alarmDeviceSN);
        bean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        bean.setMuteType(muteType);
        bean.setUserParam("source=1");
        bean.setTime(DateUtils2.getCurrentUTCTime());
        state.setState(new StateBean(bean));
        IotShadowClient.newClient(domainName).updateThingShadow(stationSN, "2nd_appmute", state, callback);
    }
}
