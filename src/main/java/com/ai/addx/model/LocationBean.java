/*
 * One location (room or place) a camera can stand in, with its owner, name and address; isSelected
 * marks the one picked in a list and isLocalData one of the phone's default names.
 */
package com.ai.addx.model;

import java.io.Serializable;

public class LocationBean implements Serializable {
    private int id;
    private int adminId;
    private String locationName;
    private String country;
    private String state;
    private String city;
    private String district;
    private String streetAddress1;
    public boolean isSelected;
    private boolean isLocalData;

    public LocationBean() {
    }

    /**
     * A location made on the phone by name only (one of the default suggestions), not yet known to
     * the server.
     */
    public LocationBean(String locationName) {
        this.locationName = locationName;
        this.isLocalData = true;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreetAddress1() {
        return streetAddress1;
    }

    public void setStreetAddress1(String streetAddress1) {
        this.streetAddress1 = streetAddress1;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isLocalData() {
        return isLocalData;
    }

    public void setLocalData(boolean isLocalData) {
        this.isLocalData = isLocalData;
    }

    public boolean isSelect() {
        return isSelected;
    }

    public void setSelect(boolean select) {
        this.isSelected = select;
    }
}
