/*
 * Builds the ordered key lists that DeviceStep implementations return as follow-up menus. Each
 * method returns a new mutable ArrayList. The order given is the order in which the items appear
 * after DeviceMenuManager.toAddDeviceItems resolves them. Keys with no registered step, or
 * switched off in enabledMap, are dropped there, not here. Most lists lead with the key of the
 * device just handled and then repeat the other categories in a method-specific order.
 */
package adddevice;

import java.util.ArrayList;
import java.util.List;

public final class DeviceLists {
    /**
     * Combination list: the SC07-WX model comes first, then the CO, smoke and camera categories.
     * With no light or listener keys, it stays at four entries.
     */
    public static List<String> createSC07() {
        List<String> list = new ArrayList<>();
        list.add("SC07-WX");
        list.add("level_one_all_co");
        list.add("level_one_all_smoke");
        list.add("level_one_ipc");
        return list;
    }

    /**
     * Holds the same four keys as createSC07, but with CO first, so the CO category heads the
     * menu.
     */
    public static List<String> createCoWiFi() {
        List<String> list = new ArrayList<>();
        list.add("level_one_all_co");
        list.add("level_one_all_smoke");
        list.add("SC07-WX");
        list.add("level_one_ipc");
        return list;
    }

    /**
     * A single smoke category key, the same content as createSBS50SmokeWiFi and
     * createSBS10SmokeRF.
     */
    public static List<String> createSmokeWiFi() {
        List<String> list = new ArrayList<>();
        list.add("level_one_all_smoke");
        return list;
    }

    /**
     * Nine keys with the listener first. If AppConfig.isOpenDevice() was false, only
     * "level_one_all_light" among them is switched off, which leaves eight menu items.
     */
    public static List<String> createListener() {
        List<String> list = new ArrayList<>();
        list.add("level_one_all_listener");
        list.add("level_one_all_smoke");
        list.add("level_one_all_co");
        list.add("XH02-M");
        list.add("SWS51");

        list.add("level_one_all_light");
        list.add("SDA51");
        list.add("SMA51");
        list.add("STH51");
        return list;
    }

    /**
     * Water sensor first; unlike createListener, the light category comes before the listener
     * category here.
     */
    public static List<String> createSWS51() {
        List<String> list = new ArrayList<>();
        list.add("SWS51");
        list.add("level_one_all_smoke");
        list.add("level_one_all_co");

        list.add("level_one_all_light");
        list.add("level_one_all_listener");
        list.add("XH02-M");

        list.add("SDA51");
        list.add("SMA51");
        list.add("STH51");
        return list;
    }

    /**
     * Camera-led variant of the four-key list shared with createSC07 and createCoWiFi.
     */
    public static List<String> createIpc() {
        List<String> list = new ArrayList<>();
        list.add("level_one_ipc");
        list.add("level_one_all_co");
        list.add("level_one_all_smoke");
        list.add("SC07-WX");
        return list;
    }

    /**
     * Nine keys with the light category first; the SPL51, SSL51 and SWL51 steps all return this
     * list.
     */
    public static List<String> createLight() {
        List<String> list = new ArrayList<>();
        list.add("level_one_all_light");
        list.add("level_one_all_smoke");
        list.add("level_one_all_co");

        list.add("level_one_all_listener");
        list.add("XH02-M");
        list.add("SWS51");

        list.add("SDA51");
        list.add("SMA51");
        list.add("STH51");
        return list;
    }

    /**
     * Each single-model list from here on leads with its own model and leaves it out of the tail,
     * keeping nine distinct keys. For example, createSDA51 lists SDA51 first and skips it between
     * light and SMA51.
     */
    public static List<String> createSDA51() {
        List<String> list = new ArrayList<>();
        list.add("SDA51");
        list.add("level_one_all_smoke");
        list.add("level_one_all_co");

        list.add("level_one_all_listener");
        list.add("XH02-M");
        list.add("SWS51");

        list.add("level_one_all_light");
        list.add("SMA51");
        list.add("STH51");
        return list;
    }

    public static List<String> createSMA51() {
        List<String> list = new ArrayList<>();
        list.add("SMA51");
        list.add("level_one_all_smoke");
        list.add("level_one_all_co");

        list.add("level_one_all_listener");
        list.add("XH02-M");
        list.add("SWS51");

        list.add("level_one_all_light");
        list.add("SDA51");
        list.add("STH51");
        return list;
    }

    public static List<String> createSTH51() {
        List<String> list = new ArrayList<>();
        list.add("STH51");
        list.add("level_one_all_smoke");
        list.add("level_one_all_co");

        list.add("level_one_all_listener");
        list.add("XH02-M");
        list.add("SWS51");

        list.add("level_one_all_light");
        list.add("SDA51");
        list.add("SMA51");
        return list;
    }

    /**
     * Unlike the neighbouring lists, the light and listener categories come before SWS51 here.
     */
    public static List<String> createXH02M() {
        List<String> list = new ArrayList<>();
        list.add("XH02-M");
        list.add("level_one_all_smoke");
        list.add("level_one_all_co");
        list.add("level_one_all_light");
        list.add("level_one_all_listener");

        list.add("SWS51");
        list.add("SDA51");
        list.add("SMA51");
        list.add("STH51");
        return list;
    }

    /**
     * Has no leading model key and starts with smoke, then CO. Its content equals
     * createSBS50SmokeRF, while createSBS50CoRF only swaps the first two keys.
     */
    public static List<String> createSBS50() {
        List<String> list = new ArrayList<>();
        list.add("level_one_all_smoke");
        list.add("level_one_all_co");
        list.add("level_one_all_listener");
        list.add("XH02-M");
        list.add("SWS51");

        list.add("level_one_all_light");
        list.add("SDA51");
        list.add("SMA51");
        list.add("STH51");
        return list;
    }

    public static List<String> createSBS50CoRF() {
        List<String> list = new ArrayList<>();
        list.add("level_one_all_co");
        list.add("level_one_all_smoke");
        list.add("level_one_all_listener");
        list.add("XH02-M");
        list.add("SWS51");

        list.add("level_one_all_light");
        list.add("SDA51");
        list.add("SMA51");
        list.add("STH51");
        return list;
    }

    public static List<String> createSBS50SmokeRF() {
        List<String> list = new ArrayList<>();
        list.add("level_one_all_smoke");
        list.add("level_one_all_co");
        list.add("level_one_all_listener");
        list.add("XH02-M");
        list.add("SWS51");

        list.add("level_one_all_light");
        list.add("SDA51");
        list.add("SMA51");
        list.add("STH51");
        return list;
    }

    /**
     * Only the smoke category is listed, so a follow-up menu built from it has at most one item.
     */
    public static List<String> createSBS50SmokeWiFi() {
        List<String> list = new ArrayList<>();
        list.add("level_one_all_smoke");
        return list;
    }

    public static List<String> createSBS10SmokeRF() {
        List<String> list = new ArrayList<>();
        list.add("level_one_all_smoke");
        return list;
    }


}
