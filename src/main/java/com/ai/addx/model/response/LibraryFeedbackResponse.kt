/*
 * Response with feedback form data: a remark, an isFirst flag, a title, and two option lists whose
 * elements are left untyped as Any.
 */
package com.ai.addx.model.response

import com.ai.addx.model.JsonBean

class LibraryFeedbackResponse : BaseResponse() {
    var data: FeedbackData? = null

    class FeedbackData : JsonBean {
        var remark: String? = ""
        var isFirst:Boolean = false
        var aiRecognitionTitle:String? = ""
        var options:List<Any>? =null
        var playOptions:List<Any>? =null
    }
}
