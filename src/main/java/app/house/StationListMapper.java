/*
 * Turns the server's station query result for one house into the list the app uses. On a "200"
 * reply it copies each matching local station's online state onto the server stations. Depending
 * on hasDeviceLocal, it then either replaces the house's stored stations and devices outright or
 * does so only when a local lookup (through HasStationCallback and the repository's busy flag)
 * finds none. It always finishes by reading stations back from the local database, optionally
 * publishing them as the master list, and putting them into the result it returns.
 */
package app.house;

import io.reactivex.functions.Function;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.QueryDeviceResult;
import com.google.gson.Gson;

import java.util.List;

import app.alarm3.AccountDataStore;
import app.alarm3.LogWriter;
import app.database3.ManagerHolder;
import app.log.AppLog;
import app.util.CheckUtils;

/**
 * 处理从服务器获取的基站列表
 */
public final class StationListMapper implements Function {

    public final DeviceRepository repository;
    public final String           houseId;
    /**
     * When true, the server list is saved only if the local station query comes back empty; when
     * false, the house's local stations and devices are always replaced.
     */
    public final boolean          hasDeviceLocal;
    /**
     * When true, the final local station list is also stored in AccountDataStore as the master
     * list.
     */
    public final boolean          syncMasterList;

    public StationListMapper(DeviceRepository deviceRepository,
                             String houseId,
                             boolean hasDeviceLocal,
                             boolean syncMasterList) {
        this.repository = deviceRepository;
        this.houseId = houseId;
        this.hasDeviceLocal = hasDeviceLocal;
        this.syncMasterList = syncMasterList;
    }

    @Override
    public Object apply(Object o) {
        QueryDeviceResult result = (QueryDeviceResult) o;
        AppLog.d("查询房屋基站 返回result: " + new Gson().toJson(result.getReData()));
        LogWriter.getInstance().addStationLog("查询房屋基站 返回result: " + result);

        // Only a "200" code leads to merging and saving. On any other code the local list is still
        // read and returned in place of the server stations.
        if ("200".equals(result.getReCode())) {
            // 检测下本地列表是否有效
            List<BaseStationBean> localList = StationRepository.queryMasterList(houseId);
            // Online state is copied only when both lists have entries. For example, if server and
            // local both hold SN "A", the server bean takes the local onLine value. Server beans
            // with no local match keep their own value.
            if (!CheckUtils.isEmpty(result.getReData().getStations()) && !CheckUtils.isEmpty(localList)) {

                // 设置基站是否在线
                for (int i = 0; i < result.getReData().getStations().size(); i++) {
                    BaseStationBean serverBean = result.getReData().getStations().get(i);
                    for (int j = 0; j < localList.size(); j++) {
                        BaseStationBean bsb = localList.get(j);
                        if (serverBean.getStationSn().equals(bsb.getStationSn())) { // 设置是否在线状态
                            AppLog.d("设置基站在线状态 setOnLine:" + localList.get(j).getOnLine());
                            serverBean.setOnLine(localList.get(j).getOnLine());
                            break;
                        }
                    }
                }
            }

            if (hasDeviceLocal) { // 检测下本地设备列表是否为空
                repository.queryDeviceLocal(houseId, new HasStationCallback(repository));
                // This local variable hides the field of the same name. It holds repository.busy
                // as written by HasStationCallback: true when the local query returned at least
                // one station, false on an empty list or a failure.
                boolean hasDeviceLocal = repository.busy;
                AppLog.d("查询本地设备是否为空 hasDeviceLocal:" + hasDeviceLocal);
                if (!hasDeviceLocal) { // 仅当本地设备为null 时保存服务器获取的信息
                    // Stations are deleted before devices, and both before the save, so the house
                    // ends up holding only the server's entries.
                    ManagerHolder.getBaseStationManager().deleteByHouseId(houseId); // 1.删除本地已有的基站列表
                    ManagerHolder.getDeviceManager().deleteByHouseId(houseId); // 2.删除本地已有的附属设备列表
                    List<BaseStationBean> stations = result.getReData().getStations();
                    // Cameras are merged into the station list before saving, so
                    // saveStationAndDevices stores them together with the stations.
                    repository.mergeIpcStations(stations, result.getReData().getCameras());
                    repository.saveStationAndDevices(houseId, stations); // 3.保存基站以及附属设备到本地数据库
                }
            } else {
                ManagerHolder.getBaseStationManager().deleteByHouseId(houseId); // 1.删除本地已有的基站列表
                ManagerHolder.getDeviceManager().deleteByHouseId(houseId); // 2.删除本地已有的附属设备列表
                List<BaseStationBean> stations = result.getReData().getStations();
                repository.mergeIpcStations(stations, result.getReData().getCameras());
                repository.saveStationAndDevices(houseId, stations); // 3.保存基站以及附属设备到本地数据库
            }
        }

        // 4. 查询本地基站列表
        List<BaseStationBean> localMasterList = repository.queryDeviceLocalCurrentThread(houseId);

        if (syncMasterList) {
            AccountDataStore.getInstance().setMasterList(localMasterList);
        }

        // The returned result carries the database view rather than the raw server list. A result
        // whose reData is null is returned without stations being set.
        if (result.getReData() != null) { // 用本地列表替换返回的基站列表
            result.getReData().setStations(localMasterList);
        }

        AppLog.d("处理基站信息完成..");
        LogWriter.getInstance().clearStationLog();
        return result;
    }
}
