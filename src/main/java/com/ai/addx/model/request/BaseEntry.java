/*
 * Common base for the request objects here: every subclass inherits an app descriptor plus
 * country, language, request id and tenant strings, all held in plain fields behind getters and
 * setters and made Serializable.
 */
package com.ai.addx.model.request;

import com.ai.addx.model.AppBean;

import java.io.Serializable;

public class BaseEntry implements Serializable {

    /**
     * Starts as a fresh AppBean, so getApp never returns null unless setApp is given null.
     */
    private AppBean app = new AppBean();

    private String countryNo;

    private String language;

    private String requestId;

    private String tenantId;

    public AppBean getApp() {
        return app;
    }

    public String getCountryNo() {
        return countryNo;
    }

    public String getLanguage() {
        return language;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setApp(AppBean app) {
        this.app = app;
    }

    public void setCountryNo(String countryNo) {
        this.countryNo = countryNo;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
