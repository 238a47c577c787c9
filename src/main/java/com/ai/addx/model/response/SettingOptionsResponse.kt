/*
 * Response holding device form option lists, each a list of SwitchOption entries pairing a value
 * with an enabled flag.
 */
package com.ai.addx.model.response

import com.ai.addx.model.JsonBean
import com.google.gson.annotations.SerializedName

class SettingOptionsResponse : BaseResponse() {
    var data: OptionsData? = null

    class OptionsData : JsonBean {
        var deviceFormOptions: DeviceFormOptions? = null

        class DeviceFormOptions : JsonBean {
            /**
             * Gson reads this field from the JSON key cooldown_in_s rather than from the property
             * name.
             */
            @SerializedName(value = "cooldown_in_s")
            var cooldownInS: List<SwitchOption>? = null
            var cooldownUserEnable: List<SwitchOption>? = null
            var videoSeconds: List<SwitchOption>? = null
        }
    }

    class SwitchOption : JsonBean {
        var value: Any? = null
        var enabled: Boolean? = null
    }
}
