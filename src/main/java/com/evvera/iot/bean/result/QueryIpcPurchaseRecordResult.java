/*
 * Holds one purchase record as strings: orderId, tradeCost, tradeTime, goods fields, image,
 * priceShow, goodsPrice, interval and serviceType. compareTo parses tradeTime as a decimal long on
 * both records, so sorting works only when every record in the collection has a numeric tradeTime.
 * All other values are kept as given with no conversion.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Two records with the same tradeTime compare as 0 while equals is not overridden, so a TreeSet or
 * TreeMap keyed on this type keeps only one of them.
 */
public class QueryIpcPurchaseRecordResult implements Serializable, Comparable<QueryIpcPurchaseRecordResult> {

    private String orderId;
    private String tradeCost;
    /**
     * Must hold a string Long.parseLong accepts whenever records are compared; the unit does not
     * matter for ordering, as long as all records use the same one.
     */
    private String tradeTime;
    private String goodsId;
    private String goodsName;
    private String image;
    private String priceShow;
    private String goodsPrice;
    private String interval;
    private String serviceType;

    @NonNull
    @Override
    public String toString() {
        // Omits goodsPrice, interval and serviceType, so log lines show only the first seven
        // fields.
        return "QuerySecurityPayBilsResult{" +
                "orderId='" + orderId + '\'' +
                ", tradeCost='" + tradeCost + '\'' +
                ", tradeTime='" + tradeTime + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", image='" + image + '\'' +
                ", priceShow='" + priceShow + '\'' +
                '}';
    }

    // Newest trade first.
    @Override
    public int compareTo(QueryIpcPurchaseRecordResult o) {
        // Arguments are swapped so larger values sort first: with this.tradeTime 100 and
        // o.tradeTime 200, Long.compare(200, 100) is positive and places this after o. A null or
        // non-numeric tradeTime throws NumberFormatException and ends the sort.
        return Long.compare(Long.parseLong(o.getTradeTime()), Long.parseLong(this.getTradeTime()));
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getImage() {
        return image;
    }

    public String getInterval() {
        return interval;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPriceShow() {
        return priceShow;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTradeCost() {
        return tradeCost;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPriceShow(String priceShow) {
        this.priceShow = priceShow;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTradeCost(String tradeCost) {
        this.tradeCost = tradeCost;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }
}
