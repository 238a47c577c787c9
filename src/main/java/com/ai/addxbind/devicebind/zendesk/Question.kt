/*
 * A help-desk question: one entry of the question list (index, text, chosen flag, type key) and the
 * serial of the device it is about; the feedback form tags its request with sn and type.
 */
package com.ai.addxbind.devicebind.zendesk

import java.io.Serializable

data class Question(
    var id: Int = 0,
    var text: String? = null,
    var isCheck: Boolean = false,
    var type: String? = null,
    var sn: String? = null
) : Serializable {
    constructor(sn: String?) : this(0, null, false, null, sn)
}
