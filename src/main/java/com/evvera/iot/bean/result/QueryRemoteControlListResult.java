/*
 * BaseListResult bound to DeviceBean as its element type, adding no members of its own.
 */
package com.evvera.iot.bean.result;

public class QueryRemoteControlListResult extends BaseListResult<DeviceBean> {
}
