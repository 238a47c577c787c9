/*
 * Identifies an MQTT push listener together with the house and region it listens for. The listener
 * object itself is not kept; it is reduced to onlyFlag, the hex form of its hashCode. getParams
 * and getCurrentHouseParams copy region and house id from a HouseBean, and isParamsError treats a
 * missing region as unusable.
 */
package app.iot.topic;

import android.text.TextUtils;

import app.alarm3.AccountDataStore;

import com.evvera.iot.bean.result.HouseBean;

public final class MqttPushListenerParams {
    public String houseId;
    public String mqttRegion;
    public String onlyFlag;

    /**
     * A null listener gives a null onlyFlag; a hashCode of 255 gives "ff". Listeners with equal
     * hash codes get the same flag.
     */
    public MqttPushListenerParams(Object listener) {
        if (listener == null) {
            this.onlyFlag = null;
        } else {
            this.onlyFlag = Integer.toHexString(listener.hashCode());
        }
    }

    /**
     * Uses the account's current house; when there is none, region and house id stay null and
     * isParamsError returns true.
     */
    public static MqttPushListenerParams getCurrentHouseParams(Object listener) {
        return getParams(listener, AccountDataStore.getInstance().getCurrentHouse());
    }

    public static MqttPushListenerParams getParams(Object listener, HouseBean house) {
        MqttPushListenerParams params = new MqttPushListenerParams(listener);
        if (house != null) {
            params.setMQTTRegion(house.getMqttRegion());
            params.setHouseId(house.getHouseId());
        }
        return params;
    }

    /**
     * Only the region is checked: null or "" fails, while a null houseId or onlyFlag still passes.
     */
    public static boolean isParamsError(MqttPushListenerParams params) {
        return params == null || TextUtils.isEmpty(params.getMQTTRegion());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MQTTPushListenerParams{");
        sb.append("MQTTRegion='");
        sb.append(this.mqttRegion);
        char c = '\'';
        sb.append(c);
        sb.append(", houseId='");
        sb.append(this.houseId);
        sb.append(c);
        sb.append(", onlyFlag=");
        sb.append(this.onlyFlag);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Derives onlyFlag exactly as the one-argument constructor does, then sets region and house id
     * directly.
     */
    public MqttPushListenerParams(Object listener, String mqttRegion, String houseId) {
        if (listener == null) {
            this.onlyFlag = null;
        } else {
            this.onlyFlag = Integer.toHexString(listener.hashCode());
        }
        this.mqttRegion = mqttRegion;
        this.houseId = houseId;
    }

    public String getHouseId() {
        return this.houseId;
    }

    public String getMQTTRegion() {
        return this.mqttRegion;
    }

    public String getOnlyFlag() {
        return this.onlyFlag;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setMQTTRegion(String mqttRegion) {
        this.mqttRegion = mqttRegion;
    }
}
