/*
 * Lists the server endpoints as enum constants whose toString gives their base URL, and picks a
 * regional Node (CHINA, EU or US) from the country of a cached locale. The locale is taken from
 * the system once, stored in ConfigStore, and reused after that.
 */
package com.ai.addxbase;

import android.content.Context;

import com.belvovia.common.utils.LocaleUtils;
import app.cache.CacheStore;

import java.util.Locale;

/**
 * 目前与addx有通信的节点信息
 */
public enum AddxNode {
    PROD_NODE_CN("https://api.service-one.example"),
    PROD_NODE_US("https://api-us.service-two.example"),
    PROD_NODE_EU("https://api-eu.service-two.example"),
    STRAGE_NODE_CN("https://api-stage.service-one.example"),
    STRAGE_NODE_US("https://api-staging-us.service-two.example"),
    STRAGE_NODE_EU("https://api-staging-eu.service-two.example");

    private String mNodeUrl;
    /**
     * Country codes are stored uppercase, and isEUCountry uppercases its input to match them.
     */
    public static final String EU_COUNRTY[] = {"AL", "IE", "EE", "AD", "AT", "AX", "BY", "BG", "BE", "IS",
            "PL", "BA", "DK", "DE", "RU", "FR", "FO", "VA", "FI", "GG", "GE", "NL", "ME", "CZ", "XK", "HR", "LV", "LT", "LI",
            "LU", "RO", "IM", "MT", "MK", "MD", "MC", "NO", "PT", "SE", "CH", "RS", "SM", "SK", "SI", "SJ", "UA", "ES", "GR",
            "HU", "IT", "GB", "JE", "GI"};


    AddxNode(String url) {
        mNodeUrl = url;
    }

    @Override
    public String toString() {
        return mNodeUrl;
    }

    /**
     * CN picks CHINA and listed codes pick EU; every other country, including an empty code, picks
     * US. For example, a cached Locale.GERMANY gives "DE", which is listed, so the result is EU.
     */
    public static Node getServiceNode(Context context) {
        Locale locale = getCurrentLocale(context);
        String currenCountry = locale.getCountry();
        if (currenCountry.equals(Locale.CHINA.getCountry()))return Node.CHINA;
        else if (isEUCountry(currenCountry))
            return Node.EU;
        else
            return Node.US;
    }

    public static Locale getCurrentLocale(Context context){
        // The first call stores the system locale under CACHE_NODE_LOCALE. Later calls return that
        // stored value, so a system locale change afterwards does not move the node.
        Object savedLocale = CacheStore.getInstance(false).getSerializable("CACHE_NODE_LOCALE");
        Locale currentLocale ;
        if (savedLocale == null){
            currentLocale = LocaleUtils.getSystemLocale(context);
            CacheStore.getInstance(false).put("CACHE_NODE_LOCALE",currentLocale);
        } else {
            currentLocale = (Locale) savedLocale;
        }
        return currentLocale;
    }

    /**
     * Linear scan of the code list; a null countryCode throws NullPointerException.
     */
    private static boolean isEUCountry(String countryCode){
        for (String s : EU_COUNRTY) {
            if (s.equals(countryCode.toUpperCase())) {
                return true;
            }
        }
        return false;
    }


    public enum Node {
        CHINA,
        US,
        EU
    }
}
