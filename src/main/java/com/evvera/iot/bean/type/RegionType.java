/*
 * Picks the server region and the RF band from a two-letter country code, and picks the default
 * MQTT region from the build type and account. Both country lookups use null-safe constant.equals
 * checks and end in a catch-all branch, so an unknown, lower-case or null code still returns a
 * value.
 */
package com.evvera.iot.bean.type;

import app.config.AppConfig;

import app.house.RegionRequester;

public class RegionType {

    /**
     * These are region identifier strings that the methods return.
     */
    public static final String REGION_EU = "eu-central-1"; //欧洲
    public static final String REGION_US = "us-east-1"; // 美国
    public static final String REGION_AP = "ap-east-1"; // 亚太
    public static final String REGION_JP = "ap-northeast-1"; // 日本
    public static final String REGION_XJP = "ap-southeast-1";// 新加坡
    public static final String REGION_CN = "cn-north-1";// 中国

    /**
     * These are band strings that the methods return, not numeric frequencies.
     */
    public static final String RF_BAND_915 = "915";  // RF 915
    public static final String RF_BAND_868 = "868";  // RF 868


    /**
     * Only the listed European-area codes (plus CH, GB, AE and IL) map to REGION_EU. SG, the
     * CN/HK/MO/TW group and every other code, including null, all map to REGION_US, so the two
     * earlier branches give the same result as the default. For example, "DE" gives eu-central-1,
     * while "JP" gives us-east-1.
     */
    public static String getRegionByCountryCode(String countryCode) {
        String region;
        if ("SG".equals(countryCode)) {
            region = REGION_US;
        } else if ("CN".equals(countryCode) || "HK".equals(countryCode)
                || "MO".equals(countryCode) || "TW".equals(countryCode)) {
            region = REGION_US;
        } else if (("AT".equals(countryCode) || "BE".equals(countryCode)
                || "BG".equals(countryCode) || "CY".equals(countryCode)
                || "CZ".equals(countryCode) || "DK".equals(countryCode)
                || "EE".equals(countryCode) || "FI".equals(countryCode)
                || "FR".equals(countryCode) || "DE".equals(countryCode)
                || "GR".equals(countryCode) || "HU".equals(countryCode)
                || "IS".equals(countryCode) || "IE".equals(countryCode)
                || "IT".equals(countryCode) || "LV".equals(countryCode)
                || "LT".equals(countryCode) || "LU".equals(countryCode)
                || "MT".equals(countryCode) || "NL".equals(countryCode)
                || "PL".equals(countryCode) || "PT".equals(countryCode)
                || "RO".equals(countryCode) || "SK".equals(countryCode)
                || "SI".equals(countryCode) || "ES".equals(countryCode)
                || "SE".equals(countryCode) || "CH".equals(countryCode)
                || "GB".equals(countryCode) || "AE".equals(countryCode)
                || "IL".equals(countryCode))) {
            region = REGION_EU;
        } else {
            region = REGION_US;
        }
        return region;
    }

    /**
     * The listed codes and CN/HK/MO get the 915 band, and everything else (including null and
     * lower-case codes such as "us") gets 868. For example, "US" gives "915" and "FR" gives "868".
     */
    public static String getRfBandByCountryCode(String countryCode) {
        String rfBand;
        if ("AR".equals(countryCode) || "AU".equals(countryCode)
                || "BO".equals(countryCode) || "BR".equals(countryCode)
                || "CA".equals(countryCode) || "CL".equals(countryCode)
                || "CO".equals(countryCode) || "CR".equals(countryCode)
                || "CU".equals(countryCode) || "DO".equals(countryCode)
                || "EC".equals(countryCode) || "GU".equals(countryCode)
                || "GT".equals(countryCode) || "HN".equals(countryCode)
                || "ID".equals(countryCode) || "IL".equals(countryCode)
                || "JM".equals(countryCode) || "JP".equals(countryCode)
                || "MY".equals(countryCode) || "MX".equals(countryCode)
                || "NI".equals(countryCode) || "PA".equals(countryCode)
                || "PG".equals(countryCode) || "PY".equals(countryCode)
                || "PE".equals(countryCode) || "KR".equals(countryCode)
                || "TW".equals(countryCode) || "TH".equals(countryCode)
                || "UM".equals(countryCode) || "UG".equals(countryCode)
                || "US".equals(countryCode) || "UY".equals(countryCode)
                || "VE".equals(countryCode)) {
            rfBand = RF_BAND_915;
        } else if ("CN".equals(countryCode) || "HK".equals(countryCode)
                || "MO".equals(countryCode)) {
            rfBand = RF_BAND_915;
        } else {
            rfBand = RF_BAND_868;
        }
        return rfBand;
    }

    /**
     * Returns REGION_CN only when both conditions hold: the build is not a release build and
     * RegionRequester reports a China account. Every release build returns REGION_US.
     */
    public static String getDefMqttRegion() {

        if (!AppConfig.isRelease() && RegionRequester.isChinaAccount()) {
            return REGION_CN;
        }
        return REGION_US;
    }
}
