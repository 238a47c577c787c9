/*
 * Receives the outcome of the ADDXBind pairing started from the add-path screen: a success opens
 * the register screen with the new serial, a cancel closes the add-path screen, and a start is
 * only logged.
 */
package app.ipc.callback;

import android.content.Intent;

import com.ai.addxbase.ADDXBind;
import com.evvera.iot.module.ipc.content.AddIpcPath1Activity;
import com.evvera.iot.module.ipc.content.AddIpcPathRegisterActivity;

import app.log.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class AddIpcPathBindCallback implements ADDXBind.BindCallback {

    private final AddIpcPath1Activity path1Activity;

    public AddIpcPathBindCallback(AddIpcPath1Activity activity) {
        this.path1Activity = activity;
    }

    @Override
    public void onBindSccess(String sn) {
        Intrinsics.checkNotNullParameter(sn, "sn");
        AppLog.d("IPC TIP: 添加设备成功 sn: " + sn);
        Intent intent = new Intent(this.path1Activity.mContext, AddIpcPathRegisterActivity.class);
        intent.putExtra("ipc_sn", sn);
        // Incoming extras are copied after ipc_sn is set, so an ipc_sn key already present in the
        // add-path intent would replace the bound serial; the add-path screen stays open
        // underneath.
        intent.putExtras(this.path1Activity.getIntent());
        this.path1Activity.startActivity(intent);
    }

    @Override
    public void onBindCancel() {
        AppLog.d("IPC TIP: 添加设备被取消");
        this.path1Activity.finish();
    }

    @Override
    public void onBindStart(String callBackUrl) {
        Intrinsics.checkNotNullParameter(callBackUrl, "callBackUrl");
        AppLog.d("IPC TIP: 开始添加设备 callBackUrl:" + callBackUrl);
    }
}
