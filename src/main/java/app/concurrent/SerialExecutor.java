/*
 * Passes 1 and an unbounded LinkedBlockingQueue to QueueExecutor under the name SerialExecutor,
 * and synchronizes execute so concurrent submissions enter one at a time.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 串行线程池
 */
public final class SerialExecutor extends QueueExecutor {

    /**
     * 添加任务
     */
    @Override
    public synchronized void execute(Runnable command) {
        super.execute(command);
    }

    public SerialExecutor(Executor executor) {
        super("SerialExecutor", 1, executor, new LinkedBlockingQueue<Runnable>());
    }

}
