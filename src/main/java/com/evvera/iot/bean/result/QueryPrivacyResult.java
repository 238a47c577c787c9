/*
 * BaseBeanResult bound to PrivacyBean as its payload type, adding no members.
 */
package com.evvera.iot.bean.result;

public class QueryPrivacyResult extends BaseBeanResult<PrivacyBean> {
}
