/*
 * Queries the country table through greenDAO by exact English name, by prefix, by substring or in
 * full. It also counts the rows so callers can tell whether the table holds any data.
 */
package com.evvera.iot.db;

import android.content.Context;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.result.CountryBean;
import com.evvera.iot.dao.db.CountryBeanDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * CountryBean表操作
 */

public class CountryManager extends BaseDao<CountryBean> {

    public CountryManager(Context context) {
        super(context);
    }

    public boolean hasData() {
        // queryCount returns 0 on any error, so a failing count also reports that there is no
        // data.
        return queryCount() > 0;
    }

    public List<CountryBean> queryAll() {
        // The raw "1=1" condition is always true, so every row is returned.
        return daoSession.getCountryBeanDao()
                .queryBuilder()
                .where(new WhereCondition.StringCondition("1=1")) // 国家查询的默认值
                .list();
    }

    /**
     * 根据名字含有某字符，查询所有匹配项
     */
    public List<CountryBean> queryContent(String content) {
        // Wraps the argument in % for a SQL LIKE substring match on the English name. A % or _
        // inside content acts as a wildcard, and a null argument becomes the literal text "null".
        return daoSession.getCountryBeanDao()
                .queryBuilder().where(CountryBeanDao.Properties.CountryNameEn
                .like("%" + content + "%")).list();
    }

    public long queryCount() {
        try {
            return daoSession.getCountryBeanDao()
                    .queryBuilder()
                    .where(new WhereCondition.StringCondition("1=1")) // 国家查询的默认值
                    .count();
        } catch (Exception e) {
            // A failed count is printed and reported as 0 rather than thrown.
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 根据国家名字查询国家信息
     */
    public List<CountryBean> queryCountryByName(String countryName) {
        return daoSession.getCountryBeanDao()
                .queryBuilder().where(CountryBeanDao.Properties.CountryNameEn.eq(countryName)).list();
    }

    public List<CountryBean> queryStartWith(String like) {
        try {
            // Matches names beginning with the argument; any query error yields an empty list
            // instead of an exception.
            return daoSession.getCountryBeanDao()
                    .queryBuilder().where(CountryBeanDao.Properties.CountryNameEn.like(like + "%")
            ).list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
