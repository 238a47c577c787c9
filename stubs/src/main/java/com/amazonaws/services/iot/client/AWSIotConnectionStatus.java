/*
 * Stand-in for AWSIotConnectionStatus of the AWS IoT device SDK (aws-iot-device-sdk-java), whose
 * WebSocket client reaches only a TLS broker on port 443: the state of a client's connection.
 */
package com.amazonaws.services.iot.client;

public enum AWSIotConnectionStatus {
    CONNECTED, DISCONNECTED
}
