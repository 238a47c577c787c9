/*
 * Runs when a LightGroupSettingPresenter operation has waited too long; type picks which one: 0 binding,
 * 1 info change, 2 group on/off, any other value group update.
 */
package app.light;

import com.xsense.security.R;

import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.log.AppLog;

public final class TimeoutRunnable implements Runnable  {
    public final int type;
    public final LightGroupSettingPresenter presenter;

    public TimeoutRunnable(LightGroupSettingPresenter lightGroupSettingPresenter, int i) {
        this.type = i;
        this.presenter = lightGroupSettingPresenter;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Clears bindingGroup directly so a new bind can start, then stops loading and the bind
            // timer before the toast.
            case 0: {
                LightGroupSettingPresenter groupPresenter = this.presenter;
                String msg = ResourceUtils.getStringById(R.string.toast_not_disturb_fail);
                groupPresenter.bindingGroup = false;// 置位.
                groupPresenter.hideLoading();
                groupPresenter.cancelBindTimeout();
                ToastUtils.showShortToast(msg);
                break;
            }
            case 1: {
                LightGroupSettingPresenter groupPresenter = this.presenter;
                String str = ResourceUtils.getStringById(R.string.tip_set_failed);
                // failChangeInfo owns the flag, loading and timer cleanup for this case.
                groupPresenter.failChangeInfo(str);
                break;
            }
            case 2: {
                LightGroupSettingPresenter groupPresenter = this.presenter;
                AppLog.w("组开关灯超时...");
                // failGroupLights does the cleanup; this branch only supplies the
                // server-connection message.
                groupPresenter.failGroupLights(ResourceUtils.getStringById(R.string.sever_connection_error));
                break;
            }
            default: {
                LightGroupSettingPresenter groupPresenter = this.presenter;
                String msgServerConnectionError = ResourceUtils.getStringById(R.string.sever_connection_error);
                // Does nothing if the group update already ended, so a timeout that races a
                // success is dropped; otherwise it marks the update ended before hiding loading
                // and cancelling its timer.
                if (!groupPresenter.groupUpdating) {// 超时时未收到指令, 提示服务器连接失败.
                    groupPresenter.groupUpdating = true; // 失败时置位.
                    groupPresenter.hideLoading();
                    groupPresenter.cancelGroupUpdateTimeout();
                    ToastUtils.showShortToast(msgServerConnectionError);
                }
                break;
            }
        }
    }
}
