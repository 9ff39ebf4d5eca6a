/*
 * Receives messages as a Paho callback, parses each payload as JSON and passes it to one optional
 * MessageListener. Connection loss, delivery and connect events are ignored.
 */
package com.bokecc.sskt.base.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class MqttMessageDispatcher implements MqttCallbackExtended {

    private MessageListener listener;

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void connectionLost(Throwable cause) {

    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        new StringBuilder().append("messageArrived: ").append(message.toString());
        try {
            // The payload is decoded with the platform default charset. A payload that is not JSON
            // is printed and dropped. With no listener set, parsed messages are discarded.
            JSONObject jsonObject = new JSONObject(new String(message.getPayload()));
            if (listener != null) {
                listener.onMessage(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

    }

    @Override
    public void connectComplete(boolean b, String s) {

    }

    /**
     * Receives each successfully parsed message on the client's callback thread.
     */
    public interface MessageListener {
        void onMessage(JSONObject data);
    }
}
