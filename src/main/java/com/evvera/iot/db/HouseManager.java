/*
 * Manages HouseBean rows in greenDAO, keyed by a lower-cased user id plus a house id. Deletes, the
 * name update and queryByHouseId take the user from MessageUtils.getLoginUserId, and they do
 * nothing or return an empty list when it is empty. The other queries take the user id as an
 * argument. Every path lower-cases the id before matching UserId, so stored rows must hold
 * lower-case ids to be found.
 */
package com.evvera.iot.db;

import android.content.Context;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.dao.db.HouseBeanDao;

import java.util.ArrayList;
import java.util.List;

import app.rtc.signal.MessageUtils;

import app.util.CheckUtils;

public class HouseManager extends BaseDao<HouseBean> {
    public HouseManager(Context context) {
        super(context);
    }

    public void deleteById(String houseId) {
        // The login id is lower-cased before the query, so an id such as "AbC" only matches rows
        // stored with UserId "abc".
        String currentUserId = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(currentUserId)) return;
        currentUserId = currentUserId.toLowerCase();
        List<HouseBean> data = daoSession.getHouseBeanDao()
                .queryBuilder()
                .where(
                        HouseBeanDao.Properties.UserId.eq(currentUserId),
                        HouseBeanDao.Properties.HouseId.eq(houseId)
                )
                .list();
        // Every row for this user and house is deleted, so duplicate rows are cleared as well.
        if (CheckUtils.isNotEmpty(data)) {
            for (HouseBean recData : data) {
                deleteObject(recData);
            }
        }

    }

    /**
     * Filters on the same UserId and HouseId pair as deleteById and deletes each match.
     */
    public void deleteByHouseId(String houseId) {
        String currentUserId = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(currentUserId)) return;
        currentUserId = currentUserId.toLowerCase();
        List<HouseBean> data = daoSession.getHouseBeanDao()
                .queryBuilder()
                .where(
                        HouseBeanDao.Properties.UserId.eq(currentUserId),
                        HouseBeanDao.Properties.HouseId.eq(houseId)
                )
                .list();
        if (CheckUtils.isNotEmpty(data)) {
            for (HouseBean recData : data) {
                deleteObject(recData);
            }
        }

    }

    public void updateHouseName(String houseId, String houseName) {
        String currentUserId = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(currentUserId)) return;
        currentUserId = currentUserId.toLowerCase();
        List<HouseBean> data = daoSession.getHouseBeanDao()
                .queryBuilder()
                .where(
                        HouseBeanDao.Properties.UserId.eq(currentUserId),
                        HouseBeanDao.Properties.HouseId.eq(houseId)
                )
                .list();
        if (CheckUtils.isNotEmpty(data)) {
            // Each row found for the pair gets the new houseName and is written back with
            // updateObject, one row at a time.
            for (HouseBean bean : data) {
                if (bean.getHouseId().equals(houseId)) {
                    bean.setHouseName(houseName);
                    updateObject(bean);
                }
            }
        }
    }

    public List<HouseBean> queryByUserId(String userId) {
        // A blank id returns a new empty list rather than null, so callers can iterate without a
        // null check.
        if (CheckUtils.isEmpty(userId)) return new ArrayList<>();
        userId = userId.toLowerCase();

        // Capped at 50 rows with no ordering, so for a user with more houses the database decides
        // which 50 come back.
        List<HouseBean> autoList = daoSession.getHouseBeanDao()
                .queryBuilder()
                .where(
                        HouseBeanDao.Properties.UserId.eq(userId)
                )
                .limit(50)
                .list();
        return autoList;
    }

    public List<HouseBean> queryByHouseId(String houseId) {
        String userId = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(userId)) return new ArrayList<>();
        userId = userId.toLowerCase();

        // Unlike the user-wide queries there is no limit here, so all rows for the user and house
        // pair are returned.
        List<HouseBean> autoList = daoSession.getHouseBeanDao()
                .queryBuilder()
                .where(
                        HouseBeanDao.Properties.UserId.eq(userId),
                        HouseBeanDao.Properties.HouseId.eq(houseId)
                )
                .list();
        return autoList;
    }

    public List<HouseBean> queryCreateByUserId(String userId) {
        if (CheckUtils.isEmpty(userId)) return new ArrayList<>();
        userId = userId.toLowerCase();

        // HouseOrigin is compared with 0 here and with 1 in queryInvitedByUserId, so rows with any
        // other value are returned by neither.
        List<HouseBean> autoList = daoSession.getHouseBeanDao()
                .queryBuilder()
                .where(
                        HouseBeanDao.Properties.UserId.eq(userId),
                        HouseBeanDao.Properties.HouseOrigin.eq(0)
                )
                .limit(50)
                .list();
        return autoList;
    }

    public List<HouseBean> queryInvitedByUserId(String userId) {
        if (CheckUtils.isEmpty(userId)) return new ArrayList<>();
        userId = userId.toLowerCase();

        List<HouseBean> autoList = daoSession.getHouseBeanDao()
                .queryBuilder()
                .where(
                        HouseBeanDao.Properties.UserId.eq(userId),
                        HouseBeanDao.Properties.HouseOrigin.eq(1)
                )
                .limit(50)
                .list();
        return autoList;
    }
}
