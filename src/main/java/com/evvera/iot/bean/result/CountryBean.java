/*
 * Describes one country: Chinese and English names, two-letter, three-letter and numeric codes,
 * MQTT region and server, and RF bands. The same type also serves as a row in a list. itemType 0
 * marks a country row and 1 marks a title row, and a title row carries only prefix. Three static
 * factories build instances: a fixed United States entry, a title row, and a conversion from a
 * server QueryCountryAllBean. The constructors fill only the name and code fields.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class CountryBean implements Serializable {
    /**
     * Fixed so that instances already serialized keep reading correctly after fields are added.
     */
    private static final long serialVersionUID = -2801122402274655560L;

    private Long ID;

    /**
     * Builds a country row with itemType 0 and fixed values. ID, other, prefix, mqttServer,
     * regionId and rfBand2nd are left null.
     */
    public static CountryBean createCommonUS() { // USA
        CountryBean countryBean = new CountryBean();
        countryBean.setCountryNameZh("美国");
        countryBean.setCountryNameEn("United States");
        countryBean.setCountryNameEnFull("the United States of America");
        countryBean.setLetter2Code("US");
        countryBean.setLetter3Code("USA");
        countryBean.setNumberCode("840");
        countryBean.setItemType(0);
        countryBean.setMqttRegion("us-east-1");
        countryBean.setRfBand("915");
        return countryBean;
    }

    /**
     * Sets only prefix and itemType 1. Every name and code field stays null, so code that reads a
     * row should check itemType first.
     */
    public static CountryBean createTitleItem(String title) {
        CountryBean countryBean = new CountryBean();
        countryBean.setPrefix(title);
        countryBean.setItemType(1);
        return countryBean;
    }

    /**
     * data must be non-null. Its twoCode goes to letter2Code, threeCode to letter3Code and
     * countryCode to numberCode. countryNameEnFull, ID and prefix stay null, and itemType stays at
     * its default of 0, so the result is treated as a country row.
     */
    public static CountryBean queryAllContryBeanConvertCountryBean(QueryAllCountryResult.QueryCountryAllBean data) {
        CountryBean bean = new CountryBean();
        bean.setCountryNameEn(data.getEnglishName());
        bean.setCountryNameZh(data.getChineseName());
        bean.setRfBand(data.getRfBand());
        bean.setLetter2Code(data.getTwoCode());
        bean.setLetter3Code(data.getThreeCode());
        bean.setNumberCode(data.getCountryCode());
        bean.setMqttRegion(data.getMqttRegion());
        bean.setRfBand2nd(data.getRfBand2nd());
        return bean;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    /**
     * Fills everything except prefix, itemType (left at 0), mqttServer and regionId.
     */
    public CountryBean(Long ID, String countryNameZh, String countryNameEn, String countryNameEnFull, String letter2Code, String letter3Code, String numberCode, String other, String mqttRegion, String rfBand, String rfBand2nd) {
        this.ID = ID;
        this.countryNameZh = countryNameZh;
        this.countryNameEn = countryNameEn;
        this.countryNameEnFull = countryNameEnFull;
        this.letter2Code = letter2Code;
        this.letter3Code = letter3Code;
        this.numberCode = numberCode;
        this.other = other;
        this.mqttRegion = mqttRegion;
        this.rfBand = rfBand;
        this.rfBand2nd = rfBand2nd;
    }

    /**
     * Sets only names and codes. ID, region, band and row-type fields keep their defaults.
     */
    public CountryBean(String countryNameZh, String countryNameEn, String countryNameEnFull, String letter2Code, String letter3Code, String numberCode) {
        this.countryNameZh = countryNameZh;
        this.countryNameEn = countryNameEn;
        this.countryNameEnFull = countryNameEnFull;
        this.letter2Code = letter2Code;
        this.letter3Code = letter3Code;
        this.numberCode = numberCode;
    }

    public CountryBean() {
    }

    public Long getID() {
        return ID;
    }

    private String countryNameZh;
    private String countryNameEn;
    private String countryNameEnFull;
    private String letter2Code;
    private String letter3Code;
    private String numberCode;
    private String other;
    private String prefix;
    /**
     * 0 for a country row and 1 for a title row, as the two factories set it. A fresh instance is
     * 0.
     */
    private int itemType;


    private String mqttRegion;
    private String mqttServer;
    private String rfBand;
    private String regionId;
    private String rfBand2nd;

    public String getRfBand2nd() {
        return rfBand2nd;
    }

    public void setRfBand2nd(String rfBand2nd) {
        this.rfBand2nd = rfBand2nd;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRfBand() {
        return rfBand;
    }

    public void setRfBand(String rfBand) {
        this.rfBand = rfBand;
    }

    public String getMqttRegion() {
        return mqttRegion;
    }

    public void setMqttRegion(String mqttRegion) {
        this.mqttRegion = mqttRegion;
    }

    public String getMqttServer() {
        return mqttServer;
    }

    public void setMqttServer(String mqttServer) {
        this.mqttServer = mqttServer;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getCountryNameZh() {
        return this.countryNameZh;
    }

    public void setCountryNameZh(String countryNameZh) {
        this.countryNameZh = countryNameZh;
    }

    public String getCountryNameEn() {
        return this.countryNameEn;
    }

    public void setCountryNameEn(String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }

    public String getCountryNameEnFull() {
        return this.countryNameEnFull;
    }

    public void setCountryNameEnFull(String countryNameEnFull) {
        this.countryNameEnFull = countryNameEnFull;
    }

    public String getLetter2Code() {
        return this.letter2Code;
    }

    public void setLetter2Code(String letter2Code) {
        this.letter2Code = letter2Code;
    }

    public String getLetter3Code() {
        return this.letter3Code;
    }

    public void setLetter3Code(String letter3Code) {
        this.letter3Code = letter3Code;
    }

    public String getNumberCode() {
        return this.numberCode;
    }

    public void setNumberCode(String numberCode) {
        this.numberCode = numberCode;
    }

    /**
     * Lists the stored fields except rfBand2nd.
     */
    @Override
    public String toString() {
        return "CountryBean{" +
                "ID=" + ID +
                ", countryNameZh='" + countryNameZh + '\'' +
                ", countryNameEn='" + countryNameEn + '\'' +
                ", countryNameEnFull='" + countryNameEnFull + '\'' +
                ", letter2Code='" + letter2Code + '\'' +
                ", letter3Code='" + letter3Code + '\'' +
                ", numberCode='" + numberCode + '\'' +
                ", other='" + other + '\'' +
                ", prefix='" + prefix + '\'' +
                ", itemType=" + itemType +
                ", mqttRegion='" + mqttRegion + '\'' +
                ", mqttServer='" + mqttServer + '\'' +
                ", rfBand='" + rfBand + '\'' +
                ", regionId='" + regionId + '\'' +
                '}';
    }
}
