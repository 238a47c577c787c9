/*
 * A placeholder cloud-playback page that shows only a caption and answers PlaybackDataProvider
 * with no-ops or fixed values. The only real state is the zoom level index: setLevelIndex stores
 * it and getLevelIndex returns it. Code that drives this page as a working provider gets null from
 * getData and getSchemeMap, an empty scale array, and zero for every time. Callers must therefore
 * handle these values before using them.
 */
package com.ai.addxsettings.ui.playback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ai.addx.model.VideoSliceBean;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addxsettings.R;
import com.ai.addxsettings.view.PlaybackAxisView;
import com.haibin.calendarview.Calendar;

import java.util.Map;
import java.util.TreeMap;

public class CloudPlaybackFragment extends Fragment implements PlaybackDataProvider {
    /**
     * The only field here; its sole use is to hold the value for the get/set pair.
     */
    public int levelIndex;//放大缩小的级别index

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The page view is a plain TextView built in code; no layout is inflated.
        TextView textView = new TextView(getContext());
        textView.setText(R.string.cloud_strorage);
        return textView;
    }

    @Override
    public void onZoom(@Nullable SeekBar seekBar, float rate, int levelIndex) {

    }

    @Override
    public void getSdHasVideoDays(SdcardPlaybackEntry entry) {

    }

    @Override
    public void getPreDayData(long time, boolean showLoading, boolean updateMask, boolean updateCurrentStartTime) {

    }

    @Override
    public void getNextDayData(long expectingStartTime, boolean showLoading, boolean updateMask, boolean updateCurrentStartTime) {

    }

    @Override
    public void setPlaybackViewListener(PlaybackAxisView.PlaybackListener playbackListener) {

    }

    /**
     * Returns null, not an empty map, so callers must check for null before iterating.
     */
    @Override
    public TreeMap<Long, VideoSliceBean> getData() {
        return null;
    }

    /**
     * A zero-length array: indexing it with any level index throws, so check its length before
     * reading an entry.
     */
    @Override
    public long[] getScaleLevels() {
        return new long[0];
    }

    @Override
    public int getLevelIndex() {
        return levelIndex;
    }

    @Override
    public void setLevelIndex(int levelIndex) {
        this.levelIndex = levelIndex;
    }

    @Override
    public Map<String, Calendar> getSchemeMap() {
        // Also null, not an empty map, so calendar marking code must check for null.
        return null;
    }

    @Override
    public void onZoomStop(SeekBar seekBar) {

    }

    @Override
    public void onZoomStart(SeekBar seekBar) {

    }

    @Override
    public void loadNewData(long time) {

    }

    /**
     * Always returns true, whatever the state.
     */
    @Override
    public boolean onClickLiveStartButton() {
        return true;
    }

    @Override
    public void setCurrentDayAndGetData(long currentDay) {

    }

    @Override
    public long getFirstRecordStartTime() {
        return 0;
    }

    @Override
    public void getDayData(long time, boolean isFromRefresh, boolean showLoading, boolean updateMask) {

    }

    @Override
    public void onStartLiving(long startTime) {

    }

    @Override
    public long getPlayEndTime() {
        return 0;
    }

    @Override
    public void updateLivePosition(long currentPoint) {

    }

    @Override
    public void onScrollToNewDay(long newDay, boolean isToday) {

    }

    @Override
    public void updateData() {

    }

    @Override
    public long getPointTime() {
        return 0;
    }
}
