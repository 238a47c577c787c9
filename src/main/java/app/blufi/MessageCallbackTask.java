/*
 * Passes a text message from a BlufiSmokeConfigurator session to its ProvisionCallback: kind 0 as a
 * configuration success, any other kind as Bluetooth being disabled. The callback is read when the
 * task runs, not when it is built, and a null callback makes the task a no-op.
 */
package app.blufi;

public final class MessageCallbackTask implements Runnable {
    public final int kind;
    public final app.blufi.BlufiSmokeConfigurator session;
    public final String message;
    @Override public final void run() {
        switch (kind) {
        case 0: {
            app.blufi.BlufiSmokeConfigurator configurator = session;
            String text = message;
            app.blufi.ProvisionCallback provisionCallback = configurator.callback;
            if (provisionCallback != null) {
                provisionCallback.onConfigureSuccess(text);
            }
            break;
        }
        default: {
            app.blufi.BlufiSmokeConfigurator configurator = session;
            String text = message;
            app.blufi.ProvisionCallback provisionCallback = configurator.callback;
            if (provisionCallback != null) {
                provisionCallback.onBluetoothDisable(text);
            }
            break;
        }
        }
    }
    public MessageCallbackTask(app.blufi.BlufiSmokeConfigurator session, String message, int kind) {
        this.kind = kind;
        this.session = session;
        this.message = message;
    }
}
