/*
 * Contract through which the Bluetooth provisioning flow reports timeouts, countdown ticks,
 * permission and location-service problems, and either success with a request id or failure with a
 * message.
 */
package app.blufi;

public interface ProvisionCallback {

    void onSearchTimeOut();

    void onConnectBluetoothTimeOut();

    void onConnectBluetoothSuccess();

    void onStationConnectWiFiSuccess();

    void onStepTimeOut(String step);

    void onUpdateCountDown(int timeOut);

    void onConfigureSuccess(String requestId);

    void onConfigureFailed(String message);

    void onNotLocationPermission();

    void onNotOpenLocationService();

    void onQueryRequestIdSuccess(String requestId);

    void onBluetoothDisable(String message);

}
