/*
 * Response body carrying an optional image with its operation ID, plus a new-QR flag.
 */
package com.ai.addx.model.response

import com.ai.addx.model.JsonBean

class SimpleImageResponse : BaseResponse() {
    var data: ImageData? = null
    var isNewQr = false

    inner class ImageData : JsonBean {
        var operationId: String? = null
        var image: String? = null
    }
}
