/*
 * Handles the close button of the share request dialog: it toasts that the request was ignored,
 * takes the current entry out of the dialog and reports it with status -2, then dismisses the
 * dialog once its data map is empty or shows it again for the next entry.
 */
package app.sharerequest;

import android.content.DialogInterface;

import app.util.ToastUtils;

import com.ai.addx.model.request.HandlerShareRequestEntry;
import com.ai.addx.model.response.AllSharedRequestResponse;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.R;
import com.ai.addxsettings.view.HandlerShareRequestDialog;

public final class ShareRequestCloseListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ToastUtils.showShort(R.string.already_ignore);
        // Attached to any other dialog, this cast throws ClassCastException.
        HandlerShareRequestDialog handlerShareRequestDialog = (HandlerShareRequestDialog) dialog;
        AllSharedRequestResponse.SharedRequestData.SharedRequestEntry sharedRequestEntry =
                handlerShareRequestDialog.removeHandlerBean();
        if (sharedRequestEntry != null) {
            HandlerShareRequestEntry entry = new HandlerShareRequestEntry();
            entry.setShareId(sharedRequestEntry.getShareId());
            entry.setStatus(-2);
            entry.setTargetId(sharedRequestEntry.getTargetId());
            entry.setId(sharedRequestEntry.getId());
            // The dialog moves on at once; the reply goes to HandlerShareRequestCallback, which
            // does nothing with a successful response.
            AddxApiClient.getInstance().handlerShareRequest(entry, new HandlerShareRequestCallback());
        }
        if (handlerShareRequestDialog.getDataMap().isEmpty()) {
            handlerShareRequestDialog.dismiss();
        } else {
            handlerShareRequestDialog.show();
        }
    }
}
