/*
 * A ScheduledExecutorService that can also report whether it runs on a handler thread and be told
 * to quit.
 */
package app.concurrent;

import java.util.concurrent.ScheduledExecutorService;

public interface HandlerScheduledExecutor extends ScheduledExecutorService {
    boolean isHandlerThread();

    void quit();
}
