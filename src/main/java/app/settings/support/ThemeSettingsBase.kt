/*
 * Describes the body of the device-settings screen. Its implementation, ThemeDeviceSettingsHolder,
 * is built by create(), which logs the error and throws IllegalArgumentException if building
 * fails. The host passes display data in through DeviceInfo2 and SettingsConfig, which are plain
 * mutable holders with preset defaults. User actions come back through OnRefreshListener and
 * OnItemClickListener2. Which items show is decided by a set of integer ids passed to
 * setItemVisibleOrNot.
 */
package app.settings.support

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.ThemeDeviceSettingsHolder
import com.belvovia.common.utils.LogUtils

abstract class ThemeSettingsBase {

    companion object {
        fun create(): ThemeSettingsBase {
            try {
                return ThemeDeviceSettingsHolder::class.java.newInstance() as ThemeSettingsBase
            } catch (e: Exception) {
                LogUtils.e("ThemeDeviceSettingsHolder", e.toString())
            }
            throw IllegalArgumentException("ThemeDeviceSettingsHolder init failed")
        }
    }

    abstract fun getLayoutId(): Int

    /**
     * 初始化View相关内容
     */
    abstract fun onCreate(context: Context, view: View?)

    abstract fun onDestroy()

    // 设置项的显示隐藏情况
    abstract fun setItemVisibleOrNot(items: HashSet<Int>)

    // 设置刷新监听器
    abstract fun setRefreshListener(listener: OnRefreshListener?)

    // 设置刷新启用状态
    abstract fun setRefreshing(enable: Boolean)

    abstract fun setFirewearRedPointVisiblity(visiblity: Int)

    // 设置设备基本信息
    open fun setDeviceBaseInfo(info: DeviceInfo2) {}

    // 设置ActionZone、Sleep、Motion相关数据
    open fun setSettingConfigData(info: SettingsConfig) {}

    // 设置触发按钮点击监听器
    abstract fun setOnItemClickListener(listener: OnItemClickListener2?)

    /**
     * Returns false unless a subclass overrides it, so the detail settings UI is off by default.
     */
    open fun shouldShowDetailSettingsUI(): Boolean {
        return false
    }


    /**
     * 订阅刷新相关接口
     */
    interface OnRefreshListener {
        fun onRefresh()
    }

    /**
     * 订阅触发按钮点击接口
     */
    interface OnItemClickListener2 {

        fun onClickListener(view: View, type: Int)
    }

    /**
     * 用来传递相关数据的类
     */
    class DeviceInfo2 {

        var stateString: String? = null
        var calculateSignalLevel = 0

        /**
         * moreSettingIcon and moreSettingResId stay null until they are set, so implementations
         * must allow for them being absent.
         */
        @DrawableRes
        var moreSettingIcon: Int? = null

        @StringRes
        var moreSettingResId: Int? = null

        var locationName: String? = null

        var deviceIcon: String? = null

        var batteryLevel = 0
        var charging = 0
        var deviceName: String? = null
        var supportRocker = false
        var supportBattery = false

        var isApConn: Boolean = false

        open var showMainThemeWeakNet: Boolean = false
        /**
         * Text fields start as empty strings rather than null. The exception is
         * deviceShareUserString, which may be null.
         */
        var deviceWeakNetText: String = ""
        var devicePushString: String = ""

        open var sdcardManageDesc: String = ""

        /**
         * Starts fully opaque.
         */
        var baseInfoAlpha: Float = 1.0f

        /**
         * Starts as true, so the data describes an admin unless the host sets it otherwise.
         */
        var isAdmin: Boolean = true

        var deviceDeleteText: String = ""

        var deviceShareUserString: SpannableString? = null
    }

    class SettingsConfig {

        /**
         * Every string here starts empty and both icon lists start empty, so a consumer never sees
         * null.
         */
        var activityZoneString: String = ""
        var motionString: String = ""

        var sleepString: String = ""

        var notificationIcons: List<Int> = emptyList()

        var doorbellString: String = ""

        var ringString: String = ""
        var aiPushIcons: List<Int> = emptyList()

        var deviceCallString: String = ""
    }
}
