/*
 * Removes DownloadVersion rows that point at a house, room or station by matching TableId against
 * the given id and TableName against a fixed label. Each delete method runs one greenDAO query
 * capped at 100 rows and deletes the matches one at a time through deleteObject.
 */
package com.evvera.iot.db;

import android.content.Context;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.result.DownloadVersion;
import com.evvera.iot.dao.db.DownloadVersionDao;

import java.util.List;

import app.util.CheckUtils;

public class DownloadVersionManager extends BaseDao<DownloadVersion> {
    public DownloadVersionManager(Context context) {
        super(context);
    }

    /**
     * 根据house删除下载表记录
     */
    public void deleteHouseById(String houseId) {
        // Only rows whose TableName is "house" match, so a room or station with the same id is
        // left alone; with more than 100 matching rows, one call removes only the 100 returned.
        List<DownloadVersion> data = daoSession.getDownloadVersionDao()
                .queryBuilder()
                .where(
                        DownloadVersionDao.Properties.TableId.eq(houseId),
                        DownloadVersionDao.Properties.TableName.eq("house")
                )
                .limit(100)
                .list();
        // Nothing matched, so there is nothing to delete.
        if (CheckUtils.isEmpty(data)) return;
        for (DownloadVersion recData : data) {
            deleteObject(recData);
        }
    }

    /**
     * 根据room删除下载表记录
     */
    public void deleteRoomById(String roomId) {
        // Same pattern as deleteHouseById with the label "room"; the id is compared exactly as
        // given, with no case change.
        List<DownloadVersion> data = daoSession.getDownloadVersionDao()
                .queryBuilder()
                .where(
                        DownloadVersionDao.Properties.TableId.eq(roomId),
                        DownloadVersionDao.Properties.TableName.eq("room")
                )
                .limit(100)
                .list();
        if (CheckUtils.isEmpty(data)) return;
        for (DownloadVersion recData : data) {
            deleteObject(recData);
        }
    }

    /**
     * 根据baseStatin删除下载表记录
     */
    public void deleteStationById(String stationSn) {
        // Here TableId holds the station serial and the label is "baseStation".
        List<DownloadVersion> data = daoSession.getDownloadVersionDao()
                .queryBuilder()
                .where(
                        DownloadVersionDao.Properties.TableId.eq(stationSn),
                        DownloadVersionDao.Properties.TableName.eq("baseStation")
                )
                .limit(100)
                .list();
        if (CheckUtils.isEmpty(data)) return;
        for (DownloadVersion recData : data) {
            deleteObject(recData);
        }
    }
}
