/*
 * Sends a mute command for one device after an earlier step finishes, taking the route chosen by
 * the type set at construction. Every route first needs the account's userIdCode; when it is
 * empty, type 0 only hides loading and the others show the server connection error. Type 0 goes
 * through TempHumidityRepository, type 1 through NightModeModel and type 2 through
 * DeviceSettingsUpdater. Any other type builds a MuteDesiredBean and writes it to a named thing
 * shadow through IotShadowClient. Each route shows loading after sending, and its result callback
 * receives the presenter.
 */
package app.security2;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.chart.TempHumidityRepository;
import app.log.AppLog;
import app.mvp.FinishListener;
import app.nightmode.NightModeModel;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ResourceUtils;

import com.evvera.iot.ams.bean.MuteDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;

import device.shadow.DeviceSettingsUpdater;

public final class MuteFinishCallback implements FinishListener {
    /**
     * Values 0 to 2 pick those routes; the three-argument constructor sets 3, and any value above
     * 2 takes the shadow-update route.
     */
    public final int type;
    public final DeviceBean device;
    public final HouseBean house;
    public final DeviceControlPresenter presenter;

    public MuteFinishCallback(DeviceControlPresenter deviceControlPresenter, DeviceBean deviceBean, HouseBean houseBean, int i) {
        this.type = i;
        this.presenter = deviceControlPresenter;
        this.device = deviceBean;
        this.house = houseBean;
    }

    @Override // app.mvp.FinishListener
    public final void onFinish() {
        switch (this.type) {
            case 0:
                {
                    DeviceControlPresenter presenter = this.presenter;
                    DeviceBean device = this.device;
                    HouseBean house = this.house;
                    // Unlike the other routes, a missing user id here shows no error, only hides
                    // loading.
                    if (CheckUtils.isEmpty(AccountManager.getInstance().getAccountInfo().getUserIdCode())) {
                        presenter.hideLoading();
                    } else {
                        String stationSn = presenter.stationSn;
                        String deviceSn = device.getDeviceSn();
                        String mqttRegion = house.getMqttRegion();
                        // The station comes from the presenter, while types 1 and 2 take it from
                        // the device.
                        new TempHumidityRepository().setMute(stationSn, deviceSn, mqttRegion, new RetryOnFailureCallback(presenter));
                        presenter.showLoading();
                    }
                    return;
                }
            case 1:
                {
                    DeviceControlPresenter presenter = this.presenter;
                    DeviceBean device = this.device;
                    HouseBean house = this.house;
                    if (CheckUtils.isEmpty(AccountManager.getInstance().getAccountInfo().getUserIdCode())) {
                        presenter.onSmokeMuteFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                    } else {
                        // Passes "0" as the mute value, with the station taken from the device
                        // itself.
                        new NightModeModel().setMute(device.getStationSn(), device.getDeviceSn(), "0", house.getMqttRegion(), new ServerErrorToastCallback(presenter));
                        presenter.showLoading();
                    }
                    return;
                }
            case 2:
                {
                    DeviceControlPresenter presenter = this.presenter;
                    DeviceBean device = this.device;
                    HouseBean house = this.house;
                    if (CheckUtils.isEmpty(AccountManager.getInstance().getAccountInfo().getUserIdCode())) {
                        presenter.onSmokeMuteFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                    } else {
                        new DeviceSettingsUpdater().setMute(device.getStationSn(), device.getDeviceSn(), "0", house.getMqttRegion(), new ServerErrorNoticeCallback(presenter));
                        presenter.showLoading();
                    }
                    return;
                }
            default:
                {
                    DeviceControlPresenter presenter = this.presenter;
                    HouseBean house = this.house;
                    DeviceBean device = this.device;
                    String userIdCode = AccountManager.getInstance().getAccountInfo().getUserIdCode();
                    if (CheckUtils.isEmpty(userIdCode)) {
                        presenter.onSmokeMuteFailed(WeApplication.getContext().getString(R.string.sever_connection_error));
                    } else {
                        MuteDesiredBean bean = new MuteDesiredBean();
                        // "0" is the default; only the CO RF branch can raise it to "1".
                        bean.setMuteType("0");
                        if (DeviceTypes.isCoSmokeRF(presenter.deviceType)) {
                            bean.setShadow("appCoMute");
                            // A standard-0 device above 210 ppm CO needs the other mute type
                            boolean highCo = false;
                            // Example: standard "0" with coPpm "250" gives 250 > 210, so muteType
                            // becomes "1"; coPpm "210" keeps "0". A null or non-numeric coPpm
                            // makes parseInt throw, which is caught, leaving "0".
                            if ("0".equals(device.getStandard())) {
                                try {
                                    if (Integer.parseInt(device.getCoPpm()) > 210) {
                                        highCo = true;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (highCo) {
                                bean.setMuteType("1");
                            }
                        } else if (DeviceTypes.isSbs50Listener(presenter.deviceType)) {
                            bean.setShadow("appListener");
                            // The listener shadow carries the current time in addition to the mute
                            // fields.
                            bean.setTime(DateUtils2.getCurrentTime());
                        } else {
                            bean.setShadow("appMute");
                        }
                        // The station SN comes from the presenter, the device SN from the device.
                        bean.setStationSN(presenter.stationSn);
                        bean.setDeviceSN(device.getDeviceSn());
                        bean.setUserId(userIdCode);
                        UpdateDeviceInfo info = new UpdateDeviceInfo();
                        info.setState(new StateBean(bean));
                        // The client is built for the house's MQTT region, so the shadow update
                        // goes to that region.
                        IotShadowClient client = IotShadowClient.newClient(house.getMqttRegion());
                        boolean smokeWiFi = DeviceTypes.isSmokeWiFi(device.getDeviceType());
                        // Pick the thing and shadow that carry the mute command for this device type
                        String shadowName = "2nd_appmute";
                        String thingName;
                        if (!smokeWiFi && !DeviceTypes.isSBS50SmokeWiFi(device.getDeviceType())) {
                            if (DeviceTypes.isSbs50Smoke(presenter.deviceType) || DeviceTypes.isCoSmokeRF(presenter.deviceType) || DeviceTypes.isSbs50Listener(presenter.deviceType)) {
                                thingName = "SBS50" + device.getStationSn();
                            } else if (DeviceTypes.isCoSmokeWiFi(presenter.deviceType)) {
                                thingName = "XC04-WX-" + device.getDeviceSn();
                            } else {
                                if (DeviceTypes.isDeviceWifiSC07(device.getDeviceType())) {
                                    thingName = "SC07-WX-" + presenter.stationSn;
                                } else {
                                    thingName = device.getStationSn();
                                }
                                shadowName = "appmute";
                            }
                        } else {
                            thingName = device.getDeviceType() + presenter.stationSn;
                            shadowName = "appmute";
                        }
                        AppLog.d("thingName shadowName" + thingName + shadowName);
                        client.updateThingShadow(thingName, shadowName, info, new SmokeMuteCallback(presenter));
                        presenter.showLoading();
                    }
                    return;
                }
        }
    }

    /**
     * Fixes type 3, so this instance always takes the shadow-update route; house comes before
     * device here, the reverse of the four-argument form.
     */
    public MuteFinishCallback(DeviceControlPresenter deviceControlPresenter, HouseBean houseBean, DeviceBean deviceBean) {
        this.type = 3;
        this.presenter = deviceControlPresenter;
        this.house = houseBean;
        this.device = deviceBean;
    }
}
