/*
 * Request carrying a device serial number and its doorbell config, which defaults to a new
 * instance with alarmWhenRemoveToggleOn false.
 */
package com.ai.addx.model.request

import com.ai.addx.model.JsonBean

class DoorbellConfigEntry : BaseEntry(){

    var serialNumber: String? = ""
    var doorbellConfig:DoorbellConfig? = DoorbellConfig()


    /**
     *Doorbell_config
     */
    class DoorbellConfig : JsonBean {
        var alarmWhenRemoveToggleOn: Boolean? = false
    }



}
