/*
 * Fetches all pending share requests, reports start, success or failure to an optional callback
 * and, when the response holds entries, hands them to the share request dialog and shows it. The
 * dialog's close button goes to ShareRequestCloseListener, which handles one entry at a time and
 * reopens the dialog until none remain.
 */
package app.sharerequest;

import android.app.Activity;

import app.api.HttpSubscriber;

import com.ai.addx.model.response.AllSharedRequestResponse;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.ADDXSettings;
import com.ai.addxsettings.view.HandlerShareRequestDialog;

public final class ShareRequestHelper {

    /**
     * Variant with no callback, where only the dialog is shown.
     */
    public static void getAllShareRequest(Activity act) {
        getAllShareRequest(act, null);
    }

    public static void getAllShareRequest(final Activity act, final ADDXSettings.ShareRequestCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        AddxApiClient.getInstance().getAllShareRequest(new HttpSubscriber<AllSharedRequestResponse>() {
            @Override
            public void doOnError(Throwable e) {
                super.doOnError(e);
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void doOnNext(final AllSharedRequestResponse allSharedRequestResponse) {
                // A negative result code counts as failure even though the call itself returned a
                // response.
                if (allSharedRequestResponse.getResult() < 0) {
                    if (callback != null) {
                        callback.onFailed();
                    }
                } else {
                    // onSuccess fires before the dialog opens; an empty or missing list still
                    // counts as success but shows no dialog.
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    AllSharedRequestResponse.SharedRequestData data = allSharedRequestResponse.getData();
                    if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                        final HandlerShareRequestDialog dialog = HandlerShareRequestDialog.getInstance(act);
                        dialog.addNewData(data.getList());
                        dialog.setOnCloseListener(new ShareRequestCloseListener());
                        dialog.show();
                    }
                }
            }
        });
    }

}
