/*
 * Shows an SD-card playback timeline for one device. It fetches recorded video slices day by day
 * and a per-month list of days that have video, caches both, and feeds a PlaybackAxisView and
 * calendar markers. updateData checks the device and card state, then setCurrentDayAndGetData
 * requests the focus day and both neighbouring days. Each day request goes through loadDayData,
 * whose callback caches the slices and calls refreshDayUi to rebuild sliceMap from up to three
 * cached days. In-flight day and month requests are tracked by key so each is sent only once at a
 * time, and all of them are unsubscribed when the view is destroyed.
 */
package com.ai.addxsettings.ui.playback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belvovia.common.utils.DateUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.VideoSliceBean;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.response.GetSdHasVideoDayResponse;
import com.ai.addx.model.response.SdcardPlaybackResponse;
import com.ai.addxsettings.R;
import com.ai.addxsettings.view.PlaybackAxisView;
import com.ai.addxbind.devicebind.view.LoadingDialog;
import com.haibin.calendarview.Calendar;

import app.api.HttpSubscriber;
import app.util.ToastUtils;
import app.track.AnalyticsManager;
import analytics.EventRecorderRegistry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements PlaybackDataProvider so the hosting PlaybackActivity can drive zoom, day changes and
 * pointer updates, and it handles the retry button on the error view.
 */
public class SdcardPlaybackFragment extends Fragment implements PlaybackDataProvider, View.OnClickListener {
    public static final String TAG = SdcardPlaybackFragment.class.getSimpleName();

    /**
     * Set in onAttach by casting getActivity(), so the fragment must be hosted by a
     * PlaybackActivity or the cast throws ClassCastException.
     */
    public PlaybackActivity activity;
    public View rootView;
    public PlaybackAxisView axisView;
    public ViewGroup errorContainer;

    /**
     * Read from the "DEVICE_BEAN" argument in onAttach; when it is null, updateData shows the
     * NETWORK_ERROR state instead of loading.
     */
    public DeviceBean device;
    /**
     * Kept so that a listener supplied before onCreateView is still handed to the axis view once
     * the view exists.
     */
    public PlaybackAxisView.PlaybackListener axisListener;
    public @Nullable LoadingDialog loadingDialog;
    /**
     * Start of the focused day at local midnight, in ms. Every day cache key is compared against
     * this value and its ±86400000 neighbours, so keys must match it exactly.
     */
    public volatile Long focusDay;
    /**
     * Keyed by slice start time in ms. The same instance is passed to axisView.setData, so
     * refreshDayUi clears and refills it in place rather than replacing it.
     */
    public volatile TreeMap<Long, VideoSliceBean> sliceMap = new TreeMap<>();// 展示的数据

    //每天的数据请求记录
    public ConcurrentHashMap<Long, Subscription> daySubscriptions = new ConcurrentHashMap<>();
    /**
     * Days whose slices have already been converted from seconds to ms; addDaySlices checks this
     * list so the in-place conversion runs only once per day.
     */
    public volatile ArrayList<Long> loadedDays = new ArrayList<>();// 已添加的数据
    /**
     * Slice lists per day, keyed by the request start time. Once a key is present, loadDayData
     * serves that day from here and never fetches it again.
     */
    public ConcurrentHashMap<Long, List<VideoSliceBean>> daySlices = new ConcurrentHashMap<>();
    /**
     * Earliest slice reported with each day's response. refreshDayUi passes its start time to the
     * axis through setFirstSlice.
     */
    public ConcurrentHashMap<Long, VideoSliceBean> earliestSlices = new ConcurrentHashMap<>();

    //日历数据获取记录
    public ConcurrentHashMap<Integer, Subscription> monthSubscriptions = new ConcurrentHashMap<>();
    //日历有视频数据缓存
    public ConcurrentHashMap<Integer, List<GetSdHasVideoDayResponse.SdHasVideoDayData.VideoInfoEntry>> monthDays = new ConcurrentHashMap<>();

    /**
     * Month for which markers were last built. getSdHasVideoDays compares against it so a cached
     * month does not rebuild markers twice in a row.
     */
    public volatile int focusMonth = 0;
    /**
     * Calendar markers keyed by Calendar.toString(), so repeated days collapse into one entry.
     * Entries from earlier months stay until onCreateView creates a new map.
     */
    public HashMap schemeMap;

    //未完成的请求数，为0时关闭加载框
    public AtomicInteger pendingRequests = new AtomicInteger(0);

    @Override
    public void onZoom(@Nullable SeekBar seekBar, float scaleRatio, int levelIndex) {
        // The level index is set before the ratio, and invalidate then redraws the axis at the new
        // scale.
        axisView.setScaleLevelIndex(levelIndex);
        axisView.setScaleRatio(scaleRatio);
        axisView.invalidate();
    }

    @Override
    public void onZoomStart(SeekBar seekBar) {
        // Scale mode is on only while the zoom bar is being dragged; onZoomStop turns it off
        // again.
        axisView.setScaleMode(true);
    }

    @Override
    public void onZoomStop(SeekBar seekBar) {
        axisView.setScaleMode(false);
    }

    @Override
    public void setLevelIndex(int index) {
        axisView.setScaleLevelIndex(index);
    }

    @Override
    public long[] getScaleLevels() {
        // Returns null before the view is created, so callers must handle a missing level table.
        return axisView == null ? null : axisView.getScaleLevels();
    }

    @Override
    public int getLevelIndex() {
        // -1 means there is no axis yet, so no level is known.
        return axisView == null ? -1 : axisView.getScaleLevelIndex();
    }

    /**
     * Allows starting playback only when the axis reports that the pointer is on a recorded event.
     * With no axis it allows the start. When it refuses, a toast says there is no data for the
     * date.
     */
    @Override
    public boolean onClickLiveStartButton() {
        PlaybackAxisView view = axisView;
        boolean enable = view != null ? view.isHitEvent() : true;
        if (!enable) {
            ToastUtils.showShort(R.string.sd_no_data_date);
        }
        return enable;
    }

    /**
     * Does nothing; day loading is driven by setCurrentDayAndGetData and onScrollToNewDay instead.
     */
    @Override
    public void loadNewData(long startTime) {
    }

    /**
     * Only the focus day loads in blocking mode, showing the dialog, resetting the pointer and
     * setting the page state. The previous and next days load in the background and touch neither.
     * The time is used directly as the cache key, so it should already be a day start, as focusDay
     * is.
     */
    @Override
    public void setCurrentDayAndGetData(long time) {
        focusDay = time;
        getDayData(focusDay, false, true, true);
        getPreDayData(focusDay, true, false, false);
        getNextDayData(focusDay, true, false, false);
    }

    public boolean isLoadingData() {
        // The dialog stays up while pendingRequests is above zero, so this reflects whether any
        // blocking request is still running.
        return loadingDialog.isShowing();
    }

    @Override
    public TreeMap<Long, VideoSliceBean> getData() {
        return sliceMap;
    }

    @Override
    public long getPlayEndTime() {
        // Gives the end time of the slice with the greatest start time. It is in ms once
        // addDaySlices has converted it, and -1 is returned when nothing is shown.
        if (sliceMap != null && !sliceMap.isEmpty()) {
            return sliceMap.lastEntry().getValue().getEndTime();
        }
        return -1;
    }

    @Override
    public long getFirstRecordStartTime() {
        // Looks in the cached day list for the focus month and takes its first entry as the first
        // record. That start time is in seconds, so it is multiplied by 1000. Returns -1 when the
        // month is not cached or its list is empty.
        int month = DateUtils.getMonth(focusDay);
        if (monthDays != null && monthDays.containsKey(month)) {
            List<GetSdHasVideoDayResponse.SdHasVideoDayData.VideoInfoEntry> videoRecords = monthDays.get(month);
            boolean isFirstRecordStartTimeNotFound = !(videoRecords != null & videoRecords.size() > 0);
            if (!isFirstRecordStartTimeNotFound) {
                LogUtils.d(TAG,"getFirstRecordStartTime---month:"+month+"---FirstRecordStartTime:"+videoRecords.get(0).getStartTime());
                return videoRecords.get(0).getStartTime()*1000L;
            }
        }
        return -1;
    }

    @Override
    public long getPointTime() {
        // Before the view exists there is no pointer, so the current time is returned instead.
        if (axisView == null) {
            return System.currentTimeMillis();
        }
        return axisView.getPointTime();
    }

    @Override
    public void updateLivePosition(long time) {
        axisView.setPointTime(time);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (PlaybackActivity) getActivity();
        if (getArguments() != null) {
            device = (DeviceBean) getArguments().getSerializable("DEVICE_BEAN");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sdcard_control, container, false);
        // Focus starts at today's local midnight; updateData later loads this day once the view is
        // created.
        setFocusDayTime(System.currentTimeMillis());
        schemeMap = new HashMap();
        axisView = rootView.findViewById(R.id.playback_axis_view);
        errorContainer = rootView.findViewById(R.id.rl_error_container);
        TextView errorMsg = rootView.findViewById(R.id.tv_error_msg);
        rootView.findViewById(R.id.ll_error_retry).setOnClickListener(this);


        // Applies any listener received earlier and shares sliceMap, so later refreshes appear
        // without calling setData again.
        axisView.setListener(axisListener);
        axisView.setData(sliceMap);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here rather than in onCreateView; updateData returns early while axisView
        // is still null.
        updateData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //rxjava清理
        Iterator<Long> iterator = daySubscriptions.keySet().iterator();
        while (iterator.hasNext()) {
            Long key = iterator.next();
            daySubscriptions.get(key).unsubscribe();
        }
        daySubscriptions.clear();

        Iterator<Integer> monthIterator = monthSubscriptions.keySet().iterator();
        while (monthIterator.hasNext()) {
            Integer key = monthIterator.next();
            monthSubscriptions.get(key).unsubscribe();
        }
        monthSubscriptions.clear();
        // Resets the request counter and closes the loading dialog.
        pendingRequests.set(0);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void setFocusDayTime(long time) {
        try {
            // Truncates to local midnight by formatting the time as yyyy-MM-dd and parsing it
            // back, so 14:30 becomes 00:00 of the same day. If parsing fails, focusDay keeps its
            // previous value.
            SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
            String focusDayStrTime = ft.format(Long.valueOf(time));
            focusDay = ft.parse(focusDayStrTime).getTime();
            LogUtils.d(TAG, "setCurrentFocusTime----mFocusMonth----mFocusMonth:" + focusMonth + "---mFocusDay:" + focusDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDayData(long focusDay, boolean isAsync, boolean isResetPoint, boolean isSetPageState) {
        // The request starts at the given day. For today the range ends at the current moment; for
        // any other day it spans a full 24 hours. The same entry then drives the month request for
        // the calendar.
        SdcardPlaybackEntry entry = new SdcardPlaybackEntry(device.getSerialNumber());
        // Today's local midnight, used to tell whether the requested day is today.
        java.util.Calendar zero = java.util.Calendar.getInstance();
        zero.set(java.util.Calendar.HOUR_OF_DAY, 0);
        zero.set(java.util.Calendar.MINUTE, 0);
        zero.set(java.util.Calendar.SECOND, 0);
        zero.set(java.util.Calendar.MILLISECOND, 0);
        entry.setStartTime(focusDay);
        if (focusDay == zero.getTimeInMillis()) {
            entry.setEndTime(java.util.Calendar.getInstance().getTimeInMillis());
        } else {
            entry.setEndTime(focusDay + 86400000L);
        }
        LogUtils.e(TAG, "getDayData----to get  data---setStartTime:" + entry.getStartTime() + "---setEndTime:" + entry.getEndTime());
        loadDayData(entry, isAsync, isResetPoint, isSetPageState);
        //获取日历数据
        getSdHasVideoDays(entry);
    }

    @Override
    public void getPreDayData(long currentDay, boolean isAsync, boolean isResetPoint, boolean isSetPageState) {
        // The previous day is the range [currentDay − 1 day, currentDay]. Its start time becomes
        // the cache key that refreshDayUi looks up as focusDay − 86400000.
        SdcardPlaybackEntry entry = new SdcardPlaybackEntry(device.getSerialNumber());
        entry.setStartTime(currentDay - 86400000L);
        entry.setEndTime(currentDay);
        LogUtils.e(TAG, "getPreDayData----to get  data---setStartTime:" + entry.getStartTime() + "---setEndTime:" + entry.getEndTime());
        loadDayData(entry, isAsync, isResetPoint, isSetPageState);
        //获取日历数据
        getSdHasVideoDays(entry);
    }

    @Override
    public void getNextDayData(long currentDay, boolean isAsync, boolean isResetPoint, boolean isSetPageState) {
        // The next day runs from currentDay + 1 day to currentDay + 2 days (172800000 ms). Its key
        // matches the focusDay + 86400000 lookup in refreshDayUi.
        SdcardPlaybackEntry entry = new SdcardPlaybackEntry(device.getSerialNumber());
        entry.setStartTime(currentDay + 86400000L);
        entry.setEndTime(currentDay + 172800000L);
        LogUtils.e(TAG, "getNextDayData----to get  data---setStartTime:" + entry.getStartTime() + "---setEndTime:" + entry.getEndTime());
        loadDayData(entry, isAsync, isResetPoint, isSetPageState);
        //获取日历数据
        getSdHasVideoDays(entry);
    }

    /**
     * Copies one cached day into sliceMap, keyed by start time. Slices arrive in seconds and are
     * converted in place to ms only the first time the day is added, tracked through loadedDays; a
     * start of 1,000 becomes 1,000,000. Later calls reuse the already converted objects. A slice
     * with the same start time as an existing one replaces it.
     */
    public final void addDaySlices(long focusDay) {
        List<VideoSliceBean> lList = daySlices.get(focusDay);
        if (lList != null) {
            boolean mInternational = false;
            if (!loadedDays.contains(focusDay)) {
                loadedDays.add(focusDay);
                mInternational = true;
            }
            LogUtils.d(TAG, "addToDataMap---list.size:" + lList.size());
            for (VideoSliceBean sdLogWrapper : lList) {
                if (mInternational) {//首次加入时秒转毫秒
                    sdLogWrapper.setStartTime(sdLogWrapper.getStartTime() * 1000);
                    sdLogWrapper.setEndTime(sdLogWrapper.getEndTime() * 1000);
                }
                sliceMap.put(sdLogWrapper.getStartTime(), sdLogWrapper);
            }
        }
    }

    /**
     * Markers come from one of two sources. When the activity reports isWehRtcPlayer, they come
     * from the cached month list, whose start times are in seconds and are multiplied by 1000.
     * Otherwise they come from the start and end of every slice in sliceMap, so a slice that
     * crosses midnight marks both days. The map is filled cumulatively and returned.
     */
    @Override
    public Map<String, Calendar> getSchemeMap() {
        int month = DateUtils.getMonth(focusDay);
        LogUtils.d(TAG, "getSchemeMap------month:" + month);
        if (activity.isWehRtcPlayer()) {
            if (monthDays.containsKey(month) && !monthDays.get(month).isEmpty()) {
                List<GetSdHasVideoDayResponse.SdHasVideoDayData.VideoInfoEntry> videoRecords = monthDays.get(month);
                for (GetSdHasVideoDayResponse.SdHasVideoDayData.VideoInfoEntry videoRecord : videoRecords) {
                    long startTime = videoRecord.getStartTime() * 1000L;
                    Calendar startTimeCalendar = toCalendar(startTime);

                    schemeMap.put(startTimeCalendar.toString(), startTimeCalendar);
                    LogUtils.d(TAG, "getSchemeMap------getStartTime:" + videoRecord.getStartTime() + "---schemeCalendar:"+ startTimeCalendar.getTimeInMillis());
                }
            }
            return schemeMap;
        }

        Iterator<Map.Entry<Long, VideoSliceBean>> iterator = sliceMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, VideoSliceBean> entry = iterator.next();
            Long startTime = entry.getKey();
            Calendar startTimeCalendar = toCalendar(startTime);
            Long endTime = entry.getValue().getEndTime();
            Calendar endTimeCalendar = toCalendar(endTime);
            LogUtils.e("getSchemeMap",startTimeCalendar.toString());
            schemeMap.put(startTimeCalendar.toString(), startTimeCalendar);
            schemeMap.put(endTimeCalendar.toString(), endTimeCalendar);
        }
        return schemeMap;
    }

    /**
     * Converts ms to the calendar library's day object in the local time zone. java.util.Calendar
     * months are zero-based, hence the +1. An empty Scheme is attached to the returned day.
     */
    public final Calendar toCalendar(long startTime) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        Calendar schemeCalendar = new Calendar();
        schemeCalendar.setYear(calendar.get(java.util.Calendar.YEAR));
        schemeCalendar.setMonth(calendar.get(java.util.Calendar.MONTH)+1);
        schemeCalendar.setDay(calendar.get(java.util.Calendar.DATE));
        Calendar.Scheme scheme=new Calendar.Scheme();
        schemeCalendar.addScheme(scheme);
        return schemeCalendar;
    }

    /**
     * Moves the focus to the day containing newFocusDay, then fetches in the background only the
     * neighbour in the scroll direction. Even when that neighbour is already cached, loadDayData
     * still calls refreshDayUi, which rebuilds the axis around the new focus.
     */
    @Override
    public void onScrollToNewDay(long newFocusDay, boolean forward) {
        LogUtils.d(TAG, "onScrollToNewDay---begin--dayTime:" + newFocusDay + "--mFocusDay:" + focusDay + "------nextDay:" + forward);
        setFocusDayTime(newFocusDay);
        if (forward) {
            getNextDayData(focusDay, true, false, false);
        } else {
            getPreDayData(focusDay, true, false, false);
        }

        LogUtils.d(TAG, "onScrollToNewDay---end--dayTime:" + newFocusDay + "--mFocusDay:" + focusDay + "------nextDay:" + forward);
    }

    /**
     * Requests are keyed by the entry's start time. A cached day skips the network and just
     * refreshes, and a day with a request already in flight is ignored. Otherwise a new request is
     * made. When isAsync is false the request is blocking: the dialog counter is raised here and
     * lowered in its callbacks.
     */
    public final void loadDayData(SdcardPlaybackEntry sdcardPlaybackEntry, boolean isAsync, boolean isResetPoint, boolean isSetPageState) {
        if (daySlices.containsKey(sdcardPlaybackEntry.getStartTime())) {
            //已加载过
            LogUtils.d(TAG, "readlyToGetDayVideoData----local isexist----");
            refreshDayUi(sdcardPlaybackEntry.getStartTime(),isResetPoint,isSetPageState);
            return;
        }
        if (!daySubscriptions.containsKey(sdcardPlaybackEntry.getStartTime())) {
            if (!isAsync) {
                showDialog();
            }
            HttpSubscriber<SdcardPlaybackResponse> sub = new HttpSubscriber<SdcardPlaybackResponse>() {
                @Override
                public void onError(Throwable throwable) {
                    LogUtils.d(TAG, "-onError---day:" + sdcardPlaybackEntry.getStartTime() + "---error:" + throwable.getMessage());
                    super.onError(throwable);
                    // Removes the in-flight key so that a later call can request this day again.
                    daySubscriptions.remove(sdcardPlaybackEntry.getStartTime());
                    if (!isAsync) {
                        dismissDialog();
                        activity.showErrorPage();
                    }
                    AnalyticsManager.getInstance().getTrackInstance(EventRecorderRegistry.class).trace("sdcardPlaybackTimeShow", "fail", "onError");

                }

                @Override
                public void doOnNext(SdcardPlaybackResponse sdcardPlaybackResponse) {
                    LogUtils.d(TAG, "readlyToGetDayVideoData---doOnNext---day:" + sdcardPlaybackEntry.getStartTime() + "---isAsync:" + isAsync + "--isResetPoint:" + isResetPoint + "--PageStatus:" + isSetPageState);
                    if (!isAsync) {
                        dismissDialog();
                    }
                    daySubscriptions.remove(sdcardPlaybackEntry.getStartTime());
                    // A null response leaves the day uncached, so it is fetched again on the next
                    // call.
                    if (null == sdcardPlaybackResponse) {
                        LogUtils.d(TAG, "readlyToGetDayVideoData---doOnNext---sdcardPlaybackResponse is null");
                        return;
                    }
                    final int result = sdcardPlaybackResponse.getResult();
                    if (result < 0) {
                        LogUtils.d(TAG, "readlyToGetDayVideoData---doOnNext---result<0");
                        // Negative results never fill the cache. -30000 only shows the
                        // viewers-limit toast. For other codes the page state changes only when
                        // this request owns it: -40000 and -20000 both show SDCARD_VIDEO_EMPTY,
                        // and any other negative value shows NETWORK_ERROR.
                        switch (result) {
                            case -30000:
                                ToastUtils.showShort(R.string.SDcard_video_viewers_limit);
                                break;
                            default:
                                if (isSetPageState) {
                                    if (result == -40000) {
                                        activity.setState(PlaybackActivity.State.SDCARD_VIDEO_EMPTY);
                                    } else if(result==-20000){
                                        activity.setState(PlaybackActivity.State.SDCARD_VIDEO_EMPTY);
                                    }else {
                                        activity.setState(PlaybackActivity.State.NETWORK_ERROR);
                                    }
                                    activity.updateState();
                                }
                                break;
                        }
                        return;
                    }

                    LogUtils.d(TAG, "readlyToGetDayVideoData-----doOnNext---data:" + (sdcardPlaybackResponse.getData().getVideoSlices() == null));
                    // The first stored response for a day wins. Keys are never removed, so each
                    // day is fetched successfully at most once during the fragment's life.
                    if (!daySlices.containsKey(sdcardPlaybackEntry.getStartTime())) {
                        daySlices.put(sdcardPlaybackEntry.getStartTime(), sdcardPlaybackResponse.getData().getVideoSlices());
                    }
                    if (!earliestSlices.containsKey(sdcardPlaybackEntry.getStartTime())) {
                        earliestSlices.put(sdcardPlaybackEntry.getStartTime(), sdcardPlaybackResponse.getData().getEarliestVideoSlice());
                    }

                    refreshDayUi(sdcardPlaybackEntry.getStartTime(),isResetPoint,isSetPageState);
                }

                @Override
                public boolean onTimeOut() {
                    if (!isAsync) {
                        dismissDialog();
                        activity.showErrorPage();
                    }

                    // Only the request that owns the page state switches it to NETWORK_ERROR.
                    if (isSetPageState) {
                        activity.setState(PlaybackActivity.State.NETWORK_ERROR);
                        activity.updateState();
                    }
                    AnalyticsManager.getInstance().getTrackInstance(EventRecorderRegistry.class).trace("sdcardPlaybackTimeShow", "fail", "onTimeOut");
                    return true;
                }

                @Override
                public boolean onNetworkException() {
                    if (!isAsync) {
                        dismissDialog();
                        activity.showErrorPage();
                    }
                    if (isSetPageState) {
                        activity.setState(PlaybackActivity.State.NETWORK_ERROR);
                        activity.updateState();
                    }
                    AnalyticsManager.getInstance().getTrackInstance(EventRecorderRegistry.class).trace("sdcardPlaybackTimeShow", "fail", "onNetworkException");
                    return true;
                }

                @Override
                public void onStart() {
                    super.onStart();
                }
            };
            // The network call runs on the io scheduler and its callbacks arrive on the main
            // thread, where views and caches are updated.
            activity.retrieveLocalVideo(sdcardPlaybackEntry)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(sub);
            // Registered right after subscribing; the key blocks duplicate requests for this day
            // until a callback removes it.
            daySubscriptions.put(sdcardPlaybackEntry.getStartTime(), sub);

        }
    }

    /**
     * Drops responses for days outside focusDay ± 1 day, which happens when the user scrolls on
     * before a response arrives. Otherwise it rebuilds sliceMap from the focus day plus whichever
     * neighbours are cached. If only the focus day and the next day are cached, the third branch
     * adds just those two. Nothing is added when the focus day itself is missing.
     */
    public final void refreshDayUi(long day, boolean isResetPoint, boolean isSetPageState) {
        if (day < focusDay - 86400000L || day > focusDay + 86400000L) {
            LogUtils.d(TAG, "updateDataAndUi-return --day < mFocusDay - ONE_DAY || day > mFocusDay + ONE_DAY---");
            return;
        }
        LogUtils.d(TAG, "updateDataAndUi----day:" + day + "----mFocusDay:" + focusDay + "----pre:" + (focusDay - 86400000L) + "----next:" + (focusDay + 86400000L));
        sliceMap.clear();
        if (daySlices.containsKey(focusDay - 86400000L) && daySlices.containsKey(focusDay) && daySlices.containsKey(focusDay + 86400000L)) {
            addDaySlices(focusDay - 86400000L);
            addDaySlices(focusDay);
            addDaySlices(focusDay + 86400000L);
        } else if (daySlices.containsKey(focusDay - 86400000L) && daySlices.containsKey(focusDay)) {
            addDaySlices(focusDay - 86400000L);
            addDaySlices(focusDay);
        } else if (daySlices.containsKey(focusDay) && daySlices.containsKey(focusDay + 86400000L)) {
            addDaySlices(focusDay);
            addDaySlices(focusDay + 86400000L);
        } else if (daySlices.containsKey(focusDay)) {
            addDaySlices(focusDay);
        }
        //点的位置
        if (isResetPoint) {
            // Moves the pointer to the focus day's first slice, already in ms after addDaySlices,
            // or to the day start when that day has no slices.
            List<VideoSliceBean> list = daySlices.get(focusDay);
            if (list != null && !list.isEmpty()) {
                axisView.setPointTime(daySlices.get(focusDay).get(0).getStartTime());
            } else {
                axisView.setPointTime(focusDay);
            }
        }

        // Uses the day that triggered this refresh, which is not always the focus day.
        if (earliestSlices.containsKey(day)) {//通知drawstartTime
            LogUtils.d(TAG, "updateDataAndUi-----onScrollToNewDay--drawStartTime---setFirstSlice:" + earliestSlices.get(day) + "---mFocusDay:" + focusDay);
            axisView.setFirstSlice(earliestSlices.get(day).getStartTime());
        }

        axisView.setVisibility(View.VISIBLE);
        axisView.invalidate();

        if (isSetPageState) {
            // Only the caller that owns the page state hides the error container and returns the
            // activity to NORMAL.
            errorContainer.setVisibility(View.INVISIBLE);
            activity.setState(PlaybackActivity.State.NORMAL);
            activity.updateState();
        }

        AnalyticsManager.getInstance().getTrackInstance(EventRecorderRegistry.class).trace("sdcardPlaybackTimeShow", "ok", "");


    }

    public boolean isGetSdHasVideoDays() {
        // True once the day list for the focus month is cached.
        return monthDays.get(DateUtils.getMonth(focusDay)) != null;
    }

    @Override
    public void getSdHasVideoDays(SdcardPlaybackEntry entryO) {
        SdcardPlaybackEntry entry=new SdcardPlaybackEntry(entryO.getSerialNumber());
        entry.setStartTime(DateUtils.getFirstDayInMonth(entryO.getStartTime()));
        entry.setEndTime(entryO.getEndTime());
        int month = DateUtils.getMonth(entry.getStartTime());
        LogUtils.d(TAG, "getSdHasVideoDays---begin--month:" + month);
        if (monthDays.containsKey(month)) {
            LogUtils.d(TAG, "getSdHasVideoDays---local is exist---mFocusMonth:" + focusMonth + "----month:" + month);
            if (focusMonth != month) {
                focusMonth = month;
                getSchemeMap();
            }
            return;
        }
        if (!monthSubscriptions.containsKey(month)) {
            LogUtils.d(TAG, "getSdHasVideoDays---get net data---month:" + month+"-----start:" + entry.getStartTime() + "---end:" + entry.getEndTime());
            // Always raises the dialog counter, even when the day request that led here was
            // asynchronous; each callback lowers it once.
            showDialog();
            Subscription subscription = activity.getSdHasVideoDays(entry)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new HttpSubscriber<GetSdHasVideoDayResponse>() {
                        @Override
                        public void onError(Throwable throwable) {
                            LogUtils.d(TAG, "getSdHasVideoDays---onError:" + throwable.getMessage() + "---month:" + month);
                            dismissDialog();
                            monthSubscriptions.remove(month);
                            super.onError(throwable);
                            throwable.printStackTrace();
                        }

                        @Override
                        public void doOnNext(GetSdHasVideoDayResponse getSdHasVideoDayResponse) {
                            LogUtils.d(TAG, "getSdHasVideoDays---doOnNext---month:" + month);
                            dismissDialog();
                            monthSubscriptions.remove(month);
                            // A null or negative result leaves the month uncached, so it is
                            // requested again on the next call.
                            if (getSdHasVideoDayResponse != null && getSdHasVideoDayResponse.getResult() >= 0) {
                                focusMonth = month;
                                getSchemeMap();
                                monthDays.put(month, getSdHasVideoDayResponse.getData().getVideoInfo());
                                LogUtils.d(TAG, "getSdHasVideoDays---doOnNext--ok-");
                            } else {
                                LogUtils.d(TAG, "getSdHasVideoDays---getSdHasVideoDayResponse--null-");
                            }
                        }
                    });
            monthSubscriptions.put(month, subscription);
        }
    }

    public void toEndPlay() {
        // Stops any scrolling in progress on the axis.
        axisView.stopScroll();
    }

    public void setEndPoint() {

    }

    @Override
    public void setPlaybackViewListener(PlaybackAxisView.PlaybackListener playbackViewListener) {
        // Also stored, so that a listener set before the view exists is applied in onCreateView.
        axisListener = playbackViewListener;
        if (axisView != null) {
            axisView.setListener(playbackViewListener);
        }
    }

    @Override
    public void onStartLiving(long livePoint) {
        LogUtils.d(TAG, "onStartLiving--playingStartTime:" + livePoint);
        // Moves the axis pointer to the point where live playback starts.
        axisView.setPointTime(livePoint);
    }

    @Override
    public void onClick(View v) {
        // Retry reruns the full device and card check and loads the focus day again.
        if (v.getId() == R.id.ll_error_retry) {
            updateData();
        }
    }

    /**
     * Chooses the page state from the device. No device shows NETWORK_ERROR. Missing card data or
     * formatStatus 1 shows SDCARD_NOT_EXIT. formatStatus 13 or 23 shows SDCARD_FORMAT_ERROR.
     * Anything else loads the focus day and its neighbours.
     */
    @Override
    public void updateData() {
        if (axisView == null) {
            return;
        }

        // Tells the activity how many zoom levels the axis offers.
        activity.setMaxLevel(axisView.getScaleLevels().length);

        // A new dialog is created on every call, before any request in this pass can show it.
        loadingDialog = new LoadingDialog(activity);
        boolean hasSdcard;
        if (device == null) {
            activity.setState(PlaybackActivity.State.NETWORK_ERROR);
            activity.updateState();
        } else {
            activity.setDeviceBean(device);
            DeviceBean.SDCardData sdcardData = device.sdCard;
            if (sdcardData == null) {
                activity.setState(PlaybackActivity.State.SDCARD_NOT_EXIT);
                activity.updateState();
            } else {
                hasSdcard = sdcardData.formatStatus != 1;
                if (!hasSdcard) {
                    activity.setState(PlaybackActivity.State.SDCARD_NOT_EXIT);
                    activity.updateState();
                } else {
                    int formatStatus = sdcardData.formatStatus;
                    if (formatStatus == 13 || formatStatus == 23) {
                        activity.setState(PlaybackActivity.State.SDCARD_FORMAT_ERROR);
                        activity.updateState();
                    } else {
                        setCurrentDayAndGetData(focusDay);
                    }

                }
            }
        }
    }


    /**
     * Every blocking request raises the counter, but the dialog is only shown if it is not already
     * visible.
     */
    public void showDialog() {
        pendingRequests.incrementAndGet();
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Lowers the counter and hides the dialog only at zero, so overlapping requests share one
     * dialog. A day request and a month request started together raise it to 2, and the dialog
     * closes after the second one finishes.
     */
    public void dismissDialog() {
        pendingRequests.decrementAndGet();
        if (loadingDialog != null && pendingRequests.get() == 0) {
            loadingDialog.dismiss();
        }
    }

    public long getFocusDay() {
        return focusDay;
    }
}
