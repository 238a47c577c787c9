/*
 * Response envelope like ResultList, but its payload is a single map; the code, remark and payload
 * are plain fields with no validation and are null until set.
 */
package com.evvera.iot.net.biz;

import java.io.Serializable;
import java.util.Map;

public class ResultMap implements Serializable{

    private String recode;

    private String remark;

    private Map<String,Object> redata;

    public String getRecode() {
        return recode;
    }

    public Map<String, Object> getRedata() {
        return redata;
    }

    public void setRedata(Map<String, Object> redata) {
        this.redata = redata;
    }

    public void setRecode(String recode) {
        this.recode = recode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
