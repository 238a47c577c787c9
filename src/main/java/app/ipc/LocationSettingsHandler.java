/*
 * Handles two callbacks on the Context given at construction. The first is a settings view click:
 * tag 2011 opens IpcUserManageActivity for the clicked device, and any other tag returns false as
 * unhandled. The second is a failed Google Play services location-settings check, which it tries
 * to resolve through a system dialog.
 */
package app.ipc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;
import android.view.View;

import com.ai.addx.model.DeviceBean;
import com.ai.addxsettings.ADDXSettings;
import com.evvera.iot.module.ipc.content.IpcUserManageActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import app.util.FusedLocationUtils;

import app.log.AppLog;

public final class LocationSettingsHandler implements ADDXSettings.SettingItemClickListener, OnFailureListener {
    public final Context context;

    public LocationSettingsHandler(Context context) {
        super();

        this.context = context;
    }

    @Override
    public boolean onViewClick(View view, int tag, DeviceBean item) {
        Context context = this.context;

        switch (tag) {
            case 2011:
                Intent intent = new Intent(context, IpcUserManageActivity.class);
                intent.putExtra("ipc_sn", item.getSerialNumber());
                context.startActivity(intent);

                return true;

            default:
                return false;
        }
    }

    @Override
    public void onFailure(Exception e) {
        Context context = this.context;

        FusedLocationUtils.Companion locationReporter = FusedLocationUtils.Companion;
        // A null exception throws here, and any exception that is not an ApiException fails the
        // cast on the next line with ClassCastException.
        Intrinsics.checkNotNullParameter(e, "e");

        // Status codes other than 6 and 8502 are ignored.
        switch (((ApiException) e).getStatusCode()) {
            case 6:
                Log.i("FusedLocationUtils", "Location settings are not satisfied. Attempting to upgrade location settings ");

                // Resolution needs an Activity to host the dialog, so from any other Context this
                // case only logs.
                if (context instanceof Activity) {
                    // Show the dialog by calling startResolutionForResult().
                    try {
                        ResolvableApiException exc = (ResolvableApiException) e;
                        // The outcome comes back to that Activity's onActivityResult with request
                        // code 10, so any handler there must match this number.
                        exc.startResolutionForResult((Activity) context, 10);
                    }
                    catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                        Log.i("FusedLocationUtils", "PendingIntent unable to execute request.");
                    }
                }

                break;

            case 8502:
                Log.e("FusedLocationUtils", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");

                if (context instanceof Activity) {
                    AppLog.w("Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                }

                break;
        }
    }
}
