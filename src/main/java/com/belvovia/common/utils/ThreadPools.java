/*
 * Shared executors: one cached pool (under both names its callers use) and new single-thread
 * scheduled executors.
 */
package com.belvovia.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ThreadPools {
    public static final ThreadPools INSTANCE = new ThreadPools();
    public static final ExecutorService CACHED_POOL = Executors.newCachedThreadPool();
    public static final ExecutorService cachedPool = CACHED_POOL;

    private ThreadPools() {
    }

    public static ScheduledExecutorService newScheduledExecutorService() {
        return Executors.newSingleThreadScheduledExecutor();
    }
}
