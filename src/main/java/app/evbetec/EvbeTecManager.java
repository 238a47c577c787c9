/*
 * Keeps process-wide state in static fields: a tag, a scheduled executor built once when the class
 * loads, a volatile start flag and the last scheduled future. The getters and setters on the
 * single INSTANCE all read and write these statics, so every caller shares one copy.
 */
package app.evbetec;

import android.content.Context;

import com.belvovia.common.utils.ThreadPools;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.internal.Intrinsics;

public final class EvbeTecManager {
    public static String tag = "EvbeTec";
    public static ScheduledExecutorService scheduler = ThreadPools.INSTANCE.newScheduledExecutorService();
    /**
     * Volatile so that a write from one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile boolean beginEvbeTec = false;
    public static ScheduledFuture<?> scheduledFuture;
    public static final EvbeTecManager INSTANCE = new EvbeTecManager();

    // Only validates the argument; nothing else is done here.
    public static void applyEvbeTec(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final String getTAG() {
        return tag;
    }

    public final void setTAG(String tag) {
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        EvbeTecManager.tag = tag;
    }

    public final ScheduledExecutorService getMScheduler() {
        return scheduler;
    }

    /**
     * Replaces only the reference. The previous executor and any future it scheduled are left as
     * they are.
     */
    public final void setMScheduler(ScheduledExecutorService scheduler) {
        Intrinsics.checkNotNullParameter(scheduler, "<set-?>");
        EvbeTecManager.scheduler = scheduler;
    }

    public final boolean getMBeginEvbeTec() {
        return beginEvbeTec;
    }

    public final void setMBeginEvbeTec(boolean beginEvbeTec) {
        EvbeTecManager.beginEvbeTec = beginEvbeTec;
    }

    public final ScheduledFuture<?> getMScheduledFuture() {
        return scheduledFuture;
    }

    /**
     * Accepts null, unlike the other setters, which reject a null argument.
     */
    public final void setMScheduledFuture(ScheduledFuture<?> scheduledFuture) {
        EvbeTecManager.scheduledFuture = scheduledFuture;
    }
}
