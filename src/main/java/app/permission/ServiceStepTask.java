/*
 * Runnable that acts on a ServicePageStep according to kind. A kind of 1 finishes the step as
 * Success or Failed from serviceChecker.isOpen(), while 0 and every other value request the step's
 * requestedPermissions again.
 */
package app.permission;

import com.belvovia.common.steps.PageStep;
import com.ai.addxbase.permission.ServicePageStep;

public final class ServiceStepTask implements Runnable {

    public final int kind;
    public final ServicePageStep step;

    public ServiceStepTask(ServicePageStep step, int kind) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ServicePageStep owner = this.step;
                String requestedService = owner.requestedPermissions;
                owner.requestPermissions(requestedService);
                break;
            }
            case 1: {
                ServicePageStep owner = this.step;
                ServicePageStep.ServicePermissionJudger checker = owner.servicePermissionJudger;
                // The check runs when the task executes, so the result reflects the service state
                // at run time, not at construction.
                owner.finish(checker.isOpen() ? PageStep.PageStepResult.Success : PageStep.PageStepResult.Failed);
                break;
            }
            default: {
                ServicePageStep owner = this.step;
                String requestedService = owner.requestedPermissions;
                owner.requestPermissions(requestedService);
                break;
            }
        }
    }
}
