/*
 * Stores and reads a table of default room names. Insertion wraps each name in a DefRoomBean and
 * hands the whole list to a DefRoomInsertTask. That task is either queued on ThreadPoolManager or
 * run inside a greenDAO transaction on the calling thread. Reads return at most 100 names.
 */
package com.evvera.iot.db;

import android.content.Context;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.result.DefRoomBean;

import app.database3.DefRoomInsertTask;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

import app.util.ThreadPoolManager;

/**
 * 默认房间表操作
 */

public class DefRoomManager extends BaseDao<DefRoomBean> {

    public DefRoomManager(Context context) {
        super(context);
    }

    public boolean insertInBackground(List<String> roomNameList) {
        // A null or empty name list is rejected with false before any bean is built.
        if (roomNameList == null || roomNameList.isEmpty()) {
            return false;
        }

        boolean isSuccess = false;
        try {
            List<DefRoomBean> defRoomList = new ArrayList<>();
            for (String name : roomNameList) {
                DefRoomBean defRoom = new DefRoomBean(name);
                defRoomList.add(defRoom);
            }

            // true only means the task was queued; an insert that later fails on the pool thread
            // is not reflected in the result.
            ThreadPoolManager.getInstance().executeTask(
                    new DefRoomInsertTask(this, defRoomList, 1)
            );

            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    public boolean insertInCurrentThread(List<String> roomNameList) {
        if (roomNameList == null || roomNameList.isEmpty()) {
            return false;
        }

        boolean isSuccess = false;

        try {
            List<DefRoomBean> defRoomList = new ArrayList<>();
            for (String name : roomNameList) {
                DefRoomBean defRoom = new DefRoomBean(name);
                defRoomList.add(defRoom);
            }

            // runInTx runs the task inside one database transaction on this thread, so the rows
            // are written by the time it returns; an exception from it leaves the result false.
            dbManager.getDaoSession().runInTx(new DefRoomInsertTask(this, defRoomList, 0));
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    public List<String> queryAllDefRooms() {
        // The always-true condition selects all rows, capped at 100 by limit, so names beyond the
        // hundredth are not returned.
        List<DefRoomBean> roomBeanList = daoSession.getDefRoomBeanDao()
                .queryBuilder()
                .where(new WhereCondition.StringCondition("1=1"))
                .limit(100)
                .list();

        if (roomBeanList == null) {
            return new ArrayList<>();
        }

        List<String> roomNameList = new ArrayList<>();
        for (DefRoomBean bean : roomBeanList) {
            roomNameList.add(bean.getRoomName());
        }

        return roomNameList;
    }
}
