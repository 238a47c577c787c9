/*
 * Holds one MQTT connection's server, region and temporary credentials, and saves, loads or blanks
 * them in the "MQTTConnectInfo" preference store. Every stored entry is keyed by field name plus
 * region through buildKey, so each region keeps its own separate set of five values.
 * putLocalConnectParams writes under the region carried by the object, getLocalConnectParams reads
 * back under the region it is asked for, and clearConnectParams overwrites the same five keys. The
 * two-argument constructor copies the credentials from UserSession's static fields at the moment
 * of construction.
 */
package app.iot.topic;

import app.net.UserSession;
import app.util.PreferenceStore;

public final class MqttConnectParams {
    public String accessKeyId;
    public String mqttRegion;
    public String mqttServer;
    public String secretAccessKey;
    public String sessionToken;

    /**
     * Writes an empty string to each of the five keys for this region instead of removing them;
     * entries saved under other regions are left untouched.
     */
    public static void clearConnectParams(String mqttRegion) {
        getStore().put(buildKey(mqttRegion, "MQTTServer"), "");
        getStore().put(buildKey(mqttRegion, "MQTTRegion"), "");
        getStore().put(buildKey(mqttRegion, "accessKeyId"), "");
        getStore().put(buildKey(mqttRegion, "secretAccessKey"), "");
        getStore().put(buildKey(mqttRegion, "sessionToken"), "");
    }

    /**
     * The field name comes first, then an underscore, then the prefix: buildKey("eu",
     * "MQTTServer") gives "MQTTServer_eu". String concatenation turns a null prefix into the text
     * "null".
     */
    public static String buildKey(String prefix, String key) {
        return key + "_" + prefix;
    }

    /**
     * Looks up keys by the region passed in, not by any stored value; the MQTTRegion field itself
     * is loaded from storage like the other four.
     */
    public static MqttConnectParams getLocalConnectParams(String mqttRegion) {
        MqttConnectParams params = new MqttConnectParams();
        params.setMQTTServer(getStore().getString(buildKey(mqttRegion, "MQTTServer")));
        params.setMQTTRegion(getStore().getString(buildKey(mqttRegion, "MQTTRegion")));
        params.setAccessKeyId(getStore().getString(buildKey(mqttRegion, "accessKeyId")));
        params.setSecretAccessKey(getStore().getString(buildKey(mqttRegion, "secretAccessKey")));
        params.setSessionToken(getStore().getString(buildKey(mqttRegion, "sessionToken")));
        return params;
    }

    /**
     * A null argument is ignored. The object's own region decides every key, so saving params for
     * a new region adds a set instead of replacing another region's.
     */
    public static void putLocalConnectParams(MqttConnectParams params) {
        if (params == null) {
            return;
        }
        String mqttRegion = params.getMQTTRegion();
        getStore().put(buildKey(mqttRegion, "MQTTServer"), params.getMQTTServer());
        getStore().put(buildKey(mqttRegion, "MQTTRegion"), mqttRegion);
        getStore().put(buildKey(mqttRegion, "accessKeyId"), params.getAccessKeyId());
        getStore().put(buildKey(mqttRegion, "secretAccessKey"), params.getSecretAccessKey());
        getStore().put(buildKey(mqttRegion, "sessionToken"), params.getSessionToken());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MQTTConnectParams{");
        sb.append("MQTTServer='");
        sb.append(this.mqttServer);
        char c = '\'';
        sb.append(c);
        sb.append(", MQTTRegion='");
        sb.append(this.mqttRegion);
        sb.append(c);
        sb.append(", accessKeyId='");
        sb.append(this.accessKeyId);
        sb.append(c);
        sb.append(", secretAccessKey='");
        sb.append(this.secretAccessKey);
        sb.append(c);
        sb.append(", sessionToken='");
        sb.append(this.sessionToken);
        sb.append(c);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Leaves every field null; getLocalConnectParams relies on this and then sets all five.
     */
    public MqttConnectParams() {
    }

    /**
     * Credentials are read from UserSession once, here, so later changes to UserSession do not
     * reach an existing instance.
     */
    public MqttConnectParams(String mqttRegion, String mqttServer) {
        this.mqttRegion = mqttRegion;
        this.mqttServer = mqttServer;
        this.accessKeyId = UserSession.accessKeyId;
        this.secretAccessKey = UserSession.secretAccessKey;
        this.sessionToken = UserSession.sessionToken;
    }

    /**
     * Load, save and clear all go through this one named store.
     */
    public static PreferenceStore getStore() {
        return PreferenceStore.getInstance("MQTTConnectInfo");
    }

    public String getAccessKeyId() {
        return this.accessKeyId;
    }

    public String getMQTTRegion() {
        return this.mqttRegion;
    }

    public String getMQTTServer() {
        return this.mqttServer;
    }

    public String getSecretAccessKey() {
        return this.secretAccessKey;
    }

    public String getSessionToken() {
        return this.sessionToken;
    }

    public void setAccessKeyId(String str) {
        this.accessKeyId = str;
    }

    public void setMQTTRegion(String str) {
        this.mqttRegion = str;
    }

    public void setMQTTServer(String str) {
        this.mqttServer = str;
    }

    public void setSecretAccessKey(String str) {
        this.secretAccessKey = str;
    }

    public void setSessionToken(String str) {
        this.sessionToken = str;
    }
}
