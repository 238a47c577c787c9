package com.evvera.iot.bean.result;

/**
 * 获取版本更新
 */
public class QueryAppUpdateResult extends BaseBeanResult<AppUpdateBean> {
}
