/*
 * Runnable that, when run, puts one request into the given network queue.
 */
package app.network;

import com.android.volley.Request;

import java.util.concurrent.BlockingQueue;

public final class RequestEnqueueTask implements Runnable {

    public final BlockingQueue<Request<?>> queue;
    /**
     * The request to be added to the queue.
     */
    public final Request request;


    public RequestEnqueueTask(BlockingQueue<Request<?>> queue,
                       Request request) {
        this.queue = queue;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // If the put is interrupted the request is not added; setting the interrupt flag again
            // lets whoever owns the thread still see the interruption.
            queue.put(request);
        } catch (InterruptedException e) {
            // Not much we can do about this.
            Thread.currentThread().interrupt();
        }
    }

}
