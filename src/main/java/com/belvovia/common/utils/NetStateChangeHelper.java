/*
 * Keeps one shared instance that listens for connectivity-change broadcasts and passes the network
 * state on to registered listeners. A Context must call registerReceiver before any events arrive.
 * Each broadcast cancels any pending notification and schedules a new one a second later on the
 * main thread, so a quick burst of changes produces a single pass over the listeners.
 */
package com.belvovia.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * 网络状态监听器
 */
public final class NetStateChangeHelper {

    /**
     * The holder class is initialized only on the first getInstance call, which creates the single
     * instance lazily.
     */
    public static final class SingletonHolder {
        public static final NetStateChangeHelper INSTANCE = new NetStateChangeHelper();
    }

    public static NetStateChangeHelper getInstance() {
        return NetStateChangeHelper.SingletonHolder.INSTANCE;
    }

    /**
     * Entries are cast to NetStateListener when notified.
     */
    public ArrayList listeners = new ArrayList<>();
    public NetStateReceiver receiver = new NetStateReceiver();
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 注册广播
     */
    public void registerReceiver(@NonNull Context context) {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, intentFilter);
    }

    /**
     * 取消广播注册
     */
    public void unregisterReceiver(@NonNull Context context) {
        context.unregisterReceiver(receiver);
    }

    /**
     * Null and already-present listeners are ignored, so each listener is called at most once per
     * notification pass.
     */
    public void addListener(NetStateListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(NetStateListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners == null) {
            return;
        }
        // Removing a listener that was never added does nothing.
        listeners.remove(listener);
    }

    public void clear() {
        listeners.clear();
    }

    public class NetStateReceiver extends BroadcastReceiver {

        public static final int DEFAULT_STATE = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            // Passing null clears every pending task on this handler, which drops the earlier
            // delayed notification.
            mainHandler.removeCallbacksAndMessages(null);

            // Debounce connectivity changes and notify listeners after one second
            mainHandler.postDelayed(() -> {
                // The state is read when the delayed task runs, not when the broadcast arrived.
                int netState = NetUtils.getInstance().getNetState(context);

                for (int i = 0; i < listeners.size(); i++) {
                    NetStateListener listener = (NetStateListener) listeners.get(i);
                    // A state of 0 is reported as a disconnect, and any other value is passed to
                    // onNetConnected.
                    if (netState == DEFAULT_STATE) {
                        listener.onNetDisconnected();
                    } else {
                        listener.onNetConnected(netState);
                    }
                }
            }, 1000);

        }
    }

    public interface NetStateListener {
        void onNetConnected(int netStateType);

        void onNetDisconnected();
    }
}
