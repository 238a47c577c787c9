/*
 * Tracks Wi-Fi and location state for a device-binding flow and publishes every change to one
 * LiveData as a pair of State and an optional payload. Callers check location permission, register
 * the scan receiver, then switch on listenScan. After that, each scan-results broadcast turns the
 * system scan list into de-duplicated WiFiBean entries with encryption labels, provided location
 * is on and granted. A second receiver, returned to the caller, reports radio on/off and
 * connect/disconnect. Both receivers are registered without a handler, so they run on the main
 * thread and setValue can be called directly.
 */
package com.ai.addxbind.devicebind.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.MutableLiveData;

import com.belvovia.common.utils.NetworkUtil;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.WiFiBean;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbind.R;

import permissioncallback.LocationPermissionCallback;
import app.permission.PermissionPageStep;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import permission.PermissionHelper;

public final class WiFiViewModel extends RxViewModel {

    /**
     * Single event channel. The second element is a List<WiFiBean> for WIFI_SCAN_FINISH and null
     * for every other state set here.
     */
    public MutableLiveData<Pair<State, Object>> state = new MutableLiveData<>();

    public BroadcastReceiver scanReceiver;

    /**
     * Written by setIsListenScan and read by the scan receiver; while it is false, scan broadcasts
     * are dropped. It is volatile so the receiver sees the latest value.
     */
    public volatile boolean listenScan = false;

    public WiFiViewModel(@NonNull Application application) {
        super(application);
    }

    public void checkLocationPermission(Activity activity, boolean ignoreRationale) {
        final String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        boolean granted = PermissionHelper.isPermissionsAllGranted(activity, perms);
        // Stops with LOCATION_PERMISSION_DENIED only when the check is not forced, permission is
        // missing and no rationale should be shown. A granted case, a rationale case, or
        // ignoreRationale=true all go on to the permission step.
        if (!ignoreRationale && !granted && !ActivityCompat.shouldShowRequestPermissionRationale(activity, perms[0])) {
            state.setValue(new Pair<>(State.LOCATION_PERMISSION_DENIED, null));
            return;
        }
        new PermissionPageStep(activity)
                .setRequestedPermissions(perms)
                .setRationaleMessage(R.string.location_permission_tips)
                .setSettingsMessage(R.string.location_permission_tips)
                .setTitleMessage(R.string.location_permission)
                .setGuideDesc(R.string.location)
                .setGuideIcon(R.mipmap.permission_location)
                .execute(new LocationPermissionCallback(this, activity));
    }

    /**
     * Maps a ScanResult capabilities string to a label, with checks in this order: any WPA2-PSK
     * gives WPA2, WPA-PSK alone gives WPA, EAP gives NONE, WEP gives WEP, anything else gives
     * NONE. For example, "[WPA-PSK-CCMP][WPA2-PSK-CCMP][ESS]" yields WPA2. A PSK string with
     * neither token, such as "[RSN-PSK-CCMP]", stays NONE.
     */
    public String getEncryptionType(String capabilities) {
        String encryptionType = "NONE";
        if (capabilities.contains("PSK")) {
            boolean isWPA = capabilities.contains("WPA-PSK");
            boolean isWPA2 = capabilities.contains("WPA2-PSK");
            if ((isWPA2 && isWPA) || isWPA2) {
                encryptionType = "WPA2";
            } else if (isWPA) {
                encryptionType = "WPA";
            }
        } else if (capabilities.contains("EAP")) {
            encryptionType = "NONE";
        } else if (capabilities.contains("WEP")) {
            encryptionType = "WEP";
        }
        return encryptionType;
    }

    /**
     * 注册wifi扫描广播
     */
    public void registerWiFiBroadcast(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

        // Overwrites any earlier receiver reference, so unRegisterWifiBroadcast can only
        // unregister the most recently created one.
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean hasLocation = PermissionHelper.isLocationEnable(context);
                boolean hasLocationPermission = PermissionHelper.isPermissionsAllGranted(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                // Location services, location permission and the listenScan flag must all hold;
                // otherwise the broadcast is ignored and no state is posted.
                if (hasLocation && hasLocationPermission && listenScan) {
                    // scanWiFiList may post NO_WIFI while it builds the list, so observers can
                    // receive NO_WIFI immediately followed by WIFI_SCAN_FINISH for the same scan.
                    state.setValue(new Pair<>(State.WIFI_SCAN_FINISH, scanWiFiList()));
                }
            }
        };
        context.registerReceiver(scanReceiver, filter);
    }

    /**
     * The receiver is not stored in a field; the caller owns the returned instance and must
     * unregister it itself.
     */
    public BroadcastReceiver registerWiFiConnectionBroadcast(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        final BroadcastReceiver receiverWifi = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                    // Only enabled and disabled map to states; transitional values such as
                    // enabling or disabling fall through to default and post nothing.
                    switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)) {
                        case WifiManager.WIFI_STATE_ENABLED:
                            state.setValue(new Pair<>(State.WIFI_ENABLE, null));
                            break;

                        case WifiManager.WIFI_STATE_DISABLED:
                            state.setValue(new Pair<>(State.WIFI_DISABLED, null));
                            break;
                        default:
                    }
                }
                if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                    android.net.NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    // A missing network info posts nothing. Any state other than CONNECTED,
                    // including CONNECTING, is reported as WIFI_DISCONNECTED.
                    if (networkInfo != null) {
                        boolean b = networkInfo.getState() == NetworkInfo.State.CONNECTED;
                        state.setValue(new Pair<>(b ? State.WIFI_CONNECTED : State.WIFI_DISCONNECTED, null));
                    }
                }
            }
        };
        context.registerReceiver(receiverWifi, filter);
        return receiverWifi;
    }

    public void setIsListenScan(boolean isListenScan) {
        this.listenScan = isListenScan;
    }

    /**
     * 注销wifi扫描广播
     */
    public void unRegisterWifiBroadcast(Context context) {
        context.unregisterReceiver(scanReceiver);
    }

    /**
     * Builds one WiFiBean per non-empty SSID from the latest system scan, and 2.4 GHz data wins
     * over 5 GHz for the same name. For example, Home at 5 GHz followed by Home at 2.4 GHz yields
     * one bean with is5G false and the 2.4 GHz rssi. In the reverse order, the later 5 GHz entry
     * is skipped.
     */
    private List<WiFiBean> scanWiFiList() {

        WifiManager wifiManager = (WifiManager) getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Kept parallel to wiFiBeans: an SSID's index in this list is the index of its bean.
        List<String> wifiList = new LinkedList<>();
        List<ScanResult> scanResults = wifiManager.getScanResults();
        List<WiFiBean> wiFiBeans = new ArrayList<>();
        boolean isExist2GWIFI = false;

        if (scanResults != null && scanResults.size() > 0) {
            for (int i = 0; i < scanResults.size(); i++) {
                ScanResult scanResult = scanResults.get(i);
                String nodeName = scanResult.SSID;
                // Entries with an empty SSID cannot be listed by name and are dropped.
                if (nodeName.isEmpty()) {
                    continue;
                }
                boolean is5GWifi = NetworkUtil.is5GHz(scanResult.frequency);
                WiFiBean bean;
                if (!wifiList.contains(scanResult.SSID)) {
                    bean = new WiFiBean();
                    wifiList.add(scanResult.SSID);
                    wiFiBeans.add(bean);
                } else if (!is5GWifi) {
                    bean = wiFiBeans.get(wifiList.indexOf(scanResult.SSID));
                } else {
                    continue;
                }

                bean.is5G = is5GWifi;
                if (!is5GWifi) {
                    isExist2GWIFI = true;
                }
                String encryptionType = getEncryptionType(scanResult.capabilities);
                bean.setRssi(scanResult.level);
                bean.setSsid(scanResult.SSID);
                bean.setFrequency(scanResult.frequency);
                bean.setSetEncryptionType(encryptionType);
                LogUtils.d("WiFiViewModel", bean.getSsid() + " : " + scanResult.frequency + " : 5G ？：" + bean.is5G);
            }
        }
        // Posted when no 2.4 GHz network was seen, which includes an empty or null scan list; the
        // possibly empty list is still returned.
        if (!isExist2GWIFI) {
            state.setValue(new Pair<>(State.NO_WIFI, null));
        }
        return wiFiBeans;
    }

    public enum State {
        WIFI_ENABLE,
        WIFI_DISABLED,
        WIFI_CONNECTED,
        WIFI_DISCONNECTED,
        WIFI_SCAN_FINISH,
        NO_WIFI,
        NO_WIFI_CONNECTED,
        LOCATION_SERVICE_DISABLE,
        LOCATION_PERMISSION_GRANT,
        LOCATION_PERMISSION_DENIED
    }
}
