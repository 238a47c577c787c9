/*
 * Holds a reply to a temperature and humidity task list query. reCode, errCode and reMsg report
 * the outcome, and reData carries a TempHumidityTaskListBean. Fields are only stored and returned,
 * and reData stays null until set.
 */
package com.evvera.iot.bean.result;

public class QueryTempHumidityTaskListResult {

    /**
     * 接口调用结果
     */
    private String reCode;

    /**
     * 错误代码
     */
    private String errCode;

    /**
     * 发生错误的描述信息
     */
    private String reMsg;

    /**
     * 业务数据
     */
    private TempHumidityTaskListBean reData;

    public String getErrCode() {
        return errCode;
    }

    public String getReCode() {
        return reCode;
    }

    public TempHumidityTaskListBean getReData() {
        return reData;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReData(TempHumidityTaskListBean reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }


    @Override
    public String toString() {
        // reData is included through its own toString, so how detailed the log line is depends on
        // TempHumidityTaskListBean.
        return "QueryTempHumidityTaskListResult{" + "reCode='" + reCode + '\'' + ", errCode='" + errCode + '\'' + ", reMsg='" + reMsg + '\'' + ", reData=" + reData + '}';
    }

}
