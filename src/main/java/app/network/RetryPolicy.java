/*
 * Contract a request consults for its timeout and attempt count; retry either readies the next
 * attempt or rethrows the given error, as DefaultRetryPolicy does once maxRetries is passed.
 */
package app.network;

import com.android.volley.VolleyError;

public interface RetryPolicy {
    /**
     * Returns the current timeout.
     */
    int getCurrentTimeout();

    /**
     * Returns the current retry count.
     */
    int getCurrentRetryCount();


    /**
     * Prepares for the next retry.
     * @param error The error of the last attempt.
     * @throws VolleyError If no retry can be performed, the passed in error is thrown.
     */
    void retry(VolleyError error) throws VolleyError;
}
