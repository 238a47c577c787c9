/*
 * Response carrying a nullable list of tag name strings under otherTagNameList.
 */
package com.ai.addx.model.response

import com.ai.addx.model.JsonBean

class FilterTagListResponse : BaseResponse() {
    var data: FilterTagData? = null

    class FilterTagData : JsonBean {
        var otherTagNameList: List<String>? = null
    }
}
