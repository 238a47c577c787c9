/*
 * Carries the connection details returned for a voice talk session (app, host, id, instance, port,
 * protocol and time) in a nested VoiceTalkData held under data, on top of the result fields from
 * BaseResponse.
 */
package com.ai.addx.model.response;

public class VoiceTalkResponse extends BaseResponse {
    public VoiceTalkData getData() {
        return data;
    }

    public void setData(VoiceTalkData data) {
        this.data = data;
    }

    private VoiceTalkData data;

    /**
     * Fields are public and also have getters and setters, so direct access and bean-style mapping
     * reach the same values. The primitive port and time hold 0 until set, so a missing value
     * cannot be told apart from an explicit zero.
     */
    public final static class VoiceTalkData {
        public String getApp() {
            return app;
        }

        public String getHost() {
            return host;
        }

        public String getId() {
            return id;
        }

        public String getInstance() {
            return instance;
        }

        public int getPort() {
            return port;
        }

        public String getProtocol() {
            return protocol;
        }

        public int getTime() {
            return time;
        }

        public void setApp(String app) {
            this.app = app;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInstance(String instance) {
            this.instance = instance;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String app;
        public String host;
        public String id;
        public String instance;
        public int port;
        public String protocol;
        public int time;
    }
}
