/*
 * Reaches the rationale and request-permissions methods of Activity and Fragment through
 * reflection, looking each Method up once and caching it in static fields. Each query or request
 * method first calls the matching init method, then invokes the cached Method if the lookup found
 * it. When the request method is missing and the target implements RequestResultListener, the
 * target still gets a result callback on the main looper, built from the current grant states in
 * PackageManager. Reflection failures are printed and end as a false rationale or a skipped
 * request.
 */
package permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PermissionCompat {
    /**
     * Cached lookups shared by all callers; a field stays null when its method is absent, and
     * every init call then retries that lookup.
     */
    public static Method activityRationaleMethod;
    public static Method activityRequestPermissionsMethod;
    public static Method fragmentRationaleMethod;
    public static Method fragmentRequestPermissionsMethod;

    /**
     * Each lookup runs only while its field is null, so once both methods are found a repeat call
     * costs two null checks; a NoSuchMethodException leaves the field null, and callers test for
     * that.
     */
    public static void initActivityMethods() {
        if (activityRationaleMethod == null) {
            try {
                activityRationaleMethod = Activity.class.getMethod("shouldShowRequestPermissionRationale", new Class[]{String.class});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }

        if (activityRequestPermissionsMethod == null) {
            try {
                activityRequestPermissionsMethod = Activity.class.getMethod("requestPermissions", new Class[]{String[].class, Integer.TYPE});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same lazy lookup as initActivityMethods but on android.app.Fragment, with its own cached
     * fields.
     */
    public static void initFragmentMethods() {
        if (fragmentRationaleMethod == null) {
            try {
                fragmentRationaleMethod = Fragment.class.getMethod("shouldShowRequestPermissionRationale", new Class[]{String.class});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }

        if (fragmentRequestPermissionsMethod == null) {
            try {
                fragmentRequestPermissionsMethod = Fragment.class.getMethod("requestPermissions", new Class[]{String[].class, Integer.TYPE});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Asks the Context about this process's own pid and uid and returns
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; a null permission is rejected with
     * IllegalArgumentException.
     */
    public static int checkSelfPermission(@NonNull Context context, @NonNull String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        } else {
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
    }

    public static boolean shouldShowRequestPermissionRationale(@NonNull Activity activity, @NonNull String permission) {
        initActivityMethods();
        if (activityRationaleMethod != null) {
            try {
                // The invoked method returns a primitive boolean, which invoke boxes, so this cast
                // unboxes it.
                Object result = activityRationaleMethod.invoke(activity, new Object[]{permission});
                return (Boolean) result;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        // Reached when the method is missing or the invocation failed, so any failure reads as no
        // rationale.
        return false;
    }

    public static boolean shouldShowRequestPermissionRationale(@NonNull Fragment fragment, @NonNull String permission) {
        initFragmentMethods();
        if (fragmentRationaleMethod != null) {
            try {
                Object result = fragmentRationaleMethod.invoke(fragment, new Object[]{permission});
                return (Boolean) result;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public static void requestPermissions(@NonNull final Activity activity, @NonNull final String[] permissions, final int requestCode) {
        initActivityMethods();
        if (activityRequestPermissionsMethod != null) {
            try {
                // requestCode is boxed into the argument array, and invoke unboxes it for the int
                // parameter.
                activityRequestPermissionsMethod.invoke(activity, new Object[]{permissions, requestCode});
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (activity instanceof PermissionCompat.RequestResultListener) {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    int[] grantResults = new int[permissions.length];
                    PackageManager packageManager = activity.getPackageManager();
                    String packageName = activity.getPackageName();
                    int permissionCount = permissions.length;
                    for (int i = 0; i < permissionCount; ++i) {
                        // No dialog is shown, and each entry is the grant state at that moment:
                        // for {CAMERA, RECORD_AUDIO} with only CAMERA held, the result is
                        // {PERMISSION_GRANTED, PERMISSION_DENIED}, that is {0, -1}.
                        grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                    }
                    ((PermissionCompat.RequestResultListener) activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            });
        }

    }

    public static void requestPermissions(@NonNull final Fragment fragment, @NonNull final String[] permissions, final int requestCode) {
        initFragmentMethods();
        if (fragmentRequestPermissionsMethod != null) {
            try {
                fragmentRequestPermissionsMethod.invoke(fragment, new Object[]{permissions, requestCode});
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (fragment instanceof PermissionCompat.RequestResultListener) {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    int[] grantResults = new int[permissions.length];
                    // The activity is read when the task runs, so the fragment has to be attached
                    // at that point.
                    Context context = fragment.getActivity();
                    PackageManager pkgManager = context.getPackageManager();
                    String packageName = context.getPackageName();
                    int permissionCount = permissions.length;
                    for (int i = 0; i < permissionCount; ++i) {
                        grantResults[i] = pkgManager.checkPermission(permissions[i], packageName);
                    }
                    ((PermissionCompat.RequestResultListener) fragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            });
        }

    }

    /**
     * Implemented by an Activity or Fragment that wants the fallback result; grantResults follows
     * the order of permissions.
     */
    public interface RequestResultListener {
        void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
    }
}
