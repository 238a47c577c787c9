/*
 * Page step that makes sure the Bluetooth adapter is on before the flow moves past it. When the
 * adapter is already enabled, execute reports Skipped. When an enable request is accepted, it
 * reports Success, as the adapter turns on afterwards. Otherwise it reports Failed, and each
 * outcome goes to finish with a matching log line.
 */
package app.bind;

import android.bluetooth.BluetoothAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.belvovia.common.steps.PageStep;
import com.belvovia.common.utils.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothEnableStep extends PageStep {

    public AppCompatActivity activity;

    public BluetoothEnableStep(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.activity = activity;
    }

    // Skips the step when Bluetooth is already on, otherwise tries to switch it on
    @Override
    public final void execute() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                PageStepResult result = PageStepResult.Skipped;
                this.finish(result);
                LogUtils.d("PageStep", "PageStepResult.Skip");
            } else if (bluetoothAdapter.enable()) {
                // enable() returning true means the request was accepted; the adapter turns on
                // afterwards, so it is not read again here.
                PageStepResult result = PageStepResult.Success;
                this.finish(result);
                LogUtils.d("PageStep", "PageStepResult.Success");
            } else {
                finish(PageStepResult.Failed);
                LogUtils.d("PageStep", "NOT OK 2");
            }

        } else {
            finish(PageStepResult.Failed);
            LogUtils.d("PageStep", "NOT OK 3");
        }
    }

    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    public final void setActivity(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }
}
