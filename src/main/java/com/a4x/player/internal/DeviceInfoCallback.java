/*
 * Turns the raw string reply of the device lookup into a DeviceInfo2 for a DeviceInfoListener. It
 * first passes on a transport failure, then checks the "result" field inside the JSON body, and
 * only then reads awake, online and deviceStatus from the "data" object.
 */
package com.a4x.player.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCallback implements RestApiClient.StringResponseListener {
    public final RestApiClient.DeviceInfoListener listener;

    public DeviceInfoCallback(RestApiClient.DeviceInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(int result, String data) {
        // A non-zero code here is HttpCallback's -1 for a transport failure, and data holds the
        // exception message.
        if (result != 0) {
            AppLog.e("RestApiClient", "selectsingledevice request failed,res:" + data);
            if (listener != null) {
                listener.onResponse(result, null);
            }
            return;
        }
        RestApiClient.DeviceInfo2 deviceInfo;
        deviceInfo = new RestApiClient.DeviceInfo2();
        try {
            JSONObject obj = new JSONObject(data);
            // The server's own result code replaces the transport code; a non-zero value is passed
            // on with null data.
            result = obj.getInt("result");
            if (result != 0) {
                if (listener != null) {
                    listener.onResponse(result, null);
                }
                return;
            }
            JSONObject dataObj = obj.getJSONObject("data");
            deviceInfo.awake = dataObj.getInt("awake");
            deviceInfo.online = dataObj.getInt("online");
            // These reads keep no value, but a missing modelNo or firmwareId throws JSONException
            // and stops the parse, and the lookup is then reported as failed (-1, null).
            dataObj.getString("modelNo");
            dataObj.getString("firmwareId");
            deviceInfo.deviceStatus = dataObj.getInt("deviceStatus");
            dataObj.has("firmwareStatus");
        } catch (JSONException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onResponse(-1, null);
            }
            return;
        }
        if (listener != null) {
            listener.onResponse(0, deviceInfo);
        }
    }
}
