/*
 * Describes one purchase record with its order, goods, price and trade time, all as strings.
 * Instances sort by trade time through compareTo, with the largest number first, so a list can be
 * ordered with Collections.sort.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class QuerySecurityPayBilsResult implements Serializable,Comparable<QuerySecurityPayBilsResult>{

  /**
   * 订单id
   */
  private String orderId;
  /**
   * 交易金额
   */
  private String tradeCost;
  /**
   * 交易时间
   */
  private String tradeTime;
  private String goodsId;           // 商品id
  private String goodsName;         // 商品名称
  /**
   * 商品图片url
   */
  private String image;
  /**
   * 展示价格
   */
  private String priceShow;

  /**
   * Kept and exposed through its getter and setter, but left out of toString.
   */
  private String serviceType;

  /**
   * 商品价格
   */
  private String goodsPrice;

  @NonNull
  @Override
  public String toString() {
    // Omits serviceType and goodsPrice from the printed form.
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

  @Override
  public int compareTo(QuerySecurityPayBilsResult result) {
    // The arguments are swapped to give descending order. With this tradeTime 200 and the other
    // 100, Long.compare(100, 200) is negative, so this record sorts first. Both times must be
    // numeric strings; null, or text such as a formatted date, makes Long.parseLong throw
    // NumberFormatException, which aborts the sort.
    return Long.compare(Long.parseLong(result.getTradeTime()), Long.parseLong(getTradeTime()));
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
