/*
 * The contract every playback page implements, so the activity can drive whichever page is current
 * without knowing its concrete type. It covers zooming the time axis by scale level, loading clips
 * for a day or for the previous or next day, the calendar marks for days with recordings, and
 * pushing the live play position back into the page. Clips come as a TreeMap keyed by Long, so
 * iterating them always follows ascending key order.
 */
package com.ai.addxsettings.ui.playback;

import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.ai.addx.model.VideoSliceBean;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addxsettings.view.PlaybackAxisView;
import com.haibin.calendarview.Calendar;

import java.util.Map;
import java.util.TreeMap;

public interface PlaybackDataProvider {
    void onZoom(@Nullable SeekBar seekBar, float rate, int levelIndex);

    void getSdHasVideoDays(SdcardPlaybackEntry entry);

    void getPreDayData(long time, boolean showLoading, boolean updateMask, boolean updateCurrentStartTime);

    void getNextDayData(long expectingStartTime, boolean showLoading, boolean updateMask, boolean updateCurrentStartTime);

    void setPlaybackViewListener(PlaybackAxisView.PlaybackListener
                                         playbackListener);

    TreeMap<Long, VideoSliceBean> getData();

    long[] getScaleLevels();

    int getLevelIndex();

    void setLevelIndex(int levelIndex);

    Map<String, Calendar> getSchemeMap();

    void onZoomStop(SeekBar seekBar);

    void onZoomStart(SeekBar seekBar);


    void loadNewData(long expectStart);

    boolean onClickLiveStartButton();

    void setCurrentDayAndGetData(long currentDay);

    long getFirstRecordStartTime();

    void getDayData(long time, boolean isFromRefresh, boolean showLoading, boolean updateMask);

    void onStartLiving(long startTime);

    long getPlayEndTime();

    /**
     * PlayingTimeSubscriber calls this on every tick with the absolute playing time.
     */
    void updateLivePosition(long currentPoint);

    void onScrollToNewDay(long newDay, boolean isToday);

    void updateData();

    long getPointTime();
}
