/*
 * Receives the log reports of a player session. ReportLogger fills each ReportData with the
 * session log up to that moment (connectLog, subject, elapsed) and the device status, the player
 * fills in the session details (buildReportInfo), and the report goes either to the listener the
 * app registered with setLogReportListener or to the cloud (RestApiClient.reportToCloud).
 */
package media.player.bridge;

public interface ReportListener {

    void onReport(String subject, ReportData data);

    class ReportData {
        public String subject;
        public String eventName;
        public String serialNumber;
        public String deviceStatus;
        public String traceId;
        public String liveId;
        public String clickId;
        public String userId;
        public String cmd;
        public String connectLog;
        public String errorMsg;
        public long waitTime;
        public long elapsed;
        public boolean isClicked;
        public String p2pConnectionType;
        public String streamProtocol;
        public String downloadSpeeds;
        public String devState;
        public String connectType;
        public Boolean reportStart;
        public String recipientId;
        public String sessionId;
        public String detail;
        public String playTag;
        public String streamInfo;
        public String bitrate;
        public String message;
    }
}
