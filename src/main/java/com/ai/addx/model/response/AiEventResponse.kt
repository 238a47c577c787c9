/*
 * Response listing devices, each with a name, serial number and a nullable list of event objects
 * with checked flags.
 */
package com.ai.addx.model.response

import com.ai.addx.model.JsonBean

class AiEventResponse : BaseResponse() {
    var data: List<EventData>? = null

    class EventData : JsonBean {
        var deviceName: String = ""
        var serialNumber: String = ""
        var list: List<EventItem>? = null
    }

    class EventItem : JsonBean {
        var checked: Boolean = false
        var eventObject: String? = null
    }
}
