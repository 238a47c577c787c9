/*
 * Exposes only the inherited BaseDao operations for AutomationDbBean rows and adds no queries of
 * its own.
 */
package com.evvera.iot.db;

import android.content.Context;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.result.AutomationDbBean;

public class GeofenceAutoManager extends BaseDao<AutomationDbBean> {
    public GeofenceAutoManager(Context context) {
        super(context);
    }
}
