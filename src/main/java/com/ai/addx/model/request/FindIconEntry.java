/*
 * Asks for the icons of the devices found with the serial numbers userSns.
 */
package com.ai.addx.model.request;

import java.util.List;

public class FindIconEntry extends BaseEntry {
    private List<String> userSns;

    public List<String> getUserSns() {
        return userSns;
    }

    public void setUserSns(List<String> userSns) {
        this.userSns = userSns;
    }
}
