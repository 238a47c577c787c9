/*
 * Handles a create-station reply, turning the server's CreateStationResult into either a failure
 * message or a new local BaseStationBean. On success it deletes any stored station with the
 * requested serial and replaces the master list with a new list of its stations plus the new bean.
 * It then fills in owner, user and category details, queues the bean with SaveStationTask on the
 * thread pool, and reports success. callback must not be null, as both paths call it directly.
 */
package app.house;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.CreateStationResult;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.Objects;

import app.account.AccountManager;
import app.alarm3.AccountDataStore;
import app.device.SaveStationTask;
import app.log.AppLog;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;

import io.reactivex.functions.Consumer;

public final class CreateStationCallback implements Consumer {
    public final StationRepository repository;
    public final String stationSn;
    public final String category;
    public final INoBodyCallBack callback;

    public CreateStationCallback(StationRepository stationRepository, String stationSn, String category, INoBodyCallBack callback) {
        this.repository = stationRepository;
        this.stationSn = stationSn;
        this.category = category;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        StationRepository stationRepository = this.repository;
        String stationSn = this.stationSn;
        String category = this.category;
        INoBodyCallBack callback = this.callback;
        CreateStationResult createStationResult = (CreateStationResult) obj;
        Objects.requireNonNull(stationRepository);
        AppLog.d("创建基站 CreateStationResult result: " + createStationResult.toString());
        // Treated as a failure when reCode isn't "200" or reData is missing; this check keeps the
        // getReData() calls below from running on null. One specific error code maps to the
        // device-exists message, and every other failure maps to the generic server-error text.
        if (!"200".equals(createStationResult.getReCode()) || createStationResult.getReData() == null) {
            if ("10300116".equals(createStationResult.getErrCode())) {
                callback.onFailure(WeApplication.getContext().getString(R.string.tip_device_exist));
            } else {
                callback.onFailure(ResourceUtils.getStringById(R.string.des_reason_server_error));
            }
        } else {
            // Deletes by the serial passed in at construction, while the new bean's serial is
            // taken from the server reply.
            DeviceRepository.deleteStationBySn(stationSn);
            BaseStationBean baseStationBean = new BaseStationBean();
            baseStationBean.setHouseId(createStationResult.getReData().getHouseId());
            baseStationBean.setRoomId(createStationResult.getReData().getRoomId());
            baseStationBean.setRoomName(AppState.emptyValue);
            baseStationBean.setStationId(createStationResult.getReData().getStationId());
            baseStationBean.setStationSn(createStationResult.getReData().getStationSn());
            baseStationBean.setStationName(createStationResult.getReData().getStationName());
            baseStationBean.setOnLine(1);
            ArrayList<BaseStationBean> stationList = new ArrayList<>();
            if (CheckUtils.isNotEmpty(AccountDataStore.getInstance().getMasterList())) {
                stationList.addAll(AccountDataStore.getInstance().getMasterList());
            }
            stationList.add(baseStationBean);
            // setMasterList is given a fresh list of the stations it held plus this one; the bean
            // is still being filled in after this call.
            AccountDataStore.getInstance().setMasterList(stationList);
            if (CheckUtils.isNotEmpty(createStationResult.getReData().getOwnUsers())) {
                // Only the first owner id is used; an empty owner list leaves userId unset.
                baseStationBean.setUserId((String) createStationResult.getReData().getOwnUsers().get(0));
            }
            baseStationBean.setUserName(AccountManager.getInstance().getAccountInfo().getUserLoginId());
            baseStationBean.setSafeMode("Disarmed");
            // The category passed in by the caller is stored as both the category and the device
            // type.
            baseStationBean.setCategory(category);
            baseStationBean.setDeviceType(category);
            // The save runs on the pool, so onSuccess below can fire before the station is
            // persisted.
            ThreadPoolManager.getInstance().executeTask(new SaveStationTask(baseStationBean, 1));
            callback.onSuccess("");
        }
    }
}
