/*
 * Keeps a deadline for each command that waits for an answer. cacheDelayRequestCall registers a
 * DelayTask for a request id; the answer claims it with removeDelayTaskByRequestId. A task nobody
 * claimed within its delay (in seconds) is handed to its listener: onError when it was registered
 * as failing on timeout, onComplete otherwise. Deadlines are checked while the caller is started.
 */
package com.a4x.player.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AsyncDelayCaller {

    private static final long CHECK_INTERVAL_MS = 200;

    private final Map<String, DelayTask> tasks = new LinkedHashMap<>();
    private ScheduledExecutorService timer;

    public interface TaskEventListener {
        void onComplete(DelayTask task);

        void onError(DelayTask task);
    }

    public static final class DelayTask {
        public final String requestId;
        public final String action;
        public final boolean errorOnTimeout;
        public final long deadline;
        public final TaskEventListener listener;

        DelayTask(String requestId, String action, boolean errorOnTimeout, long deadline, TaskEventListener listener) {
            this.requestId = requestId;
            this.action = action;
            this.errorOnTimeout = errorOnTimeout;
            this.deadline = deadline;
            this.listener = listener;
        }
    }

    public synchronized void start() {
        if (timer != null) {
            return;
        }
        timer = Executors.newSingleThreadScheduledExecutor();
        timer.scheduleWithFixedDelay(this::fireExpired, CHECK_INTERVAL_MS, CHECK_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.shutdownNow();
            timer = null;
        }
        tasks.clear();
    }

    public synchronized void cacheDelayRequestCall(int delaySeconds, String requestId, String action,
                                                   boolean errorOnTimeout, TaskEventListener listener) {
        long deadline = System.currentTimeMillis() + delaySeconds * 1000L;
        tasks.put(requestId, new DelayTask(requestId, action, errorOnTimeout, deadline, listener));
    }

    /**
     * Claims the task of an answered request; null when it already timed out or never existed.
     */
    public synchronized DelayTask removeDelayTaskByRequestId(String requestId) {
        return tasks.remove(requestId);
    }

    private void fireExpired() {
        List<DelayTask> expired = new ArrayList<>();
        long now = System.currentTimeMillis();
        synchronized (this) {
            for (Iterator<DelayTask> it = tasks.values().iterator(); it.hasNext(); ) {
                DelayTask task = it.next();
                if (task.deadline <= now) {
                    expired.add(task);
                    it.remove();
                }
            }
        }
        for (DelayTask task : expired) {
            if (task.listener == null) {
                continue;
            }
            if (task.errorOnTimeout) {
                task.listener.onError(task);
            } else {
                task.listener.onComplete(task);
            }
        }
    }
}
