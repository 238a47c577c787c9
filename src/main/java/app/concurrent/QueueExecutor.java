/*
 * Runs submitted tasks on a backing executor, at most maxConcurrency at a time; the rest wait in
 * the given queue in submission order and start as running ones finish.
 */
package app.concurrent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public class QueueExecutor implements Executor {

    public final String name;
    public final int maxConcurrency;
    public final Executor executor;
    public final BlockingQueue<Runnable> workQueue;
    /**
     * Number of workers handed to the backing executor that have not yet finished; the
     * compare-and-set in startWorkerIfNeeded keeps it at or below maxConcurrency.
     */
    public final AtomicInteger pendingWorkers = new AtomicInteger(0);

    public QueueExecutor(String name, int maxConcurrency, Executor executor, BlockingQueue<Runnable> workQueue) {
        if (maxConcurrency <= 0) {
            throw new IllegalArgumentException("max concurrency must be > 0");
        }
        this.name = name;
        this.maxConcurrency = maxConcurrency;
        this.executor = executor;
        this.workQueue = workQueue;
    }

    @Override
    public void execute(Runnable command) {
        if (command == null) {
            throw new NullPointerException("runnable parameter is null");
        }
        // offer does not block, so with a bounded queue that is full the command is refused here
        // and nothing is started for it.
        if (!workQueue.offer(command)) {
            throw new RejectedExecutionException(name + " queue is full, size=" + workQueue.size());
        }
        startWorkerIfNeeded();
    }

    public void startWorkerIfNeeded() {
        int count = pendingWorkers.get();
        // The loop retries only when another thread changed the count between the read and the
        // compare-and-set; each call starts at most one worker. With maxConcurrency 2 and count 2,
        // no worker starts and the task waits in the queue.
        while (count < maxConcurrency) {
            if (pendingWorkers.compareAndSet(count, count + 1)) {
                executor.execute(this::runWorker);
                return;
            }
            count = pendingWorkers.get();
        }
    }

    /**
     * Each worker runs at most one task; poll can return null when another worker already took the
     * task this one was started for.
     */
    public void runWorker() {
        try {
            Runnable task = workQueue.poll();
            if (task != null) {
                task.run();
            }
        } finally {
            // This runs in finally, so a task that throws still frees its slot; the isEmpty check
            // then picks up tasks that arrived while every slot was busy.
            pendingWorkers.decrementAndGet();
            if (!workQueue.isEmpty()) {
                startWorkerIfNeeded();
            }
        }
    }
}
