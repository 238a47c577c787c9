/*
 * Typed result carrying a SmokeSettingsBean payload; it adds nothing to BaseBeanResult.
 */
package com.evvera.iot.bean.result;

public class QuerySmokeResult extends BaseBeanResult<SmokeSettingsBean> {
}
