/*
 * Post-processes server responses for four different callers, and the kind passed to the
 * constructor picks which one. Kind 0 removes a deleted light group's devices locally, kind 1
 * stores device-control configuration for a station OTA presenter, and kind 2 reconciles the local
 * house list and current-house selection with the server's list. Any other kind deletes the cached
 * photo of the logged-in user. Each branch casts target to the type it expects and acts only when
 * the result code is "200". It always returns the response object unchanged, so the next stage
 * receives it as is; LightGroupService.deleteGroup uses kind 0 as a map step ahead of its
 * consumers.
 */
package app.device.sync;

import app.account.AccountManager;
import app.account2.UserSettingPresenter;
import app.alarm3.AccountDataStore;
import app.device.StationOtaPresenter;
import app.house.HouseRepository;
import app.house.StationControlManager;
import app.house.StoragePaths;
import app.log.AppLog;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryDeviceControlResult;
import com.evvera.iot.bean.result.QueryHouseResult;
import com.evvera.iot.bean.result.RequestIdResult;
import com.evvera.iot.bean.result.UserDeleteResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Function;

/**
 * target is cast in apply according to kind, so a target of the wrong type for its kind fails with
 * ClassCastException when the first response arrives.
 */
public final class ResponseHandler implements Function {
    public final Object target;

    public ResponseHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Selects the branch in apply; any value other than 0, 1 or 2 falls to the user-photo branch.
     */
    public final int kind;

    @Override
    public final Object apply(Object response) {
        switch (this.kind) {
            case 0: {
                DeviceBean deviceBean = (DeviceBean) this.target;
                RequestIdResult result = (RequestIdResult) response;
                // Local deletion happens only after the server answers "200"; on any other code
                // the local group devices stay as they were.
                if ("200".equals(result.getReCode())) {
                    AppLog.w("删除本地groupId相关的设备");
                    LightGroupService.deleteGroupDevice(deviceBean);
                }

                return result;
            }
            case 1: {
                StationOtaPresenter presenter = (StationOtaPresenter) this.target;
                QueryDeviceControlResult result = (QueryDeviceControlResult) response;
                // Throws NullPointerException when the handler was built with a null presenter,
                // before the result code is even checked.
                Objects.requireNonNull(presenter);
                if ("200".equals(result.getReCode()) && result.getReData() != null) {
                    presenter.controlService.saveControlConfigInfo(result.getReData().getConfigInfo());
                    AppLog.d("查询系统配置 map: " + result.getReData().getConfigInfo());
                    // Server and local control versions are saved from the same value, so after a
                    // successful query they match; a missing cfgVersion leaves both versions
                    // unchanged while the config map is still saved.
                    if (result.getCfgVersion() != null) {
                        StationControlManager.saveServerControlVersion(result.getCfgVersion().getDeviceControl());
                        presenter.controlService.saveLocalControlVersion(result.getCfgVersion().getDeviceControl());
                    }
                }

                return result;
            }
            case 2: {
                HouseRepository repository = (HouseRepository) this.target;
                QueryHouseResult result = (QueryHouseResult) response;
                Objects.requireNonNull(repository);
                if ("200".equals(result.getReCode())) {
                    // The server control version is recorded even when reData is null, which the
                    // code below treats as an empty house list.
                    if (result.getCfgVersion() != null) {
                        StationControlManager.saveServerControlVersion(result.getCfgVersion().getDeviceControl());
                    }

                    // The whole reconciliation runs while holding the repository's monitor, so two
                    // responses handled here cannot interleave their deletes, selection changes
                    // and saves.
                    synchronized (repository) {
                        List<HouseBean> newHouseList = result.getReData();
                        List<HouseBean> localHouseList = repository.getLocalHouses();
                        // automationBeans gets a fresh list before anything else; it is cleared
                        // again just before the automation queries start.
                        repository.automationBeans = new ArrayList<>();
                        if (newHouseList == null) {
                            newHouseList = new ArrayList<>();
                        }

                        if (localHouseList == null) {
                            localHouseList = new ArrayList<>();
                        }

                        // local houses that are no longer returned by the server
                        List<HouseBean> deleteList = new ArrayList<>();

                        // Marks each local house whose id is absent from the server list, and the
                        // check fires on the last server entry. With an empty server list nothing
                        // is marked here, and the empty-list branch below deletes every local
                        // house instead. Example: local A, B, C and server B, C, D give deleteList
                        // [A].
                        int n;
                        for (n = 0; n < localHouseList.size(); ++n) {
                            HouseBean localHouse = localHouseList.get(n);
                            boolean found = false;

                            for (int i = 0; i < newHouseList.size(); ++i) {
                                if (newHouseList.get(i).getHouseId().equals(localHouse.getHouseId())) {
                                    found = true;
                                }

                                if (!found && i == newHouseList.size() - 1) {
                                    deleteList.add(localHouse);
                                }
                            }
                        }

                        // Takes the marked houses out of localHouseList using HouseBean equals;
                        // after this, localHouseList is read only by the empty-server-list branch.
                        for (n = 0; n < deleteList.size(); ++n) {
                            localHouseList.remove(deleteList.get(n));
                        }

                        if (newHouseList.size() != 0) {
                            repository.deleteLocalHouses(deleteList);
                            boolean hasSelectedHouse = false;

                            for (n = 0; n < deleteList.size(); ++n) {
                                if (deleteList.get(n).getSelectStatus() == 1) {
                                    AccountDataStore.getInstance().setMasterList(null);
                                    hasSelectedHouse = true;
                                    break;
                                }
                            }

                            // If a removed house was the selected one (selectStatus 1), the master
                            // list is cleared and the first server house becomes current; index 0
                            // exists because this branch requires a non-empty list. In the example
                            // above, if A was selected, B becomes current.
                            if (hasSelectedHouse) {
                                newHouseList.get(0).setSelectStatus(1);
                                AccountDataStore.getInstance().setCurrentHouse(newHouseList.get(0));
                            } else {
                                // Otherwise the previous current house is kept by matching its id
                                // in the new list, and the server's copy is stored with
                                // selectStatus 1. If no id matches, the loop reaches the last
                                // index and falls back to the first server house; a missing
                                // current house or id also picks the first.
                                HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
                                if (currentHouse != null && currentHouse.getHouseId() != null) {
                                    for (n = 0; n < newHouseList.size(); ++n) {
                                        if (newHouseList.get(n).getHouseId().equals(currentHouse.getHouseId())) {
                                            newHouseList.get(n).setSelectStatus(1);
                                            currentHouse = newHouseList.get(n);
                                            break;
                                        }

                                        if (n == newHouseList.size() - 1) {
                                            currentHouse = newHouseList.get(0);
                                        }
                                    }
                                } else {
                                    currentHouse = newHouseList.get(0);
                                }

                                AccountDataStore.getInstance().setCurrentHouse(currentHouse);
                            }
                        } else {
                            // An empty server list means the account has no houses, so all local
                            // houses are deleted and the current house, master list and room sort
                            // are reset.
                            repository.deleteLocalHouses(localHouseList);
                            AccountDataStore.getInstance().setCurrentHouse(null);
                            AccountDataStore.getInstance().setMasterList(null);
                            AccountDataStore.getInstance().setCurrentRoomSort(new HashMap<>());
                        }

                        // The new list, carrying the selectStatus just set, replaces the stored
                        // house list both through saveHouseToLocal and in AccountDataStore.
                        HouseRepository.saveHouseToLocal(newHouseList, false);
                        AccountDataStore.getInstance().setHouseList(newHouseList);
                        // pendingQueries is reset before the queries are issued. Each query
                        // receives the total house count, which includes houses whose origin is
                        // not 0 and which get no query.
                        repository.pendingQueries = 0;
                        repository.automationBeans.clear();

                        for (n = 0; n < newHouseList.size(); ++n) {
                            if (newHouseList.get(n).getHouseOrigin() == 0) {
                                repository.queryAutomationList(newHouseList.get(n).getHouseId(), newHouseList.size());
                            }
                        }
                    }
                }

                return result;
            }
            default: {
                UserSettingPresenter presenter = (UserSettingPresenter) this.target;
                UserDeleteResult result = (UserDeleteResult) response;
                Objects.requireNonNull(presenter);
                if ("200".equals(result.getReCode())) {
                    try {
                        // The photo file is the login id plus ".jpg" in the cached-photo
                        // directory. Any exception while building the path or deleting is printed
                        // and swallowed, so the result is still returned.
                        String filePath = StoragePaths.getCacheUserPhotoPath();
                        String fileName = AccountManager.getInstance().getAccountInfo().getUserLoginId() + ".jpg";
                        File file = new File(filePath, fileName);
                        if (file.exists()) {
                            AppLog.d("clearUserPhotoLocal isDelete:" + file.delete());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return result;
            }
        }
    }
}
