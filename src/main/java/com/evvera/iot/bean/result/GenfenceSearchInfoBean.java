/*
 * Serializable holder for one place search hit, made of a short address text, the full address and
 * a place id; the fields are public and also exposed through accessors, and since no
 * serialVersionUID is declared, the runtime computes one from the class shape.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class GenfenceSearchInfoBean implements Serializable {

    public String addressText;
    public String fullAddress;
    public String placeId;

    public String getAddressText() {
        return addressText;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

}
