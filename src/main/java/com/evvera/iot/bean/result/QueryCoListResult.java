/*
 * Holds a CO list reply: code, message and version strings plus a payload whose only content is a
 * list of day strings. Both classes implement Serializable and the payload class is static, so the
 * payload can be serialized as part of this object.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * 查询
 * */
public class QueryCoListResult implements Serializable{

    private String cntVersion;
    /**
     * Null until set; toString prints it through ReDataBean's own toString.
     */
    private ReDataBean reData;
    private String reCode;
    private String reMsg;

    @Override
    public String toString() {
        return "QueryCoListResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", cntVersion='" + cntVersion + '\'' +
                ", reData=" + reData +
                '}';
    }

    public String getCntVersion() {
        return cntVersion;
    }

    public ReDataBean getReData() {
        return reData;
    }

    public String getReCode() {
        return reCode;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setCntVersion(String cntVersion) {
        this.cntVersion = cntVersion;
    }

    public void setReData(ReDataBean reData) {
        this.reData = reData;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    public static class ReDataBean implements Serializable{
        private static final long serialVersionUID = -162774173981195478L;
        /**
         * Each day is an unparsed string. The setter keeps the given list reference, and null
         * means no list was set, which differs from an empty list.
         */
        private List<String> dayList;

        @Override
        public String toString() {
            return "ReDataBean{" +
                    "dayList=" + dayList +
                    '}';
        }

        public List<String> getDayList() {
            return dayList;
        }

        public void setDayList(List<String> dayList) {
            this.dayList = dayList;
        }
    }
}
