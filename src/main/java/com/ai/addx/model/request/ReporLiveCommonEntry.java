/*
 * Common fields of the live-stream tracking reports.
 */
package com.ai.addx.model.request;

/**
 * Every field is public and also has accessors, so code can fill a report either way and both
 * reach the same value.
 */
public class ReporLiveCommonEntry extends BaseEntry {
    /**
     * serialNumber and liveId tie the report to one device and one live session.
     */
    public String serialNumber;
    public String liveId;
    /**
     * connectLog keeps camelCase while most fields use snake_case, and each accessor name follows
     * its field exactly.
     */
    public String connectLog;
    /**
     * connect_device and its _version and _model fields describe the side that opened the
     * connection, as plain Strings.
     */
    public String connect_device;
    public String connect_device_version;
    public String connect_device_model;
    /**
     * user_id is a String here, while other entries hold user ids as ints.
     */
    public String user_id;
    public String country;
    /**
     * version_name and version_code are both Strings, so neither is parsed or compared as a
     * number.
     */
    public String version_name;
    public String version_code;
    /**
     * network, device_name and error_msg are sent as given, with no check on length or content.
     */
    public String network;
    public String device_name;
    public String error_msg;
    /**
     * stream_protocol and p2p_connection_type are free Strings; this class accepts any value.
     */
    public String stream_protocol;
    public String p2p_connection_type;
    /**
     * live_result is the only int field; it starts at 0, so a report that never sets it carries 0.
     */
    public int live_result;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getConnectLog() {
        return connectLog;
    }

    public void setConnectLog(String connectLog) {
        this.connectLog = connectLog;
    }

    public String getConnect_device() {
        return connect_device;
    }

    public void setConnect_device(String connect_device) {
        this.connect_device = connect_device;
    }

    public String getConnect_device_version() {
        return connect_device_version;
    }

    public void setConnect_device_version(String connect_device_version) {
        this.connect_device_version = connect_device_version;
    }

    public String getConnect_device_model() {
        return connect_device_model;
    }

    public void setConnect_device_model(String connect_device_model) {
        this.connect_device_model = connect_device_model;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getStream_protocol() {
        return stream_protocol;
    }

    public void setStream_protocol(String stream_protocol) {
        this.stream_protocol = stream_protocol;
    }

    public String getP2p_connection_type() {
        return p2p_connection_type;
    }

    public void setP2p_connection_type(String p2p_connection_type) {
        this.p2p_connection_type = p2p_connection_type;
    }

    public int getLive_result() {
        return live_result;
    }

    public void setLive_result(int live_result) {
        this.live_result = live_result;
    }
}
