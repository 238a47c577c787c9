/*
 * Lazily creates one shared ThreadPoolExecutor behind a double-checked singleton and exposes
 * submit, execute and remove on it. Each task method calls getExecutor first, so the pool is
 * rebuilt on demand after shutdownThread has discarded it.
 */
package app.util;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolManager {
    public static ThreadPoolManager instance;

    public static ThreadPoolManager getInstance(){
        if(instance == null){
            synchronized (ThreadPoolManager.class){
                if(instance == null){
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    //线程池
    public ThreadPoolExecutor executor;

    //初始化线程池
    public final ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            synchronized (ThreadPoolManager.class) {
                if (executor == null) {
                    ThreadFactory factory = Executors.defaultThreadFactory();
                    // With an unbounded LinkedBlockingQueue, extra tasks wait in the queue once 20
                    // threads are busy. The pool therefore does not grow toward 60, and
                    // AbortPolicy only rejects tasks after shutdown.
                    executor = new ThreadPoolExecutor(20, 60,
                            20, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                            factory, new ThreadPoolExecutor.AbortPolicy());
                }
            }
        }
        return executor;
    }

    public Future<?> commitTask(Runnable runnable) {
        getExecutor();
        return executor.submit(runnable);
    }


    public void executeTask(Runnable runnable) {
        getExecutor();
        executor.execute(runnable);
    }


    public void removeTask(Runnable runnable) {
        getExecutor();
        // remove only succeeds for tasks still waiting in the queue.
        executor.remove(runnable);
    }

    //关闭线程池
    public void shutdownThread(){
        if (executor != null) {
            // shutdownNow interrupts running tasks and drops queued ones.
            executor.shutdownNow();
            executor = null;
        }

    }

}
