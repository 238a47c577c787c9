/*
 * Response listing devices under data.devices, each identified by userSn with a small icon and an
 * icon string.
 */
package com.ai.addx.model.response

import com.ai.addx.model.JsonBean

class FindIconResponse : BaseResponse() {
    var data: IconData? = null

    class IconData : JsonBean {
        var devices: List<DeviceIcon>? = null
    }

    class DeviceIcon : JsonBean {
        var smallIcon: String? = null
        var icon: String? = null
        var userSn: String? = null
    }
}
