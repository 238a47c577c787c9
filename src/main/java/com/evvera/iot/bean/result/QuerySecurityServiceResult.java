/*
 * Describes one monitoring service subscription: goods and price details, status, create, expire
 * and renew times, enable flags, and a nested SecurityPlan. The plan holds contact, address, delay
 * and spare contact entries. Every value is a plain string or list, stored and returned as set
 * with no checks or parsing. This class and SecurityPlan fix serialVersionUID so their serialized
 * form keeps matching while the fields stay compatible. SpareListBean has none, so the JVM
 * computes one from its structure.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class QuerySecurityServiceResult implements Serializable, Comparable<QuerySecurityServiceResult>{
  /**
   * Changing this value makes earlier serialized instances fail to read back, with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 4177839851350119572L;
  /**
   * 服务id
   */
  private String serverId;
  /**
   * 订阅的级别
   */
  private String bizType;

  private String goodsId;           // 商品id
  private String goodsName;         // 商品名称

  /**
   * 图片url
   */
  private String image;

  /**
   * 展示价格
   */
  private String priceShow;

  /**
   * 交易金额
   */
  private String tradeCost;

  /**
   * 商品价格
   */
  private String goodsPrice;

  /**
   * 服务状态
   */
  private String status;

  /**
   * Not shown in toString, unlike serverId and status.
   */
  private String serviceType;

  /**
   * 创建时间
   */
  private String createTime;

  /**
   * 过期时间
   */
  private String expiredTime;

  /**
   * 续费时间
   */
  private String renewTime;
  /**
   * 续费状态
   */
  private String renewState;
  /**
   * 是否启用
   */
  private String isEnable;
  /**
   * 是否需要用户自动续费
   */
  private String autoEnable;
  /**
   * 是否已创建告警
   */
  private String isAlarmCreated;
  /**
   * Stored as set; any numeric use must parse it first, and a null value stays null.
   */
  private String interval;
  private String trainMode;
  /**
   * Nested plan; null unless set, so callers of getSecurityPlan must check before reading it.
   */
  private SecurityPlan securityPlan;

  @NonNull
  @Override
  public String toString() {
    // Prints only the identity, goods, price and status fields; times, flags and the plan are
    // omitted.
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

  @Override
  public int compareTo(QuerySecurityServiceResult result) {
    // Always returns 0, so every pair compares equal. Collections.sort is stable and leaves a list
    // of these in its original order. A sorted set would keep only the first of them.
    return 0;
  }

  /**
   * Plan details for the service: accept state and time, holder name and phone, address parts, pin
   * code, delay settings, linked house ids and spare contacts.
   */
  public static class SecurityPlan implements Serializable {
    /**
     * Fixed so that serialized plans stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 2810664890408724997L;
    private String state;
    private String isAccept;
    private String acceptTime;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String remark;
    private String postCode;
    private String city;
    private String pinCode;
    private String phoneConfirm;
    private String address;
    private String street;
    private String delayEnable;
    /**
     * Held as text. Parse it before numeric use; parsing throws NumberFormatException on null or
     * non-numeric values.
     */
    private String delaySecond;
    /**
     * List of ids as strings; null if never set.
     */
    private List<String> houseIds;
    /**
     * Extra contacts, each a SpareListBean with a phone number and a user name.
     */
    private List<SpareListBean> spareList;

    public String getAcceptTime() {
      return acceptTime;
    }

    public String getAddress() {
      return address;
    }

    public String getCity() {
      return city;
    }

    public String getDelayEnable() {
      return delayEnable;
    }

    public String getDelaySecond() {
      return delaySecond;
    }

    public String getFirstName() {
      return firstName;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this plan.
     */
    public List<String> getHouseIds() {
      return houseIds;
    }

    public String getIsAccept() {
      return isAccept;
    }

    public String getLastName() {
      return lastName;
    }

    public String getPhoneConfirm() {
      return phoneConfirm;
    }

    public String getPhoneNumber() {
      return phoneNumber;
    }

    public String getPinCode() {
      return pinCode;
    }

    public String getPostCode() {
      return postCode;
    }

    public String getRemark() {
      return remark;
    }

    /**
     * Returns the stored list itself; adding or removing entries changes this plan directly.
     */
    public List<SpareListBean> getSpareList() {
      return spareList;
    }

    public String getState() {
      return state;
    }

    public String getStreet() {
      return street;
    }

    public void setAcceptTime(String acceptTime) {
      this.acceptTime = acceptTime;
    }

    public void setAddress(String address) {
      this.address = address;
    }

    public void setCity(String city) {
      this.city = city;
    }

    public void setDelayEnable(String delayEnable) {
      this.delayEnable = delayEnable;
    }

    public void setDelaySecond(String delaySecond) {
      this.delaySecond = delaySecond;
    }

    public void setFirstName(String firstName) {
      this.firstName = firstName;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setHouseIds(List<String> houseIds) {
      this.houseIds = houseIds;
    }

    public void setIsAccept(String isAccept) {
      this.isAccept = isAccept;
    }

    public void setLastName(String lastName) {
      this.lastName = lastName;
    }

    public void setPhoneConfirm(String phoneConfirm) {
      this.phoneConfirm = phoneConfirm;
    }

    public void setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
    }

    public void setPinCode(String pinCode) {
      this.pinCode = pinCode;
    }

    public void setPostCode(String postCode) {
      this.postCode = postCode;
    }

    public void setRemark(String remark) {
      this.remark = remark;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list affect this plan.
     */
    public void setSpareList(List<SpareListBean> spareList) {
      this.spareList = spareList;
    }

    public void setState(String state) {
      this.state = state;
    }

    public void setStreet(String street) {
      this.street = street;
    }

    /**
     * One spare contact. It is Serializable because it sits inside the serialized plan, and it has
     * no fixed serialVersionUID.
     */
    public static class SpareListBean implements Serializable {
      private String phoneNumber;
      private String userName;

      public String getPhoneNumber() {
        return phoneNumber;
      }

      public String getUserName() {
        return userName;
      }

      public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
      }

      public void setUserName(String userName) {
        this.userName = userName;
      }
    }

  }

  public String getAutoEnable() {
    return autoEnable;
  }

  public String getBizType() {
    return bizType;
  }

  public String getCreateTime() {
    return createTime;
  }

  /**
   * Returned as the stored text; any date comparison must parse it first.
   */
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

  public String getIsAlarmCreated() {
    return isAlarmCreated;
  }

  public String getIsEnable() {
    return isEnable;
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

  /**
   * Null when no plan was set.
   */
  public SecurityPlan getSecurityPlan() {
    return securityPlan;
  }

  public String getServerId() {
    return serverId;
  }

  public String getServiceType() {
    return serviceType;
  }

  /**
   * Status is a plain string; compare it by value with equals, not ==.
   */
  public String getStatus() {
    return status;
  }

  public String getTradeCost() {
    return tradeCost;
  }

  public String getTrainMode() {
    return trainMode;
  }

  public void setAutoEnable(String autoEnable) {
    this.autoEnable = autoEnable;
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

  public void setIsAlarmCreated(String isAlarmCreated) {
    this.isAlarmCreated = isAlarmCreated;
  }

  public void setIsEnable(String isEnable) {
    this.isEnable = isEnable;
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

  /**
   * Stores the given plan by reference, so later changes to that object show here too.
   */
  public void setSecurityPlan(SecurityPlan securityPlan) {
    this.securityPlan = securityPlan;
  }

  public void setServerId(String serverId) {
    this.serverId = serverId;
  }

  public void setServiceType(String serviceType) {
    this.serviceType = serviceType;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTradeCost(String tradeCost) {
    this.tradeCost = tradeCost;
  }

  public void setTrainMode(String trainMode) {
    this.trainMode = trainMode;
  }
}
