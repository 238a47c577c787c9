/*
 * Response holding two switches; their Kotlin defaults are false for aiNotifySwitch and true for
 * aiAnalyzeSwitch.
 */
package com.ai.addx.model.response

import com.ai.addx.model.JsonBean

class AiBirdResponse : BaseResponse() {
    var data: BirdData? = null

    class BirdData : JsonBean {
        var aiNotifySwitch: Boolean = false
        var aiAnalyzeSwitch: Boolean = true
    }
}
