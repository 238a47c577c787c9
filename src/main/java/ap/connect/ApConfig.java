/*
 * Mutable settings for connecting to a device access point: SSID, password, user serial, device
 * serial, two flags, a timeout and an optional runnable. The nested factory builds one either from
 * a locally stored DeviceBean found by user serial or from explicit values, and the static
 * defaultConfig methods forward to it. Both factory paths set only the four strings, so the flags,
 * timeout and runnable keep their defaults unless a setter changes them afterwards.
 */
package ap.connect;

import com.ai.addx.model.DeviceBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApConfig {

    /**
     * String fields start empty rather than null, so readers get a value even before the factory
     * or setters run.
     */
    public String ssid = "";
    public String password = "";

    public String userSN = "";

    public String serialNumber = "";
    public boolean dependLogin = true;
    public boolean connectWifiWithBSSID = true;
    public long timeOut = 50000;
    public Runnable timeOutRunnable = null;

    public static final ApConfigFactory factory = new ApConfigFactory(null);

    public final String getPassword() {
        return this.password;
    }

    public final String getUserSN() {
        return this.userSN;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final boolean getDependLogin() {
        return this.dependLogin;
    }

    public final boolean getConnectWifiWithBSSID() {
        return this.connectWifiWithBSSID;
    }

    public final String getSsid() {
        return this.ssid;
    }

    public final void setSsid(String str) {
        // The null check throws on null, so ssid, userSN and serialNumber can never be set to
        // null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.ssid = str;
    }

    public final void setPassword(String str) {
        // Unlike the other string setters this one has no null check, so password can become null,
        // for example when copied from a stored device.
        this.password = str;
    }

    public final void setUserSN(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.userSN = str;
    }

    public final void setSerialNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.serialNumber = str;
    }

    public final void setDependLogin(boolean z) {
        this.dependLogin = z;
    }

    public final void setConnectWifiWithBSSID(boolean z) {
        this.connectWifiWithBSSID = z;
    }

    public final long getTimeOut() {
        return this.timeOut;
    }

    public final void setTimeOut(long j) {
        this.timeOut = j;
    }

    public final Runnable getTimeOutRunnable() {
        return this.timeOutRunnable;
    }

    public final void setTimeOutRunnable(Runnable runnable) {
        this.timeOutRunnable = runnable;
    }

    public static final class ApConfigFactory {
        public ApConfigFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Throws IllegalArgumentException when no device is stored for the serial or its SSID is
         * null; for serial "X" the message reads "local userSN X not exist".
         */
        public final ApConfig defaultConfig(String userSN) {
            Intrinsics.checkNotNullParameter(userSN, "userSN");
            DeviceBean deviceBean = WelroVoManager.Companion.getINSTANCE().getLocalWelroVoInfo(userSN);
            if (deviceBean == null || deviceBean.welroVoSSID == null) {
                throw new IllegalArgumentException("local userSN " + userSN + " not exist");
            }
            ApConfig apConfig = new ApConfig();
            String str = deviceBean.welroVoSSID;
            Intrinsics.checkNotNullExpressionValue(str, "info.welroVoSSID");
            apConfig.setSsid(str);
            // The stored password is copied without a check and may be null.
            apConfig.setPassword(deviceBean.welroVoSSIDPassword);
            String userSn = deviceBean.getUserSn();
            // The stored user serial and device serial must be non-null, or these checks throw
            // before a config is returned.
            Intrinsics.checkNotNullExpressionValue(userSn, "info.userSn");
            apConfig.setUserSN(userSn);
            String serialNumber = deviceBean.getSerialNumber();
            Intrinsics.checkNotNullExpressionValue(serialNumber, "info.serialNumber");
            apConfig.setSerialNumber(serialNumber);
            return apConfig;
        }

        /**
         * All four values must be non-null; the password here, unlike the stored-device path, is
         * checked.
         */
        public final ApConfig defaultConfig(String userSN, String serialNumber, String ssid, String password) {
            Intrinsics.checkNotNullParameter(userSN, "userSN");
            Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
            Intrinsics.checkNotNullParameter(ssid, "ssid");
            Intrinsics.checkNotNullParameter(password, "password");
            ApConfig apConfig = new ApConfig();
            apConfig.setUserSN(userSN);
            apConfig.setSerialNumber(serialNumber);
            apConfig.setSsid(ssid);
            apConfig.setPassword(password);
            return apConfig;
        }
    }

    /**
     * Static entry points delegate to the shared factory, so both ways of calling produce
     * identical configs.
     */
    public static final ApConfig defaultConfig(String str, String str2, String str3, String str4) {
        return factory.defaultConfig(str, str2, str3, str4);
    }

    public static final ApConfig defaultConfig(String str) {
        return factory.defaultConfig(str);
    }
}
