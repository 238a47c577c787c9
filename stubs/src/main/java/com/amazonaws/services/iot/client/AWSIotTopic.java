/*
 * Stand-in for AWSIotTopic of the AWS IoT device SDK (aws-iot-device-sdk-java), whose WebSocket
 * client reaches only a TLS broker on port 443: a subscription whose onMessage receives the
 * messages of its topic.
 */
package com.amazonaws.services.iot.client;

public class AWSIotTopic extends AWSIotMessage {

    public AWSIotTopic(String topic, AWSIotQos qos) {
        super(topic, qos, null);
    }

    public void onMessage(AWSIotMessage message) {
    }
}
