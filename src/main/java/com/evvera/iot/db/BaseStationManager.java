/*
 * Reads, deletes and updates base-station rows through the greenDAO session inherited from
 * BaseDao. Almost every query is scoped to the logged-in user id from MessageUtils, lowercased to
 * match the stored UserName column. Every public method except the list methods first checks that
 * a login id exists. Without one it returns early with nothing, an empty list or null, so those
 * methods never touch the table while logged out. Deletes fetch the matching rows and pass each to
 * deleteObject, and list deletes go through deleteById. Updates copy the stored row's key and
 * owner fields onto the caller's bean before updateObject, and the background variants hand the
 * work to ThreadPoolManager.
 */
package com.evvera.iot.db;

import android.content.Context;

import androidx.media3.common.util.d_2;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.dao.db.BaseStationBeanDao;

import app.account.TaskRunnable;

import java.util.ArrayList;
import java.util.List;

import app.log.AppLog;

import app.rtc.signal.MessageUtils;

import app.util.CheckUtils;
import app.util.ThreadPoolManager;

/**
 * BaseStationBean表操作
 */

public class BaseStationManager extends BaseDao<BaseStationBean> {

    public BaseStationManager(Context context) {
        super(context);
    }

    //删除主设备
    public void deleteByHouseId(String houseId) {
        String userName = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(userName)) {
            return;
        }

        // User names are compared in lower case, so a login id of "Alice" matches a row stored as
        // "alice".
        String name = userName.toLowerCase();
        // A house can hold several stations, so every matching row is deleted rather than a unique
        // result.
        List<BaseStationBean> list = daoSession.getBaseStationBeanDao().queryBuilder()
                .where(
                        BaseStationBeanDao.Properties.UserName.eq(name),
                        BaseStationBeanDao.Properties.HouseId.eq(houseId)).list();
        // Returns without logging when nothing matches; deleteById and deleteBySn log the key they
        // searched for instead.
        if (CheckUtils.isEmpty(list)) {
            return;
        }

        AppLog.i("查询删除基站列表返回 list: " + list.toString());
        for (BaseStationBean sbs : list) {
            deleteObject(sbs);
        }
    }

    public void deleteById(String stationId) {
        String userName = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(userName)) {
            return;
        }

        String name = userName.toLowerCase();
        // Uses list rather than unique, so all rows sharing this user and station id are removed
        // and duplicates never throw.
        List<BaseStationBean> list = daoSession.getBaseStationBeanDao().queryBuilder()
                .where(
                        BaseStationBeanDao.Properties.UserName.eq(name),
                        BaseStationBeanDao.Properties.StationId.eq(stationId)).list();
        if (CheckUtils.isEmpty(list)) {
            AppLog.i("查询删除基站列表返回 null, stationId: " + stationId);
            return;
        }

        AppLog.i("查询删除基站列表返回 list: " + list.toString());
        for (BaseStationBean sbs : list) {
            deleteObject(sbs);
        }
    }

    public void deleteBySn(String stationSn) {
        String userName = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(userName)) {
            return;
        }

        String name = userName.toLowerCase();
        List<BaseStationBean> list = daoSession.getBaseStationBeanDao().queryBuilder()
                .where(
                        BaseStationBeanDao.Properties.UserName.eq(name),
                        BaseStationBeanDao.Properties.StationSn.eq(stationSn)).list();
        if (CheckUtils.isEmpty(list)) {
            AppLog.i("查询删除基站列表返回 null, stationSn: " + stationSn);
            return;
        }

        AppLog.i("查询删除基站列表返回 list: " + list.toString());
        for (BaseStationBean sbs : list) {
            deleteObject(sbs);
        }
    }

    public void deleteList(List<BaseStationBean> baseStationList) {
        if (CheckUtils.isEmpty(baseStationList)) {
            AppLog.d("删除基站列表为空.");
            return;
        }

        // Each entry is deleted by its station id through deleteById, which queries again. Only
        // stored rows of the current user are removed, whatever other fields the passed bean
        // carries.
        for (BaseStationBean bsTemp : baseStationList) {
            AppLog.d("删除BaseStation: " + bsTemp.getStationName());
            deleteById(bsTemp.getStationId());
        }
    }

    /**
     * 通过房屋id和房间id查询对应的SBS10
     */
    public List<BaseStationBean> queryByHouseAndRoomId(String houseId, String roomId) {
        String userName = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(userName)) {
            return new ArrayList<>();
        }

        userName = userName.toLowerCase();
        // Only rows whose Category is "SBS10" are returned; other station categories in the same
        // room are ignored.
        return daoSession.getBaseStationBeanDao().queryBuilder().where(
                BaseStationBeanDao.Properties.UserName.eq(userName),
                BaseStationBeanDao.Properties.Category.eq("SBS10"),
                BaseStationBeanDao.Properties.HouseId.eq(houseId),
                BaseStationBeanDao.Properties.RoomId.eq(roomId)).list();
    }

    public BaseStationBean queryByHouseIdAndSn(String houseId, String stationSn) {
        String userName = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(userName)) {
            return null;
        }

        userName = userName.toLowerCase();
        // unique() gives null when no SBS10 row has this house and serial for the user. It makes
        // greenDAO throw when several do, and nothing here catches that.
        return daoSession.getBaseStationBeanDao().queryBuilder().where(
                BaseStationBeanDao.Properties.UserName.eq(userName),
                BaseStationBeanDao.Properties.Category.eq("SBS10"),
                BaseStationBeanDao.Properties.HouseId.eq(houseId),
                BaseStationBeanDao.Properties.StationSn.eq(stationSn)).unique();
    }

    public BaseStationBean queryById(String stationId) {
        String userName = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(userName)) {
            return null;
        }

        if (CheckUtils.isEmpty(stationId)) {
            return null;
        }

        userName = userName.toLowerCase();
        // Returns null when logged out, when stationId is empty, or when nothing matches. Like
        // queryByHouseIdAndSn it relies on unique(), so duplicate rows throw.
        return daoSession.getBaseStationBeanDao().queryBuilder().where(
                BaseStationBeanDao.Properties.UserName.eq(userName),
                BaseStationBeanDao.Properties.StationId.eq(stationId)).unique();
    }

    public List<BaseStationBean> queryMasterByHouseId(String houseId) {
        String userName = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(userName)) {
            return new ArrayList<>();
        }

        userName = userName.toLowerCase();
        // There is no category filter, so every station of the user in the house is returned, in
        // ascending order of the local ID column.
        return daoSession.getBaseStationBeanDao().queryBuilder().where(
                BaseStationBeanDao.Properties.UserName.eq(userName),
                BaseStationBeanDao.Properties.HouseId.eq(houseId))
                .orderAsc(BaseStationBeanDao.Properties.ID)
                .list();
    }

    public List<BaseStationBean> queryMasterByHouseIdNoUserName(String houseId) {
        String userName = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(userName)) {
            return new ArrayList<>();
        }

        userName = userName.toLowerCase();
        // Filters on house id alone, so rows saved under any user are returned, although the login
        // check above still gives an empty list while logged out.
        return daoSession.getBaseStationBeanDao().queryBuilder().where(
                BaseStationBeanDao.Properties.HouseId.eq(houseId)).list();
    }

    public String queryNameBySn(String stationSn, String category) {
        // Returns an empty string, never null, when no station is found or its stored name is
        // null.
        BaseStationBean sbs = queryStationBySn(stationSn, category);
        if (sbs != null && sbs.getStationName() != null) {
            return sbs.getStationName();
        } else {
            return "";
        }
    }

    public List<BaseStationBean> querySmokeByHouseId(String houseId) {
        String userName = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(userName)) {
            return new ArrayList<>();
        }

        userName = userName.toLowerCase();
        // Selects only rows with Category "XS03-WX" for this user and house.
        return daoSession.getBaseStationBeanDao().queryBuilder().where(
                BaseStationBeanDao.Properties.UserName.eq(userName),
                BaseStationBeanDao.Properties.Category.eq("XS03-WX"),
                BaseStationBeanDao.Properties.HouseId.eq(houseId)).list();
    }

    public List<BaseStationBean> queryStationByHouseId(String houseId) {
        String userName = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(userName)) {
            return new ArrayList<>();
        }

        userName = userName.toLowerCase();
        // Same filter as queryByHouseAndRoomId without the room, so every SBS10 station of the
        // house is listed.
        return daoSession.getBaseStationBeanDao().queryBuilder().where(
                BaseStationBeanDao.Properties.UserName.eq(userName),
                BaseStationBeanDao.Properties.Category.eq("SBS10"),
                BaseStationBeanDao.Properties.HouseId.eq(houseId)).list();
    }

    public BaseStationBean queryStationBySn(String stationSn, String category) {
        String userName = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(userName)) {
            return null;
        }

        if (CheckUtils.isEmpty(stationSn)) {
            return null;
        }

        userName = userName.toLowerCase();
        // Takes the first element of list() instead of calling unique(), so duplicate user,
        // category and serial rows do not throw. No order is set, so which duplicate wins is up to
        // the database.
        List<BaseStationBean> stationBeanList = daoSession.getBaseStationBeanDao().queryBuilder().where(
                BaseStationBeanDao.Properties.UserName.eq(userName),
                BaseStationBeanDao.Properties.Category.eq(category),
                BaseStationBeanDao.Properties.StationSn.eq(stationSn)
        ).list();

        if (CheckUtils.isNotEmpty(stationBeanList)) {
            return stationBeanList.get(0);
        }

        return null;
    }

    public void updateCurrentThread(BaseStationBean station) {
        String userName = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(userName)) {
            return;
        }

        if (station == null) {
            return;
        }

        userName = userName.toLowerCase();
        try {
            // The stored row is located only by user, house and station id; the incoming bean's
            // other fields play no part in finding it.
            BaseStationBean stationBean = daoSession.getBaseStationBeanDao().queryBuilder().where(
                    BaseStationBeanDao.Properties.UserName.eq(userName),
                    BaseStationBeanDao.Properties.HouseId.eq(station.getHouseId()),
                    BaseStationBeanDao.Properties.StationId.eq(station.getStationId())
            ).unique();

            // A station that has been deleted is not re-created: the update is skipped and logged.
            if (null == stationBean) {
                AppLog.i("更新主设备失败, 该主设备已经被删除或不存在: " + station.toString());
                return;
            }

            // Copying the stored primary key makes updateObject overwrite that existing row.
            // Copying user id, user name and category keeps the stored owner and category even if
            // the incoming bean differs. The caller's bean is changed in place.
            station.setID(stationBean.getID());
            station.setUserId(stationBean.getUserId());
            station.setUserName(stationBean.getUserName());
            station.setCategory(stationBean.getCategory());

            updateObject(station);
        } catch (Exception e) {
            // Any failure, including unique() finding several rows, is printed and swallowed, so
            // the caller gets no sign that nothing was written.
            e.printStackTrace();
        }
    }

    public void updateInBackground(BaseStationBean station) {
        String userName = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(userName)) {
            return;
        }

        userName = userName.toLowerCase();
        if (station == null) {
            return;
        }

        // The lowercased login id and the bean are captured now and passed to a pooled task, so
        // this method returns before the row is written.
        ThreadPoolManager.getInstance().executeTask(
                new d_2(this, userName, station, 7)
        );
    }

    public void updateListInBackground(List<BaseStationBean> stationList) {
        if (CheckUtils.isEmpty(stationList)) {
            return;
        }

        // There is no login check here; the whole list goes to a TaskRunnable on the pool and the
        // method returns at once.
        ThreadPoolManager.getInstance().executeTask(
                new TaskRunnable(this, stationList, 18));
    }
}
