/*
 * Process-wide store of a keep-alive flag per device serial, kept in a ConcurrentHashMap so
 * callers on different threads need no extra locking. setDeviceKeepAlive records a flag and
 * getDeviceKeepAlive reads it back. INSTANCE and Companion.getINTANCE hand out the same object.
 */
package app.api;

import com.belvovia.common.utils.LogUtils;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KeepAliveManager {
    public static final Companion Companion = new Companion(null);
    public static final KeepAliveManager INSTANCE = new KeepAliveManager();
    public String TAG = "KeepAliveManager";

    public ConcurrentHashMap<String, Boolean> mDeviceHashMap = new ConcurrentHashMap();



    public final boolean getDeviceKeepAlive(String str) {
        Intrinsics.checkNotNullParameter(str, "sn");
        // An unknown serial is logged and reads as false, the same answer as an explicit false.
        if (!mDeviceHashMap.containsKey(str)) {
            LogUtils.d(TAG, "getDeviceKeepAlive----not contain " + str);

            return false;
        }
        return mDeviceHashMap.get(str);
    }

    public final ConcurrentHashMap<String, Boolean> getMDeviceHashMap() {
        return mDeviceHashMap;
    }

    public final String getTAG() {
        return TAG;
    }

    public final void setDeviceKeepAlive(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "sn");


        // The value is always a boxed primitive, so it is never null, which ConcurrentHashMap
        // would reject; setting the same serial again overwrites the earlier flag.
        mDeviceHashMap.put(str, Boolean.valueOf(z));
    }

    /**
     * Swaps in a whole new map, dropping every stored flag.
     */
    public final void setMDeviceHashMap(ConcurrentHashMap<String, Boolean> concurrentHashMap) {
        Intrinsics.checkNotNullParameter(concurrentHashMap, "<set-?>");
        mDeviceHashMap = concurrentHashMap;
    }

    public final void setTAG(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        TAG = str;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KeepAliveManager getINTANCE() {
            return KeepAliveManager.INSTANCE;
        }
    }
}
