/*
 * Finds and deletes the StationShadowBean row for one station serial under the user from
 * AccountDataStore. The lookup returns null when no user is signed in or nothing matches, and
 * deleteShadowBeanBySn deletes only what that lookup finds.
 */
package com.evvera.iot.db;

import android.content.Context;

import app.log.AppLog;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.dao.db.StationShadowBeanDao;
import com.google.gson.Gson;

import app.util.CheckUtils;

import app.alarm3.AccountDataStore;

public class StationShadowManager extends BaseDao<StationShadowBean> {
    public StationShadowManager(Context context) {
        super(context);
    }

    /**
     * 根据基站sn删除记录
     */
    public void deleteShadowBeanBySn(String stationSn) {
        // An empty serial returns before both the lookup and the log call.
        if (CheckUtils.isEmpty(stationSn)) {
            return;
        }
        StationShadowBean shadowBean = queryStationShadowBean(stationSn);
        // Gson writes a missing row as null, so the log shows whether anything will be deleted.
        AppLog.i("查询基站影子表返回 list: " + (new Gson().toJson(shadowBean)));
        if (shadowBean != null) {
            deleteObject(shadowBean);
        }
    }

    public StationShadowBean queryStationShadowBean(String stationSn) {
        UserLoginBean bean = AccountDataStore.getInstance().getCurrentUserBean();
        if (bean == null) {
            return null;
        } else {
            String currentUserId = bean.getUserId();

            // StationSn and UserId together must identify at most one row, because unique() throws
            // otherwise.
            StationShadowBean query = (StationShadowBean) daoSession.getStationShadowBeanDao()
                    .queryBuilder()
                    .where(
                            StationShadowBeanDao.Properties.StationSn.eq(stationSn),
                            StationShadowBeanDao.Properties.UserId.eq(currentUserId))
                    .unique();
            return query;
        }
    }

}
