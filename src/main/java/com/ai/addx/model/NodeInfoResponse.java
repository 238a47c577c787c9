/*
 * Response wrapper extending BaseResponse whose data carries an IP string and a country code,
 * exposed both as public fields and through accessors.
 */
package com.ai.addx.model;

import com.ai.addx.model.response.BaseResponse;

public class NodeInfoResponse extends BaseResponse {

    /**
     * Stays null until set, so readers should check it before reading the nested fields.
     */
    private NodeInfoData data;

    public NodeInfoData getData() {
        return data;
    }

    public void setData(NodeInfoData data) {
        this.data = data;
    }

    public final static class NodeInfoData {
        public String ip;
        public String countryCode;

        public String getCountryCode() {
            return countryCode;
        }

        public String getIp() {
            return ip;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }
    }
}
