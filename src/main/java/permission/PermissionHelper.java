/*
 * Wraps a PermissionHandler to request runtime permissions for an Activity or Fragment and reports
 * per-permission states to one PermissionHandler.Callback. A request builds the states first and
 * calls back at once when all are granted; otherwise the handler asks the system, and
 * HelperResultCallback passes the answer to handleResult. In skip-rationale mode a denied result
 * also rewires a click view with an ActionClickListener, which either asks again or opens the app
 * settings page; PermissionCallback handles the return from that page. The static methods check
 * grants, Bluetooth and location state without an instance.
 */
package permission;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belvovia.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import handler.PermissionHandler;

public final class PermissionHelper {
    public PermissionHandler requester;
    /**
     * Set by each request call and used for every later result, so a new request replaces the
     * listener of an earlier one.
     */
    public PermissionHandler.Callback callback;
    public Activity activity;
    /**
     * Read only in skip-rationale mode; requestPermissionsSkipRationale requires it to be
     * non-null.
     */
    public View clickView;
    /**
     * Set true by requestPermissionsSkipRationale and never reset, so later requests on this
     * helper also rewire clickView when denied.
     */
    public boolean skipRationale = false;

    public static PermissionHelper newInstance(Fragment fragment) {
        return new PermissionHelper(fragment);
    }

    public static PermissionHelper newInstance(Activity activity) {
        return new PermissionHelper(activity);
    }

    public PermissionHelper(Activity activity) {
        this.activity = activity;
        this.requester = PermissionHandler.newInstance(activity);
    }

    public PermissionHelper(Fragment fragment) {
        // requireActivity throws if the fragment is not attached, so build the helper from an
        // attached fragment.
        this.activity = fragment.requireActivity();
        this.requester = PermissionHandler.newInstance(fragment);
    }

    public PermissionHelper setRationaleMessage(@StringRes int rationaleMessage, Object... rationaleMessage1) {
        activity.getString(rationaleMessage, rationaleMessage1);
        return this;
    }

    public PermissionHelper setRationaleMessage(CharSequence rationaleMessage) {
        return this;
    }

    public PermissionHelper setSettingsMessage(@StringRes int settingsMessage, Object... settingsMessage1) {
        activity.getString(settingsMessage, settingsMessage1);
        return this;
    }

    public PermissionHelper setSettingsMessage(CharSequence settingsMessage) {
        return this;
    }

    public boolean isGranted(@NonNull String permission) {
        return isGranted(this.activity, permission);
    }

    public void requestPermissions(@NonNull String[] permissions) {
        this.requestPermissions(permissions, (PermissionHandler.Callback) null);
    }

    public void requestPermissions(@NonNull String[] permissions, PermissionHandler.Callback resultListener) {
        // An empty array is rejected here; a null array throws NullPointerException when length is
        // read.
        if (permissions.length == 0) {
            throw new IllegalArgumentException("permissions cannot be null!");
        } else {
            this.callback = resultListener;
            this.requestWithRationale(permissions);
        }
    }

    public void requestPermissionsByStartSettings(PermissionHandler.ResultListener resultListener) {
        // Targets this app's own details page in system settings; resultListener is handed to the
        // requester together with the intent.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", this.activity.getPackageName(), (String) null);
        intent.setData(uri);

        try {
            this.requester.startActivityForResult(intent, resultListener);
        } catch (Exception e) {
            // A failure to start the page is only logged, and no callback is issued from here.
            LogUtils.e("PermissionHelper", "startAppDetailsSettings: ", e);
        }

    }

    public void requestPermissionsSkipRationale(@NonNull String[] permissions, View clickView, PermissionHandler.Callback resultListener) {
        if (permissions.length == 0) {
            throw new IllegalArgumentException("permissions cannot be null!");
        } else {
            this.callback = resultListener;
            this.skipRationale = true;
            // Checked at request time because handleResult later sets a listener on this view.
            this.clickView = (View) Objects.requireNonNull(clickView, "requestPermissionsSkipRationale click view must not be null");
            this.requestWithRationale(permissions);
        }
    }

    public final void requestWithRationale(String[] permissions) {
        List permissionStates = this.buildPermissionStates(permissions);
        // With every state granted there is nothing to ask, so the callback gets the states at
        // once and the requester is not used.
        if (isPermissionsAllGranted(permissionStates)) {
            if (this.callback != null) {
                this.callback.onCallback(permissionStates);
            }
        } else {
            this.requester.requestPermissionsForResult(permissions, new PermissionHelper.HelperResultCallback(this));
        }

    }

    /**
     * Every path ends in the callback when one is set; skip-rationale mode only adds the
     * click-view rewiring first, and only while something is still denied.
     */
    public final void handleResult(List permissionStates) {
        if (this.skipRationale) {
            if (!isPermissionsAllGranted(permissionStates)) {
                boolean needRequestRationale = false;
                Iterator iterator = permissionStates.iterator();

                while (iterator.hasNext()) {
                    PermissionHandler.PermissionState permissionState = (PermissionHandler.PermissionState) iterator.next();
                    // One denied permission that still allows a rationale is enough: states
                    // {CAMERA denied with rationale, RECORD_AUDIO denied without} give true, so
                    // the next click asks again instead of opening settings.
                    if (!permissionState.granted && permissionState.rationale) {
                        needRequestRationale = true;
                        break;
                    }
                }
                this.clickView.setOnClickListener(new ActionClickListener(this, needRequestRationale, permissionStates,0));
            }
            if (this.callback != null) {
                this.callback.onCallback(permissionStates);
            }
        } else if (this.callback != null) {
            this.callback.onCallback(permissionStates);
        }

    }

    public final List buildPermissionStates(String[] permissions) {
        // Null or empty input gives null, not an empty list, and isPermissionsAllGranted counts
        // that as all granted.
        if (permissions != null && permissions.length != 0) {
            ArrayList permissionStates = new ArrayList();
            String[] permissionArray = permissions;
            int count = permissions.length;

            for (int index = 0; index < count; ++index) {
                String permission = permissionArray[index];
                PermissionHandler.PermissionState permissionState = new PermissionHandler.PermissionState();
                permissionState.name = permission;
                permissionState.granted = this.isGranted(permission);
                // Both flags are read live from the activity, so the states describe the moment of
                // this call.
                permissionState.rationale = this.shouldShowRationale(permission);
                permissionStates.add(permissionState);
            }

            return permissionStates;
        } else {
            return null;
        }
    }

    public final String[] extractPermissionNames(List permissionStates) {
        // Keeps the order of the states; null or empty input gives an empty array, not null.
        if (permissionStates != null && permissionStates.size() != 0) {
            int nSize = permissionStates.size();
            String[] permissions = new String[nSize];

            for (int i = 0; i < nSize; ++i) {
                permissions[i] = ((PermissionHandler.PermissionState) permissionStates.get(i)).name;
            }

            return permissions;
        } else {
            return new String[0];
        }
    }

    public static boolean isPermissionsLocationGranted(@NonNull Context context) {
        return isPermissionsAllGranted(context, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
    }

    public static boolean isGranted(@NonNull Context context, @NonNull String permission) {
        boolean mbRet = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        return mbRet;
    }

    /**
     * Stops at the first denied permission; an empty array returns true.
     */
    public static boolean isPermissionsAllGranted(@NonNull Context context, @NonNull String[] permissions) {
        String[] permissionArray = permissions;
        int count = permissions.length;

        for (int index = 0; index < count; ++index) {
            String permission = permissionArray[index];
            if (!isGranted(context, permission)) {
                return false;
            }
        }

        return true;
    }

    public static boolean isPermissionsAllGranted(List<PermissionHandler.PermissionState> permissionStates) {
        boolean allGranted = true;
        // A null or empty list leaves allGranted true, so an empty request counts as fully
        // granted.
        if (permissionStates != null && permissionStates.size() != 0) {
            Iterator iterator = permissionStates.iterator();

            while (iterator.hasNext()) {
                PermissionHandler.PermissionState perm = (PermissionHandler.PermissionState) iterator.next();
                if (!perm.granted) {
                    allGranted = false;
                    break;
                }
            }
        }

        return allGranted;
    }

    public static boolean isPermissionsMicGranted(@NonNull Context context) {
        return isPermissionsAllGranted(context, new String[]{"android.permission.RECORD_AUDIO"});
    }

    public static boolean isPermissionsBluetoothGranted(@NonNull Context context) {
        // Both legacy Bluetooth permissions are needed; if either is missing the result is false.
        return isPermissionsAllGranted(context, new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"});
    }

    public static boolean isBluetoothOpen() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    public static boolean isPermissionsCameraGranted(@NonNull Context context) {
        return isPermissionsAllGranted(context, new String[]{"android.permission.CAMERA"});
    }

    public static boolean isPermissionsStorgeGranted(@NonNull Context context) {
        boolean ret = isPermissionsAllGranted(context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
        return ret;
    }

    public static boolean isLocationEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean result;
        // API 28 and above ask LocationManager directly; older levels read the secure
        // location_mode setting, where any nonzero mode counts as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = locationManager.isLocationEnabled();
            return result;
        } else {
            int locationMode = 0;

            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), "location_mode");
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            // A missing setting leaves locationMode at 0, which reads as disabled.
            return locationMode != 0;
        }
    }

    public boolean shouldShowRationale(String permission) {
        // API 23 and above call the Activity method directly; below that the reflective
        // PermissionCompat path is used, which gives false when the method is absent.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? this.activity.shouldShowRequestPermissionRationale(permission) : PermissionCompat.shouldShowRequestPermissionRationale(this.activity, permission);
    }

    /**
     * Passes the handler's result back to its helper, so every system answer goes through
     * handleResult.
     */
    public static final class HelperResultCallback implements PermissionHandler.Callback {
        public PermissionHelper helper;

        public HelperResultCallback(PermissionHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onCallback(@NonNull List<PermissionHandler.PermissionState> permissionStates) {
            helper.handleResult(permissionStates);
        }
    }
}
