/*
 * Stand-in for the Espressif BluFi library's BlufiClient (lib-blufi-android, not served by any
 * registry), which talks to a device over Bluetooth LE. It is a device link, so this stand-in
 * fakes no device: connect() opens the GATT connection through Android's own API and forwards its
 * events to the caller's GATT callback; when nothing answers within CONNECT_TIMEOUT_MS it reports
 * a failed connection (GATT status 133, disconnected) as Android does. The BluFi requests, which
 * need a prepared link to a device, report the library's write-failure code through the
 * BlufiCallback.
 */
package blufi.espressif;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class BlufiClient {

    /** The library's code for a request whose data could not be written to the device. */
    private static final int CODE_WRITE_DATA_FAILED = -1002;
    /** The library's code for a failed security negotiation post. */
    private static final int CODE_NEG_POST_FAILED = -2000;
    private static final int GATT_ERROR = 133;
    private static final long CONNECT_TIMEOUT_MS = 10_000L;

    private final Context context;
    private final BluetoothDevice device;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothGattCallback gattCallback;
    private BlufiCallback blufiCallback;
    private BluetoothGatt gatt;
    private boolean stateReported;
    private int postPackageLengthLimit = -1;

    public BlufiClient(Context context, BluetoothDevice device) {
        this.context = context;
        this.device = device;
    }

    public void setGattCallback(BluetoothGattCallback callback) {
        this.gattCallback = callback;
    }

    public void setBlufiCallback(BlufiCallback callback) {
        this.blufiCallback = callback;
    }

    public void setPostPackageLengthLimit(int lengthLimit) {
        this.postPackageLengthLimit = lengthLimit;
    }

    public void connect() {
        if (gatt != null) {
            gatt.close();
        }
        stateReported = false;
        gatt = device.connectGatt(context, false, new InnerGattCallback(), BluetoothDevice.TRANSPORT_LE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!stateReported && gatt != null && gattCallback != null) {
                    stateReported = true;
                    gattCallback.onConnectionStateChange(gatt, GATT_ERROR, BluetoothProfile.STATE_DISCONNECTED);
                }
            }
        }, CONNECT_TIMEOUT_MS);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        stateReported = true;
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
    }

    public void negotiateSecurity() {
        report(new Runnable() {
            @Override
            public void run() {
                blufiCallback.onNegotiateSecurityResult(BlufiClient.this, CODE_NEG_POST_FAILED);
            }
        });
    }

    public void requestDeviceWifiScan() {
        report(new Runnable() {
            @Override
            public void run() {
                blufiCallback.onDeviceScanResult(BlufiClient.this, CODE_WRITE_DATA_FAILED, Collections.emptyList());
            }
        });
    }

    public void postCustomData(final byte[] data) {
        report(new Runnable() {
            @Override
            public void run() {
                blufiCallback.onPostCustomDataResult(BlufiClient.this, CODE_WRITE_DATA_FAILED, data);
            }
        });
    }

    /** Asks the device to close the link; with no link there is nothing to write. */
    public void requestCloseConnection() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    private void report(Runnable call) {
        if (blufiCallback != null) {
            handler.post(call);
        }
    }

    /** Forwards Android's GATT events to the caller's callback. */
    private final class InnerGattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            stateReported = true;
            if (gattCallback != null) {
                gattCallback.onConnectionStateChange(g, status, newState);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (gattCallback != null) {
                gattCallback.onServicesDiscovered(g, status);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            if (gattCallback != null) {
                gattCallback.onMtuChanged(g, mtu, status);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            if (gattCallback != null) {
                gattCallback.onCharacteristicWrite(g, characteristic, status);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (gattCallback != null) {
                gattCallback.onDescriptorWrite(g, descriptor, status);
            }
        }
    }
}
