/*
 * Holds app-wide settings for adding devices and for event tags. deviceBindType normalizes a bind
 * type code, and withBindCommon later reads it while filling an analytics map with the bind
 * origin, the bind mode and the current location and Bluetooth states, so the type must be set
 * before the map is built. Tag labels and icons come from a theme-provided source when one exists
 * and otherwise from built-in tables. It also supplies lazily built localized option labels,
 * default room names, theme-color substitution in text and membership tier names.
 */
package app.cache2

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import app.core.AppInfo
import app.settings.support.ThemeGlobalBase
import com.belvovia.common.utils.ColorUtils
import com.ai.addx.model.LocationBean
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.R
import com.ai.addxbase.contentprovider.MyApp
import permission.PermissionHelper
import java.util.HashMap

object BindConfig {
    /**
     * Backing value for deviceBindType, and "CG0" until a setter call replaces it.
     */
    private var bindType = "CG0"
    /**
     * Writes into the caller's map and returns that same map, so existing keys named bind_from,
     * bind_mode or permissions are overwritten.
     */
    @JvmStatic
    fun withBindCommon(segmentation:HashMap<String, Any>
    ):HashMap<String, Any> {
        //绑定信息
        //无绑定信息 则是正常的添加摄像机
        ADDXBind.helper.apply {
            // A null builder makes both safe-call comparisons false, so the result is "addCamera";
            // "changeWifi" needs isRegister false and isRebind true together.
            segmentation["bind_from"] = when {
                builder?.isRegister == false && builder?.isRebind == true -> "changeWifi"
                else -> "addCamera"
            }
            // Reads the last value stored through deviceBindType; a Wi-Fi AP bind is further split
            // by bindSubType, and its QR sub-type is labelled the same as a Wi-Fi QR bind.
            segmentation["bind_mode"] = when (bindType) {
                ADDXBind.BindType.WIFI_AP -> {
                    when (ADDXBind.helper.bindSubType) {
                        ADDXBind.BindTypeWifiAPSub.QRCODE -> "scanCode"
                        else -> "AP"
                    }
                }
                ADDXBind.BindType.WIFI_QR -> "scanCode"
                ADDXBind.BindType.LOCAL_AP -> "APDirect"
                ADDXBind.BindType.CABLE_QR -> "wiredCode"
                ADDXBind.BindType.CABLE_AP -> "wired"
                ADDXBind.BindType.WIFI_UNKNOWN -> "unkown"
            }
            // Builds one comma-separated string such as
            // "locationService=open,locationPermission=close,bluetooth=open". The permission part
            // checks fine and coarse location together.
            val permission = "locationService=${if (AppInfo.isLocationEnabled(MyApp.instance)) "open" else "close"},"+
            "locationPermission=${if (PermissionHelper.isPermissionsAllGranted(MyApp.instance, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION))) "open" else "close"},"+
            "bluetooth=${if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true) "open" else "close"}"

            segmentation["permissions"] = permission
        }
        return segmentation
    }

    var deviceBindType:String
        set(value) {
            // Maps short and prefixed codes onto the prefixed form, so "G1" and "CG1" both become
            // "CG1"; any unlisted value, null-safe strings included, becomes "CG0".
            bindType = when(value) {
                "G0" -> "CG0"
                "G1" -> "CG1"
                "B0" -> "CB0"
                "B2" -> "CB1"
                "CG0" -> "CG0"
                "CG1" -> "CG1"
                "CG2" -> "CG2"
                "CB0" -> "CB0"
                "CB1" -> "CB1"
                "CB2" -> "CB1"
                "CK0" -> "CK0"
                "CS0" -> "CS0"
                else -> "CG0"
            }
        }
        get() = bindType

    /**
     * Created once when the object is first used; getTagImageByTag reads it on every call, but
     * tagInfos copies its result only on first access.
     */
    var tagInfoSource: ThemeGlobalBase? = ThemeGlobalBase.create()

    /**
     * Computed once, so a later change to tagInfoSource does not change this map.
     */
    val tagInfos by lazy {
        // The built-in table keys each tag by the same string stored in its TagInfo; the four
        // vehicle tags share one icon.
        tagInfoSource?.getAllTagInfos() ?: HashMap<String, TagInfo>().apply {
            val defaultTagIv = R.mipmap.library_vehicle

            put("vehicle", TagInfo(R.string.ai_car, defaultTagIv, "vehicle"))
            put("vehicle_enter", TagInfo(R.string.vehicle_approaching, defaultTagIv, "vehicle_enter"))
            put("vehicle_out", TagInfo(R.string.vehicle_leaving, defaultTagIv, "vehicle_out"))
            put("vehicle_held_up", TagInfo(R.string.vehicle_parked, defaultTagIv, "vehicle_held_up"))
            put("pet", TagInfo(R.string.ai_pet, R.mipmap.library_pet, "pet"))
            put("person", TagInfo(R.string.notification_detection_people, R.mipmap.library_person, "person"))
            put("package", TagInfo(R.string.package_tag, R.mipmap.library_package, "package"))
            put("package_drop_off", TagInfo(R.string.package_down, R.mipmap.library_down, "package_drop_off"))
            put("package_pick_up", TagInfo(R.string.package_up, R.mipmap.library_up, "package_pick_up"))
            put("package_exist", TagInfo(R.string.package_detained, R.mipmap.library_stay, "package_exist"))
            put("DEVICE_CALL", TagInfo(R.string.package_detained, R.mipmap.library_call, "DEVICE_CALL"))
            put("DOORBELL_PRESS", TagInfo(R.string.package_detained, R.mipmap.library_doorbell, "DOORBELL_PRESS"))
            put("DOORBELL_REMOVE", TagInfo(R.string.package_detained, R.mipmap.library_dismantle, "DOORBELL_REMOVE"))
            put("other", TagInfo(R.string.other, R.mipmap.library_more, "other"))
        }
    }

    /**
     * Labels are fetched from the application resources once, on first access; looking up a key
     * outside 10, 15, 20, 30, 60, 180 and 300 returns null.
     */
    val timeVisibleText by lazy {
        MyApp.instance.run {
            hashMapOf(
                10 to getString(R.string.cool_down_time_interval_time_10),
                15 to getString(R.string.video_duration_15),
                20 to getString(R.string.video_duration_20),
                30 to getString(R.string.cool_down_time_interval_time_30),
                60 to getString(R.string.cool_down_time_interval_time_60),
                180 to getString(R.string.cool_down_time_interval_time_180),
                300 to getString(R.string.cool_down_time_interval_time_300),
            )
        }
    }

    /**
     * Covers only 25, 50, 75 and 100; any other key returns null.
     */
    val percentVisibleText by lazy {
        MyApp.instance.run {
            hashMapOf(
                25 to getString(R.string.set_autopoweron_charge_level1),
                50 to getString(R.string.set_autopoweron_charge_level2),
                75 to getString(R.string.set_autopoweron_charge_level3),
                100 to getString(R.string.set_autopoweron_charge_level4)
            )
        }
    }

    /**
     * Null until some caller assigns true or false.
     */
    var isSupportZendeskChatServer:Boolean? = null

    /**
     * Builds a new list of six rooms on each call, in a fixed order, and only the front door entry
     * takes the isSelected argument.
     */
    fun getBindLocalLocation(isSelected : Boolean): ArrayList<LocationBean> {
        val bindLocalLocationList =  arrayListOf<LocationBean>()
        bindLocalLocationList.add(LocationBean(MyApp.instance.getString(R.string.livingroom)))
        LocationBean(MyApp.instance.getString(R.string.front_door)).apply { this.isSelected = isSelected }.let(bindLocalLocationList::add)
        bindLocalLocationList.add(LocationBean(MyApp.instance.getString(R.string.garden)))
        bindLocalLocationList.add(LocationBean(MyApp.instance.getString(R.string.office)))
        bindLocalLocationList.add(LocationBean(MyApp.instance.getString(R.string.back_door)))
        bindLocalLocationList.add(LocationBean(MyApp.instance.getString(R.string.garage)))
        return bindLocalLocationList
    }

    fun getTagImageByTag(tag:String?): Int {
        val defaultTagIv = R.mipmap.library_tag_unknown
        // The theme source wins when it returns a value; otherwise a fixed table applies, and a
        // null or unknown tag, including "other", gets the unknown-tag icon.
        return tagInfoSource?.getTagImageByTag(tag) ?: when (tag) {
            "vehicle" -> R.mipmap.library_vehicle
            "vehicle_enter" -> R.mipmap.library_vehicle
            "vehicle_out" -> R.mipmap.library_vehicle
            "vehicle_held_up" -> R.mipmap.library_vehicle
            "pet" -> R.mipmap.library_pet
            "person" -> R.mipmap.library_person
            "package" -> R.mipmap.library_package
            "package_drop_off" -> R.mipmap.library_down
            "package_pick_up" -> R.mipmap.library_up
            "package_exist" -> R.mipmap.library_stay
            "DEVICE_CALL" -> R.mipmap.library_call
            "DOORBELL_PRESS" -> R.mipmap.library_doorbell
            "DOORBELL_REMOVE" -> R.mipmap.library_dismantle
            else -> defaultTagIv
        }
    }

    /**
     * 替换一些内置标记
     */
    fun replaceInternalStringOrColors(context: Context,intput:String):String {
        // Every occurrence of the marker is replaced by "#" plus the theme color's hex form; text
        // without the marker comes back unchanged.
        if (intput.contains("%THEME_COLOR%")) {

            return intput.replace("%THEME_COLOR%","#${ColorUtils.toHexString(context.resources.getColor(
                R.color.theme_color),false)}")
        }
        return intput
    }

    /**
     * 会员等级id 转 name
     */
    fun vipTierId2String(id:Int) : String {
        // Exact ids are tested before the last-digit rules, so 10 and 100 get their own names.
        // Otherwise the last digit decides: 21 gives basic, 13 gives pro, and 0 or 20 gives an
        // empty string. Because Kotlin's % keeps the sign, -11 % 10 is -1, so negative ids other
        // than -1 also give an empty string.
        return when {
            id == -1 -> ResourceHelper.resConfig(R.string.tier_name_no_plan).configAppName()
            id == 10 -> ResourceHelper.resConfig(R.string.tier_name_lite_old).configAppName()
            id == 100 -> ResourceHelper.resConfig(R.string.tier_name_lite_new).configAppName()
            id%10 == 1 -> ResourceHelper.resConfig(R.string.tier_name_basic).configAppName()
            id%10 == 2 -> ResourceHelper.resConfig(R.string.tier_name_plus).configAppName()
            id%10 == 3 -> ResourceHelper.resConfig(R.string.tier_name_pro).configAppName()
            else -> ""
        }
    }
}

/** BindConfig.withBindCommon in extension form: fills this map and returns it. */
fun HashMap<String, Any>.withBindCommon(): HashMap<String, Any> = BindConfig.withBindCommon(this)
