/*
 * Describes one region: a record ID, the region id and name, the loraBand value, and the MQTT
 * port, region and server. It can be built in one step with the seven-argument constructor, or
 * created empty and filled through setters. The port is kept as a String, so a caller that needs a
 * number must parse it.
 */
package com.evvera.iot.bean.result;

public class RegionsBean {

    /**记录ID*/
    private Long ID;

    private String regionId;

    private String regionName;

    private String loraBand;

    private String mqttPort;

    private String mqttRegion;

    private String mqttServer;

    /**
     * The four String parameters after regionName come in the order loraBand, mqttPort,
     * mqttRegion, mqttServer. Swapping two of them still compiles, so argument order matters.
     */
    public RegionsBean(Long id, String regionId, String regionName, String loraBand, String mqttPort, String mqttRegion, String mqttServer) {
        this.ID = id;
        this.regionId = regionId;
        this.regionName = regionName;
        this.loraBand = loraBand;
        this.mqttPort = mqttPort;
        this.mqttRegion = mqttRegion;
        this.mqttServer = mqttServer;
    }

    @Override
    public String toString() {
        // ID is left out, so two records with the same region data print identically.
        return "RegionsBean{"
                + "loraBand='"
                + loraBand
                + '\''
                + ", mqttPort='"
                + mqttPort
                + '\''
                + ", mqttRegion='"
                + mqttRegion
                + '\''
                + ", mqttServer='"
                + mqttServer
                + '\''
                + ", regionId='"
                + regionId
                + '\''
                + ", regionName='"
                + regionName
                + '\''
                + '}';
    }

    public RegionsBean() {

    }

    /**
     * ID is a Long rather than a long, so a record without an ID returns null instead of 0.
     */
    public Long getID() {
        return this.ID;
    }

    public String getLoraBand() {
        return loraBand;
    }

    public String getMqttPort() {
        return mqttPort;
    }

    public String getMqttRegion() {
        return mqttRegion;
    }

    public String getMqttServer() {
        return mqttServer;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setLoraBand(String loraBand) {
        this.loraBand = loraBand;
    }

    public void setMqttPort(String mqttPort) {
        this.mqttPort = mqttPort;
    }

    public void setMqttRegion(String mqttRegion) {
        this.mqttRegion = mqttRegion;
    }

    public void setMqttServer(String mqttServer) {
        this.mqttServer = mqttServer;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
