/*
 * Process-wide registry that keeps one player per device serial number. getPlayer builds it
 * lazily, picking a WebRTC wrapper or an Ijk player from the device bean, and caches it so later
 * calls for that serial get the same instance. The release methods first clear the local WebSocket
 * client's connected data and post an RxBus event, then release and drop players. stopAll and
 * stopOther only stop live playback and leave players cached.
 */
package app.player;

import com.belvovia.common.utils.AppUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.A4xContext;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.IjkVideoPlayer;
import com.blankj.rxbus.RxBus;

import ap.connect.LocalWebSocketClient;
import media.player.bridge.ServiceContext;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PlayerManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    public static volatile PlayerManager instance;
    /**
     * Keyed by DeviceBean.getSerialNumber(); only getPlayer adds entries and only the release
     * methods remove them.
     */
    public HashMap<String, Player2> players = new HashMap<>();

    public static PlayerManager getInstance() {
        if (instance == null) {
            synchronized (PlayerManager.class) {
                if (instance == null) {
                    instance = new PlayerManager();
                }
            }
        }
        return instance;
    }

    public Collection<Player2> getAllPlayer() {
        // Returns null, not an empty collection, when nothing is cached; otherwise the live values
        // view, which changes as players are added or released.
        if (players == null || players.size() == 0) {
            return null;
        }
        return players.values();
    }

    public synchronized Player2 getPlayer(DeviceBean deviceBean) {
        if (deviceBean == null) {
            return null;
        }
        if(players.containsKey(deviceBean.getSerialNumber())) {
            return players.get(deviceBean.getSerialNumber());
        }
        else {
            Player2 player;
            // The WebRTC path needs app identity and locale gathered from A4xContext, AppUtils and
            // AddxApiClient, plus the server URL; the other path needs no setup.
            if(deviceBean.isWebRTC()) {
                ServiceContext.AppInfo appInfo = new ServiceContext.AppInfo ();
                appInfo.appName = AppUtils.getAppName(A4xContext.getInstance().getmContext());
                appInfo.language = A4xContext.getInstance().getLanguage();
                appInfo.tenantId = A4xContext.getInstance().getmTenantId();
                appInfo.remark = AddxApiClient.getInstance().getmCountryNo();
                appInfo.bundleId = AppUtils.getAppPackageName(A4xContext.getInstance().getmContext());
                appInfo.countlyId = A4xContext.getInstance().getmAppConfig().first;
                appInfo.versionCode = AppUtils.getAppVersionCode(A4xContext.getInstance().getmContext());
                appInfo.versionName = AppUtils.getAppVersionName(A4xContext.getInstance().getmContext());
                player = new WebrtcPlayerWrap(appInfo, A4xContext.getInstance().getmServerUrl());
            }
            else {
                player = new IjkVideoPlayer();
            }
            // Because of this cache, the player type chosen on the first request for a serial
            // sticks until it is released, even if the bean's isWebRTC later changes.
            players.put(deviceBean.getSerialNumber(), player);
            return player;
        }
    }

    /**
     * Returns null both when no player is cached for the serial and when the cached one is not a
     * WebrtcPlayerWrap, such as an IjkVideoPlayer.
     */
    public WebrtcPlayerWrap getWebRTCPlayer (String serialNumber) {
        if(players.containsKey(serialNumber)) {
            Player2 player2 = players.get(serialNumber);
            if (player2 instanceof WebrtcPlayerWrap) {
                return (WebrtcPlayerWrap) player2;
            }
            else {
                return null;
            }
        }
        else {
            return null;
        }
    }
    
    public void releaseAll() {
        LogUtils.d("a", "releaseAllPlayer----");
        LocalWebSocketClient.getINSTANCE().clearConnectedDatas();
        RxBus.getDefault().post("","event_release_all_player");

        if(players.size() > 0) {
            Set<Map.Entry<String, Player2>> entrySet  = players.entrySet();
            if(entrySet != null) {
                Iterator<Map.Entry<String, Player2>> iterable=entrySet.iterator();
                // Removing through the iterator lets entries be dropped during the loop without a
                // ConcurrentModificationException; each player is released before its entry goes.
                while(iterable.hasNext()){
                    Map.Entry<String, Player2> entry = iterable.next();
                    entry.getValue().release();
                    iterable.remove();
                }
            }
        }
    }

    public void releasePlayer(String serialNumber) {
        LogUtils.d("a", "releasePlayer----serialNumber:" + serialNumber);
        LocalWebSocketClient.getINSTANCE().clearConnectedDatas();
        RxBus.getDefault().post(serialNumber,"event_release_player");

        // The event is posted and the connected data cleared on every call, even when no player
        // exists for the serial.
        if(players.containsKey(serialNumber)) {
            Player2 player2 = players.remove(serialNumber);
            if (player2 != null) {
                player2.release();
            }
        }
    }

    public void releasePlayer(DeviceBean deviceBean) {
        releasePlayer(deviceBean.getSerialNumber());
    }

    public void stopAll() {
        if(players.size() > 0) {
            Collection<Player2> player2Collection = players.values();
            if(player2Collection != null) {
                for (Player2 player2 : player2Collection) {
                    player2.stopLive();
                }
            }
        }
    }

    public void stopOther(String serialNumber) {
        if(players.size() > 0) {
            for (Map.Entry<String, Player2> entry : players.entrySet()){
                // Only players for other serials that report playing or preparing are stopped; the
                // named serial is left running.
                if(!entry.getKey().equals(serialNumber) && (entry.getValue().isPlaying() || entry.getValue().isPreparing())) {
                    entry.getValue().stopLive();
                }
            }
        }
    }
}
