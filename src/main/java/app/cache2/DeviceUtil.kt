/*
 * Turns a device's model category into display values: a localized type name and a video aspect
 * ratio.
 */
package app.cache2

import com.ai.addx.model.DeviceBean
import com.ai.addxbase.A4xContext
import com.ai.addxbase.DeviceType
import com.ai.addxbase.R

class DeviceUtil {
    companion object {
        val TAG: String = "DeviceUtil"

        @JvmStatic
        fun getDeviceCategray(bean: DeviceBean? = null): String {
            return A4xContext.getInstance().getmContext().resources.getString(
                when (bean?.modelCategory) {
                    1 -> R.string.device_type_camera
                    2 -> R.string.device_type_doorbell
                    else -> R.string.device_type_unknown
                }
            )
        }

        fun getDeviceScreenRatio(deviceBean: DeviceBean): String {
            // Only the doorbell category gets 4:3; cameras and every other category use 16:9.
            return when (deviceBean.modelCategory) {
                DeviceType.CAMERA.proValue -> "16:9"
                DeviceType.DOORBELL.proValue -> "4:3"
                else -> "16:9"
            }
        }
    }
}
