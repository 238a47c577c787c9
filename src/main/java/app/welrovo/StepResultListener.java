/*
 * One PageStep result listener serves three activities, chosen by caseIndex. Index 0 starts a
 * location fix in LocationActivity, 1 opens a media picker from FeedbackActivity, and the default
 * opens an album screen from ScanQrCodeOtherActivity. activity must be the type its index expects,
 * since each branch casts it and a mismatch throws ClassCastException. Branch 0 and the default
 * act only when the step did not fail; branch 1 ignores the result.
 */
package app.welrovo;

import android.content.Intent;
import android.location.LocationManager;
import android.location.LocationProvider;

import androidx.activity.ComponentActivity;

import com.belvovia.common.steps.PageStep;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.R;
import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.addxbase.mvvm.LocationActivity;
import com.ai.addxbase.zendesk.FeedbackActivity;
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity;

import java.util.Objects;

import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StepResultListener implements PageStep.StepResultCallback {
    public final BaseActivity activity;
    public final int caseIndex;

    @Override public final void onStepResult(PageStep pageStep, PageStep.PageStepResult pageStepResult) {
        switch (this.caseIndex) {
            case 0:
                LocationActivity locationActivity = (LocationActivity) this.activity;
                int i = LocationActivity.MODE_CREATE;
                Objects.requireNonNull(locationActivity);
                if (pageStepResult != PageStep.PageStepResult.Failed) {
                    // Prefers the network provider and falls back to gps; if neither is enabled
                    // the user is asked to turn on location services and nothing is started.
                    locationActivity.locationManager = (LocationManager) locationActivity.getSystemService("location");
                    LocationProvider provider = locationActivity.locationManager.getProvider("network");
                    if (provider == null || !locationActivity.locationManager.isProviderEnabled(provider.getName())) {
                        provider = locationActivity.locationManager.getProvider("gps");
                        if (provider == null || !locationActivity.locationManager.isProviderEnabled(provider.getName())) {
                            ToastUtils.showShort(R.string.please_open_location_service);
                            return;
                        }
                    }
                    LogUtils.e("provider", provider.getName());
                    // Clears any earlier fix so AddressLookupTask can tell whether a new one
                    // arrived within its delay.
                    locationActivity.lastLocation = null;
                    // Created once and reused across attempts.
                    if (locationActivity.locationListener == null) {
                        locationActivity.locationListener = new LocationUpdateListener(locationActivity);
                    }
                    locationActivity.setLocating(true);
                    locationActivity.delayedRunnable = new AddressLookupTask(locationActivity);
                    // After 6000 ms AddressLookupTask ends the locating state and geocodes
                    // whatever fix LocationUpdateListener stored, or reports failure if none came.
                    locationActivity.findLocationLayout.postDelayed(locationActivity.delayedRunnable, 6000);
                    // Asks for updates every 2000 ms with no minimum distance, and
                    // LocationUpdateListener removes itself after the first fix. A null Looper
                    // means callbacks use the calling thread's looper.
                    locationActivity.locationManager.requestLocationUpdates(provider.getName(), 2000, 0.0f, locationActivity.locationListener, null);
                    return;
                }
                return;
            case 1:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.activity;
                int i2 = FeedbackActivity.DEFAULT_VALUE;
                Objects.requireNonNull(feedbackActivity);
                // ACTION_GET_CONTENT with EXTRA_MIME_TYPES lets the picker offer both videos and
                // images; the choice returns under request code 1000.
                Intent intent = new Intent("android.intent.action.GET_CONTENT", null);
                intent.setType("video/* image/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"video/*", "image/*"});
                feedbackActivity.startActivityForResult(intent, 1000);
                return;
            default:
                ScanQrCodeOtherActivity scanQrCodeOtherActivity = (ScanQrCodeOtherActivity) this.activity;
                ScanQrCodeOtherActivity.Companion companion = ScanQrCodeOtherActivity.Companion;
                Intrinsics.checkNotNullParameter(scanQrCodeOtherActivity, "this$0");
                Intrinsics.checkNotNullParameter(pageStepResult, "result");
                if (pageStepResult != PageStep.PageStepResult.Failed) {
                    ComponentActivity host = scanQrCodeOtherActivity.getActivity();
                    Intent intent2 = new Intent();
                    // The album screen is named by a class string, and its result goes to the host
                    // activity under request code 5.
                    intent2.setClassName(scanQrCodeOtherActivity.getContext(), "com.ai.addxsettings.ui.share.AlbumActivity");
                    host.startActivityForResult(intent2, 5);
                    return;
                }
                return;
        }
    }

    public StepResultListener(BaseActivity baseActivity, int i) {
        this.caseIndex = i;
        this.activity = baseActivity;
    }
}
