/*
 * Request that updates individual config items of one device, each an integer code and value pair.
 */
package com.ai.addx.model.request

import com.ai.addx.model.JsonBean

class SingleConfigUpdateEntry(
    var serialNumber: String = "",
    var aloneConfigList: MutableList<AloneConfig>? = null,
) : BaseEntry() {


    class AloneConfig : JsonBean {
        var code: Int? = null
        var value: Int? = null
    }

}
