/*
 * Response envelope holding a code, a remark and a list of maps as payload, with plain accessors
 * that do no checks; every field stays null until its setter is called.
 */
package com.evvera.iot.net.biz;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * List形式返回数据
 */
public class ResultList implements Serializable {

    private String recode;

    private String remark;

    private List<Map<String,Object>> redata;

    public String getRecode() {
        return recode;
    }

    public List<Map<String, Object>> getRedata() {
        return redata;
    }

    public void setRedata(List<Map<String, Object>> redata) {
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
