/*
 * Holds a house query response: the reCode, reMsg and errCode strings, a utctimestamp string, a
 * CfgVersion, the reData and delData lists of HouseBean, a deSubData list of String, and
 * cntVersion. Every field is set and read through accessors that do no checks, so any field the
 * source left out stays null. The class is Serializable with a fixed UID, and writeObject succeeds
 * only if the CfgVersion and HouseBean values it holds are serializable as well.
 */
package com.evvera.iot.bean.result;

import com.evvera.iot.bean.common.CfgVersion;

import java.io.Serializable;
import java.util.List;

public class QueryHouseResult implements Serializable {
    private static final long serialVersionUID = 871568243880329233L;

    private String reCode;
    private String reMsg;
    private String errCode;
    /**
     * Kept as the raw string; no parsing or time zone conversion happens here.
     */
    private String utctimestamp;
    private CfgVersion cfgVersion;
    /**
     * reData and delData share the HouseBean type, and the class does not check whether one house
     * appears in both.
     */
    private List<HouseBean> reData;
    private List<HouseBean> delData;
    private List<String> deSubData;
    private String cntVersion;

    /**
     * Leaves out cfgVersion and cntVersion, so logged output does not show them.
     */
    @Override
    public String toString() {
        return "QueryHouseResult{" +
                "reCode='" + reCode + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                ", delData=" + delData +
                ", deSubData=" + deSubData +
                ", utctimestamp='" + utctimestamp + '\'' +
                '}';
    }

    public CfgVersion getCfgVersion() {
        return cfgVersion;
    }

    public String getCntVersion() {
        return cntVersion;
    }

    public List<String> getDeSubData() {
        return deSubData;
    }

    public List<HouseBean> getDelData() {
        return delData;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getReCode() {
        return reCode;
    }

    public List<HouseBean> getReData() {
        return reData;
    }

    public String getReMsg() {
        return reMsg;
    }

    public String getUtctimestamp() {
        return utctimestamp;
    }

    public void setCfgVersion(CfgVersion cfgVersion) {
        this.cfgVersion = cfgVersion;
    }

    public void setCntVersion(String cntVersion) {
        this.cntVersion = cntVersion;
    }

    public void setDeSubData(List<String> deSubData) {
        this.deSubData = deSubData;
    }

    public void setDelData(List<HouseBean> delData) {
        this.delData = delData;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReData(List<HouseBean> reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    public void setUtctimestamp(String utctimestamp) {
        this.utctimestamp = utctimestamp;
    }




}
