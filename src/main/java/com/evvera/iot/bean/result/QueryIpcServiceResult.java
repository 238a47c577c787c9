/*
 * Serializable record of one service entry, with every field held as a string: ids (serverId,
 * goodsId), goods name, price and image, billing interval, renewal state and time, service and biz
 * type, create and expiry times, trade cost and status. Fields are set and read only through plain
 * accessors with no validation or conversion, so null means not yet set. Any date or amount
 * parsing happens in callers. QueryIpcServiceListResult holds one of these as its reData.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class QueryIpcServiceResult implements Serializable {

    /**
     * Explicit stream version; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5116777021714753952L;
    private String serverId;
    private String bizType;
    private String goodsId;
    private String goodsName;
    /**
     * goodsPrice and priceShow are separate fields; neither is derived from the other here.
     */
    private String goodsPrice;
    private String image;
    private String interval;
    private String priceShow;
    private String renewState;
    /**
     * renewTime, createTime and expiredTime are stored as the raw strings given to their setters,
     * so comparing them as times needs parsing first.
     */
    private String renewTime;
    private String serviceType;
    private String createTime;
    private String expiredTime;
    private String tradeCost;
    private String status;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getPriceShow() {
        return priceShow;
    }

    public void setPriceShow(String priceShow) {
        this.priceShow = priceShow;
    }

    public String getRenewState() {
        return renewState;
    }

    public void setRenewState(String renewState) {
        this.renewState = renewState;
    }

    public String getRenewTime() {
        return renewTime;
    }

    public void setRenewTime(String renewTime) {
        this.renewTime = renewTime;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getTradeCost() {
        return tradeCost;
    }

    public void setTradeCost(String tradeCost) {
        this.tradeCost = tradeCost;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Prints only serverId, bizType, goodsId, goodsName, image, priceShow and status. goodsPrice,
     * interval, the renew fields, serviceType, the times and tradeCost never appear in log text.
     */
    @NonNull
    @Override
    public String toString() {
        return "QuerySecurityServiceResult{" +
                "serverId='" + serverId + '\'' +
                ", bizType='" + bizType + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", image='" + image + '\'' +
                ", priceShow='" + priceShow + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
