/*
 * Response whose data holds a product list with elements left untyped as Any.
 */
package com.ai.addx.model.response

import com.ai.addx.model.JsonBean

class ProductListResponse:BaseResponse() {

    var data:ProductData? =null

    class ProductData :JsonBean{
       var list:List<Any> ? =null
    }

}
