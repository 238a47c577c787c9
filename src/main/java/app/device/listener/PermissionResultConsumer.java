/*
 * Turns permission-request outcomes on the add-device screen into next steps, with order choosing
 * both the meaning of the argument and the flow. Orders 0 and 1 handle the location request's
 * result and error, while order 2 and every other value handle the Bluetooth request's result and
 * error. A passed value of the wrong type makes the cast throw ClassCastException.
 */
package app.device.listener;

import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.xsense.security.R;

import io.reactivex.functions.Consumer;
import app.log.AppLog;
import app.util.PermissionUtils;

public final class PermissionResultConsumer implements Consumer {

    public final int order;
    public final AddDeviceActivity activity;

    public PermissionResultConsumer(AddDeviceActivity impl, int order) {
        this.order = order;
        this.activity = impl;
    }

    @Override
    public void accept(Object arg0) {
        AddDeviceActivity impl = activity;
        switch (order) {
            case 0: {
                Boolean agreed = (Boolean) (Object) arg0;
                {
                    if (agreed) {
                        // With permission granted, adding starts only if location services are on;
                        // otherwise a dialog that ignores back and outside touches offers
                        // settings. Its right button uses AddDeviceClickListener order 10, which
                        // falls to that class's default case and opens location settings with
                        // request code 305; the left button, order 11, finishes the activity.
                        if (PermissionUtils.openLocationService()) {
                            impl.startIpcAdd();
                        } else {
                            ((TipTitleDialog) new TipTitleDialog(impl.mContext)
                                    .title(impl.getString(R.string.tip_no_location_services))
                                    .setLeftText(impl.getString(R.string.text_cancel))
                                    .setRightText(impl.getString(R.string.text_go_to_settings))
                                    .setContentText(impl.getString(R.string.tip_allow_location_settings))
                                    .setBackPressed(false)
                                    .setOnTouchOutCancel(false))

                                    .setOnRightClickListener(new AddDeviceClickListener(impl, 10))
                                    .setOnLeftClickListener(new AddDeviceClickListener(impl, 11))

                                    .show()
                            ;
                        }
                    } else {
                        impl.showLocationTip();
                    }
                }
            }

            break;

            case 1: {
                Throwable cause = (Throwable) (Object) arg0;
                {
                    // Any error is treated like a denial: it is logged with the throwable's
                    // message and the location tip is shown.
                    AppLog.w("requestPermission ACCESS_COARSE_LOCATION error: " + cause.getMessage());
                    impl.showLocationTip();
                }
            }

            break;

            case 2: {
                Boolean success = (Boolean) (Object) arg0;
                {
                    if (success) {
                        // Granted Bluetooth permissions move on to checkBluetooth; a refusal and a
                        // failed request both end in the Bluetooth-required dialog.
                        impl.checkBluetooth();
                    } else {
                        impl.showBluetoothRequiredDialog();
                    }
                }
            }

            break;

            default: {
                Throwable cause = (Throwable) (Object) arg0;
                {
                    AppLog.w("requestPermission BLUETOOTH_SCAN and BLUETOOTH_CONNECT error: " + cause.getMessage());
                    impl.showBluetoothRequiredDialog();
                }
            }

            break;
        }
    }
}
