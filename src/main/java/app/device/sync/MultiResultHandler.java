/*
 * Post-processes server responses that need both an owner object and a request payload, with the
 * branch chosen by kind. Kind 0 applies a light group's new name, 1 a device's edited name and
 * room, 2 a house's room list, and 3 a station's edited name and room. Any other kind turns a
 * temperature/humidity chart response into an STHChartResult for a chart presenter. Writes go both
 * to local storage through repositories or managers and to the in-memory lists held by
 * AccountDataStore, so readers of either see the change. Branches 0 to 3 return the response
 * itself, the chart branch returns a new result object, and LightGroupService.changeGroupName uses
 * kind 0 as a map step.
 */
package app.device.sync;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.database3.ManagerHolder;
import app.devicesetup.TempHumidityChartPresenter;
import app.house.DeviceRepository;
import app.house.RoomRepository;
import app.house.StationRepository;
import app.log.AppLog;
import app.util.CheckUtils;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryRoomResult;
import com.evvera.iot.bean.result.QuerySTHChartResult;
import com.evvera.iot.bean.result.RequestIdResult;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.bean.result.STHChartResult;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Function;

/**
 * owner and payload are cast in apply according to kind; for kind 2 the payload must be the house
 * id string.
 */
public final class MultiResultHandler implements Function {
    public final Object owner;
    public final Object payload;

    public MultiResultHandler(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public final int kind;

    @Override
    public final Object apply(Object response) {
        switch (this.kind) {
            case 0: {
                LightGroupService service = (LightGroupService) this.owner;
                DeviceBean groupBean = (DeviceBean) this.payload;
                RequestIdResult result = (RequestIdResult) response;
                // Throws NullPointerException when built with a null owner; the service is not
                // otherwise used in this branch.
                Objects.requireNonNull(service);
                if ("200".equals(result.getReCode())) {
                    // Every stored entry queryGroupAndLight returns for this station and group is
                    // given the payload's group name and saved again. Entries for which
                    // DeviceTypes.isSbs50LightGroup is true also take the group name as their
                    // device name.
                    List<DeviceBean> groupDevices = LightGroupService.queryGroupAndLight(groupBean.getStationId(), groupBean.getGroupId());
                    if (!CheckUtils.isEmpty(groupDevices)) {
                        for (DeviceBean device : groupDevices) {
                            device.setGroupName(groupBean.getGroupName());
                            if (DeviceTypes.isSbs50LightGroup(device.getDeviceType())) {
                                device.setDeviceName(device.getGroupName());
                            }

                            DeviceRepository.saveDevice(device);
                        }
                    }

                    // The same rename is applied to the cached station device lists, matching on
                    // both station id and group id, so a group with the same id under another
                    // station is left alone.
                    List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
                    if (!CheckUtils.isEmpty(stationList)) {
                        for (BaseStationBean station : stationList) {
                            if (CheckUtils.isEmpty(station.getDevices())) {
                                continue;
                            }
                            for (DeviceBean device : station.getDevices()) {
                                if (groupBean.getStationId().equals(device.getStationId()) && groupBean.getGroupId().equals(device.getGroupId())) {
                                    device.setGroupName(groupBean.getGroupName());
                                    if (DeviceTypes.isSbs50LightGroup(device.getDeviceType())) {
                                        device.setDeviceName(groupBean.getGroupName());
                                    }
                                }
                            }
                        }
                    }
                }

                return result;
            }
            case 1: {
                DeviceRepository repository = (DeviceRepository) this.owner;
                DeviceBean deviceBean = (DeviceBean) this.payload;
                NoBodyResult result = (NoBodyResult) response;
                Objects.requireNonNull(repository);
                if ("200".equals(result.getReCode())) {
                    // The payload carries the edited values and is saved first; the cached copy is
                    // then patched field by field rather than replaced.
                    DeviceRepository.saveDevice(deviceBean);
                    List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
                    if (!CheckUtils.isEmpty(stationList)) {
                        // Stations whose device list is null or empty are skipped.
                        for (BaseStationBean station : stationList) {
                            if (CheckUtils.isNotEmpty(station.getDevices())) {
                                // update the first cached copy of the device, then stop
                                for (DeviceBean device : station.getDevices()) {
                                    if (device.getDeviceId().equals(deviceBean.getDeviceId())) {
                                        device.setDeviceName(deviceBean.getDeviceName());
                                        device.setRoomId(deviceBean.getRoomId());
                                        device.setRoomName(deviceBean.getRoomName());
                                        device.setRoomKey(deviceBean.getRoomKey());
                                        device.setRoomKeyName(deviceBean.getRoomKeyName());
                                        return result;
                                    }
                                }
                            }
                        }
                    }
                }

                return result;
            }
            case 2: {
                RoomRepository repository = (RoomRepository) this.owner;
                String houseId = (String) this.payload;
                QueryRoomResult result = (QueryRoomResult) response;
                Objects.requireNonNull(repository);
                if ("200".equals(result.getReCode())) {
                    // Rooms the server reports as deleted are removed, then every stored room of
                    // this house is deleted, so the insert below rebuilds the house's rooms from
                    // the server list alone. If the server returns no rooms, the house is left
                    // with none locally.
                    List<RoomBean> delData = result.getDelData();
                    AppLog.i("检查是否存在删除的room: " + delData.size());
                    ManagerHolder.getRoomManager().deleteList(delData);
                    RoomRepository.deleteByHouseId(houseId);
                    List<RoomBean> newHouseRooms = result.getReData().getHouseRooms();
                    if (!CheckUtils.isEmpty(newHouseRooms)) {
                        List<String> newRoomSort = result.getReData().getRoomSort();
                        if (newRoomSort == null) {
                            newRoomSort = new ArrayList<>();
                        }

                        // the position in the sort list becomes the room's sort value
                        for (int sortKey = 0; sortKey < newRoomSort.size(); ++sortKey) {
                            // Example: roomSort [r2, r1] gives r2 sort 0 and r1 sort 1. Rooms not
                            // named in roomSort keep the sort they arrived with, and ids in
                            // roomSort that match no room are skipped.
                            for (RoomBean room : newHouseRooms) {
                                if (newRoomSort.get(sortKey).equals(room.getRoomId())) {
                                    room.setSort(sortKey);
                                    break;
                                }
                            }
                        }

                        AppLog.d("保存Room到本地..");
                        ManagerHolder.getRoomManager().insertListInBackground(newHouseRooms);
                    }
                }

                // These logs run whatever the result code, including non-"200" responses.
                AppLog.d("查询Rooms返回 result : " + new Gson().toJson(result.getReData()));
                AppLog.d("queryRoomServer -- masterList" + new Gson().toJson(AccountDataStore.getInstance().getMasterList()));
                return result;
            }
            case 3: {
                StationRepository repository = (StationRepository) this.owner;
                BaseStationBean stationBean = (BaseStationBean) this.payload;
                NoBodyResult result = (NoBodyResult) response;
                Objects.requireNonNull(repository);
                if ("200".equals(result.getReCode())) {
                    // As in kind 1, storage is updated first. Then only the first master-list
                    // station with the same id receives the new name, room id and room name.
                    StationRepository.updateStationCurrentThread(stationBean);
                    List<BaseStationBean> masterList = AccountDataStore.getInstance().getMasterList();
                    if (!CheckUtils.isEmpty(masterList)) {
                        for (BaseStationBean station : masterList) {
                            if (station.getStationId().equals(stationBean.getStationId())) {
                                station.setStationName(stationBean.getStationName());
                                station.setRoomId(stationBean.getRoomId());
                                station.setRoomName(stationBean.getRoomName());
                                break;
                            }
                        }
                    }
                }

                return result;
            }
            default: {
                TempHumidityChartPresenter owner = (TempHumidityChartPresenter) this.owner;
                DeviceBean deviceBean = (DeviceBean) this.payload;
                QuerySTHChartResult chartResponse = (QuerySTHChartResult) response;
                Objects.requireNonNull(owner);
                STHChartResult result = new STHChartResult();
                // The destroyed flag is read under the owner's monitor. If the presenter is
                // already destroyed, nothing is parsed or cached and an empty STHChartResult is
                // returned.
                boolean destroyed;
                synchronized (owner) {
                    destroyed = owner.destroyed;
                }

                if (!destroyed) {
                    result.setReCode(chartResponse.getReCode());
                    result.setDeviceId(deviceBean.getDeviceId());
                    // Elapsed time is logged in seconds, so a queryStartTime 2500 ms ago logs 2.5.
                    AppLog.d("测试图表 查询服务器 耗时: " + (System.currentTimeMillis() - owner.queryStartTime) / 1000.0F + "秒");
                    if ("200".equals(chartResponse.getReCode())) {
                        if (chartResponse.getReData() != null) {
                            // handleSource fills result from the response's data list together
                            // with owner.chartData; lastTime and nextToken are then copied, and
                            // the filled result is passed to saveDataToCache.
                            owner.chartCache.handleSource(owner.chartData, result, chartResponse.getReData().getDataList());
                            result.setLastTime(chartResponse.getReData().getLastTime());
                            result.setNextToken(chartResponse.getReData().getNextToken());
                            owner.chartCache.saveDataToCache(result);
                        }

                        // The flag is read again because the presenter may have been destroyed
                        // while the response was processed; in that case clearMemoryCache runs for
                        // this device id after the save. A non-"200" code still returns a result
                        // with reCode and deviceId set but no data.
                        boolean destroyedAfterQuery;
                        synchronized (owner) {
                            destroyedAfterQuery = owner.destroyed;
                        }

                        if (destroyedAfterQuery) {
                            owner.chartCache.clearMemoryCache(deviceBean.getDeviceId());
                        }
                    }
                }

                return result;
            }
        }
    }
}
