/*
 * The command layer over a DataChannelConnection: PlayControl sends each camera command through
 * sendCommand as one JSON message {"action", "requestID", "parameters"}, and the device answers
 * with a message that DataChannelConnection turns into a CommandResponse carrying the same action
 * and requestID. Commands go out only once the channel is open (datachannelReady) and the layer is
 * running (start, until stop); the SendObserver hears of every command that was handed to the
 * channel.
 */
package com.a4x.player.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class DataChannel2 {

    private static final String TAG = "DataChannel2";

    private DataChannelConnection connection;
    private SendObserver sendObserver;
    private volatile boolean running;
    private volatile boolean channelOpen;

    /**
     * A message from the device: the action it answers or reports, the request it answers, its
     * result code (0 for success) and its payload as text.
     */
    public static final class CommandResponse {
        public String action;
        public String requestId;
        public int returnValue;
        public String data;
    }

    public interface SendObserver {
        void onDataChannelSend(String cmd);
    }

    public void setDataChannelConnection(DataChannelConnection connection) {
        this.connection = connection;
    }

    public void setDataChannelSendObserver(SendObserver observer) {
        this.sendObserver = observer;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
        channelOpen = false;
    }

    /**
     * Called when the underlying channel has opened.
     */
    public void datachannelReady() {
        channelOpen = true;
    }

    public boolean ready() {
        return running && channelOpen && connection != null;
    }

    /**
     * Sends one command. parameters is a JSON object as text, or empty for none; binary marks the
     * message as binary on the channel. Returns 0 when the message was handed to the channel and -1
     * when the channel is not ready or the message cannot be built.
     */
    public int sendCommand(String action, String parameters, String requestId, boolean binary) {
        DataChannelConnection channel = connection;
        if (channel == null || !running || !channelOpen) {
            AppLog.e(TAG, "sendCommand, data channel not ready, action=" + action);
            return -1;
        }
        JSONObject message = new JSONObject();
        try {
            message.put("action", action);
            message.put("requestID", requestId);
            if (parameters != null && !parameters.isEmpty()) {
                message.put("parameters", new JSONObject(parameters));
            }
        } catch (JSONException e) {
            AppLog.e(TAG, "sendCommand, bad parameters for " + action + ": " + e);
            return -1;
        }
        channel.sendDataChannel(message.toString().getBytes(StandardCharsets.UTF_8), binary);
        if (sendObserver != null) {
            sendObserver.onDataChannelSend(action);
        }
        return 0;
    }
}
