package com.xsense.security.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import com.ai.addxbind.devicebind.ui.AddDevice1Activity;
import com.ai.addxbind.devicebind.ui.AddDeviceQRCodeActivity;
import com.ai.addxbind.devicebind.ui.BindCameraActivity;
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity;
import com.ai.addxbind.devicebind.ui.ConnResultActivity;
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
import app.selsaria.DeviceStatusService;
import com.evvera.iot.bean.result.DeviceBean;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Area C of the jobs: device binding (adding devices). No device is near the phone: each
 * provisioning reaches its Bluetooth search and reports that no device answered.
 */
@Config(qualifiers = "w411dp-h1400dp")
public class BindJobsTest extends AppJobs {

    /** A new user with Bluetooth on and its permissions granted, on the add-device catalogue. */
    private void openCatalogue() {
        newUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter.getDefaultAdapter().enable();
        click("add_device_img");
        waitForScreen(AddDeviceActivity.class);
    }

    /** Creates a house named Home with one room from the house row of a station's create screen. */
    private void createHouseFromStationScreen() {
        click("select_house_contain_rl");
        waitForScreen(HouseCreateActivity.class);
        type("enter_name_et", "Home");
        waitForText("Def living room");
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
     * C01, C04: the catalogue lists the device families; Base stations opens its models; SBS50 goes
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
     * C02: SBS10 goes through the QR screen, manual serial entry (the cloud says the serial is free),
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
     * C05: Smoke detectors → Wi-Fi smoke alarm: the create screen (a house is made on the way), the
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
     * C10 gate, C06 gate: with no base station, an SBS50 sensor (water) offers to add an SBS50 station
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
     * C18: Cameras → SSC0A with no house yet: house creation opens first; then the app registers
     * for the camera service (C10101), starts the camera SDK and opens the camera path; power-on,
     * then the Bluetooth search, which finds no camera and turns to the searched scene that offers
     * the QR-code way; the Wi-Fi (typed by hand, confirmed), the QR code for the camera, and, as no
     * camera reads it, the connection-failed page.
     */
    @Test
    public void bindCamera() {
        openCatalogue();
        clickText("Cameras");
        clickText("Cameras 0a");
        waitForScreen(HouseCreateActivity.class);
        type("enter_name_et", "Home");
        waitForText("Def living room");
        clickText("Def living room");
        click("create_house_tv");
        waitForScreen(AddIpcPath1Activity.class);
        click("btn_next");
        waitForScreen(AddDevice1Activity.class);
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
        click("tv_next");
        waitForScreen(ConnResultActivity.class);
        waitForText("Connection failed");
    }
}
