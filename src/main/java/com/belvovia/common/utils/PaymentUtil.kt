/*
 * Serializable holder for one payment's fields; price defaults to an empty string and the other
 * fields to false or null.
 */
package com.belvovia.common.utils

import java.io.Serializable

public class PaymentUtil {
    class PaymentData() : Serializable {
        var isSub: Boolean = false
        var isMomoPayCheck: Boolean = false
        var price: String = ""
        var userAccount: String? = null
        var tentId: String? = null
        var paymentId: String? = null
    }
}
