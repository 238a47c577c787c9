/*
 * Maintains RoomBean rows for the signed-in user by matching the lower-cased user id against the
 * UserName column. Deletes, renames and name lookups read the id from MessageUtils, while
 * queryByHouseId reads it from AccountManager's current user. In both cases an empty id ends the
 * call with no change or an empty result. deleteList funnels each room through deleteById, so it
 * carries the same user filter.
 */
package com.evvera.iot.db;

import android.content.Context;

import app.account.AccountManager;

import app.log.AppLog;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.dao.db.RoomBeanDao;

import java.util.ArrayList;
import java.util.List;

import app.rtc.signal.MessageUtils;

import app.util.CheckUtils;

public class RoomManager extends BaseDao<RoomBean> {
    public RoomManager(Context context) {
        super(context);
    }

    public void deleteById(String roomId) {
        String currentUserId = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(currentUserId)) return;
        currentUserId = currentUserId.toLowerCase();
        // Every row for this user and room id is deleted, with no row limit.
        List<RoomBean> data = daoSession.getRoomBeanDao()
                .queryBuilder()
                .where(
                        RoomBeanDao.Properties.UserName.eq(currentUserId),
                        RoomBeanDao.Properties.RoomId.eq(roomId)
                )
                .list();
        if (CheckUtils.isNotEmpty(data)) {
            for (RoomBean roomBean : data) {
                deleteObject(roomBean);
            }
        }
    }

    public void deleteByHouseId(String houseId) {
        String currentUserId = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(currentUserId)) return;
        currentUserId = currentUserId.toLowerCase();
        // Removes all rooms of one house for the current user, with no row limit.
        List<RoomBean> data = daoSession.getRoomBeanDao()
                .queryBuilder()
                .where(
                        RoomBeanDao.Properties.UserName.eq(currentUserId),
                        RoomBeanDao.Properties.HouseId.eq(houseId)
                )
                .list();
        if (CheckUtils.isNotEmpty(data)) {
            for (RoomBean roomBean : data) {
                deleteObject(roomBean);
            }
        }
    }

    public void deleteList(List<RoomBean> list) {
        if (CheckUtils.isEmpty(list)) return;
        // Each room is logged by name and then deleted by its room id, so any other stored row
        // with the same id for this user is removed too.
        for (RoomBean room : list) {
            AppLog.i("删除room: " + room.getRoomName());
            deleteById(room.getRoomId());
        }
    }

    public void updateRoomId(String roomId, String roomName) {
        String currentUserId = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(currentUserId)) return;
        currentUserId = currentUserId.toLowerCase();
        List<RoomBean> data = daoSession.getRoomBeanDao()
                .queryBuilder()
                .where(
                        RoomBeanDao.Properties.UserName.eq(currentUserId),
                        RoomBeanDao.Properties.RoomId.eq(roomId)
                )
                .list();
        if (CheckUtils.isNotEmpty(data)) {
            for (RoomBean bean : data) {
                // Only roomName changes; each matching row keeps the room id it was found by and
                // is saved with updateObject.
                if (bean.getRoomId().equals(roomId)) {
                    bean.setRoomName(roomName);
                    updateObject(bean);
                }
            }
        }
    }

    public List<RoomBean> queryByHouseId(String houseId) {
        // The current user is checked for null first because the next line calls getUserId on it.
        if (AccountManager.getInstance().getCurrentUser() == null) return new ArrayList<>();

        String userId = AccountManager.getInstance().getCurrentUser().getUserId();
        if (CheckUtils.isEmpty(userId)) return new ArrayList<>();
        userId = userId.toLowerCase();
        // Rooms come back sorted by Sort ascending, so list order follows the stored sort value
        // rather than insertion order.
        List<RoomBean> autoList = daoSession.getRoomBeanDao()
                .queryBuilder()
                .where(
                        RoomBeanDao.Properties.UserName.eq(userId),
                        RoomBeanDao.Properties.HouseId.eq(houseId)
                )
                .orderAsc(RoomBeanDao.Properties.Sort)
                .list();
        return autoList;
    }

    public String queryName(String roomId) {
        if (CheckUtils.isEmpty(roomId)) return "";
        String currentUserId = MessageUtils.getLoginUserId();
        if (CheckUtils.isEmpty(currentUserId)) return "";
        currentUserId = currentUserId.toLowerCase();
        // unique() throws if two rows match this user and room id; no match returns null, which
        // falls through to an empty name.
        RoomBean first = daoSession.getRoomBeanDao()
                .queryBuilder()
                .where(
                        RoomBeanDao.Properties.UserName.eq(currentUserId),
                        RoomBeanDao.Properties.RoomId.eq(roomId)
                )
                .unique();
        if (first != null) {
            return first.getRoomName();
        }
        return "";
    }
}
