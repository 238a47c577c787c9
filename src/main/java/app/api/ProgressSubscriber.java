/*
 * HttpSubscriber that pairs a request with a loading dialog, posting show on onStart and dismiss
 * through a LoadingDialogHandler. Errors always dismiss the dialog. Completion and each item
 * dismiss it unless dismissOnComplete or dismissOnNext is overridden to return false. Cancelling a
 * cancelable dialog unsubscribes, ending the request.
 */
package app.api;

import android.content.Context;
import android.content.DialogInterface;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbind.devicebind.view.LoadingDialog;

public abstract class ProgressSubscriber<T> extends HttpSubscriber<T> implements DialogInterface.OnCancelListener {
    public LoadingDialogHandler dialogHandler;

    public ProgressSubscriber(LoadingDialog dialog) {
        dialogHandler = new LoadingDialogHandler(dialog);
    }

    /**
     * Only the cancelable variant registers this subscriber as cancel listener. Both variants
     * build and show the dialog during construction, so this must run on a thread with a Looper.
     */
    public ProgressSubscriber(Context context, String message, boolean cancelable) {
        if (!cancelable) {
            dialogHandler = new LoadingDialogHandler(context, cancelable, message);
        } else {
            dialogHandler = new LoadingDialogHandler(context, cancelable, message, this);
        }
    }

    public ProgressSubscriber(Context context, boolean cancelable) {
        if (!cancelable) {
            dialogHandler = new LoadingDialogHandler(context, cancelable, null);
        } else {
            dialogHandler = new LoadingDialogHandler(context, cancelable, null, this);
        }
    }

    public boolean dismissOnNext() {
        return true;
    }

    public boolean dismissOnComplete() {
        return true;
    }

    @Override
    public void onStart() {
        if (dialogHandler != null) {
            // Queued rather than run inline; with the Context constructors the dialog is already
            // showing and gets shown again.
            dialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    public final void dismissDialog() {
        if (dialogHandler != null) {
            dialogHandler.obtainMessage(2).sendToTarget();
        }
    }

    @Override
    public void onCompleted() {
        if (dismissOnComplete()) {
            dismissDialog();
        }
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        // Dismiss is only posted, so the base error handling and doOnError run before the handler
        // closes the dialog.
        dismissDialog();
        super.onError(e);
    }

    @Override
    public void onNext(T t) {
        if (dismissOnNext()) {
            dismissDialog();
        }
        super.onNext(t);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (!isUnsubscribed()) {
            unsubscribe();
            LogUtils.e("progressSubscriber", "cancel http");
        }
    }
}
