/*
 * Process-wide holder for remote pan-tilt control of cameras. It forwards joystick moves and
 * saved-position rotations to WebRTC players, caches each device's saved positions by serial
 * number, and notifies registered listeners when a cached list changes. Loading goes through
 * ApiClient, while deletions edit the cached list in place and then call every PreLocationListener
 * with the serial number, so each listener filters for its own device. It also reports the rotate,
 * show and sport-track analytics events.
 */
package com.ai.addxvideo.addxvideoplay;

import android.content.Context;

import app.listener2.ListenerAdapter;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.UserConfigBean;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addx.model.response.PreLocationResponse;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxvideo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import media.player.bridge.IntHolder;
import media.player.bridge.ResultCallback;

import app.util.ToastUtils;
import app.audio.VideoPlayer;
import app.player.Player2;
import app.player.PlayerManager;
import app.player.WebrtcPlayerWrap;
import app.cache2.UserConfigUtilsKt;
import live.events.TrackManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class RockerControlManager {

    /**
     * Starts at 0, so the first limit hit always shows a toast.
     */
    public Long lastLimitToastTime = 0L;

    public static RockerControlManager instance;
    public HashMap<String, List<PreLocationResponse.PreLocationData.PreLocationEntry>> proLocationCache = new HashMap<>();
    public ArrayList<PreLocationListener> locationListeners = new ArrayList<>();
    public ArrayList<SportTrackListener> sportTrackListeners = new ArrayList<>();

    /**
     * Created on the first call and kept for the life of the process; the caches and listener
     * lists live on this single object.
     */
    public static RockerControlManager getInstance() {
        if (instance == null) {
            instance = new RockerControlManager();
        }
        return instance;
    }

    public interface PreLocationListener{
        void onChange(String sn,List<PreLocationResponse.PreLocationData.PreLocationEntry> preLocationData);
    }

    public interface SportTrackListener{
        void onChange(boolean isOpen);
    }

    public void addListener(PreLocationListener listener) {
        // contains uses equals, so registering the same listener twice keeps one copy and each
        // change is delivered once.
        if (!locationListeners.contains(listener)) {
            locationListeners.add(listener);
        }
    }

    public void addSportTrackListener(SportTrackListener listener) {
        if (!sportTrackListeners.contains(listener)) {
            sportTrackListeners.add(listener);
        }
    }

    /**
     * Returns false when no user config is cached for the serial number; otherwise the result is
     * the cached sport-track switch state.
     */
    public boolean canRotate(String sn) {
        UserConfigBean config = UserConfigUtilsKt.getCacheConfig(sn);
        if (config == null) {
            return false;
        }
        boolean isSportTrackOpen = UserConfigUtilsKt.isSportTrackOpen(config);
        return isSportTrackOpen;
    }

    /**
     * On a miss, an empty list is created and stored, so later callers and removeProLocationData
     * share the same list instance.
     */
    public List<PreLocationResponse.PreLocationData.PreLocationEntry> getProLocationData(String sn) {
        List<PreLocationResponse.PreLocationData.PreLocationEntry> data = proLocationCache.get(sn);
        if(data!=null){
            LogUtils.d("RockerControlManager","use old data for 收藏点  sn = " + sn);

        }else{
            data = new ArrayList<>();
            LogUtils.d("RockerControlManager","create new data for 收藏点  sn = " + sn);
            proLocationCache.put(sn,data);
        }
        return data;
    }

    /**
     * The request runs on an io thread, and its result is handled on the main thread by
     * ListenerAdapter with this manager and the serial number.
     */
    public void onLoadPreLocationData(String sn){
        SerialNoEntry appRequest = new SerialNoEntry(sn);
        AddxApiClient.getInstance().loadPreLoacation(appRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListenerAdapter(this, sn, 21), androidx.media3.extractor.mp3.a_2.w);
    }

    public void onPositionChange(float spinX, float spinY, String sn, VideoPlayer videoPlayer) {
        // Both axes are negated before sending: spinX 0.5 and spinY -0.3 become panTilt 0.3 and
        // perpendicularAngle -0.5. Players other than WebrtcPlayerWrap ignore the move.
        float panTilt = -spinY;
        float perpendicularAngle = -spinX;
        if (videoPlayer.getAddxPlayer() instanceof WebrtcPlayerWrap) {
            ((WebrtcPlayerWrap) videoPlayer.getAddxPlayer()).setPtz(panTilt, perpendicularAngle, limitCallback);
        }
    }

    // Codes 1000-1007 mean the rotation hit a limit; the toast is shown at most every two seconds
    public ResultCallback limitCallback = new ResultCallback() {
        @Override
        public void onComplete(Object result) {
            // The result is cast to IntHolder, so the player must complete with one.
            IntHolder holder = (IntHolder) result;
            if(holder.value < 1000 || holder.value > 1007){
                return;
            }
            // The comparison is strict, so a hit exactly 2000 ms after the last toast still shows
            // none.
            if(System.currentTimeMillis() - lastLimitToastTime > 2000L){
                lastLimitToastTime = System.currentTimeMillis();
                ToastUtils.showShort(R.string.limit_reached);
            }
        }

        @Override
        public void onError(int errorCode, String errorMessage) {

        }
    };

    public void onRotateToProLocation(Context context, DeviceBean deviceBean,  String point) {
        Player2 player = PlayerManager.getInstance().getPlayer(deviceBean);
        // Only WebRTC players can be turned to a saved point; other players are ignored, and the
        // result is discarded.
        if (player instanceof WebrtcPlayerWrap) {
            player.setPreLocationPoint(point, new EmptyCompletionCallback());
        }
    }

    public void onRockerStartTouch(VideoPlayer videoPlayer) {
        HashMap<String, Object> map = TrackManager.get().getSegmentation(TrackManager.LiveEvents.remoteRotate);
        map.put("live_player_way", videoPlayer.isFullScreen() ? "fullscreen" : "halfscreen");
        TrackManager.get().reportEvent(map);
    }

    public void reportOnPreLocationShow(VideoPlayer player) {
        HashMap<String, Object> map = TrackManager.get().getSegmentation(TrackManager.LiveEvents.remoteSavePointShow);
        map.put("live_player_way", player.isFullScreen() ? "fullscreen" : "halfscreen");
        TrackManager.get().reportEvent(map);
    }

    /**
     * Only reports the switch event; no state is stored here.
     */
    public void setSportTrackState(VideoPlayer player, boolean isOpen, boolean result, String error_msg, boolean isMoveTrack) {
        HashMap<String, Object> map = TrackManager.get().getSegmentation(TrackManager.LiveEvents.remoteSportTrackSwitchClick);
        map.put("live_player_way", player.isFullScreen() ? "fullscreen" : "halfscreen");
        map.put("switch_status", isOpen ? "open" : "close");
        map.put("result", result);
        // Unlike the adapter's report methods, error_msg is put even when it is null.
        map.put("error_msg", error_msg);
        map.put("track_mode",isMoveTrack? "move_track":"people_detection");
        TrackManager.get().reportEvent(map);
    }

    /**
     * Replaces the cached list without notifying listeners.
     */
    public void putProLocationData(String sn, List<PreLocationResponse.PreLocationData.PreLocationEntry> data) {
        proLocationCache.put(sn,data);
    }

    public void removePrelocationListener(PreLocationListener listener) {
        locationListeners.remove(listener);
    }

    public void removeSportTrackListener(SportTrackListener listener) {
        sportTrackListeners.remove(listener);
    }

    public void removeProLocationData(String sn, int pointId) {
        if(proLocationCache.containsKey(sn)){
            List<PreLocationResponse.PreLocationData.PreLocationEntry> list = proLocationCache.get(sn);
            // Returning right after the removal stops the for-each loop from going on over a list
            // it has just changed, which would throw ConcurrentModificationException. Only the
            // first entry with the id is removed; an unknown serial number or id does nothing.
            for(PreLocationResponse.PreLocationData.PreLocationEntry entry: list){
                if(entry.id == pointId){
                    list.remove(entry);
                    for (PreLocationListener position : locationListeners){
                        // Every listener gets the same cached list object, not a copy.
                        position.onChange(sn,list);
                    }
                    return;
                }
            }
        }
    }

    public void release() {

    }

}
