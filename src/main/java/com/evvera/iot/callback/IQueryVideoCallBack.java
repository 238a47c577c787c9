/*
 * Generic single-method callback that hands the listener the raw reply text, an IDeviceClient
 * response status and a result already parsed to type T.
 */
package com.evvera.iot.callback;

import com.ai.addxbase.IDeviceClient;

public interface IQueryVideoCallBack <T> {
    /**
     * 返回查询消息
     * @param respondString  服务器返回消息
     * @param status         服务器返回状态码
     * @param result         解析后的结果
     */
    void  onResult(String respondString, IDeviceClient.ResponseStatus status, T result);
}
