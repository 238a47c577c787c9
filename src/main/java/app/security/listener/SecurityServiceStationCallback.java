/*
 * Handles the result of a base-station query for one house and merges that house's safe-play
 * devices into the security service screen's lists. onSuccess first appends the returned stations
 * to the activity's pendingItems. It then walks every pending station whose house ID equals the
 * house given at construction. For each one it builds a HouseAllDeviceBean, marks it checked if
 * the house ID is in houseIds, and collects the safe-play devices with a base station put first.
 * The bean is added to or merged into deviceList unless another service's plan already covers
 * the house. startTime is used only to log the elapsed time.
 */
package app.security.listener;

import app.account.DeviceTypes;
import app.log.AppLog;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseAllDeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.callback.IStationCallBack;
import com.evvera.iot.module.setting.security.content.SecurityServiceActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SecurityServiceStationCallback implements IStationCallBack {
    public final SecurityServiceActivity activity;
    public final HouseBean house;
    public final long startTime;

    @Override // com.evvera.iot.callback.IStationCallBack
    public void onFailure(String msg) {
        // On failure the message is only passed on with a prefix, and no activity list is changed.
        com.google.android.gms.internal.measurement.a_2.w("查询基站失败: ", msg);
    }

    @Override // com.evvera.iot.callback.IStationCallBack
    public void onSuccess(List<BaseStationBean> result) {
        // Stations build up in pendingItems over successive calls, so every earlier station is
        // walked again on each success, not just the new result.
        this.activity.pendingItems.addAll(result);
        Iterator<BaseStationBean> it = this.activity.pendingItems.iterator();
        while (it.hasNext()) {
            BaseStationBean station = it.next();
            List<DeviceBean> devices = station.getDevices();
            if (station.getHouseId().equals(this.house.getHouseId())) {
                HouseAllDeviceBean house = new HouseAllDeviceBean();
                house.setHouseId(this.house.getHouseId());
                house.setHouseName(this.house.getHouseName());
                // The house is checked when its ID appears anywhere in houseIds. A null houseIds,
                // or no match, leaves it unchecked.
                if (this.activity.houseIds != null) {
                    int idIndex = 0;
                    while (true) {
                        if (idIndex >= this.activity.houseIds.size()) {
                            break;
                        }
                        if (this.activity.houseIds.get(idIndex).equals(this.house.getHouseId())) {
                            house.setCheck(true);
                            break;
                        } else {
                            house.setCheck(false);
                            idIndex++;
                        }
                    }
                } else {
                    house.setCheck(false);
                }
                List<DeviceBean> listDevicebean = new ArrayList<>();
                // The station itself is converted to a DeviceBean and added to the list returned
                // by getDevices, so the base-station search below can find it.
                devices.add(DeviceBean.convertDevice(station));
                for (int deviceIndex = 0; deviceIndex < devices.size(); deviceIndex++) {
                    if (DeviceTypes.isBelongSafePlayDevice(devices.get(deviceIndex).getDeviceType())) {
                        listDevicebean.add(devices.get(deviceIndex));
                    }
                }
                // If at least one device qualified, the first base-station entry in the full list
                // is inserted at index 0. For example, devices [A, B, S], with A and B safe-play
                // and S a base station, give [S, A, B].
                if (listDevicebean.size() > 0) {
                    int baseIndex = 0;
                    while (true) {
                        if (baseIndex >= devices.size()) {
                            break;
                        }
                        if (DeviceTypes.isBaseStation(devices.get(baseIndex).getDeviceType())) {
                            listDevicebean.add(0, devices.get(baseIndex));
                            break;
                        }
                        baseIndex++;
                    }
                }
                house.setListDevicebean(listDevicebean);
                // houseNames gets every such list, including lists that the coverage check below
                // later skips.
                this.activity.houseNames.addAll(listDevicebean);
                if (listDevicebean.size() > 0) {
                    // Skip houses already covered by another service's security plan.
                    boolean isNotChecked = false;
                    int serviceIndex = 0;
                    while (true) {
                        if (serviceIndex >= this.activity.serviceList.size()) {
                            break;
                        }
                        // Services are compared by index against position, so the service
                        // currently being edited never counts as already covering the house.
                        if (serviceIndex != this.activity.position && this.activity.serviceList.get(serviceIndex).getSecurityPlan() != null && this.activity.serviceList.get(serviceIndex).getSecurityPlan().getHouseIds() != null && this.activity.serviceList.get(serviceIndex).getSecurityPlan().getHouseIds().contains(this.house.getHouseId())) {
                            isNotChecked = true;
                            break;
                        }
                        serviceIndex++;
                    }
                    if (!isNotChecked) {
                        boolean isAlreadyExist = false;
                        int houseIndex = 0;
                        while (true) {
                            if (houseIndex >= this.activity.deviceList.size()) {
                                break;
                            }
                            // Existing entries are matched by house ID. On a match
                            // the entry gets a new list holding its old devices followed by this
                            // house's devices.
                            if (this.activity.deviceList.get(houseIndex).getHouseId().equals(house.getHouseId())) {
                                isAlreadyExist = true;
                                List<DeviceBean> has = new ArrayList<>();
                                has.addAll(this.activity.deviceList.get(houseIndex).getListDevicebean());
                                has.addAll(house.getListDevicebean());
                                this.activity.deviceList.get(houseIndex).setListDevicebean(has);
                                break;
                            }
                            houseIndex++;
                        }
                        if (!isAlreadyExist) {
                            this.activity.deviceList.add(house);
                        }
                    }
                }
            }
        }
        // These logs only report the raw result, the time since startTime and the result count.
        // They do not change any state.
        AppLog.d(android.support.v4.media.a_2.t("查询本地基站master数据:").append(new Gson().toJson(result)).toString());
        AppLog.d("查询本地基站时间 : " + (System.currentTimeMillis() - this.startTime));
        AppLog.i("查询本地基站result: " + result.size());
    }

    public SecurityServiceStationCallback(SecurityServiceActivity securityServiceActivity, HouseBean houseBean, long startTime) {
        this.activity = securityServiceActivity;
        this.house = houseBean;
        this.startTime = startTime;
    }
}
