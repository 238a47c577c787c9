/*
 * Wraps a FutureTask, built from a Callable or from a Runnable with a fixed result, and forwards
 * run, get, cancel and the state queries to it, so one object can be posted as a Runnable and
 * awaited as a Future. The Handler argument of both constructors is ignored. The ScheduledFuture
 * side is nominal: getDelay and compareTo throw UnsupportedOperationException, so instances must
 * not go into a delay-ordered queue.
 */
package app.concurrent;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class HandlerFuture<V> implements RunnableFuture<V>, ScheduledFuture<V> {

    /**
     * Public, so calling task.run or task.cancel directly has the same effect as calling the
     * wrapper.
     */
    public final FutureTask<V> task;

    public HandlerFuture(Handler handler, Callable<V> callable) {
        task = new FutureTask<>(callable);

    }


    @Override
    public int compareTo(Delayed o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return task.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(timeout, unit);
    }

    /**
     * 初始化一个新的运行状态 {@link java.util.concurrent.Future}
     *
     * @param handler 未使用
     * @param r       要执行的 {@code Runnable}
     * @param result  完成时返回的结果
     */
    public HandlerFuture(Handler handler, Runnable r, V result) {
        task = new FutureTask<>(r, result);

    }


    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return task.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return task.isCancelled();
    }

    @Override
    public boolean isDone() {
        return task.isDone();
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public long getDelay(TimeUnit unit) {
        throw new UnsupportedOperationException();
    }
}
