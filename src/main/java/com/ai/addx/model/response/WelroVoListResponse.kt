/*
 * Response wrapping a nullable list of devices, each with firmware id, name, language, time zone,
 * ssid and password, userSn and sn, a settings string, and integer batteryLevel and lastAct values
 * that default to 0.
 */
package com.ai.addx.model.response

import com.ai.addx.model.JsonBean

class WelroVoListResponse : BaseResponse() {
    var data: DeviceListData? = null

    class DeviceListData {
        var list: List<Device>? = null
    }

    class Device : JsonBean {
        var firmwareId: String? = null
        var deviceName: String? = null
        var language: String? = null
        var timeZone: String? = null
        var ssid: String? = null
        var password: String? = null
        var userSn: String? = null
        var sn: String? = null
        var settings: String? = null
        var batteryLevel:Int = 0
        var lastAct:Int = 0
    }

}
