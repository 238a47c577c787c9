/*
 * Finds and deletes a device's notification-settings row. The row is matched on the device id and
 * the user id of the current account held by AccountDataStore.
 */
package com.evvera.iot.db;

import android.content.Context;

import app.alarm3.AccountDataStore;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.dao.db.SmokeSettingsBeanDao;
import com.google.gson.Gson;

import app.log.AppLog;

import app.util.CheckUtils;

/**
 * 设备通知设置表操作
 */

public class DeviceNoticeInfoManager extends BaseDao<SmokeSettingsBean> {

    public DeviceNoticeInfoManager(Context context) {
        super(context);
    }

    //删除烟感表数据
    public void deleteDeviceNoticeInfo(String deviceId) {
        if (CheckUtils.isEmpty(deviceId)) {
            return;
        }

        SmokeSettingsBean smoke = queryDeviceNoticeInfo(deviceId);
        // Gson serializes a null result as "null", so this line is logged even when no row exists.
        AppLog.i("查询基站影子表返回 list: " + new Gson().toJson(smoke));
        if (smoke != null) {
            deleteObject(smoke);
        }
    }

    public SmokeSettingsBean queryDeviceNoticeInfo(String deviceId) {
        // The owner comes from AccountDataStore's user id, not the lowercased login id the other
        // managers use. With no current account the lookup returns null, and unique() throws if
        // several rows match.
        UserLoginBean currentUserBean = AccountDataStore.getInstance().getCurrentUserBean();
        if (currentUserBean == null) {
            return null;
        }
        String userId = currentUserBean.getUserId();
        return daoSession.getSmokeSettingsBeanDao().queryBuilder().where(
                SmokeSettingsBeanDao.Properties.DeciceId.eq(deviceId),
                SmokeSettingsBeanDao.Properties.UserId.eq(userId)
        ).unique();
    }
}
