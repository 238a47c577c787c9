/*
 * Holds sixteen string fields about a service entry (ids, goods data, prices, status, renewal and
 * time values), each with a getter and setter that do no parsing or checks. Every value stays
 * exactly as it was set, so callers handle any conversion of times or prices. The class is
 * Serializable with a fixed UID, and because every field is a String, writeObject succeeds
 * whichever fields are null.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class QueryIpcServiceInfoPayResult implements Serializable {
    /**
     * Kept fixed so that adding new String fields leaves earlier serialized forms readable;
     * changing it makes them unreadable.
     */
    private static final long serialVersionUID = -3160287055959623365L;

    private String serverId;
    private String goodsId;
    private String goodsName;
    private String userId;
    private String interval;
    private String image;
    private String priceShow;
    private String serviceType;
    private String servStatus;
    private String bizType;
    /**
     * createTime, expiredTime and renewTime are raw strings; unlike QueryIpcPurchaseRecordResult,
     * nothing here parses them or defines an order.
     */
    private String createTime;
    private String expiredTime;
    private String renewState;
    private String renewTime;
    /**
     * goodsPrice, priceShow and tradeCost are separate strings, and nothing here links them or
     * converts one into another.
     */
    private String goodsPrice;
    private String tradeCost;


    @NonNull
    @Override
    public String toString() {
        // Appends no field, so every instance prints the same text and logs show none of its
        // values.
        return "QueryIpcServiceSubscribeResult{" +
                '}';
    }

    public String getBizType() {
        return bizType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpiredTime() {
        return expiredTime;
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

    public String getPriceShow() {
        return priceShow;
    }

    public String getRenewState() {
        return renewState;
    }

    public String getRenewTime() {
        return renewTime;
    }

    public String getServStatus() {
        return servStatus;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTradeCost() {
        return tradeCost;
    }

    public String getUserId() {
        return userId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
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

    public void setPriceShow(String priceShow) {
        this.priceShow = priceShow;
    }

    public void setRenewState(String renewState) {
        this.renewState = renewState;
    }

    public void setRenewTime(String renewTime) {
        this.renewTime = renewTime;
    }

    public void setServStatus(String servStatus) {
        this.servStatus = servStatus;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTradeCost(String tradeCost) {
        this.tradeCost = tradeCost;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
