/*
 * Implements both callbacks as no-ops, so a caller passing it discards success and failure.
 */
package app.device.station;

import com.evvera.iot.callback.IDeleteUserCallBack;

public final class EmptyDeleteUserCallback implements IDeleteUserCallBack {
    @Override
    public void onFailure(String str) {
    }

    @Override
    public void onSuccess(String str) {
    }
}
