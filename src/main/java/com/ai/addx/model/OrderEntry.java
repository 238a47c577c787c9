/*
 * Request entry extending BaseEntry that carries a purchase token, an out trade number, a trade
 * type and a product id.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

public class OrderEntry extends BaseEntry {
    public String purchaseToken;
    public String outTradeNo;
    private int tradeType;
    private int productId;

    /**
     * The id is stored as a primitive int: this getter boxes it, and setProductId unboxes its
     * argument, so passing null throws NullPointerException.
     */
    public Integer getProductId() {
        return productId;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}
