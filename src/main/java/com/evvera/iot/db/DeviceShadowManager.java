/*
 * Reads and deletes DeviceShadowBean rows through the greenDAO session that BaseDao provides,
 * always scoped to the user id from AccountDataStore's current user bean. Both lookups return null
 * when no user is signed in or no row matches. deleteShadowBeanBySn reuses the serial-number
 * lookup before deleting, so a delete only touches the current user's row.
 */
package com.evvera.iot.db;

import android.content.Context;

import app.log.AppLog;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.dao.db.DeviceShadowBeanDao;
import com.google.gson.Gson;

import app.util.CheckUtils;

import app.alarm3.AccountDataStore;

public class DeviceShadowManager extends BaseDao<DeviceShadowBean> {
    public DeviceShadowManager(Context context) {
        super(context);
    }

    /**
     * 根据基站sn删除记录
     */
    public void deleteShadowBeanBySn(String stationSn) {
        // Returns early when CheckUtils reports the serial as empty, so neither the query nor the
        // log line runs.
        if (CheckUtils.isEmpty(stationSn)) {
            return;
        }
        DeviceShadowBean shadowBean = queryStationShadowBean(stationSn);
        // Gson writes a missing row as null, so the log shows whether a delete will follow.
        AppLog.i("查询基站影子表返回 list: " + (new Gson().toJson(shadowBean)));
        if (shadowBean != null) {
            deleteObject(shadowBean);
        }
    }

    public DeviceShadowBean queryStationShadowBean(String stationSn) {
        UserLoginBean bean = AccountDataStore.getInstance().getCurrentUserBean();
        if (bean == null) {
            return null;
        } else {
            String currentUserId = bean.getUserId();

            // greenDAO's unique() returns null for no match and throws if more than one row has
            // this _deviceSN and UserId, so the pair must identify at most one row.
            DeviceShadowBean query = daoSession.getDeviceShadowBeanDao()
                    .queryBuilder()
                    .where(
                            DeviceShadowBeanDao.Properties._deviceSN.eq(stationSn),
                            DeviceShadowBeanDao.Properties.UserId.eq(currentUserId))
                    .unique();
            return query;
        }
    }

    public DeviceShadowBean queryStationShadowBeanByDeviceSNAnd(String stationSn,String deviceSn){
        UserLoginBean bean = AccountDataStore.getInstance().getCurrentUserBean();
        if (bean == null) {
            return null;
        } else {
            String currentUserId = bean.getUserId();

            // Same as the single-serial lookup but also filtered by StationSN, so one _deviceSN
            // can be stored under two stations for one user without unique() failing.
            DeviceShadowBean query = daoSession.getDeviceShadowBeanDao()
                    .queryBuilder()
                    .where(
                            DeviceShadowBeanDao.Properties._deviceSN.eq(deviceSn),
                            DeviceShadowBeanDao.Properties.StationSN.eq(stationSn),
                            DeviceShadowBeanDao.Properties.UserId.eq(currentUserId))
                    .unique();
            return query;
        }
    }

}
