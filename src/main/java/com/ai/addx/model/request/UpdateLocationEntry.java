/*
 * Changes location id (owned by adminId): its name and address.
 */
package com.ai.addx.model.request;

/**
 * Every field has its own getter and setter and no constructor sets any of them, so the address
 * parts stay null and the ids stay 0 until set.
 */
public class UpdateLocationEntry extends BaseEntry {
    /**
     * id and adminId are primitive ints, so an unset one reads 0 rather than null, which a reader
     * cannot tell apart from a real id of 0.
     */
    private int id;
    private int adminId;
    private String locationName;
    /**
     * The address is split into country, state, city, district and one street line, each a free
     * string with no validation here.
     */
    private String country;
    private String state;
    private String city;
    private String district;
    private String streetAddress1;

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
}
