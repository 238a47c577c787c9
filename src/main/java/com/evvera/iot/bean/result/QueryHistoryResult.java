/*
 * Carries a history response with reCode and reMsg strings, a ReDataBean holding a nextToken and a
 * list of HistoryItem alarms, and a separate result list of HistoryAdapterItem. reData and result
 * are independent fields, and nothing here turns alarms into adapter items, so whoever fills
 * result has to do that. Only the outer class is Serializable.
 */
package com.evvera.iot.bean.result;

import com.evvera.iot.bean.item.HistoryAdapterItem;
import com.evvera.iot.bean.item.HistoryItem;

import java.io.Serializable;
import java.util.List;

public class QueryHistoryResult implements Serializable {
    /**
     * Fixed, so adding fields keeps earlier serialized forms readable; changing the value makes
     * them unreadable.
     */
    private static final long serialVersionUID = 8291466734723103908L;

    private String reCode;
    private String reMsg;
    /**
     * Must be null when the object is serialized, because ReDataBean does not implement
     * Serializable and writeObject would throw NotSerializableException.
     */
    private ReDataBean reData;
    private List<HistoryAdapterItem> result;

    @Override
    public String toString() {
        return "QueryHistoryResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                ", result=" + result +
                '}';
    }

    public String getReCode() {
        return reCode;
    }

    public ReDataBean getReData() {
        return reData;
    }

    public String getReMsg() {
        return reMsg;
    }

    public List<HistoryAdapterItem> getResult() {
        return result;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReData(ReDataBean reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    public void setResult(List<HistoryAdapterItem> result) {
        this.result = result;
    }


    public static class ReDataBean {

        /**
         * Stored and returned as given; nothing in this class parses or checks it.
         */
        private String nextToken;
        private List<HistoryItem> alarms;

        @Override
        public String toString() {
            return "ReDataBean{" +
                    "nextToken='" + nextToken + '\'' +
                    ", alarms=" + alarms +
                    '}';
        }

        public List<HistoryItem> getAlarms() {
            return alarms;
        }

        public String getNextToken() {
            return nextToken;
        }

        public void setAlarms(List<HistoryItem> alarms) {
            this.alarms = alarms;
        }

        public void setNextToken(String nextToken) {
            this.nextToken = nextToken;
        }


    }
}
