/*
 * Stand-in for AWSIotMqttClient of the AWS IoT device SDK (aws-iot-device-sdk-java). The real
 * client builds its broker address as wss://<endpoint>:443 with a signed URL, so it reaches only a
 * TLS broker on port 443 and no local broker; this plain stand-in connects at once, keeps the
 * subscriptions and reports the connection callbacks. No device publishes here, so no message
 * arrives on the topics.
 */
package com.amazonaws.services.iot.client;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class AWSIotMqttClient {
    private final String clientEndpoint;
    private final ConcurrentMap<String, AWSIotTopic> subscriptions = new ConcurrentHashMap<>();
    private volatile AWSIotConnectionStatus status = AWSIotConnectionStatus.DISCONNECTED;
    private int keepAliveInterval;

    public AWSIotMqttClient(String clientEndpoint, String clientId, String awsAccessKeyId, String awsSecretAccessKey,
                            String sessionToken, String region) {
        this.clientEndpoint = clientEndpoint;
    }

    public String getClientEndpoint() {
        return clientEndpoint;
    }

    public void setKeepAliveInterval(int keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
    }

    public int getKeepAliveInterval() {
        return keepAliveInterval;
    }

    public void updateCredentials(String awsAccessKeyId, String awsSecretAccessKey, String sessionToken) {
    }

    public void connect() {
        status = AWSIotConnectionStatus.CONNECTED;
        onConnectionSuccess();
    }

    public void disconnect() {
        if (status == AWSIotConnectionStatus.CONNECTED) {
            status = AWSIotConnectionStatus.DISCONNECTED;
            subscriptions.clear();
            onConnectionClosed();
        }
    }

    public AWSIotConnectionStatus getConnectionStatus() {
        return status;
    }

    public ConcurrentMap<String, AWSIotTopic> getSubscriptions() {
        return subscriptions;
    }

    public void subscribe(AWSIotTopic topic) {
        subscriptions.put(topic.getTopic(), topic);
    }

    public void unsubscribe(String topic) {
        subscriptions.remove(topic);
    }

    public void onConnectionSuccess() {
    }

    public void onConnectionFailure() {
    }

    public void onConnectionClosed() {
    }
}
