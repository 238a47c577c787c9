/*
 * Request that sends, for one serial number, options each holding an event object, a checked flag
 * and a mark.
 */
package com.ai.addx.model.request

class UpdateNotifyLabelEntry : BaseEntry(){
    var serialNumber: String? = null
    var options: ArrayList<Option>? = null

    class Option {
        var eventObject: String? = null
        var checked: Boolean = false
        var mark: String? = null // label，名称
    }
}
