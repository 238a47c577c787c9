/*
 * Stand-in for AWSIotMessage of the AWS IoT device SDK (aws-iot-device-sdk-java), whose WebSocket
 * client reaches only a TLS broker on port 443: a message on a topic with a text payload.
 */
package com.amazonaws.services.iot.client;

public class AWSIotMessage {
    protected String topic;
    protected AWSIotQos qos;
    private final String payload;

    public AWSIotMessage(String topic, AWSIotQos qos, String payload) {
        this.topic = topic;
        this.qos = qos;
        this.payload = payload;
    }

    public String getTopic() {
        return topic;
    }

    public AWSIotQos getQos() {
        return qos;
    }

    public String getStringPayload() {
        return payload;
    }
}
