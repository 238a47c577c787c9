/*
 * Keeps two string maps in an app-private shared preferences file, each stored as one JSON object
 * string under its own key: one maps an SSID to a BSSID, the other is keyed by user serial. Every
 * read parses the whole stored text. Every write reads it, sets one entry and stores the whole
 * object again with apply(), so other entries are kept and a repeated key is overwritten.
 */
package ap.connect

import android.content.Context
import android.content.SharedPreferences
import com.ai.addxbase.contentprovider.MyApp
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

// 专属SP工具类：处理SSID-BSSID映射逻辑
class WifiBssidStore private constructor(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("a4x_bind", Context.MODE_PRIVATE)

    companion object {

        // Created lazily under a lock from the application context, so all callers share one
        // preferences instance.
        val INSTANCE : WifiBssidStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WifiBssidStore(MyApp.instance)
        }
    }

    /**
     * 获取SSID对应的 BSSID
     */
    fun getWifiBssid(ssid: String): String {
        val config = prefs.getString("save_wifi_bssid", "")
        if (config.isNullOrEmpty()) return ""
        // Returns an empty string when nothing is stored, when the key is absent or when its value
        // is not a string.
        return JSON.parseObject(config)[ssid] as? String ?: ""
    }

    fun getWifiSsidByUserSn(usersn: String): String {
        val config = prefs.getString("save_wifi_user_sn_bssid", "")
        if (config.isNullOrEmpty()) return ""
        return JSON.parseObject(config)[usersn] as? String ?: ""
    }

    /**
     * 保存SSID对应的 BSSID
     */
    fun saveWifiBssid(ssid: String, bssid: String) {
        val config = prefs.getString("save_wifi_bssid", "")
        val jsonObject = if (config.isNullOrEmpty()) JSONObject() else JSON.parseObject(config)
        jsonObject[ssid] = bssid
        prefs.edit().putString("save_wifi_bssid", jsonObject.toJSONString()).apply()
    }

    fun saveWifiSsidByUserSn(usersn: String, bssid: String) {
        val config = prefs.getString("save_wifi_user_sn_bssid", "")
        val jsonObject = if (config.isNullOrEmpty()) JSONObject() else JSON.parseObject(config)
        jsonObject[usersn] = bssid
        prefs.edit().putString("save_wifi_user_sn_bssid", jsonObject.toJSONString()).apply()
    }


    fun registerChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unRegister(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }


}
