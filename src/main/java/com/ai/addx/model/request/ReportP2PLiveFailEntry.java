/*
 * Report of a failed P2P live session for one device, built from the serial number and then filled
 * in field by field. Most fields are public snake_case strings set directly, while errorMsg,
 * errorState and liveId are private and reached only through getters and setters.
 */
package com.ai.addx.model.request;

public class ReportP2PLiveFailEntry extends SerialNoEntry {
    public String retry_code;
    public long wait_time;
    public String stop_way;
    public String live_step;
    public String live_result;
    public String download_speeds;
    public String current_is_fullscreen;
    public String is_p2p_channel_reconnect;
    public String connect_device;
    public String connect_device_version;
    public String connect_device_model;
    public String p2p_connection_type;
    public String error_code;
    public String error_msg;
    /**
     * A separate field from the private liveId below, so setting one leaves the other unchanged.
     */
    public String live_id;
    public String live_player_type;
    public String stream_protocol;
    /**
     * Public, yet it also has a getter and setter, and both touch this same field.
     */
    public String connectLog;

    private String errorMsg;
    private String errorState;
    private String liveId;

    public ReportP2PLiveFailEntry(String serialNumber) {
        super(serialNumber);
    }

    public String getConnectLog() {
        return connectLog;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getErrorState() {
        return errorState;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setConnectLog(String connectLog) {
        this.connectLog = connectLog;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setErrorState(String errorState) {
        this.errorState = errorState;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
