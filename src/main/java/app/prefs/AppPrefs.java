/*
 * Wraps the "addx" SharedPreferences plus a separate AWSKeyValueStore named "addx_secret", with
 * one process-wide instance handed out by getInstance. Most members are getter/setter pairs on a
 * fixed key, and each getter supplies its own default for unset keys. Dialog throttling pairs a
 * setter that stores "millis&shown" with shouldShowOnceToday, which reads it back. Some guide
 * flags are keyed per user id and are skipped when the id is not positive. The saved Wi-Fi list is
 * a fastjson array that is rewritten in full on each change.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.c_2;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.WiFiBean;
import com.ai.addxbase.AccountManager;
import com.alibaba.fastjson.JSON;
import com.amazonaws.internal.keyvaluestore.AWSKeyValueStore;

import java.util.ArrayList;
import java.util.List;

import android.support.v4.media.a_2;
import app.core.DateFormatUtil;

public final class AppPrefs {
    /**
     * Every key except the remembered password lives here, and change listeners are registered on
     * this store alone.
     */
    public final SharedPreferences prefs;
    /**
     * Holds only the remembered password, kept apart from the account name stored in prefs.
     */
    public final AWSKeyValueStore secretPrefs;

    /**
     * Set once by getInstance and never reset.
     */
    public static AppPrefs instance;

    public AppPrefs(Context context) {
        prefs = context.getSharedPreferences("addx", Context.MODE_PRIVATE);
        secretPrefs = new AWSKeyValueStore(context, "addx_secret", true);
    }

    /**
     * Synchronized so that concurrent first calls build a single instance. The instance is built
     * from the application context, and later calls ignore their context argument.
     */
    public static synchronized AppPrefs getInstance(Context context) {
        if (null == instance) {
            instance = new AppPrefs(context.getApplicationContext());
        }

        return instance;
    }

    public String getAccount() {
        return prefs.getString("key_user_account", "");
    }

    public void setAccount(String account) {
        c_2.v(prefs, "key_user_account", account);
    }

    /**
     * The account comes from prefs and the password from secretPrefs. A missing password becomes
     * "", so neither half of the pair is null.
     */
    public Pair<String, String> getAccountPassword() {
        String account = prefs.getString("key_app_remember_account", "");
        String password = secretPrefs.get("key_app_remember_password");
        return new Pair<>(account, password == null ? "" : password);
    }

    /**
     * Writes go to two separate stores, so the account and the password are saved by separate
     * operations.
     */
    public void setAccountPassword(String account, String password) {
        c_2.v(prefs, "key_app_remember_account", account);
        secretPrefs.put("key_app_remember_password", password);
    }

    public String getZendeskClientid() {
        return prefs.getString("zendesk_clientid", "");
    }

    public void setZendeskInfo(String zendesk_url, String zendesk_appid, String zendesk_clientid) {
        c_2.v(prefs, "zendesk_url", zendesk_url);
        c_2.v(prefs, "zendesk_appid", zendesk_appid);
        c_2.v(prefs, "zendesk_clientid", zendesk_clientid);
    }

    public String getZendeskUrl() {
        return prefs.getString("zendesk_url", "");
    }

    public String getZendeskAppid() {
        return prefs.getString("zendesk_appid", "");
    }

    public Boolean getAppLinkageShow() {
        return prefs.getBoolean("app_linkage_show", false);
    }

    public void setAppLinkageShow(Boolean app_linkage_show) {
        prefs.edit().putBoolean("app_linkage_show", app_linkage_show).apply();
    }

    public Boolean getAppAlexaNotification() {
        return prefs.getBoolean("app_alexa_notification", false);
    }

    public void setAppAlexaNotification(Boolean app_alexa_notification) {
        prefs.edit().putBoolean("app_alexa_notification", app_alexa_notification).apply();
    }

    public Boolean getFirstOpenPackage() {
        return prefs.getBoolean("app_first_open_package", false);
    }

    public void setFirstOpenPackage(Boolean app_first_open_package) {
        prefs.edit().putBoolean("app_first_open_package", app_first_open_package).apply();
    }

    /**
     * Defaults to false until a value is stored; setIsFirstOpen takes no argument and always
     * passes true.
     */
    public Boolean getIsFirstOpen() {
        return prefs.getBoolean("is_first_open", false);
    }

    public void setIsFirstOpen() {
        a_2.A(prefs, "is_first_open", true);
    }

    /**
     * Defaults to true, the opposite of getIsFirstOpen; setIsFirstMode always passes false.
     */
    public Boolean getIsFirstMode() {
        return prefs.getBoolean("app_first_mode", true);
    }

    public void setIsFirstMode() {
        a_2.A(prefs, "app_first_mode", false);
    }

    public String getAuthorization() {
        return prefs.getString("app_authorization", "");
    }

    /**
     * A null uri passes "" in place of uri.toString().
     */
    public void setAuthorization(Uri uri) {
        if (uri == null)
            c_2.v(prefs, "app_authorization", "");
        else
            prefs.edit().putString("app_authorization", uri.toString()).apply();

    }

    /**
     * Defaults to 1 when nothing has been stored.
     */
    public int getLibraryMode() {
        return prefs.getInt("app_library_mode", 1);
    }

    public void setLibraryMode(int app_library_mode) {
        prefs.edit().putInt("app_library_mode", app_library_mode).apply();
    }

    /**
     * Returns null, not an empty list, when the key is unset or empty. Otherwise it parses the
     * JSON array written by setAppFilterTagList into strings.
     */
    public List<String> getAppFilterTagList() {
        if (prefs.getString("app_filter_tag_list", "").isEmpty())
            return null;
        return JSON.parseArray(prefs.getString("app_filter_tag_list", "")).toJavaList(String.class);
    }

    public void setAppFilterTagList(List<String> app_filter_tag_list) {
        prefs.edit().putString("app_filter_tag_list", JSON.toJSONString(app_filter_tag_list)).apply();
    }

    /**
     * 0 when no fetch time has been stored.
     */
    public long getLastFetchTime() {
        // 获取上一次通知返回
        return prefs.getLong("key_notifi_day", 0L);
    }

    public void setLastFetchTime(long currentTimeMillis) {
        // 存储本次通知返回的时间结果
        prefs.edit().putLong("key_notifi_day", currentTimeMillis).apply();
    }

    public boolean shouldShownOverDay() {
        // 判断是否应该显示过期通知
        return shouldShowOnceToday("key_notifi_over_day");
    }

    /**
     * Writes "<millis>&<shown>", for example "T&true", which shouldShownOverDay later splits; the
     * timestamp is taken here, not passed in.
     */
    public void setShownOverDay(boolean shown) {
        // 存储是否已显示过期弹窗
        String value = System.currentTimeMillis() + "&" + shown;
        prefs.edit().putString("key_notifi_over_day", value).apply();
    }

    /**
     * Pairs with setShownVipChange, which writes the same key_notifi_protection entry.
     */
    public boolean shouldShownProtection() {
        return shouldShowOnceToday("key_notifi_protection");
    }

    public void setShownVipChange(boolean shown) {
        String value = System.currentTimeMillis() + "&" + shown;
        prefs.edit().putString("key_notifi_protection", value).apply();
    }

    public boolean isUserVip() {
        return prefs.getBoolean("key_should_show_vip_info", false);
    }

    public void setIsUserVip(boolean shown) {
        a_2.A(prefs, "key_should_show_vip_info", shown);
    }

    public boolean isUserVipTierReceive() {
        return prefs.getBoolean("key_should_show_vip_tierreceive", true);
    }
    public void setIsUserVipTierReceive(boolean shown) {
        a_2.A(prefs, "key_should_show_vip_tierreceive", shown);
    }
    public boolean isShowPaymentDialog() {
        return prefs.getBoolean("key_show_payment_dialog", true);
    }

    public void setShowPayDialog(boolean showDialog) {
        a_2.A(prefs, "key_show_payment_dialog", showDialog);
    }

    public boolean showNetworkDialog() {
        return prefs.getBoolean("key_show_network_dialog", true);
    }

    public void setShowNetworkDialog(boolean showDialog) {
        a_2.A(prefs, "key_show_network_dialog", showDialog);
    }

    public void setShowGuide(boolean showGuide) {
        a_2.A(prefs, "key_guide_shown", showGuide);
    }

    public boolean isGuideShown() {
        return prefs.getBoolean("key_guide_shown", false);
    }

    // Stored value is "<timestamp>&<shown>"; only a same-day entry can suppress showing again
    public final boolean shouldShowOnceToday(String key) {
        // A missing or empty entry means nothing was recorded, so showing is allowed.
        String value = prefs.getString(key, "");
        if (TextUtils.isEmpty(value)) {
            return true;
        }

        // A non-numeric prefix makes parseLong throw NumberFormatException. A value without "&"
        // leaves pair with one element, so pair[1] throws when the time is today.
        String[] pair = value.split("&");
        long time = Long.parseLong(pair[0]);

        // Example: "T&true" with T today returns false, and "T&false" today returns true. Any T
        // from an earlier day returns true whatever the flag.
        boolean isToday = DateFormatUtil.isToday(time);
        if (isToday) {
            boolean isShown = Boolean.parseBoolean(pair[1]);
            return !isShown;
        }

        return true;
    }

    /**
     * Keyed per user, so user 42 reads "should_show_sport_track_dialog_42". With no positive user
     * id it returns false without reading prefs.
     */
    public boolean shouldShowSportTrackGuide() {
        int userId = AccountManager.getInstance().getUserId();
        if (userId <= 0) {
            return false;
        }
        return prefs.getBoolean("should_show_sport_track_dialog_" + userId, true);
    }

    /**
     * With no positive user id nothing is written.
     */
    public void setShouldShowSportTrackGuide(boolean show) {
        int userId = AccountManager.getInstance().getUserId();
        if (userId <= 0) {
            return;
        }
        prefs.edit().putBoolean("should_show_sport_track_dialog_" + userId, show).apply();
    }

    /**
     * Same per-user scheme as the sport track guide: defaults to true for a user, and false when
     * the user id is not positive.
     */
    public boolean shouldShowPrelocationGuide() {
        int userId = AccountManager.getInstance().getUserId();
        if (userId <= 0) {
            return false;
        }

        return prefs.getBoolean("should_show_pre_location_dialog_" + userId, true);
    }

    public void setShowPreLocationGuide(boolean show) {
        int userId = AccountManager.getInstance().getUserId();
        if (userId <= 0) {
            return;
        }
        prefs.edit().putBoolean("should_show_pre_location_dialog_" + userId, show).apply();
    }

    /**
     * Short-circuits on the user flag; a null device only falls back to isUserVip.
     */
    public boolean isVipUserOrDevice(DeviceBean deviceBean) {
        return isUserVip() || (deviceBean != null && deviceBean.isDeviceVip());
    }

    /**
     * Never returns null: unset data yields a new empty list, otherwise the stored JSON is parsed
     * into WiFiBean objects.
     */
    public List<WiFiBean> getSavedWifiList() {
        String wifilists = prefs.getString("", "");
        if (TextUtils.isEmpty(wifilists)) {
            return new ArrayList<>();
        }

        return JSON.parseArray(wifilists, WiFiBean.class);
    }

    /**
     * Entries are matched by SSID, and only the first match is touched. Example: with stored
     * [A/pw1], saving A/pw2 gives [A/pw2], saving B gives [A/pw1, B], and deleting A gives [].
     */
    public void saveOrDeleteWifi(WiFiBean item, boolean delete) {
        String wifilists = prefs.getString("", "");
        if (!TextUtils.isEmpty(wifilists)) {
            List<WiFiBean> wifiLists = JSON.parseArray(wifilists, WiFiBean.class);

            boolean containsWifi = false;
            for (WiFiBean bean : wifiLists) {
                if (!bean.getSsid().equals(item.getSsid())) {
                    continue;
                }
                containsWifi = true;
                if (delete) {
                    // Removing inside the for-each works only because break follows at once;
                    // another iteration would throw ConcurrentModificationException.
                    wifiLists.remove(bean);
                } else {
                    // Only the password is copied onto the stored entry; other fields of item are
                    // not applied.
                    bean.password = item.password;
                }
                break;
            }

            if (!containsWifi && !delete) {
                wifiLists.add(item);
            }

            // The whole list is serialized back under the same key each time, even when a delete
            // matched nothing.
            prefs.edit().putString("", JSON.toJSONString(wifiLists)).apply();
        } else {
            // Deleting when nothing is stored writes nothing.
            if (!delete) {
                List<WiFiBean> deviceSettings = new ArrayList<>();
                deviceSettings.add(item);

                prefs.edit().putString("", JSON.toJSONString(deviceSettings)).apply();
            }
        }
    }

    public boolean shouldSaveWifi() {
        return prefs.getBoolean("should_save_wifi", true);
    }

    public void setShouldSaveWifi(boolean shouldSaveWifi) {
        a_2.A(prefs, "should_save_wifi", shouldSaveWifi);
    }

    public boolean shouldHideDeleteDeviceFuntion() {
        return prefs.getBoolean("should_hide_delete_device_funtion", false);
    }

    public void setHideDeleteDeviceFuntion(boolean shouldHideDeleteDeviceFuntion) {
        a_2.A(prefs, "should_hide_delete_device_funtion", shouldHideDeleteDeviceFuntion);
    }

    public void setSkipBindOtaPage(boolean skipBindOtaPage) {
        a_2.A(prefs, "should_skip_bind_ota_page", skipBindOtaPage);
    }

    public boolean shouldSkipBindOtaPage() {
        return prefs.getBoolean("should_skip_bind_ota_page", false);
    }

    public void setPackageDetectionShowed(boolean showed) {
        a_2.A(prefs, "is_package_detection_showed", showed);
    }

    public boolean isPackageDetectionShowed() {
        return prefs.getBoolean("is_package_detection_showed", false);
    }

    public void setNotifySwitch(boolean open) {
        a_2.A(prefs, "notify_switch", open);
    }

    public boolean getNotifySwitch() {
        return prefs.getBoolean("notify_switch", true);
    }

    /**
     * The serial is appended straight to the key with no separator, and unset serials default to
     * on.
     */
    public boolean isAIPushOpen(String serial) {
        //AI通知默认开启
        return prefs.getBoolean("key_is_ai_push_open" + serial, true);
    }

    /**
     * Listeners are registered on prefs only, so changes in secretPrefs are not reported.
     */
    public void unRegister(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void registerChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }
}
