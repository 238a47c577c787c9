/*
 * Reacts to DeviceViewModel updates on the other-QR scan screen; each update arrives as a pair of
 * a state and a string. Both modes first turn the state into a branch number through the
 * activity's mapping table, with null giving -1, and then act on branches 1, 2 and 3. Branch 3
 * shows the loading spinner in both modes. Mode 0 handles the share and support paths, while any
 * other mode checks a scanned device code, updates the bind flow's serial and either returns the
 * code or opens a setup course.
 */
package app.devicebind.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.ai.addxbase.mvvm.DeviceViewModel;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity;

import app.util.ToastUtils;
import bravozo.BravoZoViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ScanQrCodeOtherObserver implements Observer {
    // Selects which of the observers this instance acts as.
    public final int mode;
    public final ScanQrCodeOtherActivity activity;

    public ScanQrCodeOtherObserver(ScanQrCodeOtherActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int stateIndex;
        switch (this.mode) {
            case 0: {
                ScanQrCodeOtherActivity host = this.activity;
                Pair<DeviceViewModel.State, String> it = (Pair) obj;
                ScanQrCodeOtherActivity.Companion companion = ScanQrCodeOtherActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                DeviceViewModel.State state = it.first;
                // A null state gets -1, which matches none of the branches below, so the update is
                // ignored.
                if (state == null) {
                    stateIndex = -1;
                } else {
                    // The state's ordinal indexes the table to get the branch number that the
                    // checks below compare against.
                    int[] mapping = ScanQrCodeOtherActivity.StateSwitchMap.$SwitchMap$com$ai$addxbase$mvvm$DeviceViewModel$State;
                    stateIndex = mapping[state.ordinal()];
                }
                if (stateIndex != 1) {
                    if (stateIndex != 2) {
                        if (stateIndex == 3) {
                            ((ProgressBar) host._$_findCachedViewById(R.id.pb_loading)).setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    }
                    // In branch 2, types 1 and 3 ask for a support request id, type 2 completes
                    // the share, and any other type does nothing.
                    int type = host.type;
                    if (type == 1) {
                        DeviceViewModel deviceViewModel = host.deviceViewModel;
                        if (deviceViewModel != null) {
                            // Nothing happens when deviceViewModel is null, so the screen has to
                            // create it before updates arrive.
                            deviceViewModel.toGetZendeskRequestIdBySn(host.scannedCode, host.getIntent().getStringExtra("bind_code"));
                            return;
                        }
                        return;
                    } else if (type == 2) {
                        ((ProgressBar) host._$_findCachedViewById(R.id.pb_loading)).setVisibility(View.GONE);
                        Context context = host.getContext();
                        // The action is the package name plus a fixed suffix, and the intent is
                        // limited to this package, so only receivers inside the app get it.
                        // RESULT_OK then tells the caller that the shared QR scan worked.
                        Intent intent = new Intent(Intrinsics.stringPlus(host.getPackageName(), ".action.global.SCAN_SHARED_QR_SUCCESS"));
                        intent.setPackage(host.getPackageName());
                        context.sendBroadcast(intent);
                        host.setResult(Activity.RESULT_OK);
                        host.finish();
                        return;
                    } else if (type == 3) {
                        DeviceViewModel deviceViewModel = host.deviceViewModel;
                        if (deviceViewModel != null) {
                            deviceViewModel.toGetZendeskRequestIdBySn(host.scannedCode, host.getIntent().getStringExtra("bind_code"));
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    // In branch 1, types 1 and 3 take the same support path as in branch 2, while
                    // type 2 looks at the string half of the pair.
                    int type = host.type;
                    if (type == 1) {
                        DeviceViewModel deviceViewModel = host.deviceViewModel;
                        if (deviceViewModel != null) {
                            deviceViewModel.toGetZendeskRequestIdBySn(host.scannedCode, host.getIntent().getStringExtra("bind_code"));
                            return;
                        }
                        return;
                    } else if (type == 2) {
                        // If the second value is the text -2014, the cannot-share dialog is shown;
                        // any other value, including null, restarts scanning through the camera
                        // permission check.
                        if (Intrinsics.areEqual(it.second, "-2014")) {
                            host.showCannotShareDeviceDialog();
                            return;
                        } else {
                            host.checkCameraPermission();
                            return;
                        }
                    } else if (type == 3) {
                        DeviceViewModel deviceViewModel = host.deviceViewModel;
                        if (deviceViewModel != null) {
                            deviceViewModel.toGetZendeskRequestIdBySn(host.scannedCode, host.getIntent().getStringExtra("bind_code"));
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                }
            }
            default: {
                ScanQrCodeOtherActivity host = this.activity;
                Pair<DeviceViewModel.State, String> it = (Pair) obj;
                ScanQrCodeOtherActivity.Companion companion = ScanQrCodeOtherActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                DeviceViewModel.State state = it.first;
                if (state == null) {
                    stateIndex = -1;
                } else {
                    stateIndex = ScanQrCodeOtherActivity.StateSwitchMap.$SwitchMap$com$ai$addxbase$mvvm$DeviceViewModel$State[state.ordinal()];
                }
                if (stateIndex != 1) {
                    if (stateIndex != 2) {
                        if (stateIndex == 3) {
                            ((ProgressBar) host._$_findCachedViewById(R.id.pb_loading)).setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    } else if (host.type == 3) {
                        String code = host.scannedCode;
                        // Null and empty codes are treated the same, so checkNotNull on
                        // scannedCode below cannot fail on this path.
                        boolean isEmpty = code == null || code.length() == 0;
                        if (!isEmpty) {
                            BravoZoViewModel instance = BravoZoViewModel.Companion.getInstance();
                            String scannedCode = host.scannedCode;
                            Intrinsics.checkNotNull(scannedCode);
                            // checkNotNullExpressionValue throws if the pair's string is null, so
                            // a non-empty code needs a non-null second value here.
                            Intrinsics.checkNotNullExpressionValue(it.second, "it.second");
                            // The serial update is sent to the shared BravoZoViewModel before
                            // the result is set and the screen closes.
                            instance.updateSNIfInBindFlow(scannedCode, (String) it.second);
                            Intent intent = new Intent();
                            // The code is sent back under the key result, together with RESULT_OK.
                            intent.putExtra("result", host.scannedCode);
                            host.setResult(Activity.RESULT_OK, intent);
                            host.finish();
                            return;
                        }
                        // With no code there is nothing to return, so scanning starts again
                        // instead.
                        host.checkCameraPermission();
                        return;
                    } else {
                        String code = host.scannedCode;
                        boolean isEmpty = code == null || code.length() == 0;
                        if (!isEmpty) {
                            BravoZoViewModel instance = BravoZoViewModel.Companion.getInstance();
                            String scannedCode = host.scannedCode;
                            Intrinsics.checkNotNull(scannedCode);
                            Intrinsics.checkNotNullExpressionValue(it.second, "it.second");
                            // Unlike type 3, an empty code here still goes on to jumpToCourse and
                            // only skips the serial update.
                            instance.updateSNIfInBindFlow(scannedCode, (String) it.second);
                        }
                        ((ProgressBar) host._$_findCachedViewById(R.id.pb_loading)).setVisibility(View.GONE);
                        Intrinsics.checkNotNullExpressionValue(it.second, "it.second");
                        String stringExtra = host.getIntent().getStringExtra("PAGE_ACTION_FROM");
                        // A missing PAGE_ACTION_FROM extra becomes an empty string, while
                        // scannedCode is passed as it is and may be null.
                        host.jumpToCourse(host, (String) it.second, host.scannedCode, stringExtra == null ? "" : stringExtra);
                        return;
                    }
                } else {
                    // In branch 1 of the device observer, the scanned code is refused with a short
                    // toast, and the camera permission check runs again to resume scanning.
                    ToastUtils.showShort(R.string.shared_invalid_qr_code);
                    host.checkCameraPermission();
                    return;
                }
            }
        }
    }
}
