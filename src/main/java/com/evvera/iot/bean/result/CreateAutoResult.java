/*
 * Response type whose payload is an AutomationInfoBean; every other field comes from
 * BaseBeanResult.
 */
package com.evvera.iot.bean.result;

public class CreateAutoResult extends BaseBeanResult<AutomationInfoBean> {
}
