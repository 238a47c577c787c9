/*
 * Serializable product record holding prices as strings, a currency, a month label, a sort order
 * and a product type drawn from the three TYPE constants.
 */
package com.ai.addx.model;

import java.io.Serializable;

public class ProductBean implements Serializable {

    public static final int TYPE_SUB = 1;
    public static final int TYPE_COMMON = 0;
    public static final int TYPE_UPGRADE = 2;
    private String currency;
    /**
     * Prices are strings, not numbers, so any comparison or arithmetic on them must parse them
     * first.
     */
    private String currentPrice;
    private int productId;
    private String month;
    /**
     * Public field with no accessor, kept apart from currentPrice; callers read and write it
     * directly.
     */
    public String googleCurrentPrice;
    /**
     * Plain int sort key; an unset value is 0.
     */
    private int order;
    private String originalPrice;
    /**
     * An unset value is 0, which equals TYPE_COMMON, so a product whose type was never filled in
     * reads as common.
     */
    private int productType;

    public String getCurrency() {
        return currency;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getMonth() {
        return month;
    }

    public int getOrder() {
        return order;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductType() {
        return productType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
