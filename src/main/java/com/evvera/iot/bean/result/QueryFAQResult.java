package com.evvera.iot.bean.result;

/**
 * 查询FAQ
 */
public class QueryFAQResult extends BaseListResult<FAQBean> {

}
