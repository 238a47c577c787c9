/*
 * Report of a successful P2P live session for one device, with the same public snake_case fields
 * as the failure report plus private liveId and liveWay behind getters and setters.
 */
package com.ai.addx.model.request;

public class ReportP2PLiveSuccessEntry extends SerialNoEntry {
    public String retry_code;
    /**
     * The only numeric field here, so it defaults to 0 when never set.
     */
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
     * Distinct from the private liveId, and the two are set and read independently.
     */
    public String live_id;
    public String live_player_type;
    public String stream_protocol;
    public String connectLog;

    private String liveId;
    private String liveWay;

    public ReportP2PLiveSuccessEntry(String serialNumber) {
        super(serialNumber);
    }

    public String getConnectLog() {
        return connectLog;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveWay() {
        return liveWay;
    }

    public void setConnectLog(String connectLog) {
        this.connectLog = connectLog;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveWay(String liveWay) {
        this.liveWay = liveWay;
    }
}
