/*
 * Delayed actions for the connection result screen, chosen by action. Action 0 handles a
 * connection timeout and action 1 moves on to naming the device. Action 2 plays anim_repeat_2, and
 * any other value plays anim_repeat_3; both are scheduled by LottieLoadListener. Actions 0 and 1
 * read activity fields that must already be set, or they throw.
 */
package app.devicebind.listeners;

import android.content.Intent;

import com.ai.addxbase.ADDXBind;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager;
import com.ai.addxbind.devicebind.ui.ConnResultActivity;
import com.ai.addxbind.devicebind.ui.SetDeviceNameActivity;
import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;

public final class ConnResultTask implements Runnable {

    public final int action;
    public final ConnResultActivity activity;

    public ConnResultTask(ConnResultActivity connResultActivity, int i) {
        this.action = i;
        this.activity = connResultActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ConnResultActivity connResultActivity = this.activity;
        String serialNumber = null;
        ConnResultActivity.ConnectingCountlyInfo connectingCountlyInfo = null;
        switch (i) {
            case 0:
                // Connection timed out: show the failure handling for the current bind type.
                ConnResultActivity.Companion companion = ConnResultActivity.Companion;
                Intrinsics.checkNotNullParameter(connResultActivity, "this$0");
                ConnResultActivity.ConnectingCountlyInfo connectingCountlyInfo2 = connResultActivity.connectingCountlyInfo;
                // connectingInfo must be set before the timeout fires; if it is not, the throw
                // stops the task before any failure state is shown.
                if (connectingCountlyInfo2 != null) {
                    connectingCountlyInfo = connectingCountlyInfo2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectingCountlyInfo");
                }
                // The result 0 is written before the branch, so it is recorded for every bind
                // type.
                connectingCountlyInfo.setConnect_result(0);
                // Only WIFI_AP goes back to the QR code flow, and only CABLE_AP has its own error
                // path. CABLE_QR and every other bind type show the plain failed state.
                switch (ADDXBind.Companion.getBindType()) {
                    case WIFI_AP:
                        connResultActivity.restartWithQrCode();
                        break;
                    case CABLE_QR:
                        connResultActivity.showFailedState();
                        break;
                    case CABLE_AP:
                        connResultActivity.onCableAPError();
                        break;
                    default:
                        connResultActivity.showFailedState();
                        break;
                }
                // Reported after whichever failure path ran, so each timeout ends with exactly one
                // TimeOutFailed report.
                connResultActivity.reportConnectEnd("TimeOutFailed");
                return;
            case 1:
                ConnResultActivity.Companion companion2 = ConnResultActivity.Companion;
                Intrinsics.checkNotNullParameter(connResultActivity, "this$0");
                // The activity's own intent object is changed and reused, so its existing extras
                // carry over to SetDeviceNameActivity along with the serial number added below.
                Intent intent = connResultActivity.getIntent();
                intent.setClass(connResultActivity.getContext(), SetDeviceNameActivity.class);
                String str = connResultActivity.serialNumber;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("serialNumber");
                } else {
                    serialNumber = str;
                }
                intent.putExtra("DEVICE_SERIAL_NO", serialNumber);
                connResultActivity.startActivity(intent);
                // The search is stopped before finish, so it does not outlive this screen.
                BleWifiManager.Companion.getINSTANCE().stopSearch(false);
                connResultActivity.finish();
                return;
            case 2:
                ConnResultActivity.Companion companion3 = ConnResultActivity.Companion;
                Intrinsics.checkNotNullParameter(connResultActivity, "this$0");
                ((LottieAnimationView) connResultActivity._$_findCachedViewById(R.id.anim_repeat_2)).playAnimation();
                return;
            default:
                ConnResultActivity.Companion companion4 = ConnResultActivity.Companion;
                Intrinsics.checkNotNullParameter(connResultActivity, "this$0");
                ((LottieAnimationView) connResultActivity._$_findCachedViewById(R.id.anim_repeat_3)).playAnimation();
                return;
        }
    }

}
