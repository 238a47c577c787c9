/*
 * Retry policy that counts attempts and grows the timeout geometrically; the no-argument form
 * starts at 2500 ms with one retry and a multiplier of 1.0.
 */
package app.network;

import com.android.volley.VolleyError;

public final class DefaultRetryPolicy implements RetryPolicy {
    /** The current timeout in milliseconds. */
    public int currentTimeout;

    /** The current retry count. */
    public int currentRetryCount;

    /** The maximum number of retries. */
    public final int maxRetries;

    /** The backoff multiplier for the policy. */
    public final float backoffMultiplier;

    public DefaultRetryPolicy() {
        this(2500, 1, 1.0f);
    }


    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        currentTimeout = initialTimeoutMs;
        maxRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override
    public int getCurrentTimeout() {
        return currentTimeout;
    }

    @Override
    public int getCurrentRetryCount() {
        return currentRetryCount;
    }

    public float getBackoffMultiplier() {
        return backoffMultiplier;
    }


    @Override
    public void retry(VolleyError error) throws VolleyError {
        currentRetryCount++;
        // Each call adds timeout times the multiplier. With the defaults, the first retry raises
        // 2500 to 5000 and count 1 passes the check. The second raises it to 10000, count 2
        // exceeds maxRetries and the error is rethrown.
        currentTimeout += (int) (currentTimeout * backoffMultiplier);
        if (!(currentRetryCount <= maxRetries)) {
            throw error;
        }
    }


}
