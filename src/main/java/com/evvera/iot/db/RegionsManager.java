/*
 * Reads the region table. One call lists up to 100 region rows; the other maps a region name to
 * the MqttServer string of the first matching row.
 */
package com.evvera.iot.db;

import android.content.Context;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.result.RegionsBean;
import com.evvera.iot.dao.db.RegionsBeanDao;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

import app.util.CheckUtils;

public class RegionsManager extends BaseDao<RegionsBean> {
    public RegionsManager(Context context) {
        super(context);
    }

    public List<RegionsBean> queryAllRegions() {
        // The literal condition 1=1 matches every row, so only the limit of 100 restricts the
        // result.
        List<RegionsBean> list = daoSession.getRegionsBeanDao()
                .queryBuilder()
                .where(
                        new WhereCondition.StringCondition("1=1")
                )
                .limit(100)
                .list();
        return list;
    }

    public String queryServerAddress(String region) {
        List<RegionsBean> list = daoSession.getRegionsBeanDao()
                .queryBuilder()
                .where(
                        RegionsBeanDao.Properties.MqttRegion.eq(region)
                )
                .limit(100)
                .list();
        // A region with no row yields an empty string; when several rows share the region, the
        // first one returned wins.
        if (CheckUtils.isEmpty(list)) {
            return "";
        }
        return list.get(0).getMqttServer();
    }
}
