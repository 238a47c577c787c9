/*
 * A Zendesk callback that can be marked canceled (by CancelRequestListener when its loading dialog
 * is canceled); the request still completes, and onSuccess checks isCanceled before publishing.
 */
package app.observer;

import com.zendesk.service.ZendeskCallback;

public abstract class RequestCallback<T> extends ZendeskCallback<T> {
    private volatile boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
