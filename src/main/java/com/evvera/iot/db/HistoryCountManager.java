/*
 * Looks up HistoryCountBean rows for one house and one month through greenDAO.
 */
package com.evvera.iot.db;

import android.content.Context;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.result.HistoryCountBean;
import com.evvera.iot.dao.db.HistoryCountBeanDao;

import java.util.List;

public class HistoryCountManager extends BaseDao<HistoryCountBean> {
    public HistoryCountManager(Context context) {
        super(context);
    }

    /**
     * Both values are matched exactly as strings, so the caller's month format must equal the
     * stored one; no row limit applies, and an empty list comes back when nothing matches.
     */
    public List<HistoryCountBean> queryHouseMonth(String houseId, String month) {
        List<HistoryCountBean> autoList = daoSession.getHistoryCountBeanDao()
                .queryBuilder()
                .where(
                        HistoryCountBeanDao.Properties.HouseId.eq(houseId),
                        HistoryCountBeanDao.Properties.Month.eq(month)
                )
                .list();
        return autoList;
    }
}
