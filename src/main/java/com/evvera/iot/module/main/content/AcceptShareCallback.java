/*
 * Handles the share-invite dialog result: accepting clears MainActivity.shareRefreshPending and
 * posts a RefreshHouseEvent on the default EventBus, while declining only writes a log line.
 */
package com.evvera.iot.module.main.content;

import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.dialog.AcceptUserShareDialog;

import app.log.AppLog;

import org.greenrobot.eventbus.EventBus;

public final class AcceptShareCallback implements AcceptUserShareDialog.InviteResultListener {
    @Override
    public void onAccept() {
        AppLog.d("接受用户分享邀请,发送通知重新查询数据..");
        MainActivity.shareRefreshPending = false;
        EventBus.getDefault().post(new RefreshHouseEvent());
    }

    @Override
    public void onDecline() {
        AppLog.w("拒绝用户分享邀请..");
    }
}
