/*
 * Adapts AppInfo.isLocationEnabled to the service judger interface, testing against the activity
 * given at construction.
 */
package ap.connect;

import android.app.Activity;

import com.ai.addxbase.permission.ServicePageStep;

import app.core.AppInfo;

public final class ServiceOpenChecker implements ServicePageStep.ServicePermissionJudger {
    public final Activity activity;

    public ServiceOpenChecker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isOpen() {
        return AppInfo.isLocationEnabled(this.activity);
    }
}
