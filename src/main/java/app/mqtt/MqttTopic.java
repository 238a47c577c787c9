/*
 * One AWS IoT topic subscription of a MqttConnection. Each message that arrives on it goes to the
 * connection's push-listener registry together with the subscription it belongs to.
 */
package app.mqtt;

import app.iot.topic.MqttSubscribeParams;
import app.log.AppLog;

import com.amazonaws.services.iot.client.AWSIotMessage;
import com.amazonaws.services.iot.client.AWSIotQos;
import com.amazonaws.services.iot.client.AWSIotTopic;

public final class MqttTopic extends AWSIotTopic {
    public final MqttConnection connection;
    public final MqttSubscribeParams params;

    public MqttTopic(MqttConnection connection, String topic, AWSIotQos qos, MqttSubscribeParams params) {
        super(topic, qos);
        this.connection = connection;
        this.params = params;
    }

    @Override
    public void onMessage(AWSIotMessage message) {
        AppLog.d("测试MQTT 收到消息 topic: " + message.getTopic());
        if (connection.helper != null) {
            connection.helper.handleMessage(params, message);
        }
    }
}
