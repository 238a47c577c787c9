/*
 * Runs on each house-creation response before the subscriber sees it. On code 200 with data, it
 * builds a HouseBean from the response plus the MQTT region, MQTT server and LoRa band captured
 * from createHouse. It then saves that house as the current one, requests auth through
 * HouseAuthCallback and saves the returned rooms under the new house id. The response object is
 * returned unchanged in every case, so CreateHousePresenter's subscriber makes its own decision
 * from the same codes.
 */
package app.country;

import com.evvera.iot.bean.result.CreateHouseResult;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.RoomBean;

import java.util.List;
import java.util.Objects;

import app.account.AccountManager;
import app.house.HouseRepository;
import app.log.AppLog;
import app.net.UserSession;
import app.util.CheckUtils;

import io.reactivex.functions.Function;

public final class CreateHouseMapper implements Function {
    public final CreateHousePresenter presenter;
    public final String mqttRegion;
    public final String mqttServer;
    public final String loraBand;

    public CreateHouseMapper(CreateHousePresenter presenter, String mqttRegion, String mqttServer, String loraBand) {
        this.presenter = presenter;
        this.mqttRegion = mqttRegion;
        this.mqttServer = mqttServer;
        this.loraBand = loraBand;
    }

    @Override
    public final Object apply(Object p1) {
        CreateHousePresenter presenter = this.presenter;
        String mqttRegion = this.mqttRegion;
        String mqttServer = this.mqttServer;
        String loraBand = this.loraBand;
        CreateHouseResult createHouseResult = (CreateHouseResult) p1;
        Objects.requireNonNull(presenter);
        // Both checks are needed. A code of 200 without reData skips all local saving.
        if ("200".equals(createHouseResult.getReCode()) && createHouseResult.getReData() != null) {
            try {
                AppLog.d("创建House成功, 保存House和Room到本地..");
                AppLog.d("mqttRegion: " + mqttRegion + " , mqttServer: " + mqttServer + " , loraBand: " + loraBand);
                CreateHouseResult.ReDataBean reData = createHouseResult.getReData();
                HouseBean houseBean = new HouseBean();
                // The user id comes from the logged-in account, not from the response.
                houseBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserLoginId());
                houseBean.setHouseId(reData.getHouseId());
                houseBean.setHouseName(reData.getHouseName());
                houseBean.setHouseRegion(reData.getHouseRegion());
                // Region, server and band come from the caller. The response supplies only the
                // house id, name and region.
                houseBean.setMqttRegion(mqttRegion);
                houseBean.setMqttServer(mqttServer);
                houseBean.setLoraBand(loraBand);
                // saveHouseLocally later resets every stored house's select status to 0 and sets
                // this house, placed at index 0, back to 1.
                houseBean.setHouseOrigin(0);
                houseBean.setSelectStatus(1);

                // The house is saved before auth is requested, and auth is answered separately
                // through HouseAuthCallback.
                presenter.saveHouseLocally(houseBean);
                UserSession.obtainAuth(new HouseAuthCallback(houseBean));
                List<RoomBean> roomList = reData.getHouseRooms();
                if (CheckUtils.isEmpty(roomList)) {
                    AppLog.w("保存house的rooms失败: roomList is null.");
                } else {
                    // Each room is given the new house id before saving, so the rooms are stored
                    // under that house.
                    for (RoomBean roomBean : roomList) {
                        roomBean.setHouseId(reData.getHouseId());
                    }
                    HouseRepository.saveRoomToLocal(roomList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return createHouseResult;
    }
}
