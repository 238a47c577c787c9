/*
 * Runnable that, when run, puts one request into the d member of the given queue object.
 */
package app.network;

import com.android.volley.Request;

public final class RequestEnqueueTask implements Runnable {

    public final com.android.volley.b queue;
    /**
     * The request to be added to the queue.
     */
    public final Request request;


    public RequestEnqueueTask(com.android.volley.b queue,
                       Request request) {
        this.queue = queue;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // If the put is interrupted the request is not added; setting the interrupt flag again
            // lets whoever owns the thread still see the interruption.
            queue.d.put(request);
        } catch (InterruptedException e) {
            // Not much we can do about this.
            Thread.currentThread().interrupt();
        }
    }

}
