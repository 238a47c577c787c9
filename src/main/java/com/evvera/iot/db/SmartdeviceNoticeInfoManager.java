/*
 * Fetches the single SmartSettingsBean stored for a device under the current account user, and
 * returns null when no user is signed in or no row exists.
 */
package com.evvera.iot.db;

import android.content.Context;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.bean.result.SmartSettingsBean;
import com.evvera.iot.dao.db.SmartSettingsBeanDao;

import app.alarm3.AccountDataStore;

public class SmartdeviceNoticeInfoManager extends BaseDao<SmartSettingsBean> {

    public SmartdeviceNoticeInfoManager(Context context) {
        super(context);
    }

    public SmartSettingsBean queryDeviceNoticeInfo(String deviceId) {
        UserLoginBean currentUserBean = AccountDataStore.getInstance().getCurrentUserBean();
        if (currentUserBean == null) {
            return null;
        } else {
            // The user id is used as stored, without lower-casing, so it must match the UserId
            // column exactly.
            String currentUserId = currentUserBean.getUserId();

            // greenDAO's unique() throws if the device has two rows for this user.
            SmartSettingsBean query = daoSession.getSmartSettingsBeanDao()
                    .queryBuilder()
                    .where(
                            SmartSettingsBeanDao.Properties.DeviceId.eq(deviceId),
                            SmartSettingsBeanDao.Properties.UserId.eq(currentUserId))
                    .unique();
            return query;
        }
    }
}
