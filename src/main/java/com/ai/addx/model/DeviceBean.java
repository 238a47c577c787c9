/*
 * Holds one camera device's state as a Serializable, fastjson-annotated bean and turns its raw
 * integer codes and flags into yes/no answers for callers. Raw values sit in fields, mostly ints
 * and nullable objects. The nested DeviceModel, DeviceSupport and SDCardData carry hardware,
 * capability and card data, which the is/support methods read behind null checks that fall back to
 * false. Bit tests on firmwareStatus give the update state, and online, awake and deviceStatus
 * combine into the offline, sleep and shutdown checks. copy and copyApData split the fields into
 * two groups, and equality rests on the serial number alone.
 */
package com.ai.addx.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

/**
 * Instances are compared and hashed by serialNumber only, so a bean with fresh status still
 * matches an older bean with the same serial in sets and maps.
 */
public class DeviceBean implements Serializable {
    private String serialNumber;
    private String mcuNumber;
    private int locationId;
    private String deviceName;
    private int activatedTime;
    private String modelNo;
    private String macAddress;
    private int activated;
    private int userId;
    private int adminId;
    private String locationName;
    private int statusCode;
    /**
     * A value of 1 makes isDeviceOnLine true. A value of 0 is what isDeviceOffline and the two
     * shutdown checks require; any other value satisfies none of them.
     */
    private int online;
    /**
     * When online is 1, a value of 0 here makes isLowPower true.
     */
    private int awake;
    /**
     * Bit field read by the OTA methods: bit 0 needOta, bit 1 userIgnoreOta, bit 2
     * isFirmwareUpdateing, bit 3 needForceOta, bit 4 suggestOta. For example, 9 (binary 1001) sets
     * bits 0 and 3.
     */
    private int firmwareStatus;
    private int batteryLevel;
    private int signalStrength;
    private String networkName;
    /**
     * isCharging() is true only when this equals 1. The int field and the boolean method share a
     * name, which Java allows because fields and methods are looked up separately.
     */
    private int isCharging;
    private String adminName;
    private String adminEmail;
    private int role;
    private String roleName;
    private String firmwareId;
    private Object manufacturerId;
    private String userSn;
    private int personDetect;
    private String timeZone;
    private String timeZoneArea;
    private String ip;
    private String wifiChannel;
    public String recResolution;
    /**
     * When null, every SD card check below returns false.
     */
    public SDCardData sdCard;
    public String adminPhone;
    private String icon;
    /**
     * May be null; getDeviceModel then substitutes a fresh empty instance without storing it.
     */
    public DeviceModel deviceModel;
    /**
     * A value of 2 makes isDoorbell true. copy does not transfer this field.
     */
    public int modelCategory;
    private boolean antiflickerSupport;
    public boolean pushIgnored;
    private String displayModelNo;
    /**
     * When null, every capability check that reads it returns false.
     */
    public DeviceSupport deviceSupport;
    public String displayGitSha;
    //截图时间
    public Long thumbImgTime;
    //截图URL
    public String thumbImgUrl;
    public boolean quantityCharge;
    private String smallIcon;
    /**
     * Starts true, so a bean that never receives this value reads as supported.
     */
    public boolean firmwareSupported = true;//固件是否支持

    public String newestFirmwareId;

    /**
     * A value of 3 together with dormancy support means sleeping. With online at 0, values 11 and
     * 12 are the two shutdown cases that isDeviceOffline excludes.
     */
    public int deviceStatus;

    public String deviceDormancyMessage;

    public Long deviceDormancyWakeTime;

    //IPC 编码类型
    private String codec;
    //默认的视频码率
    private String defaultCodec;

    //是否显示码率切换
    private Boolean showCodecChange;

    /**
     * Boxed but initialised to false, so it is non-null unless set to null. Only copyApData
     * transfers it.
     */
    public Boolean isDelete = false;

    public String offlineTime;

    /**
     * Any nonzero level counts as VIP in isDeviceVip.
     */
    public int deviceVipLevel;

    public int chargingMode;

    public Integer otaIgnored;

    /**
     * This access-point group, through apLanguage, plus isDelete and lastAct, is moved only by
     * copyApData. A copy() refresh therefore leaves these values as they were.
     */
    public String mIp;    // Device IP in ap mode.
    public int mPort;    // Device Port in ap mode.

    public String welroVoSSID; //device ssid
    public String welroVoSSIDPassword; //device wifi password

    private String wiredMacAddress;

    public boolean supportBirdVip;
    public int packagePush;

    //device ssid safe password
    public String welroVoSSIDSafePassword;

    public int saveToLocalTime;

    public Boolean isApSyncServer;

    /**
     * decide the alarm voice function is ON or not
     */
    public boolean alarmWhenRemoveToggleOn;

    public Boolean liveAudioToggleOn;

    /**
     * 是否需要保留的时间
     */
    public int lastAct;

    /**
     * Raw Pair list that may be null until getAi creates it.
     */
    public List<Pair> ai;

    public String apInfo;

    public String apLanguage;

    /**
     * Sets isApSyncServer to false so the Boolean starts non-null. The zero for saveToLocalTime
     * matches the int default.
     */
    public DeviceBean() {
        saveToLocalTime = 0;
        isApSyncServer = false;
    }

    /**
     * A null source is ignored. Nested objects such as sdCard, deviceModel and deviceSupport are
     * shared by reference, so later changes to them show in both beans. Fields not listed here,
     * for example adminPhone, modelCategory, smallIcon, antiflickerSupport, chargingMode, ai and
     * the access-point group, keep this bean's values.
     */
    public void copy(DeviceBean devices) {
        if (devices != null) {
            this.serialNumber = devices.serialNumber;
            this.mcuNumber = devices.mcuNumber;
            this.locationId = devices.locationId;
            this.deviceName = devices.deviceName;
            this.activatedTime = devices.activatedTime;
            this.modelNo = devices.modelNo;
            this.macAddress = devices.macAddress;
            this.activated = devices.activated;
            this.userId = devices.userId;
            this.adminId = devices.adminId;
            this.locationName = devices.locationName;
            this.statusCode = devices.statusCode;
            this.online = devices.online;
            this.awake = devices.awake;
            this.firmwareStatus = devices.firmwareStatus;
            this.batteryLevel = devices.batteryLevel;
            this.signalStrength = devices.signalStrength;
            this.networkName = devices.networkName;
            this.isCharging = devices.isCharging;
            this.adminName = devices.adminName;
            this.adminEmail = devices.adminEmail;
            this.role = devices.role;
            this.roleName = devices.roleName;
            this.firmwareId = devices.firmwareId;
            this.manufacturerId = devices.manufacturerId;
            this.userSn = devices.userSn;
            this.personDetect = devices.personDetect;
            this.packagePush = devices.packagePush;
            this.timeZone = devices.timeZone;
            this.timeZoneArea = devices.timeZoneArea;
            this.ip = devices.ip;
            this.wifiChannel = devices.wifiChannel;
            this.recResolution = devices.recResolution;
            this.sdCard = devices.sdCard;
            this.deviceModel = devices.deviceModel;
            this.pushIgnored = devices.pushIgnored;
            this.displayModelNo = devices.displayModelNo;
            this.deviceSupport = devices.deviceSupport;
            this.displayGitSha = devices.displayGitSha;
            this.thumbImgTime = devices.thumbImgTime;
            this.thumbImgUrl = devices.thumbImgUrl;
            this.quantityCharge = devices.quantityCharge;
            this.newestFirmwareId = devices.newestFirmwareId;
            this.deviceStatus = devices.deviceStatus;
            this.deviceDormancyMessage = devices.deviceDormancyMessage;
            this.deviceDormancyWakeTime = devices.deviceDormancyWakeTime;
            this.codec = devices.codec;
            this.firmwareSupported = devices.firmwareSupported;
            this.defaultCodec = devices.defaultCodec;
            this.showCodecChange = devices.showCodecChange;
            this.linkedPlatforms = devices.linkedPlatforms;
            this.offlineTime = devices.offlineTime;
            this.deviceVipLevel = devices.deviceVipLevel;
            this.liveAudioToggleOn = devices.liveAudioToggleOn;
            this.otaIgnored = devices.otaIgnored;
            this.wiredMacAddress = devices.wiredMacAddress;
            this.icon = devices.icon;
            this.supportBirdVip = devices.supportBirdVip;
        }
    }

    /**
     * There is no null check, so a null source throws NullPointerException at the first
     * assignment. Only the access-point and bookkeeping fields are copied.
     */
    public void copyApData(DeviceBean devices) {
        this.mIp = devices.mIp;
        this.mPort = devices.mPort;
        this.welroVoSSID = devices.welroVoSSID;
        this.welroVoSSIDPassword = devices.welroVoSSIDPassword;
        this.welroVoSSIDSafePassword = devices.welroVoSSIDSafePassword;
        this.saveToLocalTime = devices.saveToLocalTime;
        this.isApSyncServer = devices.isApSyncServer;
        this.isDelete = devices.isDelete;
        this.lastAct = devices.lastAct;
        this.apInfo = devices.apInfo;
        this.apLanguage = devices.apLanguage;
    }

    /**
     * Runs copy first, then copyApData. A null argument passes copy silently and then throws in
     * copyApData.
     */
    public void copyDeviceBeanAllData(DeviceBean devices) {
        copy(devices);
        copyApData(devices);
    }


    /**
     * TextUtils.isEmpty treats null and "" alike, so an empty phone falls back to adminEmail,
     * which may itself be null.
     */
    public String getAdminAccount() {
        return !TextUtils.isEmpty(adminPhone) ? adminPhone : adminEmail;
    }

    /**
     * Creates and stores an empty list on first use. The result is never null, and items added to
     * it stay on the bean.
     */
    public List<Pair> getAi() {
        if (ai == null)
            ai = new ArrayList<>();
        return ai;
    }

    public void setAi(List<Pair> ai) {
        this.ai = ai;
    }

    /**
     * Although declared down here, this field is carried over by copy.
     */
    private String linkedPlatforms;

    /**
     * Expects a Boolean or an Integer. A Boolean is returned as is; an Integer is true only when
     * it equals 1, so 2 gives false. A null gives false; any other type, such as a String, throws
     * when cast.
     */
    public boolean isBoolean(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof Boolean) {
            return (boolean) object;
        } else {
            return ((int) object) == 1;
        }
    }

    /**
     * Returns true unless the model's stream protocol contains rtsp or rtmp in any letter case.
     * For example, "RTMP" gives false and "webrtc" gives true. A null model or protocol also gives
     * true. DeviceSupport.supportWebrtc is not consulted here.
     */
    public boolean isWebRTC() {
        if (deviceModel != null && deviceModel.streamProtocol != null) {
            if (deviceModel.streamProtocol.toLowerCase().contains("rtsp") ||
                deviceModel.streamProtocol.toLowerCase().contains("rtmp")) {
                //wifi 有rtsp 或者 rtmp 的 不支持WEBRTC
                return false;
            }
        }
        return true;
    }

    /**
     * The Object-typed flags are read through isBoolean, so each may hold a Boolean or an Integer.
     * The int flags count only when equal to 1, and the boolean flags are read directly.
     */
    public static class DeviceSupport implements Serializable {
        public boolean deviceSupportAlarm;
        public boolean deviceSupportMirrorFlip;
        public int deviceDormancySupport;
        public int supportDeviceCall; //设备待机是否支持呼叫功能
        public int supportChargeAutoPowerOn;//设备充电自动唤醒 1：开启
        public Object supportRecLamp;
        public Object supportVoiceVolume;
        public Object supportAlarmVolume;
        public Object supportWebrtc;
        public Object supportCryDetect;
        public boolean killKeepAlive;
        public Integer supportLiveAudioToggle;
        public Integer supportRecordingAudioToggle; //是否支持录像声音
        public int supportAlarmWhenRemoveToggle;//是否支持呼叫提示开关
        public Object p2pConnMgtStrategy;
        public Integer supportLiveSpeakerVolume;
        public boolean supportMechanicalDingDong;
        public int supportPirCooldown;
        public List<String> deviceSupportResolution;
        public List<DeviceRatio> deviceSupportResolutionV1;
    }


    /**
     * Card state lives in formatStatus: 0 is what isSdCardNormal accepts, 13 is what needFormat
     * reports, and supportSdCard rejects 23.
     */
    public static class SDCardData implements Serializable {
        public int total;
        public int used;
        public int formatStatus;

        /**
         * True only for formatStatus 0.
         */
        public boolean isSdCardUnUseful() {
            return formatStatus == 0;
        }

        public boolean needFormat() {
            return formatStatus == 13;
        }
    }

    public static class DeviceModel implements Serializable {
        public String modelName;

        public boolean canRotate;//是否支持摇头
        public boolean canStandby;//是否支持续航
        public int sdCardFeatures;//是否支持SD卡 0代表支持
        public boolean supportMotionTrack;//是否支持自动追踪
        public boolean devicePersonDetect;//是否支持人形识别
        public boolean whiteLight;
        public String streamProtocol;
        public String audioCodecType;
        public String recApp;
        public String liveApp;

        /**
         * Calling equals on the literal makes this null-safe; the match is exact and
         * case-sensitive.
         */
        public boolean isG0() {
            return "G0".equals(modelName);
        }

        /**
         * Case-sensitive prefix test, so "CB1" gives true and "cb1" gives false.
         */
        public boolean isB0() {
            return modelName != null && modelName.startsWith("CB");
        }

        public boolean isCanRotate() {
            return canRotate;
        }

        public boolean isG1() {
            return "G1".equals(modelName);
        }
    }


    public static class DeviceRatio implements Serializable {
        public String resolutionDesc;
        public String resolutionLevel;
        public String resolution;
    }

    /**
     * Prefers a non-empty displayModelNo. Otherwise it reads modelName through getDeviceModel, so
     * a null deviceModel causes no exception, though the result may be null.
     */
    public String getDeviceModelName() {
        return TextUtils.isEmpty(displayModelNo) ? getDeviceModel().modelName : displayModelNo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getMcuNumber() {
        return mcuNumber;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getActivatedTime() {
        return activatedTime;
    }

    public String getModelNo() {
        return modelNo;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getUserId() {
        return userId;
    }

    public int getAdminId() {
        return adminId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getOnline() {
        return online;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }


    public int getSignalStrength() {
        return signalStrength;
    }

    public String getNetworkName() {
        return networkName;
    }

    public int getIsCharging() {
        return isCharging;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getAdminEmail() {
        return adminEmail;
    }

    public int getRole() {
        return role;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getFirmwareId() {
        return firmwareId;
    }

    public Object getManufacturerId() {
        return manufacturerId;
    }

    public String getUserSn() {
        return userSn;
    }

    public int getPersonDetect() {
        return personDetect;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getTimeZoneArea() {
        return timeZoneArea;
    }

    public String getIp() {
        return ip;
    }

    public String getWifiChannel() {
        return wifiChannel;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * When the field is null, each call returns a new empty instance that is not stored. Fields
     * set on that result are lost, so use setDeviceModel to keep a model.
     */
    @NonNull
    public DeviceModel getDeviceModel() {
        return deviceModel==null?new DeviceModel():deviceModel;
    }


    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setMcuNumber(String mcuNumber) {
        this.mcuNumber = mcuNumber;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setActivatedTime(int activatedTime) {
        this.activatedTime = activatedTime;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setActivated(int activated) {
        this.activated = activated;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getAwake() {
        return awake;
    }

    public void setAwake(int awake) {
        this.awake = awake;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setIsCharging(int isCharging) {
        this.isCharging = isCharging;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setAdminEmail(String adminEmail) {
        this.adminEmail = adminEmail;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setFirmwareId(String firmwareId) {
        this.firmwareId = firmwareId;
    }

    public void setManufacturerId(Object manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setUserSn(String userSn) {
        this.userSn = userSn;
    }

    public void setPersonDetect(int personDetect) {
        this.personDetect = personDetect;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTimeZoneArea(String timeZoneArea) {
        this.timeZoneArea = timeZoneArea;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setWifiChannel(String wifiChannel) {
        this.wifiChannel = wifiChannel;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setDeviceModel(DeviceModel deviceModel) {
        this.deviceModel = deviceModel;
    }

    public boolean isfirmwareSupported() {
        return firmwareSupported;
    }

    /**
     * 更新
     * @return true：表示需要更新 ，false：已经是最新版本
     */
    public boolean needOta() {
        // Masks bit 0, so the result is 0 or 1. For example, 5 (binary 101) gives true and 4 gives
        // false.
        return (firmwareStatus & (1 << 0)) == 1;
    }


    /**
     * 用户忽略了
     * @return true：忽略了，false：没有，需要提示
     */
    public boolean userIgnoreOta() {
        // Shifts before masking: 2 (binary 10) gives true, and 5 gives false.
        return (firmwareStatus >> 1 & 1) == 1;
    }


    /**
     * 强制更新
     * @return true：强制更新，false：可以忽略的更新
     */
    public boolean needForceOta() {
        // Bit 3: 8 or 9 gives true.
        return (firmwareStatus >> 3 & 1) == 1;
    }

    /**
     * 建议更新的标志
     * @return
     */
    public boolean suggestOta() {
        // Bit 4: 16 gives true.
        return (firmwareStatus >> 4 & 1) == 1;
    }

    /**
     * 是否需要正在更新的标志
     * @return
     */
    public boolean isFirmwareUpdateing() {
        // Bit 2: 4 or 5 gives true.
        return (firmwareStatus >> 2 & 1) == 1;
    }

    public void setfirmwareSupported(boolean firmwareSupported) {
        this.firmwareSupported = firmwareSupported;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setDisplayModelNo(String displayModelNo) {
        this.displayModelNo = displayModelNo;
    }

    public boolean isAntiflickerSupport() {
        return antiflickerSupport;
    }

    public void setAntiflickerSupport(boolean antiflickerSupport) {
        this.antiflickerSupport = antiflickerSupport;
    }


    public void setNewestFirmwareId(String newestFirmwareId) {
        this.newestFirmwareId = newestFirmwareId;
    }

    public void setFirmwareStatus(int firmwareStatus) {
        this.firmwareStatus = firmwareStatus;
    }

    public String getDisplayModelNo() {
        return displayModelNo;
    }

    public int getModelCategory() {
        return modelCategory;
    }

    public void setModelCategory(int modelCategory) {
        this.modelCategory = modelCategory;
    }


    public String getNewestFirmwareId() {
        return newestFirmwareId;
    }

    public String getFirmwareVersionString() {
        // Maps null or "" to "", so callers can display the result without a null check.
        return TextUtils.isEmpty(newestFirmwareId) ? "" : newestFirmwareId;
    }

    public int getFirmwareStatus() {
        return firmwareStatus;
    }

    /**
     * 是否是门铃设备
     *
     * @return android 是 isDoorbell==true
     */
    public Boolean isDoorbell() {
        // Autoboxed from an int comparison, so it is never null.
        return modelCategory == 2;
    }

    /**
     * 离线，且不是低电关机或按键关机
     *
     * @return
     */
    public boolean isDeviceOffline() {
        // When online is 0, exactly one of this method, isShutDownLowPower (11) and
        // isShutDownPressKey (12) is true. Any nonzero online value makes all three false.
        return online == 0 && deviceStatus != 11 && deviceStatus != 12;
    }

    public boolean isDeviceOnLine() {
        return online == 1;
    }


    public boolean isDeviceVip() {
        return deviceVipLevel != 0;
    }

    /**
     * 当前是否有SD卡
     *
     * @return
     */
    public boolean hasSdCardAndSupport() {
        // True for formatStatus 0 or 13, so a card that needs formatting still counts as present.
        return sdCard != null && (sdCard.formatStatus == 0 || sdCard.formatStatus == 13);
    }

    public boolean isSdCardNormal() {
        return sdCard != null && sdCard.formatStatus == 0;
    }

    public boolean supportSdCard() {
        // Any status except 23 counts, including 13. A null sdCard gives false.
        return sdCard != null && (sdCard.formatStatus != 23);
    }

    public boolean isSupportSportAuto() {
        return deviceModel != null && deviceModel.supportMotionTrack;
    }

    /**
     * The deviceSupport null check does not cover the flag itself; a null supportRecLamp gives
     * false inside isBoolean. The same holds for the other isBoolean-based checks.
     */
    public boolean isSupportRecLamp() {
        return deviceSupport != null && isBoolean(deviceSupport.supportRecLamp);
    }

    public boolean isSupportVoiceVolume() {
        return deviceSupport != null && isBoolean(deviceSupport.supportVoiceVolume);
    }

    public boolean isDeviceSupportMirrorFlip() {
        return deviceSupport != null && deviceSupport.deviceSupportMirrorFlip;
    }


    public boolean isSupportAlarmVolume() {
        return deviceSupport != null && isBoolean(deviceSupport.supportAlarmVolume);
    }

    public boolean isSupportWebrtc() {
        return deviceSupport != null && isBoolean(deviceSupport.supportWebrtc);
    }

    public boolean isKillKeepAlive() {
        return deviceSupport != null && deviceSupport.killKeepAlive;
    }

    public boolean isSupportCryDetection() {
        return deviceSupport != null && isBoolean(deviceSupport.supportCryDetect);
    }

    public boolean isSupportAlarm() {
        return deviceSupport != null && deviceSupport.deviceSupportAlarm;
    }

    public boolean isSupportPersonDetect() {
        // Always false; neither personDetect nor deviceModel.devicePersonDetect is read.
        return false;
    }

    /**
     * serialize = false keeps this derived value out of fastjson output. The same annotation on
     * the methods below does the same.
     */
    @JSONField(serialize = false)
    public boolean isSupportBattery() {
        return deviceModel != null && deviceModel.canStandby;
    }

    @JSONField(serialize = false)
    public boolean isSupportRocker() {
        return deviceModel != null && deviceModel.canRotate;
    }

    public boolean isSupportLight() {
        return deviceModel != null && deviceModel.whiteLight;
    }


    public void setThumbImgUrl(String thumbImgUrl) {
        this.thumbImgUrl = thumbImgUrl;
    }

    public String getThumbImgUrl() {
        return thumbImgUrl;
    }

    public void setThumbImgTime(Long thumbImgTime) {
        this.thumbImgTime = thumbImgTime;
    }

    public Long getThumbImgTime() {
        return thumbImgTime;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public String getCodec() {
        return codec;
    }

    /**
     * 设备在线但未唤醒（低功耗）
     *
     * @return
     */
    public boolean isLowPower() {
        // Based on online and awake; it is independent of isDeviceSleep, which uses deviceStatus.
        return online == 1 && awake == 0;
    }

    public int getActivated() {
        return activated;
    }

    public boolean otaIgnoredStatus() {
        // Compares the whole value with 1, so only bit 0 set alone counts: 1 gives true, while 9
        // gives false even though needOta is true for both.
        return firmwareStatus == 1;
    }

    public void setDefaultCodec(String defaultCodec) {
        this.defaultCodec = defaultCodec;
    }

    public void setShowCodecChange(Boolean showCodecChange) {
        this.showCodecChange = showCodecChange;
    }

    public String getDefaultCodec() {
        return defaultCodec;
    }

    public Boolean getShowCodecChange() {
        return showCodecChange;
    }

    public void setLinkedPlatforms(String linkedPlatforms) {
        this.linkedPlatforms = linkedPlatforms;
    }

    public String getLinkedPlatforms() {
        return linkedPlatforms;
    }

    public boolean isAdmin() {
        // Both ids default to 0, so a bean with neither set counts as admin.
        return userId == adminId;
    }

    public String getOfflineTime() {
        return offlineTime;
    }


    @JSONField(serialize = false)
    public boolean isSupportSleep() {
        // Only the value 1 counts as support.
        return deviceSupport != null && deviceSupport.deviceDormancySupport == 1;
    }

    @JSONField(serialize = false)
    public boolean isSupportDeviceCall() {
        return deviceSupport != null && deviceSupport.supportDeviceCall == 1;
    }

    @JSONField(serialize = false)
    public boolean isSupportChargeAutoPowerOn() {
        return deviceSupport != null && deviceSupport.supportChargeAutoPowerOn == 1;
    }


    @JSONField(serialize = false)
    public boolean isSupportMechanicalDingDong() {
        return deviceSupport != null && deviceSupport.supportMechanicalDingDong;
    }

    @JSONField(serialize = false)
    public boolean isShutDownLowPower() {
        return online == 0 && deviceStatus == 11;
    }

    @JSONField(serialize = false)
    public boolean isShutDownPressKey() {
        return online == 0 && deviceStatus == 12;
    }

    @JSONField(serialize = false)
    public boolean isDeviceSleep() {
        // Needs deviceStatus 3 and dormancy support together; online is not read. Status 3 on a
        // device without dormancy support gives false.
        return deviceStatus == 3 && isSupportSleep();
    }

    public boolean isCharging() {
        return isCharging == 1;
    }

    @JSONField(serialize = false)
    public boolean isSupportDoorBellAlarm() {
        return deviceSupport != null && deviceSupport.supportAlarmWhenRemoveToggle == 1;
    }

    public String getSleepMsg() {
        // Maps null to "" for display.
        return deviceDormancyMessage != null ? deviceDormancyMessage : "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceBean)) return false;
        DeviceBean that = (DeviceBean) o;
        return Objects.equals(getSerialNumber(), that.getSerialNumber());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getSerialNumber());
    }

    public void setWiredMacAddress(String wiredMacAddress) {
        this.wiredMacAddress = wiredMacAddress;
    }

    public String getWiredMacAddress() {
        return wiredMacAddress;
    }

}
