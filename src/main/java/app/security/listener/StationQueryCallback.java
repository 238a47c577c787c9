/*
 * Builds the device selection list from a base station query. For the one house held here, it
 * collects the devices that pass DeviceTypes.isBelongSafePlayDevice, puts the house's base station
 * first, and marks the house checked if its id is among the selected ids. The group is then added
 * to, or merged into, the activity's deviceData, unless a service plan already covers that house.
 * Afterwards it settles the first group's check state, refreshes the submit button and adapter,
 * and logs how long the query took.
 */
package app.security.listener;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseAllDeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.callback.IStationCallBack;
import com.evvera.iot.module.setting.security.content.SecuritySelectDeviceActivity;
import com.google.android.gms.internal.measurement.a_2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.account.DeviceTypes;
import app.log.AppLog;
import app.util.CheckUtils;

public final class StationQueryCallback implements IStationCallBack {

    public final SecuritySelectDeviceActivity activity;
    public final HouseBean houseBean;
    /**
     * Time in milliseconds when the query began. It is used only to log the elapsed time.
     */
    public final long startTime;
    public StationQueryCallback(SecuritySelectDeviceActivity activity, HouseBean houseBean, long startTime) {
        this.activity = activity;
        this.houseBean = houseBean;
        this.startTime = startTime;
    }

    @Override
    public final void onSuccess(List<BaseStationBean> result) {
        // The buffer is cleared first so it holds only this result, and the loop below reads the
        // buffer rather than result.
        activity.deviceBuffer.clear();
        activity.deviceBuffer.addAll(result);
        for (Object stationItem : activity.deviceBuffer) {
            BaseStationBean baseStationBean = (BaseStationBean) stationItem;
            List<DeviceBean> listDevicebean = baseStationBean.getDevices();
            // Stations belonging to other houses are skipped, so only the house passed in is
            // built.
            if (baseStationBean.getHouseId().equals(houseBean.getHouseId())) {
                HouseAllDeviceBean houseAllDeviceBean = new HouseAllDeviceBean();
                houseAllDeviceBean.setHouseId(houseBean.getHouseId());
                houseAllDeviceBean.setHouseName(houseBean.getHouseName());
                if (CheckUtils.isNotEmpty(activity.selectedHouseIds)) {
                    // The check ends true only when a match is found, because the loop breaks
                    // right after setting it. For example, with ids [a, b] and house b, the check
                    // is set false at a and then true at b.
                    for (int i = 0; i < activity.selectedHouseIds.size(); i++) {
                        if (activity.selectedHouseIds.get(i).equals(houseBean.getHouseId())) {
                            houseAllDeviceBean.setCheck(true);
                            break;
                        }
                        houseAllDeviceBean.setCheck(false);
                    }
                } else {
                    houseAllDeviceBean.setCheck(false);
                }
                ArrayList<DeviceBean> beans = new ArrayList<>();
                // The station itself is appended as a device to its own device list, which changes
                // the list returned by getDevices, so the base station search below can find it.
                listDevicebean.add(DeviceBean.convertDevice(baseStationBean));
                for (int i = 0; i < listDevicebean.size(); i++) {
                    if (DeviceTypes.isBelongSafePlayDevice(listDevicebean.get(i).getDeviceType())) {
                        beans.add(listDevicebean.get(i));
                    }
                }
                // 添加基站到第一个渲染
                if (beans.size() > 0) {
                    // Only the first base station found is moved to index 0, and the search stops
                    // there.
                    for (int i = 0; i < listDevicebean.size(); i++) {
                        if (DeviceTypes.isBaseStation(listDevicebean.get(i).getDeviceType())) {
                            beans.add(0, listDevicebean.get(i));
                            break;
                        }
                    }
                }
                houseAllDeviceBean.setListDevicebean(beans);
                // A house with no eligible devices is never added to deviceData.
                if (beans.size() > 0) {
                    boolean check = false;
                    // A house already listed in any service plan's house ids is left out of the
                    // selectable list.
                    if (activity.serviceList != null) {
                        for (int j = 0; j < activity.serviceList.size(); j++) {
                            if (activity.serviceList.get(j).getSecurityPlan() != null && activity.serviceList.get(j).getSecurityPlan().getHouseIds() != null && activity.serviceList.get(j).getSecurityPlan().getHouseIds().contains(houseBean.getHouseId())) {
                                check = true;
                                break;
                            }
                        }
                    }
                    if (!check) {
                        boolean z3 = false;
                        for (int i = 0; i < activity.deviceData.size(); i++) {
                            // Groups are matched by house id. A match appends these
                            // devices to the existing group instead of adding a second entry.
                            if (((HouseAllDeviceBean) activity.deviceData.get(i)).getHouseId().equals(houseAllDeviceBean.getHouseId())) {
                                ArrayList<DeviceBean> list = new ArrayList<>();
                                list.addAll(((HouseAllDeviceBean) activity.deviceData.get(i)).getListDevicebean());
                                list.addAll(houseAllDeviceBean.getListDevicebean());
                                ((HouseAllDeviceBean) activity.deviceData.get(i)).setListDevicebean(list);
                                z3 = true;
                                break;
                            }
                        }
                        if (!z3) {
                            AppLog.i("查询本地基站 houseAllDeviceBean: "+houseAllDeviceBean.getHouseName());
                            activity.deviceData.add(houseAllDeviceBean);
                        }
                    }
                }
            }
        }
        // A single group is always checked. With several groups, only the first group's check is
        // recomputed from selectedHouseIds, using the same loop as above.
        if (CheckUtils.isNotEmpty(activity.deviceData) && activity.deviceData.size() == 1) {
            ((HouseAllDeviceBean) activity.deviceData.get(0)).setCheck(true);
        } else if (CheckUtils.isNotEmpty(activity.deviceData)) {
            if (CheckUtils.isNotEmpty(activity.selectedHouseIds)) {
                for (int i = 0; i < activity.selectedHouseIds.size(); i++) {
                    if (activity.selectedHouseIds.get(i).equals(((HouseAllDeviceBean) activity.deviceData.get(0)).getHouseId())) {
                        ((HouseAllDeviceBean) activity.deviceData.get(0)).setCheck(true);
                        break;
                    }
                    ((HouseAllDeviceBean) activity.deviceData.get(0)).setCheck(false);
                }
            } else {
                ((HouseAllDeviceBean) activity.deviceData.get(0)).setCheck(false);
            }
        }
        // Called after deviceData is final, so the button and list show the final check states.
        activity.updateSubmitButton(activity.deviceData);
        activity.deviceAdapter.notifyDataSetChanged();
        AppLog.d("查询本地基站master数据:" + new Gson().toJson(result));
        AppLog.d("查询本地基站时间 : " + (System.currentTimeMillis() - startTime));
        AppLog.i("查询本地基站result: " + result.size());
    }

    @Override
    public void onFailure(String msg) {
        // A failure is only logged, and the list and adapter stay unchanged.
        a_2.w("查询基站失败: ", msg);
    }
}
