/*
 * Flattens an automation rule into one record with location, radius, enter and exit actions and a
 * single station, plus an ID, user name and selection flag. ConvertInfoBean builds it from an
 * AutomationInfoBean, the full constructor sets every field at once, and the no-arg constructor
 * with setters supports filling it step by step.
 */
package com.evvera.iot.bean.result;

public class AutomationDbBean {
    /**
     * Boxed Long, so an unassigned id stays null; ConvertInfoBean never sets it.
     */
    private Long ID;

    private String houseId;

    private String autoId;

    private String autoName;

    private String autoType;

    private String enabled;

    private String stationId;

    private String stationSn;

    private String stationName;

    /**
     * Coordinates are kept as strings exactly as received; callers parse them before any numeric
     * use.
     */
    private String lng;

    private String lat;

    private String addrName;

    private String radius;

    private String enterAction;

    private String exitAction;

    private String userName;

    /**
     * Defaults to false and is changed only through the full constructor or setSelect.
     */
    private boolean select;

    /**
     * Copies the identity and enabled fields straight across, then the location fields from
     * getAutoItem(), which is called once per field and must be non-null or a NullPointerException
     * is thrown. ID, userName and select are left at null, null and false.
     */
    public static AutomationDbBean ConvertInfoBean(AutomationInfoBean automationInfoBean){
        AutomationDbBean bean = new AutomationDbBean();
        bean.setHouseId(automationInfoBean.getHouseId());
        bean.setAutoId(automationInfoBean.getAutoId());
        bean.setAutoName(automationInfoBean.getAutoName());
        bean.setAutoType(automationInfoBean.getAutoType());
        bean.setEnabled(automationInfoBean.getEnabled());
        bean.setLat(automationInfoBean.getAutoItem().getLat());
        bean.setLng(automationInfoBean.getAutoItem().getLng());
        bean.setAddrName(automationInfoBean.getAutoItem().getAddrName());
        bean.setEnterAction(automationInfoBean.getAutoItem().getEnterAction());
        bean.setExitAction(automationInfoBean.getAutoItem().getExitAction());
        bean.setRadius(automationInfoBean.getAutoItem().getRadius());

        // Only the first station is copied; with a null or empty list the station id, name and
        // serial stay null, and a list of three stations keeps just index 0.
        if (automationInfoBean.getStationList() != null && automationInfoBean.getStationList().size() > 0) {
            bean.setStationId(automationInfoBean.getStationList().get(0).getStationId());
            bean.setStationName(automationInfoBean.getStationList().get(0).getStationName());
            bean.setStationSn(automationInfoBean.getStationList().get(0).getStationSn());
        }
        return bean;
    }

    /**
     * Takes all seventeen fields positionally in declaration order; since most are Strings,
     * swapping two adjacent arguments such as lng and lat still compiles.
     */
    public AutomationDbBean(Long ID, String houseId, String autoId,
            String autoName, String autoType, String enabled, String stationId,
            String stationSn, String stationName, String lng, String lat,
            String addrName, String radius, String enterAction, String exitAction,
            String userName, boolean select) {
        this.ID = ID;
        this.houseId = houseId;
        this.autoId = autoId;
        this.autoName = autoName;
        this.autoType = autoType;
        this.enabled = enabled;
        this.stationId = stationId;
        this.stationSn = stationSn;
        this.stationName = stationName;
        this.lng = lng;
        this.lat = lat;
        this.addrName = addrName;
        this.radius = radius;
        this.enterAction = enterAction;
        this.exitAction = exitAction;
        this.userName = userName;
        this.select = select;
    }

    /**
     * Leaves every reference field null and select false, for callers that fill the bean through
     * setters or ConvertInfoBean.
     */
    public AutomationDbBean() {
    }

    public String getAddrName() {
        return addrName;
    }

    public String getAutoId() {
        return autoId;
    }

    public String getAutoName() {
        return autoName;
    }

    public String getAutoType() {
        return autoType;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getEnterAction() {
        return enterAction;
    }

    public String getExitAction() {
        return exitAction;
    }

    public String getHouseId() {
        return houseId;
    }

    public Long getID() {
        return ID;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getRadius() {
        return radius;
    }

    /**
     * Returns the primitive flag, so it is never null, unlike the boxed ID.
     */
    public boolean getSelect() {
        return select;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationSn() {
        return stationSn;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public void setAutoName(String autoName) {
        this.autoName = autoName;
    }

    public void setAutoType(String autoType) {
        this.autoType = autoType;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setEnterAction(String enterAction) {
        this.enterAction = enterAction;
    }

    public void setExitAction(String exitAction) {
        this.exitAction = exitAction;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
