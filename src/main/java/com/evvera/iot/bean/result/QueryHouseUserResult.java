/*
 * Holds reCode, reMsg and a list of UserShareItem entries from one response, and does nothing
 * beyond get and set.
 */
package com.evvera.iot.bean.result;

import com.evvera.iot.bean.item.UserShareItem;

import java.io.Serializable;
import java.util.List;

public class QueryHouseUserResult implements Serializable {
    /**
     * Fixed UID; writeObject also needs every UserShareItem in reData to be serializable.
     */
    private static final long serialVersionUID = 3081484304208300272L;

    private String reMsg;
    private String reCode;
    private List<UserShareItem> reData;

    @Override
    public String toString() {
        return "QueryHouseUserResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
    }

    public String getReCode() {
        return reCode;
    }

    public List<UserShareItem> getReData() {
        return reData;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReData(List<UserShareItem> reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }


}
