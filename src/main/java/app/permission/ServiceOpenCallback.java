/*
 * Activity-result listener that ignores the returned result and finishes its ServicePageStep as
 * Success if serviceChecker reports the service open, otherwise as Failed; the check happens when
 * the callback fires.
 */
package app.permission;

import com.belvovia.common.steps.PageStep;
import com.ai.addxbase.permission.ServicePageStep;

import handler.PermissionHandler;

public final class ServiceOpenCallback implements PermissionHandler.ActivityResultListener {
    public final ServicePageStep step;

    public ServiceOpenCallback(ServicePageStep servicePageStep) {
        this.step = servicePageStep;
    }

    @Override
    public final void onCallback(PermissionHandler.ActivityResult result) {
        ServicePageStep servicePageStep = this.step;
        ServicePageStep.ServicePermissionJudger checker = servicePageStep.servicePermissionJudger;
        servicePageStep.finish(checker.isOpen() ? PageStep.PageStepResult.Success : PageStep.PageStepResult.Failed);
    }
}
