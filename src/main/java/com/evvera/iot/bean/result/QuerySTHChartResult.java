/*
 * Carries chart data for a query: status in reCode and reMsg, a cntVersion string, and a
 * ReDataBean with lastTime, nextToken and a TreeMap from string keys to lists of strings. Both
 * classes implement Serializable with fixed serialVersionUID values. Instances can therefore be
 * written and read back by Java serialization as long as those ids stay the same.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;
import java.util.List;
import java.util.TreeMap;

public class QuerySTHChartResult implements Serializable {
    /**
     * Changing this id makes reading previously serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5328876228100178883L;

    private String reCode;
    private String reMsg;
    private String cntVersion;
    private ReDataBean reData;

    /**
     * Leaves out reData, so a logged instance shows no chart values, lastTime or nextToken.
     */
    @Override
    public String toString() {
        return "QuerySTHChartResult{" +
                "cntVersion='" + cntVersion + '\'' +
                ", reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                '}';
    }

    public String getCntVersion() {
        return cntVersion;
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

    public void setCntVersion(String cntVersion) {
        this.cntVersion = cntVersion;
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


    public static class ReDataBean implements Serializable {
        private static final long serialVersionUID = 8823590952737116301L;

        private String lastTime;
        private String nextToken;
        /**
         * A TreeMap keeps its keys in natural String order, so iteration visits them sorted as
         * text; for example, key "10" comes before key "9".
         */
        private TreeMap<String,List<String>> dataList;

        @Override
        public String toString() {
            return "ReDataBean{" +
                    ", lastTime='" + lastTime + '\'' +
                    ", nextToken='" + nextToken + '\'' +
                    '}';
        }

        public TreeMap<String, List<String>> getDataList() {
            return dataList;
        }

        public String getLastTime() {
            return lastTime;
        }

        public String getNextToken() {
            return nextToken;
        }

        public void setDataList(TreeMap<String, List<String>> dataList) {
            this.dataList = dataList;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public void setNextToken(String nextToken) {
            this.nextToken = nextToken;
        }



    }
}
