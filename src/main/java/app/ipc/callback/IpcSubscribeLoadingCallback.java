/*
 * Decides where the subscription loading screen goes once the service query returns, using the
 * activity's subscribedFlag and the result's server id and service type. With no flag it routes to
 * the purchase or settings screen and closes itself; with a flag it either confirms an open
 * service in a dialog or reopens the purchase screen in web mode.
 */
package app.ipc.callback;

import android.content.Intent;
import android.text.TextUtils;

import com.evvera.iot.bean.result.QueryIpcServiceResult;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.evvera.iot.module.ipc.content.IpcSettingActivity;
import com.evvera.iot.module.ipc.content.IpcSettingSmartServiceActivity;
import com.evvera.iot.module.ipc.content.IpcSettingSubscribeLoadingActivity;
import com.xsense.security.R;

import app.activation.CallbackRouter;
import app.mvp.ResultCallback;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

/**
 * @Description 智能推送查询回调
 */
public final class IpcSubscribeLoadingCallback implements ResultCallback<QueryIpcServiceResult> {

    public final IpcSettingSubscribeLoadingActivity loadingActivity;

    public IpcSubscribeLoadingCallback(IpcSettingSubscribeLoadingActivity activity) {
        this.loadingActivity = activity;
    }

    @Override
    public void onSuccess(QueryIpcServiceResult obj) {
        TipTitleIconDialog dialog;
        this.loadingActivity.onHideLoading();
        // TextUtils.isEmpty treats both a null and an empty subscribedFlag as unset.
        if (TextUtils.isEmpty(this.loadingActivity.subscribedFlag)) {
            if (CheckUtils.isEmpty(obj.getServerId())) {
                Intent intent = new Intent(this.loadingActivity.activity, IpcSettingSmartServiceActivity.class);
                intent.putExtras(this.loadingActivity.getIntent());
                this.loadingActivity.startActivity(intent);
            } else {
                Intent intent2 = new Intent(this.loadingActivity.activity, IpcSettingActivity.class);
                intent2.putExtra("ipc_service", obj);
                intent2.putExtras(this.loadingActivity.getIntent());
                this.loadingActivity.startActivity(intent2);
            }
            this.loadingActivity.finish();
        } else if (!CheckUtils.isEmpty(obj.getServerId()) && !TextUtils.equals("4", obj.getServiceType())) {
            dialog = new TipTitleIconDialog(this.loadingActivity.activity)
                    .setTipIconRes(R.drawable.icon_create_success).title(this.loadingActivity.getString(R.string.text_opened_smart_service))
                    .setTipText(ResourceUtils.getStringById(R.string.text_smart_push_introduction))
                    .setOnRightClickListener(new CallbackRouter(this, 16));
            dialog.show();
        } else {
            Intent intent3 = new Intent(this.loadingActivity.activity, IpcSettingSmartServiceActivity.class);
            // Sets the same ipc_isWebOpen key that SmartServicePayCallback checks.
            intent3.putExtra("ipc_isWebOpen", true);
            intent3.putExtras(this.loadingActivity.getIntent());
            this.loadingActivity.startActivity(intent3);
            this.loadingActivity.finish();
        }
    }

    @Override
    public void onFailure(String errorCode) {
        ToastUtils.showShortToast(errorCode);
        this.loadingActivity.onHideLoading();
        this.loadingActivity.finish();
    }
}
