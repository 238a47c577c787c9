package com.ai.addxbase.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.Settings;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import handler.PermissionHandler;

import com.belvovia.common.steps.PageStep;
import com.belvovia.common.utils.LogUtils;

import dialog.PermissionDialogs;

import java.util.Arrays;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.permission.ServiceOpenCallback;
import app.permission.ServiceStepTask;

public final class ServicePageStep extends PageStep {
    public final Activity activity;
    public final PermissionHandler permissionHelper;
    public String requestedPermissions;

    public int guideDesc;
    public int guideIcon;
    public CharSequence rationaleMessage;
    public CharSequence titleMessage;
    public ServiceOpenCallback permissionResultCallback;

    public static final class PermissionResultCallback implements PermissionHandler.RequestResultListener {

        @Override
        public void onCallback(PermissionHandler.RequestResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // Ask again with the dialog while the service is still off
            if (this.permissionStep.servicePermissionJudger.isOpen()) {
                ServiceOpenCallback permissionResultCallback2 = this.permissionStep.permissionResultCallback;
                if (permissionResultCallback2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mOnPermissionResultCallback");
                    permissionResultCallback2 = null;
                }
                permissionResultCallback2.onCallback(result);
                return;
            }
            this.permissionStep.showPermissionDialog(new ServiceStepTask(this.permissionStep, 2), new androidx.camera.core.impl.e_2(this.permissionStep, result, 19));
        }

        public final ServicePageStep permissionStep;

        public PermissionResultCallback(ServicePageStep mPermissionStep) {
            Intrinsics.checkNotNullParameter(mPermissionStep, "mPermissionStep");
            this.permissionStep = mPermissionStep;
        }
    }

    public final void showPermissionDialog(Runnable onGrantedTask, Runnable onCancelTask) {
        String permissionDialogMessage = this.rationaleMessage.toString();
        String permissionDialogTitle = this.titleMessage == null ? "" : this.titleMessage.toString();
        LogUtils.d("PageStep", "need show custom dialog");
        boolean isLandScape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        PermissionDialogs.permissionRequestDialog(this.activity, permissionDialogMessage, permissionDialogTitle, onGrantedTask, onCancelTask, isLandScape).setGuideDesc(this.guideDesc).setGuideIcon(this.guideIcon).show();
    }

    public final void requestPermissions(String requestedPermission) {
        LogUtils.d("PageStep", "doRequestPermissions");
        this.permissionHelper.startActivityForResult(new Intent(requestedPermission), new ServicePageStep.PermissionResultCallback(this));
    }

    @Override
    public String getName() {
        return "Permission";
    }

    public ServicePermissionJudger servicePermissionJudger;

    @Override
    public final void execute() {
        if (servicePermissionJudger == null) {
            throw new IllegalArgumentException("need init mServicePermissionJudger \uff0cto detemine the service state");
        }

        if (servicePermissionJudger.isOpen()) {
            this.finish(PageStep.PageStepResult.Skipped);
        } else {
            this.permissionResultCallback = new ServiceOpenCallback(this);
            this.showPermissionDialog(new ServiceStepTask(this, 0), new ServiceStepTask(this, 1));
        }
    }


    public final ServicePageStep setTitleMessage(@StringRes int id, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        this.titleMessage = this.activity.getString(id, Arrays.copyOf(args, args.length));
        return this;
    }

    public final ServicePageStep setTitleMessage(CharSequence message) {
        this.titleMessage = message;
        return this;
    }

    public final ServicePageStep setRationaleMessage(@StringRes int id, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        String rationaleMessage2 = this.activity.getString(id, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(rationaleMessage2, "mActivity.getString(id, *args)");
        this.rationaleMessage = rationaleMessage2;
        return this;
    }

    public final ServicePageStep setRationaleMessage(CharSequence message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.rationaleMessage = message;
        return this;
    }

    public final ServicePageStep setSettingsMessage(@StringRes int id, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        String settingsMessage = this.activity.getString(id, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(settingsMessage, "mActivity.getString(id, *args)");
        return this;
    }

    public final ServicePageStep setSettingsMessage(CharSequence message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return this;
    }

    public final ServicePageStep setGuideDesc(@StringRes int guideDesc2) {
        this.guideDesc = guideDesc2;
        return this;
    }

    public final ServicePageStep setGuideIcon(@DrawableRes int guideIcon2) {
        this.guideIcon = guideIcon2;
        return this;
    }


    public final ServicePageStep setIsServiceOpen(ServicePermissionJudger result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.servicePermissionJudger = result;
        return this;
    }

    public final ServicePageStep setRequestedPermissions(ServiceName service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.requestedPermissions = service.getServiceName();
        return this;
    }


    public ServicePageStep(Activity mActivity) {
        super();
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");

        this.activity = mActivity;
        PermissionHandler newInstance = PermissionHandler.newInstance(this.activity);
        Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(mActivity)");
        this.permissionHelper = newInstance;
        this.rationaleMessage = "";
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bj\u0002\b\t\u00a8\u0006\n", d2 = {"Lcom/ai/addxbase/permission/ServicePageStep$ServiceName;", "", "serviceName", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getServiceName", "()Ljava/lang/String;", "setServiceName", "(Ljava/lang/String;)V", "LOCATION_SERVICE", "addxbase_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
    public enum ServiceName {
        LOCATION_SERVICE(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

        private String serviceName;

        ServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public final String getServiceName() {
            return serviceName;
        }

        public final void setServiceName(String serviceName) {
            Intrinsics.checkNotNullParameter(serviceName, "<set-?>");
            this.serviceName = serviceName;
        }
    }

    public interface ServicePermissionJudger {
        boolean isOpen();
    }
}
