/*
 * Envelope for a list of paid bills: a return code, an error code, a message and the list of bill
 * entries in reData.
 */
package com.evvera.iot.bean.result;

import java.util.List;

public class QuerySecurityPayBilsListResult {
  private String reCode;
  private String errCode;
  private String reMsg;
  private List<QuerySecurityPayBilsResult> reData;

  public String getReCode() {
    return reCode;
  }

  public void setReCode(String reCode) {
    this.reCode = reCode;
  }

  public String getErrCode() {
    return errCode;
  }

  public void setErrCode(String errCode) {
    this.errCode = errCode;
  }

  public String getReMsg() {
    return reMsg;
  }

  public void setReMsg(String reMsg) {
    this.reMsg = reMsg;
  }

  public List<QuerySecurityPayBilsResult> getReData() {
    return reData;
  }

  public void setReData(List<QuerySecurityPayBilsResult> reData) {
    this.reData = reData;
  }

  @Override
  public String toString() {
    // The printed label is NoBodyResult, not this class name; reData is printed through each
    // bill's own toString.
    return "NoBodyResult{" + "reCode='" + reCode + '\'' + ", errCode='" + errCode + '\''
        + ", reMsg='" + reMsg + '\'' + ", reData=" + reData + '}';
  }
}
