/*
 * Runs one permission-request page step. execute builds a PermissionState for each requested
 * permission and finishes as Skipped when all are already granted; otherwise it asks the system
 * through PermissionHandler. Results come back through ResultListener to handlePermissionResult,
 * which either reports to resultCallback or shows a PermissionDialogs dialog worded with
 * rationaleMessage or settingsMessage. The builder-style setters must run before execute, and
 * titleMessage must be set before any dialog is shown. With nxpEnabled set through setmNxp,
 * execute takes a separate branch driven by a stored preference flag, and ResultListener ignores
 * system results.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.camera.core.w_2;
import androidx.core.content.ContextCompat;

import app.automation.geofence.MultiCallback;
import com.belvovia.common.steps.PageStep;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.SimplePreferences;

import dialog.PermissionDialogs;
import handler.PermissionHandler;
import handler.PermissionHandler.PermissionState;
import permission.PermissionCompat;
import permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link PageStep} which is used to request permission(s).
 */
public final class PermissionPageStep extends PageStep {

  /**
   * 是否存在权限申请
   */
  public SimplePreferences prefs;
  public Activity activity;

  public CharSequence titleMessage;
  public CharSequence rationaleMessage;
  public CharSequence settingsMessage;
  public String[] requestedPermissions;
  public MultiCallback resultCallback;

  public int guideIcon;
  public int guideDesc;
  public boolean showGuideImageBg = true;
  public boolean guideDescVisible = true;
  public PermissionHandler permissionRequester;
  /**
   * Boxed Boolean read by both execute and ResultListener; when true, system results never reach
   * handlePermissionResult.
   */
  public Boolean nxpEnabled = false;

  /**
   * Rationale and settings messages default to empty strings so showCustomDialog can call toString
   * on them; titleMessage gets no default.
   */
  public PermissionPageStep(Activity activity) {
    this.activity = activity;
    this.permissionRequester = PermissionHandler.newInstance(activity);
    this.rationaleMessage = "";
    this.settingsMessage = "";
    this.prefs = new SimplePreferences(activity, "addx");
  }

  @NonNull
  @Override
  public String getName() {
    return "Permission";
  }

  public PermissionPageStep setTitleMessage(CharSequence titleMessage) {
    this.titleMessage = titleMessage;
    return this;
  }


  public PermissionPageStep setRequestedPermissions(@NonNull String[] requestedPermissions) {
    this.requestedPermissions = requestedPermissions;
    return this;
  }

  public PermissionPageStep setGuideDesc(@StringRes int guideDesc) {
    this.guideDesc = guideDesc;
    return this;
  }

  public PermissionPageStep setShowGuideImageBg(boolean showGuideImageBg) {
    this.showGuideImageBg = showGuideImageBg;
    return this;
  }

  public PermissionPageStep setGuideDescVisible(boolean guideDescVisible) {
    this.guideDescVisible = guideDescVisible;
    return this;
  }

  public PermissionPageStep setGuideIcon(@DrawableRes int guideIcon) {
    this.guideIcon = guideIcon;
    return this;
  }

  /**
   * Formats the resource through activity, which the constructor has already set.
   */
  public PermissionPageStep setTitleMessage(@StringRes int resId, Object... formatArgs) {
    CharSequence titleText = activity.getString(resId, formatArgs);
    this.titleMessage = titleText;
    return this;
  }

  /**
   * Set rationale ui information.
   *
   * @param rationaleMessage The message presents to user.
   * @return the this instance.
   */
  public PermissionPageStep setRationaleMessage(CharSequence rationaleMessage) {
    this.rationaleMessage = rationaleMessage;
    return this;
  }

  public PermissionPageStep setRationaleMessage(@StringRes int resId, Object... formatArgs) {
    CharSequence text = activity.getString(resId, formatArgs);
    return setRationaleMessage(text);
  }

  /**
   * Set re-request ui information.
   *
   * @param settingsMessage The message presents to user.
   * @return the this instance.
   */
  public PermissionPageStep setSettingsMessage(CharSequence settingsMessage) {
    this.settingsMessage = settingsMessage;
    return this;
  }

  public PermissionPageStep setSettingsMessage(@StringRes int resId, Object... formatArgs) {
    CharSequence text = activity.getString(resId, formatArgs);
    return setSettingsMessage(text);
  }

  /**
   * Determines whether a permission has been granted.
   *
   * @param context Used to check permission.
   * @param permission The name of the permission being checked.
   * @return true if the permission has been granted, otherwise false.
   */
  public static boolean isGranted(@NonNull Context context, @NonNull String permission) {
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Determines whether a permissions has been granted.
   *
   * @param context Used to check permission.
   * @param permissions The name of the permission being checked.
   * @return true if the permission has been granted, otherwise false.
   */
  public static boolean isPermissionsAllGranted(@NonNull Context context, @NonNull String[] permissions) {
    // Stops at the first denied permission; an empty array yields true.
    for (String permission : permissions) {
      if (!isGranted(context, permission)) {
        return false;
      }
    }
    return true;
  }

  public static boolean isPermissionsAllGranted(List<PermissionState> permissions) {
    // A null or empty list counts as all granted, so a step with nothing to request is skipped.
    if (permissions == null || permissions.size() == 0)
      return true;
    for (PermissionState permission : permissions)
      if (!permission.granted)
        return false;
    return true;
  }

  public static final class ResultListener implements PermissionHandler.PermissionResultListener {
    public PermissionPageStep owner;

    public ResultListener(PermissionPageStep owner) {
      this.owner = owner;
    }

    @Override
    public void onCallback(@NonNull List<PermissionState> permissions) {
      // In nxp mode results are dropped here, because the nxp branch of execute returns before
      // resultCallback is assigned.
      if (!owner.nxpEnabled) {
        owner.handlePermissionResult(permissions);
      }
    }
  }

  @Override
  public final void execute() {
    // buildPermissionInfos returns null for a null or empty array, and the list check treats null
    // as all granted. An empty array therefore finishes the step as Skipped without any request.
    List<PermissionState> permissions = buildPermissionInfos(requestedPermissions);
    if (isPermissionsAllGranted(permissions)) {
      finish(PageStep.PageStepResult.Skipped);
      return;
    } else {
      if (nxpEnabled) {
        Boolean mBoolean = false;
        // Stops at the first permission the system would show a rationale for, leaving mBoolean
        // true.
        for (String permission : requestedPermissions) {
          mBoolean = shouldShowRationale(permission);
          if (mBoolean) {
            break;
          }
        }
        // If any permission can still show a rationale, the system request is made directly.
        if (mBoolean) {
          requestPermissions(requestedPermissions);
        } else {
          //判断Pref中是否存在存储权限获取
          if (prefs.getInt("storge_permisssion") == 1) {
            // Passing true makes the dialog use rationaleMessage as its text.
            showCustomDialog(true, new androidx.activity.c_2(this, 6), w_2.l);
          } else {
            requestPermissions(requestedPermissions);
          }
        }
        return;
      }
    }
    // Only the non-nxp path reaches here. It installs resultCallback before requesting, so
    // handlePermissionResult can report a full grant.
    resultCallback = new MultiCallback(this, 11);

    requestPermissions(requestedPermissions);
  }

  public final void requestPermissions(String[] requestedPermissions) {
    LogUtils.d("PageStep", "doRequestPermissions");
    // Records that a request has been made; the nxp branch of execute reads this flag on later
    // runs.
    prefs.setInt("storge_permisssion", 1);
    permissionRequester.requestPermissionsForResult(requestedPermissions, new ResultListener(this));
  }

  /**
   * 构建权限状态信息
   *
   * @param requestedPermissions 权限字符串列表
   *
   * @return 权限状态信息列表
   */
  public final List<PermissionState> buildPermissionInfos(String[] requestedPermissions) {
    // Null means there is nothing to request; the list form of isPermissionsAllGranted treats it
    // as all granted.
    if (requestedPermissions == null || requestedPermissions.length == 0)
      return null;
    List<PermissionState> result = new ArrayList<>();
    for (String requestedPermission : requestedPermissions) {
      PermissionState info = new PermissionState();
      info.name = requestedPermission;
      // Each entry records the grant and rationale state at the moment of the call, checked
      // against activity.
      info.granted = isGranted(requestedPermission);
      info.showRationale = shouldShowRationale(requestedPermission);
      result.add(info);
    }
    return result;
  }

  /**
   * Keeps list order, so names line up index by index with the states. Null or empty input gives
   * an empty array.
   */
  public final String[] extractPermissionNames(List<PermissionState> permissions) {
    if (permissions == null || permissions.size() == 0)
      return new String[0];
    int size = permissions.size();
    String[] result = new String[size];
    for (int i = 0; i < size; i++)
      result[i] = permissions.get(i).name;
    return result;
  }

  public final void handlePermissionResult(List<PermissionState> permissions) {
    // On a full grant no dialog is shown. resultCallback may be null if execute has not assigned
    // it, and then nothing is reported.
    if (PermissionHelper.isPermissionsAllGranted(permissions)) {
      if (resultCallback != null)
        resultCallback.onCallback(permissions);
      return;
    }
    // Rationale mode is chosen if any denied permission can still show a rationale. For example,
    // [granted, denied with rationale] picks rationaleMessage, while [denied without rationale]
    // picks settingsMessage.
    boolean shouldShowRationale = false;
    for (PermissionHandler.PermissionState permission : permissions) {
      if (!permission.granted && permission.showRationale) {
        shouldShowRationale = true;
        break;
      }
    }
    showCustomDialog(shouldShowRationale,
        new DelayedActionRunnable(this, shouldShowRationale, permissions),
        new androidx.camera.core.impl.e_2(this, permissions, 18));
  }

  public final void showCustomDialog(boolean shouldShowRationale, Runnable ok, Runnable cancel) {
    // titleMessage must be non-null here, since toString is called on it.
    String message = shouldShowRationale ? rationaleMessage.toString() : settingsMessage.toString();
    String title = titleMessage.toString();

    LogUtils.d("PageStep", "need show custom dialog");
    // The current orientation is passed on so the dialog can use its landscape layout.
    boolean isLandscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    // Guide settings are forwarded as stored; guideIcon and guideDesc stay 0 unless their setters
    // ran.
    PermissionDialogs.permissionRequestDialog(activity, message, title, ok, cancel, isLandscape).setGuideImageBgVisible(showGuideImageBg)
        .setGuideDescGroupVisible(guideDescVisible)
        .setGuideDesc(guideDesc)
        .setGuideIcon(guideIcon)
        .show();
  }

  /**
   * Open settings interface.
   */
  public void requestPermissionsByStartSettings(PermissionHandler.ResultListener listener) {
    // Targets this app's details screen in system settings, identified by a package URI built from
    // the activity's package name.
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
    intent.setData(uri);
    try {
      permissionRequester.startActivityForResult(intent, listener);
    } catch (Exception e) {
      LogUtils.e("PageStep", "startAppDetailsSettings: ", e);
    }
  }

  /**
   * Determines whether a permission has been granted.
   *
   * @param permission The name of the permission being checked.
   * @return true if the permission has been granted, otherwise false.
   */
  public boolean isGranted(@NonNull String permission) {
    return isGranted(activity, permission);
  }

  /**
   * Gets whether you should show UI with rationale for requesting a permission.
   *
   * @param permission The permission to provide the rationale.
   *
   * @return {@code true} if should show rationale, otherwise {@code false}.
   */
  public boolean shouldShowRationale(String permission) {
    // From API 23 the Activity method answers directly; older versions go through
    // PermissionCompat.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
      return activity.shouldShowRequestPermissionRationale(permission);
    return PermissionCompat.shouldShowRequestPermissionRationale(activity, permission);
  }

  /**
   * Switches execute to the nxp branch and makes ResultListener drop results, so it must be called
   * before execute.
   */
  public PermissionPageStep setmNxp() {
    nxpEnabled = true;
    return this;
  }
}
