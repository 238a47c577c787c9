/*
 * Request whose descriptionKey is fixed at construction: isUpgrade true selects the upgrade key,
 * false the purchase key.
 */
package com.ai.addx.model.request

class PaymentDescEntry(isUpgrade: Boolean) : BaseEntry() {
    companion object {
        private const val PURCHASE = "purchaseDescript"
        private const val UPGRADE = "upgradeDescript"
    }

    var descriptionKey = if(isUpgrade) {
        UPGRADE
    } else {
        PURCHASE
    }
}
