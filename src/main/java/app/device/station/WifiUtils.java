/*
 * Static helpers around the system WifiManager, always obtained from the application context. Read
 * helpers report the current SSID, BSSID, DHCP info and a broadcast address, and turn errors into
 * fallback values. connectWifi ties the rest together. It finds the target in the scan results,
 * then reuses a saved network or builds one with getSecurityType and createConfiguration. Finally
 * it turns Wi-Fi on if needed and asks the system to switch to that network.
 */
package app.device.station;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.log.AppLog;
import com.evvera.iot.base.WeApplication;
import com.orhanobut.logger.Logger;

import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

public final class WifiUtils {

    /**
     * WIFI加密方式
     */
    public enum WifiSecurity {
        NONE, //不加密
        IEEE8021XEAP, //IEEE 802.1x EAP
        WEP, //WEP
        WPA, //WPA PSK 加密
        WPA2  //WPA/WPA2 加密
    }

    /**
     * @see WifiSecurity#NONE
     */
    public static final WifiSecurity OPEN = WifiSecurity.NONE;

    /**
     * @see WifiSecurity#WPA
     */
    public static final WifiSecurity WPA = WifiSecurity.WPA;

    /**
     * @see WifiSecurity#WPA2
     */
    public static final WifiSecurity WPA2 = WifiSecurity.WPA2;


    //wifi加密方式枚举
    public static WifiSecurity getSecurityType(ScanResult result) {
        Logger.e("WIFI的加密信息为：" + result.capabilities);
        // Upper-casing makes the match case-insensitive. WPA2 is tested first because "WPA2"
        // contains "WPA": "[WPA2-PSK-CCMP][ESS]" gives WPA2, "[WPA-PSK-TKIP][ESS]" gives WPA, and
        // "[ESS]" gives OPEN.
        String security = result.capabilities.toUpperCase();
        if (security.contains("WPA2")) {
            return WifiSecurity.WPA2;
        } else if (security.contains("WPA")) {
            return WifiSecurity.WPA;
        } else if (security.contains("WEP")) {
            return WifiSecurity.WEP;
        } else {
            return OPEN;
        }
    }


    //转义反斜杠和双引号
    public static String replaceSpecialSymbols(String text) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again; a"b\c becomes a\"b\\c.
        return text.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "\\\\\\\"");
    }


    /**
     * 配置一个wifi热点
     *
     * @param ssid       连接wifi名称
     * @param password   连接密码
     * @param type       加密信息WifiSecurity.xxx：
     * @return 返回WifiConfiguration wifi的热点配置
     */
    public static WifiConfiguration createConfiguration(String ssid, String password, WifiSecurity type) {
        WifiConfiguration configuration = new WifiConfiguration();
        // Every allowed set is cleared, so only the bits chosen below are set.
        configuration.allowedAuthAlgorithms.clear();
        configuration.allowedGroupCiphers.clear();
        configuration.allowedKeyManagement.clear();
        configuration.allowedPairwiseCiphers.clear();
        configuration.allowedProtocols.clear();
        // SSID and pre-shared key are wrapped in double quotes, the form WifiConfiguration uses
        // for a text SSID and a passphrase rather than a hex key.
        configuration.SSID = "\"" + ssid + "\"";
        switch (type) {
            case NONE:
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);

                break;
            case IEEE8021XEAP:
                break;
            case WEP:
                configuration.wepKeys[0] = "\"" + password + "\"";
                configuration.wepTxKeyIndex = 0;
                configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            case WPA:
                // WPA uses TKIP only and marks the network hidden, which makes the system probe
                // for it directly.
                configuration.preSharedKey = "\"" + password + "\"";
                configuration.hiddenSSID = true;
                configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                configuration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                configuration.status = WifiConfiguration.Status.ENABLED;
                break;
            case WPA2:
                // Both TKIP and CCMP are allowed for group and pairwise ciphers under RSN, so
                // access points running mixed mode also match.
                configuration.preSharedKey = "\"" + password + "\"";
                configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                configuration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                configuration.status = WifiConfiguration.Status.ENABLED;
                break;
            default:
                return null;
        }
        return configuration;
    }


    /**
     * 获取WifiManager
     */
    public static WifiManager getWifiManager() {
        // The application context keeps the manager from being tied to an activity.
        Context context = WeApplication.getContext().getApplicationContext();
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    //获取当前连接WIFI
    public static WifiInfo getConnectWifi() {
        WifiManager wm = getWifiManager();
        return wm.getConnectionInfo();
    }

    //获取DHCP info
    public static DhcpInfo getDhcpInfo() {
        WifiManager wm = getWifiManager();
        return wm.getDhcpInfo();
    }

    //获取当前 WIFI SSID
    public static String getWifiSSID() {
        String ssid = "";
        try {
            Context context = WeApplication.getContext().getApplicationContext();
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Returns the initial empty value if an exception comes before assignment, and null
            // when no manager exists. Otherwise it returns the SSID with every double quote
            // removed, so "\"Home\"" becomes Home.
            ssid = wm != null ? wm.getConnectionInfo().getSSID() : null;
            if (ssid != null && ssid.contains("\"")) {
                ssid = ssid.replaceAll("\"", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssid;
    }

    //获取当前 WIFI BSSID
    public static String getWifiBSSID() {
        try {
            Context context = WeApplication.getContext().getApplicationContext();
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wm != null) {
                // Empty text is returned when the manager is missing or the call throws.
                return wm.getConnectionInfo().getBSSID();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static String getBroadcast() {
        try {
            Enumeration<NetworkInterface> niEnum = NetworkInterface.getNetworkInterfaces();
            while (niEnum.hasMoreElements()) {
                NetworkInterface ni = niEnum.nextElement();
                if (ni.isLoopback()) {
                    continue;
                }
                for (InterfaceAddress interfaceAddress : ni.getInterfaceAddresses()) {
                    if (interfaceAddress.getBroadcast() != null) {
                        String broadcast = interfaceAddress.getBroadcast().toString();
                        return broadcast.substring(1);
                    }
                }
            }
        } catch (Exception e) {
            AppLog.e("获取广播系统异常: " + e.getMessage());
        }
        return null;
    }

    //判断WIFI连接打开
    public static boolean isOpenWifi() {
        // Any exception reads as Wi-Fi off.
        try {
            WifiManager wm = getWifiManager();
            return wm.isWifiEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /*
     * 连接wifi
     *
     * @param ssid     wifi热点名
     * @param password wifi密码
     */
    public static boolean connectWifi(String ssid, String password) {
        try {
            WifiManager wm = getWifiManager();
            // startScan only requests a scan. The list read right after it is whatever the system
            // holds now, so a network found only by the new scan is missed and false is returned.
            wm.startScan();
            WifiConfiguration connectConfig = null;
            ScanResult scanResult = null;
            List<ScanResult> scanResults = wm.getScanResults();

            for (ScanResult result : scanResults) {
                // Surrounding quotes are stripped from scan and saved SSIDs alike, so both compare
                // with the bare ssid argument; the first match wins.
                String currentSSID = result.SSID.replaceAll("^\"|\"$", "");
                if (currentSSID.equals(ssid)) {
                    scanResult = result;
                    AppLog.d("连接的WIFI:" + currentSSID + "\t" + scanResult.capabilities);
                    break;
                }
            }

            if (scanResult == null) {
                return false;
            }

            // A saved profile with the same SSID is reused as is, so its stored password takes
            // precedence over the password argument.
            List<WifiConfiguration> configuredNetworks = wm.getConfiguredNetworks();
            for (WifiConfiguration config : configuredNetworks) {
                String currentSSID = config.SSID.replaceAll("^\"|\"$", "");
                if (currentSSID.equals(ssid)) {
                    connectConfig = config;
                    break;
                }
            }

            int netID;
            if (connectConfig == null) { //首次连接需要创建连接配置
                WifiConfiguration configuration = createConfiguration(ssid, password, getSecurityType(scanResult));
                netID = wm.addNetwork(configuration);
                // addNetwork returns -1 when the system refuses the configuration.
                if (netID == -1) {
                    return false;
                }
            } else {
                netID = connectConfig.networkId;
            }

            if (!wm.isWifiEnabled()) { // check 一下wifi打开没有
                wm.setWifiEnabled(true);
            }

            // Passing true disables the other saved networks, so the system connects to this one.
            // reassociate then starts the connection. A true result only means the request was
            // accepted, which is why ConfigController checks the connected SSID separately.
            boolean enabled = wm.enableNetwork(netID, true);
            if (!enabled) {
                return false;
            }

            //连接
            return wm.reassociate();

        } catch (Exception e) {
            // Any exception, for example a missing scan or saved-network list, ends in false.
            e.printStackTrace();
        }
        return false;
    }

}
