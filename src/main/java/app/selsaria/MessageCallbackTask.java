/*
 * Passes a text message from a SelsariaConfigurator2 session to its ProvisionCallback: kind 0 as a
 * configuration success, any other kind as Bluetooth being disabled. The callback is read when the
 * task runs, not when it is built, and a null callback makes the task a no-op.
 */
package app.selsaria;

public final class MessageCallbackTask implements Runnable {
    public final int kind;
    public final app.selsaria.SelsariaConfigurator2 session;
    public final String message;
    @Override public final void run() {
        switch (kind) {
        case 0: {
            app.selsaria.SelsariaConfigurator2 configurator = session;
            String text = message;
            app.selsaria.ProvisionCallback provisionCallback = configurator.callback;
            if (provisionCallback != null) {
                provisionCallback.onConfigureSuccess(text);
            }
            break;
        }
        default: {
            app.selsaria.SelsariaConfigurator2 configurator = session;
            String text = message;
            app.selsaria.ProvisionCallback provisionCallback = configurator.callback;
            if (provisionCallback != null) {
                provisionCallback.onBluetoothDisable(text);
            }
            break;
        }
        }
    }
    public MessageCallbackTask(app.selsaria.SelsariaConfigurator2 session, String message, int kind) {
        this.kind = kind;
        this.session = session;
        this.message = message;
    }
}
