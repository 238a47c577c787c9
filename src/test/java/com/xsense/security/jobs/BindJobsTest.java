package com.xsense.security.jobs;

import static org.junit.Assert.assertEquals;
import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mqtt.MqttConnection;
import app.mqtt.MqttManager;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import com.amazonaws.services.iot.client.AWSIotMessage;
import com.amazonaws.services.iot.client.AWSIotQos;
import com.amazonaws.services.iot.client.AWSIotTopic;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.result.CreateStationResult;
import com.evvera.iot.module.scan.content.ScanDeviceActivity;
import com.evvera.iot.module.setting.device.content.DeviceInstallSDA51Activity;
import com.evvera.iot.module.setting.device.content.Video1BatterySTH51Activity;
import com.evvera.iot.module.setting.device.content.Video2BatterySTH51Activity;
import com.evvera.iot.module.setting.device.content.VideoResetSTH51Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmInstallGuide1Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide1Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide2Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide3Activity;
import com.evvera.iot.module.setting.device.content.DeviceConnectActivity2;
import com.evvera.iot.module.setting.device.content.RemoteCreateActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceConfirmActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceConnectActivity2;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceCreateActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerInstallGuide1Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerInstallGuide2Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerInstallGuide3Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerInstallGuide4Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50WaterGuide1Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50WaterGuide2Activity;
import com.evvera.iot.module.xh02m.content.AddXH02MSwitchOnActivity;
import com.google.gson.Gson;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import standin.cloud.CloudStandIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.ImageView;
import com.ai.addxbind.devicebind.ui.AddDevice1Activity;
import com.ai.addxbind.devicebind.ui.AddDeviceQRCodeActivity;
import com.ai.addxbind.devicebind.ui.BindCameraActivity;
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity;
import com.ai.addxbind.devicebind.ui.ConnResultActivity;
import com.ai.addxbind.devicebind.ui.OtherErrorActivity;
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity;
import com.evvera.iot.module.ipc.content.AddIpcPath1Activity;
import com.evvera.iot.module.scan.content.BluetoothSearchActivity;
import com.evvera.iot.module.scan.content.BluetoothTipActivity;
import com.evvera.iot.module.scan.content.InputDeviceSnByScanActivity;
import com.evvera.iot.module.scan.content.ScanStationActivity;
import com.evvera.iot.module.scan.content.SmokeConfigTipActivity;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.evvera.iot.module.setting.device.content.BaseStationCreateActivity;
import com.evvera.iot.module.setting.device.content.DeviceInstallActivity;
import com.evvera.iot.module.setting.device.content.SmokeCreateActivity;
import com.evvera.iot.module.setting.device.content.WifiSmokeBluetoothSearchActivity;
import com.evvera.iot.module.setting.house.content.HouseCreateActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50BaseStationCreateActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothSearchActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothTipActivity;
import app.alarm3.LimitChecker;
import app.blufi.DeviceStatusService;
import com.evvera.iot.bean.result.DeviceBean;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * Area C of the jobs: device binding (adding devices). No device is near the phone: each
 * provisioning reaches its Bluetooth search and reports that no device answered.
 */
@Config(qualifiers = "w411dp-h1400dp")
public class BindJobsTest extends AppJobs {

    /** A new user with Bluetooth on and its permissions granted, on the add-device catalogue. */
    private void openCatalogue() {
        newUser();
        toCatalogue();
    }

    /** From Home, with Bluetooth on and its permissions granted, to the add-device catalogue. */
    private void toCatalogue() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter.getDefaultAdapter().enable();
        click("add_device_img");
        waitForScreen(AddDeviceActivity.class);
        waitFor("the catalogue's rows", () -> !texts().isEmpty());
    }

    /**
     * A new user with a house and an online station of the type (made as its binding leaves them
     * in the cloud; the station announces itself as it comes online), on the add-device catalogue;
     * returns the station's serial.
     */
    private String catalogueWithStation(String type) {
        newUser();
        CreateStationResult.ReDataBean house = send("102001", "houseName", "Home", "houseRegion", "US",
                "mqttRegion", "us-east-1", "houseRooms", List.of("Living Room", "Kitchen"), "loraBand", "915");
        String sn = Long.toHexString(System.nanoTime()).toUpperCase();
        sn = sn.substring(sn.length() - 8);
        send(type.equals("SBS50") ? "401001" : "103001", "houseId", house.getHouseId(), "roomName", "Living Room",
                "stationSn", sn, "stationName", type + " hub", "category", type);
        EventBus.getDefault().post(new RefreshHouseEvent());
        waitForText(type + " hub");
        String client = type.equals("SBS50") ? "SBS50" + sn : sn;
        publish("$aws/events/presence/connected/" + client, "{\"clientId\":\"" + client + "\",\"onLine\":1,\"timestamp\":"
                + System.currentTimeMillis() + "}");
        toCatalogue();
        return sn;
    }

    /**
     * Adds an SBS50 sub-device from the catalogue row: its create screen, the per-type steps (each
     * left by Next) and the connect screen; there the station reports the device
     * joined (the test plays the station: it answers the cloud's add request on the register topic),
     * and the success page leads to the type's guide.
     */
    private void addToSbs50(String sn, String row, String type, String deviceSn, Class<?>... steps) {
        clickText(row);
        SBS50DeviceCreateActivity create = waitForScreen(SBS50DeviceCreateActivity.class);
        // the station and the first room come from the phone's store a moment later
        waitFor("the station and room", () -> create.stationId != null && create.mRoomNameTv.length() > 0);
        click("next_tv");
        for (Class<?> step : steps) {
            waitForScreen(step.asSubclass(android.app.Activity.class));
            click("next_tv");
        }
        waitForScreen(SBS50DeviceConnectActivity2.class);
        // the station reports the device once the app's add request has reached the cloud
        String[] request = {null};
        waitFor("the app's add request", () -> (request[0] = CloudStandIn.reportDevice(sn)) != null);
        publish("@evvera/events/master/SBS50" + sn, "{\"eventData\":{\"reCode\":\"0\",\"requestId\":\"" + request[0]
                + "\",\"deviceSn\":\"" + deviceSn + "\",\"deviceType\":\"" + type + "\"}}");
        waitForText("Device added");
        click("next_tv");
    }

    /** Creates a house named Home with one room from the house row of a station's create screen. */
    private void createHouseFromStationScreen() {
        click("select_house_contain_rl");
        waitForScreen(HouseCreateActivity.class);
        type("enter_name_et", "Home");
        waitForText("Def living room");
        houseRegion();
        clickText("Def living room");
        click("create_house_tv");
        waitFor("the house on the create screen", () -> !(screen() instanceof HouseCreateActivity) && texts().contains("Home"));
    }

    /** Lets the Bluetooth search run out its time with no device advertising. */
    private void searchRunsOut(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        idle();
    }

    /**
     * The catalogue lists the device families; Base stations opens its models; SBS50 goes
     * through the QR screen, manual serial entry, the create screen (a house is made on the way, the
     * station's RF band matches the house's), the reset tip, and the Bluetooth search, which finds
     * no station.
     */
    @Test
    public void bindSbs50Station() {
        openCatalogue();
        assertTrue(texts().containsAll(List.of("Smoke detectors", "Co detectors", "Water sensors")));
        clickText("Base stations");
        assertTrue(texts().containsAll(List.of("User text alarm sound sbs50", "User text alarm sound sbs10")));
        clickText("User text alarm sound sbs50");
        waitForScreen(ScanStationActivity.class);
        click("input_device_sn_tv");
        waitForScreen(InputDeviceSnByScanActivity.class);
        type("edit_text_view", "21234567");
        waitForScreen(SBS50BaseStationCreateActivity.class);
        createHouseFromStationScreen();
        waitFor("next enabled", () -> view("next_tv").isEnabled());
        click("next_tv");
        waitForScreen(SBS50BluetoothTipActivity.class);
        click("operation_confirmed_contain_ll");
        click("next_tv");
        SBS50BluetoothSearchActivity search = waitForScreen(SBS50BluetoothSearchActivity.class);
        assertTrue(search.scanning);
        searchRunsOut(31);
        assertTrue(texts().contains("Base station not found"));
        click("tip_confirm_tv");
        waitForScreen(SBS50BluetoothTipActivity.class);
    }

    /**
     * SBS10 goes through the QR screen, manual serial entry (the cloud says the serial is free),
     * the create screen (a house is made on the way), the reset tip and the Bluetooth search, which
     * finds no station.
     */
    @Test
    public void bindSbs10Station() {
        openCatalogue();
        clickText("Base stations");
        clickText("User text alarm sound sbs10");
        waitForScreen(ScanStationActivity.class);
        click("input_device_sn_tv");
        waitForScreen(InputDeviceSnByScanActivity.class);
        type("edit_text_view", "10011300");
        waitForScreen(BaseStationCreateActivity.class);
        createHouseFromStationScreen();
        waitFor("next enabled", () -> view("next_tv").isEnabled());
        click("next_tv");
        waitForScreen(BluetoothTipActivity.class);
        click("operation_confirmed_contain_ll");
        click("next_tv");
        BluetoothSearchActivity search = waitForScreen(BluetoothSearchActivity.class);
        assertTrue(search.scanning);
        searchRunsOut(31);
        assertTrue(texts().contains("Base station not found"));
        click("tip_confirm_tv");
        waitForScreen(BluetoothTipActivity.class);
    }

    /**
     * Smoke detectors → Wi-Fi smoke alarm: the create screen (a house is made on the way), the
     * install and reset tips, and the Bluetooth search, which finds no alarm within its minute.
     */
    @Test
    public void bindWifiSmoke() {
        openCatalogue();
        clickText("Smoke detectors");
        clickText("Smoke wifi");
        waitForScreen(SmokeCreateActivity.class);
        createHouseFromStationScreen();
        waitFor("next enabled", () -> view("next_tv").isEnabled());
        click("next_tv");
        waitForScreen(DeviceInstallActivity.class);
        click("next_tv");
        waitForScreen(SmokeConfigTipActivity.class);
        click("operation_confirmed_contain_ll");
        click("next_tv");
        WifiSmokeBluetoothSearchActivity search = waitForScreen(WifiSmokeBluetoothSearchActivity.class);
        assertTrue(search.scanning);
        searchRunsOut(61);
        assertTrue(texts().contains("Base station not found"));
        click("tip_confirm_tv");
        waitForScreen(SmokeConfigTipActivity.class);
    }

    /**
     * With no base station, an SBS50 sensor (water) offers to add an SBS50 station
     * first, and taking the offer opens that station's serial scan (its scanning guide closed, the scan
     * closed); the SBS10 security kit offers an SBS10 station instead.
     */
    @Test
    public void sensorsNeedAStation() {
        openCatalogue();
        clickText("Water sensors");
        waitForText("Windows no basestation: Model sbs50");
        click("item_tv_1");
        waitForScreen(ScanStationActivity.class);
        click("close_contain_ll");
        click("close_view");
        waitForScreen(AddDeviceActivity.class);
        clickText("Security");
        waitForText("Windows no basestation: Model sbs10");
    }

    /**
     * With an online SBS10 station, Security → remote: the serial typed by hand (the cloud says
     * it is free), the name made from it, and the connect screen, where no remote answers within its
     * 30 seconds.
     */
    @Test
    public void bindRemote() {
        catalogueWithStation("SBS10");
        clickText("Security");
        clickText("User text alarm sound skf01");
        waitForScreen(ScanDeviceActivity.class);
        click("input_device_sn_tv");
        type("edit_text_view", "04001234");
        waitForScreen(RemoteCreateActivity.class);
        assertEquals("SKF 001234", text("enter_name_et"));
        click("next_tv");
        waitForScreen(DeviceConnectActivity2.class);
        searchRunsOut(31);
        assertTrue(texts().containsAll(List.of("Device not added", "Reason press remote")));
    }

    /**
     * With an online SBS50 station, each added device joins as its station
     * reports it, and its guide follows: the water sensor's two guide pages, back to the catalogue
     * (which lists no lights in this release build); the heat alarm's switch-on step; the listener's
     * guide up to its alarm test, which the app asks of the listener through the station's shadow,
     * and which, with no listener answering within a minute, ends.
     */
    @Test
    public void sbs50Guides() {
        String sn = catalogueWithStation("SBS50");
        addToSbs50(sn, "Water sensors", "SWS51", "D1000001", SBS50DeviceConfirmActivity.class);
        waitForScreen(SBS50WaterGuide1Activity.class);
        click("next_tv");
        waitForScreen(SBS50WaterGuide2Activity.class);
        click("next_tv");
        waitForScreen(AddDeviceActivity.class);
        assertFalse(texts().contains("Smart light"));
        addToSbs50(sn, "Temp alarms", "XH02-M", "D1000002", AddXH02MSwitchOnActivity.class, SBS50DeviceConfirmActivity.class);
        waitForScreen(AddDeviceActivity.class);
        clickText("Alarm listeners");
        addToSbs50(sn, "Alarm listeners (SAL51)", "SAL51", "D1000003", DeviceInstallActivity.class, SBS50DeviceConfirmActivity.class);
        waitForScreen(SBS50ListenerInstallGuide1Activity.class);
        click("next_tv");
        waitForScreen(SBS50ListenerInstallGuide2Activity.class);
        click("next_tv");
        waitForScreen(SBS50ListenerInstallGuide3Activity.class);
        click("next_tv");
        SBS50ListenerInstallGuide4Activity test = waitForScreen(SBS50ListenerInstallGuide4Activity.class);
        waitFor("the test asked", () -> shadow("SBS50" + sn, "2nd_alarmtest_D1000003") != null);
        assertEquals("1", shadow("SBS50" + sn, "2nd_alarmtest_D1000003").getAsJsonObject("desired").get("test").getAsString());
        searchRunsOut(61);
        assertTrue(test.isFinishing());
    }

    /**
     * With an online SBS50 station, the thermo-hygrometer's battery and reset videos lead
     * to its connect step, and the catalogue follows once the station reports it; the driveway
     * alarm's install step leads to its connect step and, once the station reports it, to its
     * installation guide.
     */
    @Test
    public void sbs50InstallSteps() {
        String sn = catalogueWithStation("SBS50");
        addToSbs50(sn, "Thermometer hygrometers", "STH51", "D2000001", Video1BatterySTH51Activity.class,
                Video2BatterySTH51Activity.class, VideoResetSTH51Activity.class);
        waitForScreen(AddDeviceActivity.class);
        addToSbs50(sn, "Driveway alarms", "SDA51", "D2000002", DeviceInstallSDA51Activity.class);
        waitForScreen(SBS50DrivewayAlarmInstallGuide1Activity.class);
    }

    /**
     * In a house made without rooms, the driveway alarm (whose create screen asks for no room)
     * can be named and goes on to its install step.
     */
    @Test
    public void drivewayAlarmInHouseWithoutRooms() {
        newUser();
        String houseId = send("102001", "houseName", "Home", "houseRegion", "US", "mqttRegion", "us-east-1",
                "houseRooms", List.of(), "loraBand", "915").getHouseId();
        send("401001", "houseId", houseId, "stationSn", "21234567", "stationName", "SBS50 hub", "category", "SBS50");
        EventBus.getDefault().post(new RefreshHouseEvent());
        waitForText("SBS50 hub");
        toCatalogue();
        clickText("Driveway alarms");
        SBS50DeviceCreateActivity create = waitForScreen(SBS50DeviceCreateActivity.class);
        waitFor("the station", () -> create.stationId != null);
        type("enter_name_et", "Gate");
        assertTrue(view("next_tv").isEnabled());
        click("next_tv");
        waitForScreen(DeviceInstallSDA51Activity.class);
    }

    /**
     * With an online SBS50 station, the mailbox sensor joins as its station reports it; its
     * guide takes the mailbox type and runs the signal test, which the app asks of the sensor through
     * the station's shadow, and which passes as the station reports a good signal.
     */
    @Test
    public void mailboxGuide() {
        String sn = catalogueWithStation("SBS50");
        addToSbs50(sn, "Mailbox alarms", "SMA51", "D2000003", SBS50DeviceConfirmActivity.class);
        waitForScreen(SBS50MailboxInstallGuide1Activity.class);
        click("mailbox_rl_01");
        waitForScreen(SBS50MailboxInstallGuide2Activity.class);
        click("next_tv");
        waitForScreen(SBS50MailboxInstallGuide3Activity.class);
        click("next_tv");
        waitFor("the signal test asked", () -> shadow("SBS50" + sn, "2nd_signaltest_D2000003") != null);
        publish("$aws/things/SBS50" + sn + "/shadow/name/2nd_signalres_D2000003/update",
                "{\"state\":{\"reported\":{\"deviceSN\":\"D2000003\",\"signalIsGood\":\"1\"}}}");
        waitForText("Signal test success");
    }

    /** The serial rules the station and sensor scans rest on, and the device limits of the catalogue. */
    @Test
    public void serialRulesAndLimits() {
        assertTrue(DeviceStatusService.isDeviceSn("10011300"));
        assertFalse(DeviceStatusService.isDeviceSn("9A011300"));
        assertFalse(DeviceStatusService.isDeviceSn("1001130"));
        assertTrue(DeviceStatusService.isDeviceMatch("SES01", "01"));
        assertFalse(DeviceStatusService.isDeviceMatch("SMS01", "01"));
        assertTrue(DeviceStatusService.isDeviceMatch("SKF01", "04"));
        assertTrue(DeviceStatusService.isDeviceMatch("XS03-iWX", "06"));
        // an SBS10 of batch 0 below flow 0x1280 is too old to pair
        assertTrue(DeviceStatusService.isOldBaseStation("10000100"));
        assertFalse(DeviceStatusService.isOldBaseStation("10001280"));
        assertFalse(DeviceStatusService.isOldBaseStation("10010100"));
        assertTrue(DeviceStatusService.isSmokeRFLoraBandMatch("05", "868"));
        assertFalse(DeviceStatusService.isSmokeRFLoraBandMatch("05", "915"));
        assertFalse(LimitChecker.isLimitDevice(null));
        assertFalse(LimitChecker.isLimitDevice(devices(49)));
        assertTrue(LimitChecker.isLimitDevice(devices(50)));
        assertFalse(LimitChecker.isLimitTempHumidityDevice(devices(9)));
        assertTrue(LimitChecker.isLimitTempHumidityDevice(devices(10)));
        assertFalse(LimitChecker.isLimitRemoteControl(devices(5)));
        assertTrue(LimitChecker.isLimitRemoteControl(devices(6)));
    }

    private static List<DeviceBean> devices(int count) {
        List<DeviceBean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new DeviceBean());
        }
        return list;
    }

    /**
     * On the camera's power-on page, "can't power up" opens the help pages, whose Next opens the
     * scan of the camera's QR code; the code read (handed to the reader, as the phone's camera would)
     * goes to the cloud as a bind error, and as the cloud knows no such camera, the app says the code
     * is not valid.
     */
    @Test
    public void cameraBindHelp() {
        toCameraPowerOn();
        click("can_not_power_up");
        waitForScreen(OtherErrorActivity.class);
        assertTrue(texts().containsAll(List.of("Qrcode way1", "Qrcode way2")));
        click("tv_next");
        ScanQrCodeOtherActivity scan = waitForScreen(ScanQrCodeOtherActivity.class);
        assertTrue(texts().contains("Scan camera qr code"));
        scan.onQRCodeRead("AICAMERA1234567", null, null);
        waitFor("the answer", () -> "Shared invalid qr code".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * On a network that offers internet but that the system has not validated (a captive portal),
     * the camera search shows the no-network page; once the network is validated, the page hides.
     */
    @Test
    public void bindCameraBehindCaptivePortal() {
        toCameraPowerOn();
        ConnectivityManager cm = (ConnectivityManager) screen().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities portal = ShadowNetworkCapabilities.newInstance();
        shadowOf(portal).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), portal);
        view("heard_voice").performClick();
        click("tv_next");
        BindCameraActivity bind = waitForScreen(BindCameraActivity.class);
        // the page is inflated from its stub only when it is shown or hidden
        assertTrue("the no-network page not shown", bind.findViewById(com.xsense.security.R.id.layout_dialog_no_root) == null
                && bind.getNetDialogView().isShown());
        shadowOf(portal).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), portal);
        bind.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("the no-network page hidden", () -> !bind.getNetDialogView().isShown());
    }

    /** A new user on the catalogue: Cameras → SSC0A, a house made on the way, to the camera's power-on page. */
    private void toCameraPowerOn() {
        openCatalogue();
        clickText("Cameras");
        clickText("Cameras 0a");
        waitForScreen(HouseCreateActivity.class);
        type("enter_name_et", "Home");
        waitForText("Def living room");
        houseRegion();
        clickText("Def living room");
        click("create_house_tv");
        waitForScreen(AddIpcPath1Activity.class);
        click("btn_next");
        waitForScreen(AddDevice1Activity.class);
    }

    /**
     * Cameras → SSC0A with no house yet: house creation opens first; then the app registers
     * for the camera service (C10101), starts the camera SDK and opens the camera path; power-on,
     * then the Bluetooth search, which finds no camera and turns to the searched scene that offers
     * the QR-code way; the Wi-Fi (typed by hand, confirmed), the QR code for the camera (drawn by the
     * cloud from the Wi-Fi and the user's bind code), and, as no
     * camera reads it, the connection-failed page.
     */
    @Test
    public void bindCamera() {
        toCameraPowerOn();
        view("heard_voice").performClick();
        click("tv_next");
        waitForScreen(BindCameraActivity.class);
        assertTrue(shown("title_text"));
        assertFalse(shown("heard_scan_qr"));
        searchRunsOut(6);
        assertFalse(shown("title_text"));
        assertTrue(texts().containsAll(List.of("Heard scan qr", "Have problem")));
        click("have_problem");
        waitForScreen(ChooseWifiActivity.class);
        type("et_wifi", "HomeNet");
        type("et_wifi_password", "wifi-pass-1");
        click("tv_next");
        assertTrue(texts().containsAll(List.of("HomeNet", "wifi-pass-1")));
        click("right");
        waitForScreen(AddDeviceQRCodeActivity.class);
        waitFor("the QR code", () -> ((ImageView) view("qr_code")).getDrawable() != null);
        click("tv_next");
        waitForScreen(ConnResultActivity.class);
        waitForText("Connection failed");
    }
}
