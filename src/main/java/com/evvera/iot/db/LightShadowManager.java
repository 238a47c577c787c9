/*
 * Caches LightShadowBean rows keyed by station serial and device serial. query never returns null
 * and hands back a fresh empty bean instead. queryByStationSn feeds deleteByStationSn, which
 * removes every light row under one station.
 */
package com.evvera.iot.db;

import android.content.Context;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.dao.db.LightShadowBeanDao;

import java.util.ArrayList;
import java.util.List;

import app.database3.ManagerHolder;

import app.util.CheckUtils;

public class LightShadowManager extends BaseDao<LightShadowBean> {
    public LightShadowManager(Context context) {
        super(context);
    }

    public LightShadowBean query(String baseStationSN, String deviceSn) {
        // A blank serial skips the database and yields a new bean, so callers must check its
        // fields rather than test for null to spot a miss.
        if (CheckUtils.isEmpty(baseStationSN) || CheckUtils.isEmpty(deviceSn)) {
            return new LightShadowBean();
        }
        // greenDAO's unique() throws if two rows share this station and device pair; no match
        // falls through to a new bean.
        LightShadowBean lightShadowBean = (LightShadowBean) daoSession.getLightShadowBeanDao()
                .queryBuilder()
                .where(
                        LightShadowBeanDao.Properties.StationSN.eq(baseStationSN),
                        LightShadowBeanDao.Properties.DeviceSN.eq(deviceSn)
                )
                .unique();
        return lightShadowBean != null ? lightShadowBean : new LightShadowBean();
    }

    public List<LightShadowBean> queryByStationSn(String stationSn) {
        if (CheckUtils.isEmpty(stationSn)) {
            return new ArrayList<>();
        }
        List<LightShadowBean> lightShadowList = daoSession.getLightShadowBeanDao()
                .queryBuilder()
                .where(
                        LightShadowBeanDao.Properties.StationSN.eq(stationSn)
                )
                .list();
        return lightShadowList;
    }

    /**
     * Ignores null and passes the bean to the LightShadowManager held by ManagerHolder rather than
     * to this instance.
     */
    public void updateShadowInBackground(LightShadowBean bean) {
        if (bean != null) {
            ManagerHolder.getLightShadowManager()
                    .insertInBackground(bean);
        }
    }

    /**
     * 根据基站sn删除记录
     */
    public void deleteByStationSn(String stationSn) {
        if (CheckUtils.isEmpty(stationSn)) {
            return;
        }
        // Reuses queryByStationSn, so the same empty-serial guard applies and no row limit
        // restricts the delete.
        List<LightShadowBean> query = queryByStationSn(stationSn);
        if (CheckUtils.isEmpty(query)) return;
        for (LightShadowBean lightShadowBean : query) {
            deleteObject(lightShadowBean);
        }
    }

}
