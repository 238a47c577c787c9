/*
 * One step of a page flow (a permission request, turning on a service or Bluetooth). The caller
 * starts it with execute(callback); the step does its work in execute() and reports once through
 * finish, which hands the step and its result to the callback.
 */
package com.belvovia.common.steps;

public abstract class PageStep {
    public enum PageStepResult {
        Success, Failed, Skipped
    }

    /**
     * Hears how a step ended.
     */
    public interface StepResultCallback {
        void onStepResult(PageStep step, PageStepResult result);
    }

    private StepResultCallback stepResultCallback;
    private boolean finished;

    public String getName() {
        return getClass().getSimpleName();
    }

    public final void execute(StepResultCallback callback) {
        this.stepResultCallback = callback;
        this.finished = false;
        execute();
    }

    public abstract void execute();

    /**
     * Reports the result to the callback given to execute; later calls for the same run are
     * ignored.
     */
    public void finish(PageStepResult result) {
        if (finished) {
            return;
        }
        finished = true;
        StepResultCallback callback = stepResultCallback;
        if (callback != null) {
            callback.onStepResult(this, result);
        }
    }
}
