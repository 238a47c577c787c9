/*
 * Request entry for one notify label's checked state; KNOWN and UNKNOWN are string constants for
 * callers.
 */
package com.ai.addx.model.request

class NotifyLabelEntry : BaseEntry(){
    companion object {
        val KNOWN = "known"
        val UNKNOWN = "unknown"
    }

    var eventObject: String? = null
    var checked: Boolean = false
    var mark: String? = null  // label，名称
}
