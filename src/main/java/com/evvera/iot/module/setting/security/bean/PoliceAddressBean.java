/*
 * Serializable holder for a postal address split into street, detail line, city, state and
 * postcode, all strings set by the constructor in that order and exposed as public fields.
 */
package com.evvera.iot.module.setting.security.bean;

import java.io.Serializable;

public class PoliceAddressBean implements Serializable {
    public String addressStreet;
    public String addressDetail;
    public String addressCity;
    public String addressState;
    public String addressPostcode;

    public PoliceAddressBean(String addressStreet, String addressDetail, String addressCity, String addressState, String addressPostcode) {
        this.addressStreet = addressStreet;
        this.addressDetail = addressDetail;
        this.addressCity = addressCity;
        this.addressState = addressState;
        this.addressPostcode = addressPostcode;
    }
}
