/*
 * Stand-in for AWSIotQos of the AWS IoT device SDK (aws-iot-device-sdk-java), whose WebSocket
 * client reaches only a TLS broker on port 443 and so can't reach a local one: the MQTT quality
 * of service a topic is subscribed with.
 */
package com.amazonaws.services.iot.client;

public enum AWSIotQos {
    QOS0, QOS1
}
