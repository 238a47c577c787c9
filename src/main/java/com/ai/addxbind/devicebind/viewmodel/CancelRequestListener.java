/*
 * Dialog cancel listener that marks a request callback as canceled, so a callback that checks
 * isCanceled can skip publishing its result.
 */
package com.ai.addxbind.devicebind.viewmodel;

import android.content.DialogInterface;

import app.observer.RequestCallback;

public final class CancelRequestListener implements DialogInterface.OnCancelListener {

    public final RequestCallback callback;

    public CancelRequestListener(RequestCallback requestCallback) {
        callback = requestCallback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback.setCanceled(true);
    }
}
