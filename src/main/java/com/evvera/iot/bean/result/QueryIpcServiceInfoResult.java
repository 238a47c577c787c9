/*
 * Mutable holder for one service offer's attributes: goods name, image, price fields, billing
 * interval and interval count, product and price ids, type, and ctime/utime, all kept as strings.
 * Each field has a plain getter and setter with no checks, so any field stays null until its
 * setter runs. Numeric-looking values such as price or intervalCount are never parsed here. It
 * implements Serializable so a whole instance can be written with Java serialization.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class QueryIpcServiceInfoResult implements Serializable {

    /**
     * Fixed stream version. Keeping it lets instances serialized before a compatible field change
     * still read back, while changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6499608198708719102L;

    /**
     * Every field is a String, including amounts, counts and times, so callers parse or compare
     * them themselves; no format is enforced.
     */
    private String ctime;
    private String currebncy;
    private String goodsName;
    private String id;
    private String image;
    private String interval;
    private String intervalCount;
    private String price;
    private String priceId;
    private String priceShow;
    private String productId;
    private String type;
    private String unitAmount;
    private String utime;


    public String getCtime() {
        return ctime;
    }

    public String getCurrebncy() {
        return currebncy;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }


    public String getImage() {
        return image;
    }

    public String getInterval() {
        return interval;
    }

    public String getIntervalCount() {
        return intervalCount;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceId() {
        return priceId;
    }

    public String getPriceShow() {
        return priceShow;
    }

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }

    public String getUnitAmount() {
        return unitAmount;
    }

    public String getUtime() {
        return utime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setCurrebncy(String currebncy) {
        this.currebncy = currebncy;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setIntervalCount(String intervalCount) {
        this.intervalCount = intervalCount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public void setPriceShow(String priceShow) {
        this.priceShow = priceShow;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitAmount(String unitAmount) {
        this.unitAmount = unitAmount;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    /**
     * Returns a constant label with no field values, so logging an instance shows none of its
     * contents.
     */
    @NonNull
    @Override
    public String toString() {
        return "QueryIpcServiceSubscribeResult{}";
    }
}
