/*
 * Reports a do-not-disturb failure to the alarm test presenter when run, choosing the failure
 * callback by type. All three branches send the same localized message.
 */
package app.devicesetup;

import com.xsense.security.R;

import app.util.ResourceUtils;

/**
 * 按 type 向测试页面报告免打扰失败：0 激活，1 开始测试，其他 停止测试
 */
public final class NotDisturbFailRunnable implements Runnable {
    public final int type;

    public final AlarmTestPresenter view;

    public NotDisturbFailRunnable(AlarmTestPresenter view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        // Any type other than 0 or 1, including a negative one, goes to stopTestFailed.
        switch (type) {
            case 0:
                this.view.activateFailed(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                break;
            case 1:
                this.view.startTestFailed(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                break;
            default:
                this.view.stopTestFailed(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
        }
    }
}
