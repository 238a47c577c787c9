/*
 * Serializable record of one FAQ entry whose seven values are all plain strings, passed through
 * unchanged by the accessors; toString renders them all as one line.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class FAQBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable across builds while the fields stay
     * compatible; changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2071513827876588095L;

    private String faqId;
    private String faqTitle;
    private String faqUrl;
    private String faqType;
    /**
     * The sort number is kept as a string, so sorting on it directly compares text: "10" sorts
     * before "9" unless the caller parses it to a number.
     */
    private String sortNum;
    private String faqRemark;
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getFaqId() {
        return faqId;
    }

    public String getFaqRemark() {
        return faqRemark;
    }

    public String getFaqTitle() {
        return faqTitle;
    }

    public String getFaqType() {
        return faqType;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFaqId(String faqId) {
        this.faqId = faqId;
    }

    public void setFaqRemark(String faqRemark) {
        this.faqRemark = faqRemark;
    }

    public void setFaqTitle(String faqTitle) {
        this.faqTitle = faqTitle;
    }

    public void setFaqType(String faqType) {
        this.faqType = faqType;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    @Override
    public String toString() {
        // Each string is wrapped in single quotes, and a null field prints as null inside them,
        // for example faqId='null'.
        return "FAQBean{" +
                "faqId='" + faqId + '\'' +
                ", faqTitle='" + faqTitle + '\'' +
                ", faqUrl='" + faqUrl + '\'' +
                ", faqType='" + faqType + '\'' +
                ", sortNum='" + sortNum + '\'' +
                ", faqRemark='" + faqRemark + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
