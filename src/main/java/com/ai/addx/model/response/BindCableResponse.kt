/*
 * Response to a bind request returning an operation id, an image string and contents text, all
 * nullable.
 */
package com.ai.addx.model.response

import com.ai.addx.model.JsonBean

class BindCableResponse : BaseResponse() {
    var data: CableData? = null

    class CableData : JsonBean {
        var operationId: String? = null
        var image: String? = null
        var contents: String? = null
    }
}
