/*
 * Handler that owns one LoadingDialog and shows it on message 1 or dismisses it on message 2, so
 * code on any thread can post the change to the handler's thread. The Context constructors build
 * and show a dialog at once. The LoadingDialog constructor only stores the dialog until message 1
 * arrives.
 */
package app.api;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ai.addxbind.devicebind.view.LoadingDialog;

public final class LoadingDialogHandler extends Handler {

    public LoadingDialog dialog;

    /**
     * The implicit no-argument Handler constructor binds this handler to the Looper of the
     * constructing thread.
     */
    public LoadingDialogHandler(Context context, boolean cancelable, String message) {
        showDialog(context, cancelable, message, null);
    }

    public LoadingDialogHandler(Context context, boolean cancelable, String message, DialogInterface.OnCancelListener
            cancelListener) {
        showDialog(context, cancelable, message, cancelListener);
    }

    public LoadingDialogHandler(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case 2:
                // Clearing the field after a dismiss makes later show messages and repeated
                // dismisses do nothing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
                break;

            default:
                break;
        }
    }

    public final void showDialog(Context context, boolean cancelable, String message,
                            DialogInterface.OnCancelListener cancelListener) {
        dialog = new LoadingDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        if(TextUtils.isEmpty(message)){
            dialog.setIsShowMessage(false);
        }else {
            dialog.setIsShowMessage(true);
        }
        dialog.setTitle(message);
        // The cancel listener is attached only for cancelable dialogs; for others it is dropped.
        if (cancelable) {
            dialog.setOnCancelListener(cancelListener);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
