/*
 * Keeps one Player2 per sn in a process-wide registry. a4xSDKInit must run first, because
 * createPlayer builds each MediaPlayerImpl from the context stored in ServiceContext.
 * destroyPlayer releases a player and removes it. stopAll and stopOther instead stop the live
 * stream with reason 20 and drop the player without calling release.
 */
package media.player.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.a4x.player.internal.AppLog;
import com.a4x.player.internal.MediaPlayerImpl;
import com.a4x.player.internal.RestApiClient;

public final class PlayerController {
    public static PlayerController sharedInstance;
    public HashMap players = new HashMap();

    /**
     * Lazily creates the shared controller under the class lock, so two threads never build two
     * instances.
     */
    public static synchronized PlayerController instance() {
        PlayerController playerController;
        synchronized (PlayerController.class) {
            if (sharedInstance == null) {
                sharedInstance = new PlayerController();
            }
            playerController = sharedInstance;
        }
        return playerController;
    }

    public int a4xSDKInit(Context context, ServiceContext.AppInfo appInfo, String serviceUrl, String token) {
        AppLog.w("A4xMediaPlayerController", "======a4xSDKInit, serviceUrl=" + serviceUrl);
        ServiceContext.instance().initialize(context, appInfo, serviceUrl, token);
        AppLog.init();
        return 0;
    }

    public Player2 createPlayer(String sn) {
        AppLog.d("A4xMediaPlayerController", "createPlayer, sn:" + sn);
        // A second call with the same sn returns the existing player instead of creating another.
        if (this.players.containsKey(sn)) {
            AppLog.w("A4xMediaPlayerController", "====createPlayer, found exist player, sn=" + sn);
            return (Player2) this.players.get(sn);
        }
        Player2 player = new MediaPlayerImpl(sn, ServiceContext.instance().getContext());
        this.players.put(sn, player);
        return player;
    }

    public void destroyPlayer(String sn) {
        AppLog.w("A4xMediaPlayerController", "destroyPlayer, sn=" + sn);
        if (this.players.containsKey(sn)) {
            ((Player2) this.players.get(sn)).release();
            this.players.remove(sn);
        }
    }

    /**
     * Returns a new list, so callers may change it without touching the registry.
     */
    public ArrayList<Player2> getAllPlayers() {
        ArrayList<Player2> list = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) this.players.entrySet()) {
            list.add((Player2) entry.getValue());
        }
        return list;
    }

    public void stopAll() {
        Iterator<Map.Entry> iterator = ((Set<Map.Entry>) this.players.entrySet()).iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            ((Player2) entry.getValue()).stopLive(20);
            // Removal goes through the iterator, because removing from the map during the loop
            // would throw ConcurrentModificationException.
            iterator.remove();
        }
        // The REST connection is destroyed only here, after every player is gone; stopOther keeps
        // it.
        RestApiClient.instance().destroyConnection();
    }

    public void stopOther(String sn) {
        Iterator<Map.Entry> iterator = ((Set<Map.Entry>) this.players.entrySet()).iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            // Example: with players for A and B, stopOther(A) stops and removes B and keeps A.
            if (!((String) entry.getKey()).equals(sn)) {
                ((Player2) entry.getValue()).stopLive(20);
                iterator.remove();
            }
        }
    }
}
