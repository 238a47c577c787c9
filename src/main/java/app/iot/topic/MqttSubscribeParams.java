/*
 * Describes one MQTT topic subscription tied to a region and house, with a subDevice flag. getKey
 * joins topic and region into an identity string, and clone gives a field-by-field copy so a
 * caller can change one copy without touching the other.
 */
package app.iot.topic;

import com.evvera.iot.bean.result.HouseBean;

public final class MqttSubscribeParams implements Cloneable {
    public String houseId;
    public String mqttRegion;
    public boolean subDevice;
    public String topic;

    /**
     * A null topic becomes "", but a null region is appended as "null": topic "a/b" and region
     * "eu" give "a/beu". houseId and subDevice never affect the key.
     */
    public String getKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(getTopic() == null ? "" : getTopic());
        sb.append(getMQTTRegion());
        return sb.toString();
    }

    public String getTopic() {
        return this.topic;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MQTTSubscribeParams{");
        sb.append("topic='");
        sb.append(this.topic);
        char c = '\'';
        sb.append(c);
        sb.append(", MQTTRegion='");
        sb.append(this.mqttRegion);
        sb.append(c);
        sb.append(", houseId='");
        sb.append(this.houseId);
        sb.append(c);
        sb.append('}');
        return sb.toString();
    }

    public MqttSubscribeParams() {
    }

    public MqttSubscribeParams(String topic, String mqttRegion, String houseId) {
        this.topic = topic;
        this.mqttRegion = mqttRegion;
        this.houseId = houseId;
    }

    /**
     * Builds a new object rather than returning a topic; with a null house, region and houseId
     * stay null.
     */
    public static MqttSubscribeParams getTopic(String subParam, HouseBean house) {
        MqttSubscribeParams params = new MqttSubscribeParams();
        params.setTopic(subParam);
        if (house != null) {
            params.setMQTTRegion(house.getMqttRegion());
            params.setHouseId(house.getHouseId());
        }
        return params;
    }

    /**
     * Object.clone copies each field, and the String references are shared; if cloning throws, an
     * empty instance with all fields unset is returned instead.
     */
    @Override
    public MqttSubscribeParams clone() {
        try {
            return (MqttSubscribeParams) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return new MqttSubscribeParams();
        }
    }

    public String getHouseId() {
        return this.houseId;
    }

    public String getMQTTRegion() {
        return this.mqttRegion;
    }

    public boolean isSubDevice() {
        return this.subDevice;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setMQTTRegion(String mqttRegion) {
        this.mqttRegion = mqttRegion;
    }

    public void setSubDevice(boolean subDevice) {
        this.subDevice = subDevice;
    }

    public void setTopic(String str) {
        this.topic = str;
    }
}
