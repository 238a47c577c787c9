/*
 * Delivers one BlufiConfigManager listener callback that carries a message. Kind 0 reports
 * configuration success with the message as the request id, and every other kind reports that
 * Bluetooth is disabled. Nothing happens when no listener is set.
 */
package app.blufi;

public final class ProvisionCallbackRunnable implements Runnable {

    public final int kind;
    public final BlufiConfigManager owner;
    public final String message;

    public ProvisionCallbackRunnable(BlufiConfigManager owner, String message,int kind) {
        this.kind = kind;
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (owner.listener != null) {
                    owner.listener.onConfigureSuccess(message);
                }
                break;
            default:
                if (owner.listener != null) {
                    owner.listener.onBluetoothDisable(message);
                }
                break;
        }
    }
}
