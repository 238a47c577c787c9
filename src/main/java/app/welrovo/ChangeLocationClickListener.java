/*
 * Handles the Change button of the devices-on-this-location dialog: it opens the rebind screen for
 * the listed devices and then closes the dialog.
 */
package app.welrovo;

import android.content.Intent;
import android.view.View;

import com.ai.addxbase.mvvm.LocationActivity;
import com.ai.addxbase.view.dialog.CommonCornerDialog;

import java.util.ArrayList;
import java.util.List;

import app.cache2.FunJumpHelper;

public final class ChangeLocationClickListener implements View.OnClickListener {
    public final CommonCornerDialog dialog;

    public final List deviceList;
    public final LocationActivity activity;

    public ChangeLocationClickListener(LocationActivity locationActivity, List list, CommonCornerDialog commonCornerDialog) {
        this.activity = locationActivity;
        this.deviceList = list;
        this.dialog = commonCornerDialog;
    }

    @Override
    public void onClick(View view) {
        // Copied into an ArrayList so the intent extra gets a Serializable list, which the raw
        // List field does not guarantee.
        ArrayList arrayList = new ArrayList(this.deviceList);
        Intent intent = new Intent();
        intent.putExtra("DEVICE_BEAN_LIST", arrayList);
        // The target activity is named by a class string and resolved by FunJumpHelper.
        FunJumpHelper.jumpToActivityByClassName(this.activity, "com.ai.addxsettings.ui.RebindLocationForMultiDeviceActivity", intent);
        this.dialog.dismiss();
    }
}
