/*
 * Holds the ticket returned for a WebRTC session: signalling server details, signature, timing
 * values and a list of ICE server entries, nested in WebRTCTicketData under data. The two toString
 * methods build a multi-line text dump of the whole reply for logging.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;
import app.rtc.signal.IceServerConfig;

import java.util.ArrayList;

public class WebRTCTicketResponse extends BaseResponse {
    @Override
    public String toString() {
        // A null data prints as "null".
        return "WebRTCTicketResponse{" +
                "data=" + data + "\n" +
                "base=" + super.toString() + "\n" +
                '}';
    }

    public static final class WebRTCTicketData implements JsonBean {
        public ArrayList<IceServerConfig> getIceServer() {
            return iceServer;
        }

        public void setIceServer(ArrayList<IceServerConfig> iceServer) {
            this.iceServer = iceServer;
        }

        @Override
        public String toString() {
            String text = "DataBean{" +
                    "traceId=" + traceId + '\n' +
                    "groupId=" + groupId + '\n' +
                    "role=" + role + '\n' +
                    "id=" + id + '\n' +
                    "signalServer=" + signalServer + '\n' +
                    "sign=" + sign + '\n' +
                    "time=" + time + '\n' +
                    "signalPingInterval=" + signalPingInterval + '\n' ;
            // ICE entries are appended one per line after the scalar fields.
            text += "iceServer=";

            // A null or empty list prints only the "iceServer="
            // label.
            for (IceServerConfig str : iceServer != null ? iceServer : new ArrayList<IceServerConfig>())
            {
                text += str.toString() + '\n';
            }

            text += "}";
            return text;
        }

        public String traceId;
        public String groupId;
        public String role;
        public String id;
        public String signalServer;
        /** Resolved address of the signal server, when the server sends one. */
        public String signalServerIpAddress;
        public String sign;
        public String time;
        public int signalPingInterval;
        public ArrayList<IceServerConfig> iceServer;

        /**
         * Neither expirationTime nor appStopLiveTimeout appears in toString. The boxed Long can
         * stay null when no value was set.
         */
        public Long expirationTime;
        public String appStopLiveTimeout;

        /** The signal server's websocket URL. */
        public String getSignalUrl() {
            return signalServer;
        }
    }

    public WebRTCTicketData data;
}
