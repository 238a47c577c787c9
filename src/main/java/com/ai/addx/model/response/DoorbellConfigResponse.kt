/*
 * Response mirroring the doorbell config request: data wraps doorbellConfig, whose
 * alarmWhenRemoveToggleOn is nullable but defaults to false.
 */
package com.ai.addx.model.response

import com.ai.addx.model.JsonBean

class DoorbellConfigResponse : BaseResponse() {
    var data: DoorbellConfigData? =null

    class DoorbellConfigData : JsonBean {
        var doorbellConfig:DoorbellAlarmConfig? = null
    }

    class DoorbellAlarmConfig : JsonBean {
        var alarmWhenRemoveToggleOn:Boolean? =false
    }
}
