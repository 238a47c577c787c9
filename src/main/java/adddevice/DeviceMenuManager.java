/*
 * Builds the add-device menu from a registry of DeviceStep objects keyed by type string, and
 * queries a base station's registration status over the network. The constructor fills enabledMap
 * from AppConfig first and then registers every step, so both maps are ready before any lookup.
 * Menu lists are plain lists of keys that toAddDeviceItems resolves through the registry, dropping
 * unknown keys and switched-off types. The network query hands its subscription to the inherited
 * addDisposable.
 */
package adddevice;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;

import app.account.AccountManager;
import app.config.AppConfig;
import app.mvp.DisposableHolder;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.alarm3.RequestSigner;
import app.util.CheckUtils;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.evvera.iot.callback.INoBodyCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public final class DeviceMenuManager extends DisposableHolder {

    /**
     * Keys are either category keys beginning with level_one, whose steps expose a sub-menu, or
     * model codes. A second put with the same key would replace the earlier step.
     */
    public void initAllDeviceStep() {
        steps.put("level_one_all_smoke", new SmokeDetectorCategory());
        steps.put("XS01-M", new SmokeRfSbs10());
        steps.put("XP02S-MR", new SmokeXp02sMr());
        steps.put("XS03-iWX",new SmokeRfSbs50());
        steps.put("XS03-WX",new WiFiSmokeDevice());

        steps.put("level_one_all_co", new CoDetectorStep());
        steps.put("XC01-M", new CoRfDetector());
        steps.put("XC04-WX", new WiFiCoDetector());

        steps.put("SC07-WX", new CombinationSc07());

        steps.put("level_one_all_listener", new ListenerCategory());
        steps.put("SAL51", new Listener51());
        steps.put("SAL100", new Listener100());

        steps.put("XH02-M", new TempAlarmDevice());
        steps.put("SWS51", new SwsDeviceStep());

        steps.put("level_one_all_light", new SmartLightCategory());
        steps.put("SPL51", new SplDeviceStep());
        steps.put("SSL51", new SslDeviceStep());
        steps.put("SWL51", new SwlDeviceStep());
        steps.put("SDA51", new DrivewayAlarm());
        steps.put("SMA51", new MailboxAlarm());
        steps.put("STH51", new Sth51DeviceStep());

        steps.put("level_one_ipc", new CameraCategory());
        steps.put("SSC0A", new CameraSsc0a());

        steps.put("level_one_base_station", new BaseStationStep());
        steps.put("SBS50", new AlarmSoundSbs50());
        steps.put("SBS10", new AlarmSoundSbs10());

        steps.put("level_one_security", new SecurityCategory());
        steps.put("SES01", new AlarmSoundSes01());
        steps.put("SMS01", new SmsDeviceStep());
        steps.put("SKF01", new AlarmSoundSkf01());
    }


    /**
     * Unknown types are ignored silently; otherwise navigation is left entirely to the step.
     */
    public void startNextPage(Activity activity, String type) {
        DeviceStep deviceStep = steps.get(type);
        if (deviceStep != null) {
            deviceStep.startNextPage(activity);
        }
    }

    /**
     * Returns an empty list for an unknown type, and a step that returns null also ends as an
     * empty list through toAddDeviceItems. For example, "level_one_all_co" resolves its two model
     * keys into two menu items.
     */
    public List<AddDeviceItem> getNextLevelDevices(String type) {
        DeviceStep deviceStep = steps.get(type);
        if (deviceStep == null) {
            return new ArrayList<>();
        }
        List<String> list = deviceStep.getNextLevelDevices();
        return toAddDeviceItems(list);
    }

    public List<AddDeviceItem> getContinueAddList(String type) {
        DeviceStep deviceStep = steps.get(type);
        if (deviceStep == null) {
            return new ArrayList<>();
        }
        return toAddDeviceItems(deviceStep.getContinueAddList());
    }

    public String getDefaultDeviceName(String type) {
        DeviceStep deviceStep = steps.get(type);
        if (deviceStep == null) {
            return "";
        }
        return deviceStep.getDefaultDeviceName();
    }

    /**
     * The order of this list fixes the top-level menu order. Entries can still be dropped later,
     * e.g. "level_one_all_light" when AppConfig.isOpenDevice() was false at construction.
     */
    public List<AddDeviceItem> getDefaultMenuList() {
        List<String> listTypes = new ArrayList<>();
        //感烟探测，一氧化碳，组合，拾音，温度度
        listTypes.add("level_one_all_smoke");
        listTypes.add("level_one_all_co");
        listTypes.add("SC07-WX");
        listTypes.add("level_one_all_listener");
        listTypes.add("XH02-M");
        //水警传感灯
        listTypes.add("SWS51");
        listTypes.add("level_one_all_light");
        listTypes.add("SDA51");
        listTypes.add("SMA51");
        listTypes.add("STH51");

        //监控,基座,防盗
        listTypes.add("level_one_ipc");
        listTypes.add("level_one_base_station");
        listTypes.add("level_one_security");

        return toAddDeviceItems(listTypes);
    }

    /**
     * Null or empty input gives a new empty list, and every call returns a fresh list of new
     * AddDeviceItem objects. The lookup uses the key from the list, but the enable check uses the
     * step's own getDeviceType().
     */
    public final List<AddDeviceItem> toAddDeviceItems(List<String> listTypes) {
        if (CheckUtils.isEmpty(listTypes)) {
            return new ArrayList<>();
        }
        List<AddDeviceItem> list = new ArrayList<>();
        DeviceStep step;
        String type;
        Boolean enabled;
        for (String listType : listTypes) {
            step = steps.get(listType);
            if (step == null) {
                continue;
            }
            type = step.getDeviceType();
            enabled = this.enabledMap.get(type);
            // A type missing from enabledMap counts as enabled; only an explicit false hides it.
            if (enabled != null && !enabled) {
                //该功能未启用
                continue;
            }
            list.add(step.getAddDeviceItem());
        }
        return list;
    }

    public final HashMap<String, DeviceStep> steps = new HashMap<>();
    /**
     * Feature switches by device type, read once at construction. Types absent from this map are
     * always shown.
     */
    public final HashMap<String, Boolean> enabledMap = new HashMap<>();

    /**
     * A null callback ends the call with no request and no notification. An empty requestId or
     * stationSn fails at once with an empty message.
     */
    public void queryRequestId(final String requestId, final String stationSn, final INoBodyCallBack callback) {
        if (callback == null) {
            return;
        }
        if (CheckUtils.isEmpty(requestId) || CheckUtils.isEmpty(stationSn)) {
            callback.onFailure("");
            return;
        }
        String token = AccountManager.getInstance().getToken();

        // The LinkedHashMap keeps requestId before stationSn whenever the map is iterated.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("requestId", requestId);
        map.put("stationSn", stationSn);
        // request code of the registration status query
        map = RequestSigner.handleRequestHeader(map, "403001");
        String json = com.google.android.gms.internal.measurement.a_2.j(map);
        com.google.android.gms.internal.measurement.a_2.C("注册状态查询 json: ", json);
        RequestBody toBody = RequestBody.create(CloudApi.jsonMediaType, json);

        // ResponseConsumer 0 receives the parsed result and ResponseConsumer 1 receives any error.
        // addDisposable keeps the subscription in the holder.
        addDisposable(RetrofitManager.getRetrofit()
                .create(StationApi.class)
                .getRequestId(token, toBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ResponseConsumer(callback, 0),
                        new ResponseConsumer(callback, 1)
                ));
    }

    /**
     * The switches are copied before the steps are registered, so later changes to
     * AppConfig.isOpenDevice() do not reach this instance.
     */
    public DeviceMenuManager() {
        enabledMap.put("XP02S-MR", AppConfig.isOpenDevice());
        enabledMap.put("level_one_all_light", AppConfig.isOpenDevice());
        enabledMap.put("SSL51", AppConfig.isOpenDevice());
        enabledMap.put("SWL51", AppConfig.isOpenDevice());
        enabledMap.put("SPL51", AppConfig.isOpenDevice());

        initAllDeviceStep();
    }
}
