/*
 * Keeps the cameras reached directly over their own hotspot (AP mode) in a local list, saved as
 * JSON in DirManager's local device file, and whether the current screen talks to such a camera
 * (apConn). A camera is an AP camera when the list holds a record with its userSn. Records are
 * keyed by userSn and carry what only the phone knows: the local name and icon, the hotspot SSID
 * and its passwords. The list is read from the file on first use and written back after each
 * change.
 */
package ap.connect

import app.cache2.DirManager
import com.ai.addx.model.DeviceBean
import com.alibaba.fastjson.JSON
import java.io.File

class WelroVoManager {

    /** True while the screens work over a camera's own hotspot instead of the cloud. */
    var apConn: Boolean = false

    private val devices: MutableList<DeviceBean> by lazy { load() }

    fun isWelroVo(device: DeviceBean?): Boolean {
        return device != null && getLocalWelroVoInfo(device.userSn) != null
    }

    @Synchronized
    fun getLocalWelroVoInfo(userSn: String?): DeviceBean? {
        return if (userSn == null) null else devices.firstOrNull { it.userSn == userSn }
    }

    @Synchronized
    fun getLocalWelroVoInfoBySn(serialNumber: String): DeviceBean? {
        return devices.firstOrNull { it.serialNumber == serialNumber }
    }

    /**
     * Stores the full info a camera reported over its hotspot, keeping the name, icon, SSID and
     * passwords recorded on the phone; those are copied onto info when info lacks them.
     */
    @Synchronized
    fun wrapWholeWelroVoInfo(info: DeviceBean) {
        val old = getLocalWelroVoInfo(info.userSn) ?: getLocalWelroVoInfoBySn(info.serialNumber ?: "")
        if (old != null) {
            if (info.deviceName.isNullOrEmpty()) info.deviceName = old.deviceName
            if (info.icon.isNullOrEmpty()) info.icon = old.icon
            if (info.welroVoSSID == null) info.welroVoSSID = old.welroVoSSID
            if (info.welroVoSSIDPassword == null) info.welroVoSSIDPassword = old.welroVoSSIDPassword
            if (info.welroVoSSIDSafePassword == null) info.welroVoSSIDSafePassword = old.welroVoSSIDSafePassword
            devices.remove(old)
        }
        devices.add(info)
        save()
    }

    @Synchronized
    fun updateLocalWelroVoName(userSn: String, name: String) {
        record(userSn).deviceName = name
        save()
    }

    /** Records the hotspot password last set on the camera. */
    @Synchronized
    fun updateAPPassword(userSn: String, password: String) {
        record(userSn).welroVoSSIDPassword = password
        save()
    }

    @Synchronized
    fun deleteWelroVoFromLocal(userSn: String?) {
        if (devices.removeAll { it.userSn == userSn }) {
            save()
        }
    }

    private fun record(userSn: String): DeviceBean {
        return getLocalWelroVoInfo(userSn) ?: DeviceBean().also {
            it.userSn = userSn
            devices.add(it)
        }
    }

    private fun load(): MutableList<DeviceBean> {
        val text = File(DirManager.getInstance().localDeviceListFilePath).readText()
        return if (text.isBlank()) ArrayList() else ArrayList(JSON.parseArray(text, DeviceBean::class.java))
    }

    private fun save() {
        File(DirManager.getInstance().localDeviceListFilePath).writeText(JSON.toJSONString(devices))
    }

    companion object {
        @JvmStatic
        val INSTANCE: WelroVoManager by lazy { WelroVoManager() }
    }
}
