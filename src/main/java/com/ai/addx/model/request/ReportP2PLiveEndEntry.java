/*
 * Reports how a live stream ended.
 */
package com.ai.addx.model.request;

/**
 * The serial number goes to SerialNoEntry at construction; liveId and endWay have no default and
 * stay null until set.
 */
public class ReportP2PLiveEndEntry extends SerialNoEntry {
    private String liveId;
    /**
     * Any string is accepted; the class checks it against no set of allowed end ways.
     */
    private String endWay;

    public ReportP2PLiveEndEntry(String serialNumber) {
        super(serialNumber);
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getEndWay() {
        return endWay;
    }

    public void setEndWay(String endWay) {
        this.endWay = endWay;
    }
}
