/*
 * Passes a delete-type server result through unchanged and, only when its reCode is "200", removes
 * the matching local data so the local store follows the server. The action code given at
 * construction decides what id means and which repository call runs. Action 0 clears a house's
 * devices, 5 deletes a station by serial, 8 deletes a sub-device, 10 deletes a whole house with
 * its rooms and selection, and every other value calls deleteStation. It is used as a map step in
 * a reactive chain, so the cleanup runs on that stream's thread before any subscriber sees the
 * result.
 */
package app.alarm;

import com.evvera.iot.bean.result.CreateStationResult;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.NoBodyResult;

import java.util.List;

import app.alarm3.AccountDataStore;
import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.house.RoomRepository;
import app.log.AppLog;
import app.util.CheckUtils;
import io.reactivex.functions.Function;

public final class CleanupResultFunction implements Function {
    /**
     * Selects the switch branch in apply; values outside 0–13 fall to the default branch.
     */
    public final int action;
    /**
     * The identifier handed to the repository call: a house id for actions 0 and 10, and the
     * serial passed to deleteStationBySn for action 5.
     */
    public final String id;

    public CleanupResultFunction(String id, int action) {
        this.action = action;
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) {
        // Whichever branch runs, the same object that came in is returned unchanged.
        Object outcome;
        switch (this.action) {
            case 0: {
                // The cast requires a NoBodyResult for every action except 5; any other type
                // throws ClassCastException here before any cleanup.
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                // "200".equals tolerates a null reCode, so a missing code counts as failure and
                // nothing local is deleted.
                if ("200".equals(noBodyResult.getReCode())) {
                    HouseRepository.deleteAllDevices(this.id);
                }
                outcome = noBodyResult;
                break;
            }
            case 1: {
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                if ("200".equals(noBodyResult.getReCode())) {
                    AppLog.d("删除基站本地数据.");
                    DeviceRepository.deleteStation(this.id);
                }
                outcome = noBodyResult;
                break;
            }
            case 2: {
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                if ("200".equals(noBodyResult.getReCode())) {
                    AppLog.d("删除分享权限设备.");
                    DeviceRepository.deleteStation(this.id);
                }
                outcome = noBodyResult;
                break;
            }
            case 3: {
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                if ("200".equals(noBodyResult.getReCode())) {
                    AppLog.d("删除基站本地数据.");
                    DeviceRepository.deleteStation(this.id);
                }
                outcome = noBodyResult;
                break;
            }
            case 4: {
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                if ("200".equals(noBodyResult.getReCode())) {
                    AppLog.d("删除分享权限设备.");
                    DeviceRepository.deleteStation(this.id);
                }
                outcome = noBodyResult;
                break;
            }
            case 5:
                // Action 5 expects a CreateStationResult instead of a NoBodyResult.
                CreateStationResult createStationResult = (CreateStationResult) obj;
                // Both a "200" code and a non-null reData are required; otherwise the result
                // passes through with no local change.
                if (!"200".equals(createStationResult.getReCode()) || createStationResult.getReData() == null) {
                    outcome = createStationResult;
                    break;
                } else {
                    AppLog.d("删除基站本地数据.");
                    // Here id is treated as a station serial number, unlike the branches that pass
                    // it to deleteStation.
                    DeviceRepository.deleteStationBySn(this.id);
                    outcome = createStationResult;
                    break;
                }
            case 6: {
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                if ("200".equals(noBodyResult.getReCode())) {
                    AppLog.d("删除分享权限设备.");
                    DeviceRepository.deleteStation(this.id);
                }
                outcome = noBodyResult;
                break;
            }
            case 7: {
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                if ("200".equals(noBodyResult.getReCode())) {
                    AppLog.d("删除基站本地数据.");
                    DeviceRepository.deleteStation(this.id);
                }
                outcome = noBodyResult;
                break;
            }
            case 8: {
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                if ("200".equals(noBodyResult.getReCode())) {
                    AppLog.d("删除子设备本地数据.");
                    // Action 8 is the only branch that removes a single sub-device instead of a
                    // station.
                    DeviceRepository.deleteDevice(this.id);
                }
                outcome = noBodyResult;
                break;
            }
            case 9: {
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                if ("200".equals(noBodyResult.getReCode())) {
                    AppLog.d("删除基站本地数据.");
                    DeviceRepository.deleteStation(this.id);
                }
                outcome = noBodyResult;
                break;
            }
            case 10:
                NoBodyResult myResult = (NoBodyResult) obj;
                String myHouseId = this.id;
                if ("200".equals(myResult.getReCode())) {
                    AppLog.i("删除本地数据库 House: " + myHouseId);
                    // The house's MQTT link is closed before its records are deleted, and its
                    // rooms are then removed by the same house id.
                    HouseRepository.disconnectMQTT(myHouseId);
                    HouseRepository.deleteById(myHouseId);
                    RoomRepository.deleteByHouseId(myHouseId);
                    List<HouseBean> houses = AccountDataStore.getInstance().getHouseList();
                    // Removes the deleted house from the list the account store returns, so the
                    // in-memory list matches the database.
                    for (HouseBean house : houses) {
                        if (myHouseId.equals(house.getHouseId())) {
                            houses.remove(house);
                            // Breaking right after remove ends the for-each before its iterator
                            // advances again, which would otherwise throw
                            // ConcurrentModificationException.
                            break;
                        }
                    }
                    HouseBean mIHouseBean = AccountDataStore.getInstance().getCurrentHouse();
                    // Selection is reset only when the deleted house was the current one; deleting
                    // any other house leaves the current house as it is.
                    if (mIHouseBean != null && myHouseId.equals(mIHouseBean.getHouseId())) {
                        AccountDataStore.getInstance().setCurrentHouse(null);
                        // The room-sort entry for the deleted house is dropped along with the
                        // selection.
                        AccountDataStore.getInstance().getCurrentRoomSort().remove(myHouseId);
                        // If houses remain, the first becomes current, is marked with selectStatus
                        // 1, and the list is saved locally. If none remain, the current house
                        // stays null.
                        if (CheckUtils.isNotEmpty(houses)) {
                            houses.get(0).setSelectStatus(1);
                            AccountDataStore.getInstance().setCurrentHouse(houses.get(0));
                            HouseRepository.saveHouseToLocal(houses, false);
                        }
                    }
                }
                outcome = myResult;
                break;
            case 11: {
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                if ("200".equals(noBodyResult.getReCode())) {
                    AppLog.d("删除基站本地数据.");
                    DeviceRepository.deleteStation(this.id);
                }
                outcome = noBodyResult;
                break;
            }
            case 12: {
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                if ("200".equals(noBodyResult.getReCode())) {
                    AppLog.d("删除分享权限设备.");
                    DeviceRepository.deleteStation(this.id);
                }
                outcome = noBodyResult;
                break;
            }
            case 13: {
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                if ("200".equals(noBodyResult.getReCode())) {
                    AppLog.d("删除分享权限设备.");
                    DeviceRepository.deleteStation(this.id);
                }
                outcome = noBodyResult;
                break;
            }
            default: {
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                if ("200".equals(noBodyResult.getReCode())) {
                    // Action codes with no case of their own still delete the station for id.
                    AppLog.d("删除复合报警器本地数据.");
                    DeviceRepository.deleteStation(this.id);
                }
                outcome = noBodyResult;
                break;
            }
        }
        return outcome;
    }
}
