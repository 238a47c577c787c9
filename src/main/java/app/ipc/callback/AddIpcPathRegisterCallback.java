/*
 * Turns the device registration result into UI: success and ordinary failures both end on the
 * result screen, while one specific error code shows a tip dialog instead and stays on the
 * register screen.
 */
package app.ipc.callback;

import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.ipc.content.AddIpcPathRegisterActivity;
import com.xsense.security.R;

import app.activation.CallbackRouter;
import app.mvp.ResultCallback;
import app.rtc.signal.MessageUtils;
import app.util.ResourceUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * @Description 添加监控设备注册回调
 */
public final class AddIpcPathRegisterCallback implements ResultCallback<Object> {

    private final AddIpcPathRegisterActivity registerActivity;

    public AddIpcPathRegisterCallback(AddIpcPathRegisterActivity activity) {
        this.registerActivity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        AddIpcPathRegisterActivity activity = this.registerActivity;
        int i = AddIpcPathRegisterActivity.unusedCode;
        activity.showConnectSuccess();
        // Posting the add event on the default EventBus lets subscribers elsewhere learn that a
        // device was added before the result screen opens.
        MessageUtils.postAddEvent(EventBus.getDefault());
        this.registerActivity.navigateToResult(true, "");
    }

    @Override
    public void onFailure(String errorCode) {
        AddIpcPathRegisterActivity activity;
        String reason;
        // For error C2010104 a dialog replaces the result screen; the return below skips
        // navigateToResult.
        if ("C2010104".equals(errorCode)) {
            activity = this.registerActivity;
            String tip = activity.getString(R.string.tip_limit_smoke);
            int i = AddIpcPathRegisterActivity.unusedCode;
            // The confirm tap is routed through CallbackRouter with the activity and code 13.
            new TipDialog(activity.activity).setTipText(tip).setBackPressed(false).setTipIconRes(R.drawable.tip_limit_exceeded)
                    .setOnConfirmClickListener(new CallbackRouter(activity, 13)).show();
            return;
        }
        // The error is compared with the localized network-error text, so this branch depends on
        // the failure reporting that exact string; it maps to the timeout reason, and every other
        // code maps to the server-error reason.
        if (ResourceUtils.getStringById(R.string.hint_network_error).equals(errorCode)) {
            activity = this.registerActivity;
            int i2 = AddIpcPathRegisterActivity.unusedCode;
            activity.showConnectSuccess();
            reason = ResourceUtils.getStringById(R.string.hint_network_timeout);
        } else {
            activity = this.registerActivity;
            int i3 = AddIpcPathRegisterActivity.unusedCode;
            activity.showConnectSuccess();
            reason = ResourceUtils.getStringById(R.string.des_reason_server_error);
        }
        this.registerActivity.navigateToResult(false, reason);
    }
}
