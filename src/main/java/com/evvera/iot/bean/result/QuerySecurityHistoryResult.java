/*
 * Holds the alarm history returned by the query: a list of alarm entries plus a next token. Each
 * entry carries its creation time, id, dispatch items and training flag. All values are kept as
 * the strings and lists set on it, with no parsing or checks.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

/**
 * 查询告警历史记录接口返回值
 */
public class QuerySecurityHistoryResult implements Serializable {
    /**
     * 告警历史列表
     */
    private List<AlarmItems> alarmItems;

    /**
     * Token sent back with the list, kept as the raw string; it stays null if never set.
     */
    private String nextToken;


    public List<AlarmItems> getAlarmItems() {
        return alarmItems;
    }

    public void setAlarmItems(List<AlarmItems> alarmItems) {
        this.alarmItems = alarmItems;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only nextToken and leaves alarmItems out, so log lines of this object show
        // nothing of the list.
        return "QuerySecurityHistoryResult{" +
                ", nextToken='" + nextToken + '\'' +
                '}';
    }

    /**
     * One alarm record. It is Serializable like its parent so the whole result can be serialized,
     * which also needs the dispatch item type to be serializable.
     */
    public static class AlarmItems implements Serializable {
        /**
         * 创建时间
         */
        private String createTime;
        /**
         * 告警id
         */
        private String dispatchId;
        /**
         * 告警条目列表
         */
        private List<DispatchItems> dispatchItems;
        /**
         * 是否为训练时的告警，true为训练，false为实际告警
         */
        private String isTrainAlarm;

        public String getCreateTime() {
            return createTime;
        }

        public String getDispatchId() {
            return dispatchId;
        }

        public List<DispatchItems> getDispatchItems() {
            return dispatchItems;
        }

        /**
         * Returns the flag as text, so test it with a string comparison such as
         * "true".equals(value), not as a boolean.
         */
        public String getIsTrainAlarm() {
            return isTrainAlarm;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDispatchId(String dispatchId) {
            this.dispatchId = dispatchId;
        }

        public void setDispatchItems(List<DispatchItems> dispatchItems) {
            this.dispatchItems = dispatchItems;
        }

        public void setIsTrainAlarm(String isTrainAlarm) {
            this.isTrainAlarm = isTrainAlarm;
        }
    }

}
