/*
 * Stores login records per user. One method deletes a record by UserId; the other lists all
 * records with the newest LoginTime first.
 */
package com.evvera.iot.db;

import android.content.Context;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.dao.db.UserLoginBeanDao;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public class UserLoginManager extends BaseDao<UserLoginBean> {
    public UserLoginManager(Context context) {
        super(context);
    }

    public void deleteById(String userId) {
        // Only null is rejected; an empty string still runs the query and matches only a row whose
        // UserId is empty.
        if (userId == null) {
            return;
        }
        // The id is matched as given, without lower-casing, and unique() throws if two rows share
        // it.
        UserLoginBean bean = (UserLoginBean) daoSession.getUserLoginBeanDao()
                .queryBuilder()
                .where(
                        UserLoginBeanDao.Properties.UserId.eq(userId)
                )
                .unique();
        if (bean != null) {
            deleteObject(bean);
        }
    }

    public List<UserLoginBean> query() {
        // 1=1 selects every row, and ordering LoginTime descending puts the latest login first,
        // with no limit.
        List<UserLoginBean> list = daoSession.getUserLoginBeanDao()
                .queryBuilder()
                .where(
                        new WhereCondition.StringCondition("1=1")
                )
                .orderDesc(UserLoginBeanDao.Properties.LoginTime)
                .list();
        return list;
    }
}
