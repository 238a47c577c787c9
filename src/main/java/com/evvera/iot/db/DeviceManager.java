/*
 * Reads, deletes and updates sub-device rows through the inherited greenDAO session. No query here
 * filters by the logged-in user; rows are found by house, station, serial, device, group or room
 * id alone. Single-row lookups take the first element of a list, so duplicates never throw, while
 * updateCurrentThread uses unique() inside a try block. Bulk deletes and updates run one row at a
 * time through the single-row methods. updateListInBackground passes the whole list to
 * ThreadPoolManager.
 */
package com.evvera.iot.db;

import android.content.Context;

import com.evvera.iot.base.BaseDao;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.dao.db.DeviceBeanDao;

import app.account.DeviceTypes;
import app.account.TaskRunnable;

import java.util.ArrayList;
import java.util.List;

import app.log.AppLog;

import app.util.CheckUtils;
import app.util.ThreadPoolManager;

/**
 * Device表操作
 */

public class DeviceManager extends BaseDao<DeviceBean> {

    public DeviceManager(Context context) {
        super(context);
    }

    // 根据房屋ID删除所有子设备
    public void deleteByHouseId(String houseId) {
        // Every device of the house is removed, across all of its stations.
        List<DeviceBean> list = daoSession.getDeviceBeanDao().queryBuilder().where(
                DeviceBeanDao.Properties.HouseId.eq(houseId)).list();
        if (CheckUtils.isEmpty(list)) {
            return;
        }

        for (DeviceBean device : list) {
            deleteObject(device);
        }
    }

    public void deleteById(String deviceId) {
        List<DeviceBean> list = daoSession.getDeviceBeanDao().queryBuilder().where(
                DeviceBeanDao.Properties.DeviceId.eq(deviceId)).list();
        // An empty result just skips the loop, and every row sharing this device id is deleted,
        // not only the first.
        if (list == null) {
            return;
        }

        for (DeviceBean device : list) {
            deleteObject(device);
        }
    }

    public void deleteBySn(String devideSn) {
        List<DeviceBean> list = daoSession.getDeviceBeanDao().queryBuilder().where(
                DeviceBeanDao.Properties.DeviceSn.eq(devideSn)).list();
        if (list == null) {
            return;
        }

        for (DeviceBean device : list) {
            deleteObject(device);
        }
    }

    public void deleteGroupDevice(DeviceBean bean) {
        if (bean == null) {
            return;
        }

        // Every device sharing the bean's station and group ids is deleted, including the bean's
        // own row if it is stored. A missing station or group id yields an empty list, so nothing
        // is deleted.
        List<DeviceBean> deviceList = queryGroupAndLight(bean.getStationId(), bean.getGroupId());
        if (CheckUtils.isEmpty(deviceList)) {
            return;
        }

        for (DeviceBean beanTemp : deviceList) {
            deleteObject(beanTemp);
        }
    }

    public void deleteList(List<DeviceBean> deviceList) {
        if (CheckUtils.isEmpty(deviceList)) {
            return;
        }

        // Deleting by device id removes every stored row with that id rather than the passed
        // instance itself.
        for (DeviceBean deviceTemp : deviceList) {
            AppLog.i("删除子设备: " + deviceTemp.getDeviceName());
            deleteById(deviceTemp.getDeviceId());
        }
    }

    public List<DeviceBean> queryByHouseAndStation(String houseId) {
        // Filters on house id only, so devices under every station of the house are returned.
        return daoSession.getDeviceBeanDao().queryBuilder().where(
                DeviceBeanDao.Properties.HouseId.eq(houseId)).list();
    }

    /**
     * 通过基站id查询下面的子设备
     */
    public List<DeviceBean> queryByHouseAndStationId(String houseId, String stationId) {
        // Results are ordered by the local ID column ascending. queryDeviceList applies the same
        // filter without ordering.
        return daoSession.getDeviceBeanDao().queryBuilder().where(
                DeviceBeanDao.Properties.HouseId.eq(houseId),
                DeviceBeanDao.Properties.StationId.eq(stationId))
                .orderAsc(DeviceBeanDao.Properties.ID)
                .list();
    }

    public DeviceBean queryDevice(String stationId, String deviceSn) {
        // The first match or null is returned; with no order set, which duplicate comes first is
        // up to the database.
        List<DeviceBean> list = daoSession.getDeviceBeanDao().queryBuilder().where(
                DeviceBeanDao.Properties.StationId.eq(stationId),
                DeviceBeanDao.Properties.DeviceSn.eq(deviceSn)).list();
        if (CheckUtils.isEmpty(list)) {
            return null;
        }

        return list.get(0);
    }

    public DeviceBean queryDeviceBySn(String deviceSn) {
        List<DeviceBean> list = daoSession.getDeviceBeanDao().queryBuilder().where(
                DeviceBeanDao.Properties.DeviceSn.eq(deviceSn)).list();
        if (CheckUtils.isEmpty(list)) {
            return null;
        }

        return list.get(0);
    }

    public List<DeviceBean> queryDeviceList(String houseId, String stationId) {
        return daoSession.getDeviceBeanDao().queryBuilder().where(
                DeviceBeanDao.Properties.HouseId.eq(houseId),
                DeviceBeanDao.Properties.StationId.eq(stationId)).list();
    }

    public List<DeviceBean> queryGroupAndLight(String stationId, String groupId) {
        if (CheckUtils.isEmpty(stationId) || CheckUtils.isEmpty(groupId)) {
            return new ArrayList<>();
        }

        return daoSession.getDeviceBeanDao().queryBuilder().where(
                DeviceBeanDao.Properties.StationId.eq(stationId),
                DeviceBeanDao.Properties.GroupId.eq(groupId)).list();
    }

    public String queryNameByRoomId(String roomId, String deviceSn) {
        List<DeviceBean> list = daoSession.getDeviceBeanDao().queryBuilder().where(
                DeviceBeanDao.Properties.RoomId.eq(roomId),
                DeviceBeanDao.Properties.DeviceSn.eq(deviceSn)).list();

        if (CheckUtils.isEmpty(list)) {
            return "";
        }

        return list.get(0).getDeviceName();
    }

    public List<DeviceBean> queryOnlyLight(String stationId, String groupId) {
        if (CheckUtils.isEmpty(stationId) || CheckUtils.isEmpty(groupId)) {
            return new ArrayList<>();
        }

        // Rows of type "group-L" are excluded, leaving the other devices of that station and
        // group.
        return daoSession.getDeviceBeanDao().queryBuilder().where(
                DeviceBeanDao.Properties.StationId.eq(stationId),
                DeviceBeanDao.Properties.DeviceType.notEq("group-L"),
                DeviceBeanDao.Properties.GroupId.eq(groupId)).list();
    }

    // 查询灯的时候SBS50过滤调组id
    public List<DeviceBean> queryOnlyLightFilterGroupId(String stationId, String groupId) {
        if (CheckUtils.isEmpty(stationId)) {
            return new ArrayList<>();
        }

        // A null group id becomes an empty string so that notEq has a value to compare with, which
        // excludes rows whose group id is empty.
        if (groupId == null) {
            groupId = "";
        }

        List<DeviceBean> list = daoSession.getDeviceBeanDao().queryBuilder().where(
                DeviceBeanDao.Properties.StationId.eq(stationId),
                DeviceBeanDao.Properties.DeviceType.notEq("group-L"),
                DeviceBeanDao.Properties.GroupId.notEq(groupId)).list();

        // Devices that are not SBS50 types are removed in place. Decrementing i re-checks the
        // element that shifted into the freed slot. For [A, B] with A removed at i = 0, i goes to
        // -1 and the loop then checks B at 0.
        for (int i = 0; i < list.size(); i++) {
            if (!DeviceTypes.isSbs50Light(list.get(i).getDeviceType())) {
                list.remove(i);
                i--;
            }
        }

        return list;
    }

    /**
     * 查询SKF01类型的设备
     */
    public List<DeviceBean> queryRemoteList(String houseId, String stationId) {
        // Only devices of type "SKF01" under the given house and station are returned.
        return daoSession.getDeviceBeanDao().queryBuilder().where(
                DeviceBeanDao.Properties.HouseId.eq(houseId),
                DeviceBeanDao.Properties.DeviceType.eq("SKF01"),
                DeviceBeanDao.Properties.StationId.eq(stationId)).list();
    }

    public void updateCurrentThread(DeviceBean bean) {
        if (bean == null)
            return;

        try {
            // The stored row is matched by house and device id, and only its primary key is
            // copied. updateObject therefore overwrites that row with all of the bean's fields. If
            // no row matches, nothing is written.
            DeviceBean device = daoSession.getDeviceBeanDao().queryBuilder().where(
                    DeviceBeanDao.Properties.HouseId.eq(bean.getHouseId()),
                    DeviceBeanDao.Properties.DeviceId.eq(bean.getDeviceId())).unique();

            if (null == device)
                return;

            bean.setID(device.getID());

            updateObject(bean);
        } catch (Exception e) {
            // Exceptions, such as unique() finding several matching rows, are printed and
            // swallowed.
            e.printStackTrace();
        }
    }

    public void updateListCurrentThread(List<DeviceBean> deviceList) {
        if (CheckUtils.isEmpty(deviceList)) {
            return;
        }

        for (DeviceBean device : deviceList) {
            // Each device does its own lookup and update, so one failing device does not stop the
            // rest.
            updateCurrentThread(device);
        }
    }

    public void updateListInBackground(List<DeviceBean> deviceList) {
        if (CheckUtils.isEmpty(deviceList)) {
            return;
        }

        try {
            AppLog.d("更新子设备本地信息: " + deviceList.toString());
            // The list goes to a TaskRunnable on the pool and is written later; this method
            // returns before any update happens.
            ThreadPoolManager.getInstance().executeTask(
                    new TaskRunnable(this, deviceList, 19)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DeviceBean queryDevice(String deviceId) {
        // Looks up by device id alone across all houses and stations and returns the first match
        // or null.
        List<DeviceBean> list = daoSession.getDeviceBeanDao().queryBuilder().where(
                DeviceBeanDao.Properties.DeviceId.eq(deviceId)).list();
        if (CheckUtils.isEmpty(list)) {
            return null;
        }

        return list.get(0);
    }
}
