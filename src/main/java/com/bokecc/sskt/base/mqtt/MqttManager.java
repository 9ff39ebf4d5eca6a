/*
 * Keeps one shared manager that opens an MQTT connection over SSL for a classroom, subscribes to
 * the room topic "yunclass/<roomId>", publishes JSON to it and routes incoming JSON by its "type"
 * field to a PlayUrlApi listener. createConnect stores the listener and room, then on a background
 * thread closes any earlier client, builds new options with automatic reconnect, connects, uploads
 * the token and subscribes. After an automatic reconnect, the callback subscribes again using the
 * stored roomId. The fields client, connectOptions, roomId and syncListener are written by
 * createConnect and read from the callback, publish and release threads.
 */
package com.bokecc.sskt.base.mqtt;

import android.text.TextUtils;

import com.bokecc.common.utils.Tools;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：连接MQTT
 */
public class MqttManager {

    private static MqttManager instance;

    private MqttConnectOptions connectOptions;
    private MqttClient client;
    private final String TAG = MqttManager.class.getSimpleName();
    private PlayUrlApi syncListener;
    private String roomId;
    private final String typeKey = "type";
    private final String pageChangeType = "notice_page_change";
    private final String classMessageSeqType = "notice_class_message_seq";
    private final String domOperateType = "notice_dom_operate_message";

    private MqttManager() {

    }

    /**
     * Runs on its own thread so the caller is not blocked by the network disconnect. It acts on
     * whatever instance is currently stored, not necessarily this one, and clears it so the next
     * getInstance builds a new manager.
     */
    public void release() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    Tools.log(TAG, "release");
                    if (MqttManager.getCurrentInstance() != null) {
                        MqttManager.getCurrentInstance().disconnect();
                        MqttManager.setInstance(null);
                    }
                } catch (Exception e) {
                    Tools.handleException(e);
                }
            }
        }).start();
    }

    /**
     * Sends with QoS 2 to the same room topic that subscribe uses. Nothing is sent when no client
     * exists yet. Failures such as publishing while disconnected are only logged.
     */
    public void publish(final String roomId, final String jsonData) {
        Tools.log(TAG, "publish?roomId=" + roomId + "&jsonData=" + jsonData);
        MqttMessage mqttMessage = new MqttMessage(jsonData.getBytes());
        mqttMessage.setQos(2);
        try {
            if (client != null)
                client.publish("yunclass/" + roomId, mqttMessage);
        } catch (Exception e) {
            Tools.handleException(e);
        }
    }

    /**
     * Installed on every client that createConnect builds, so it outlives individual connections
     * and reads the manager's current roomId and syncListener.
     */
    private MqttCallbackExtended connectionCallback = new MqttCallbackExtended() {
        @Override
        public void connectionLost(Throwable cause) {
            Tools.log(TAG, cause.getMessage());
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            try {
                String data = new String(message.getPayload());
                Tools.log(TAG, "receive mqtt message \n" + data);
                JSONObject jsonObject = new JSONObject(data);
                // optString returns an empty string when "type" is missing, so the later
                // type.equals calls never see null.
                String type = jsonObject.optString(typeKey);
                if (TextUtils.equals(type, classMessageSeqType)) {
                    // When the key is absent, optJSONObject gives null, and that null is passed on
                    // to the listener.
                    JSONObject seqJson = jsonObject.optJSONObject("class_message_seq");
                    if (syncListener != null)
                        syncListener.onClassMessageSeqSync(seqJson);
                } else if (TextUtils.equals(type, "list_sync")) {
                    // getJSONObject and getLong throw when "data" or "timestamp" is missing; the
                    // catch below then drops the whole message.
                    JSONObject dataJson = jsonObject.getJSONObject("data");
                    long timestamp = dataJson.getLong("timestamp");
                    if (syncListener != null)
                        syncListener.onListSync(timestamp);
                } else if (TextUtils.equals(type, "doc_sync")) {
                    JSONObject dataJson = jsonObject.getJSONObject("data");
                    if (syncListener != null)
                        syncListener.onDocSync(dataJson);
                } else if (jsonObject.optString("action").equals("avMedia")) {
                    // avMedia actions are not handled here
                } else {
                    if (type.equals(pageChangeType)) {
                        JSONArray pageChange = jsonObject.optJSONArray("page_change");
                        if (syncListener != null)
                            syncListener.onPageChangeSync(pageChange);

                    } else if (type.equals(domOperateType)) {
                        JSONArray dom_operate_message = jsonObject.optJSONArray("dom_operate_message");
                        if (syncListener != null) {
                            syncListener.onDocDomOperationSync(dom_operate_message);
                        }
                    } else if (type.equals("add") || type.equals("delete") || type.equals("clear") ||
                            type.equals("move") || type.equals("rotate") || type.equals("scale") || type.equals("textEdited")) {
                        JSONObject data_json = jsonObject.optJSONObject("data");
                        if (syncListener != null) {
                            syncListener.onDrawOperationSync(type, data_json);
                        }
                    }
                }
            } catch (Exception e) {
                // Catching everything keeps a malformed message from propagating out of the
                // client's callback.
                Tools.handleException(TAG, e);
                e.printStackTrace();
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {

        }

        @Override
        public void connectComplete(boolean b, String s) {
            // The flag is true only for automatic reconnects. The first connection is subscribed
            // by createConnect. Because the session is clean, the server keeps no subscriptions
            // across reconnects. The subscribe call blocks, so it runs off the client's callback
            // thread.
            if (b) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        subscribe(roomId);
                    }
                }).start();
            }
        }
    };

    /**
     * Creates the manager on first use and then returns the same one until setInstance(null)
     * clears it.
     */
    public static MqttManager getInstance() {
        if (instance == null) {
            instance = new MqttManager();
        }
        return instance;
    }

    /**
     * 创建一个Mqtt实例并连接
     *
     * @param mqSendUrl
     * @param syncListener
     */
    public void createConnect(final String mqSendUrl, final String roomId, final String mqToken, PlayUrlApi syncListener) {
        Tools.log(TAG, "createConnect?mqSendUrl=" + mqSendUrl + "&roomId=" + roomId);
        // These are stored before the worker thread starts, so the callback and later reconnects
        // see the new room and listener.
        this.syncListener = syncListener;
        this.roomId = roomId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    try {
                        // The previous client is closed first. A failure here is only logged, and
                        // a new client is still built.
                        disconnect();
                    } catch (MqttException e) {
                        Tools.handleException(e);
                    }
                    String tmpDir = System.getProperty("java.io.tmpdir");
                    // File persistence in the JVM temp directory holds in-flight QoS 1 and 2
                    // messages for the client.
                    MqttDefaultFilePersistence mqttDefaultFilePersistence = new MqttDefaultFilePersistence(tmpDir);

                    connectOptions = new MqttConnectOptions();
                    String uri = "ssl://" + mqSendUrl + ":8883";
                    connectOptions.setServerURIs(new String[]{uri});
                    // With a clean session, no subscriptions or queued messages carry over from
                    // earlier sessions, which is why connectComplete subscribes again.
                    connectOptions.setCleanSession(true);
                    connectOptions.setKeepAliveInterval(100);
                    connectOptions.setMqttVersion(4);
                    connectOptions.setAutomaticReconnect(true);

                    client = new MqttClient(uri, MqttConstants.CLIENT_ID, mqttDefaultFilePersistence);
                    client.setCallback(connectionCallback);

                    // The token is uploaded only after a successful connect. subscribe is still
                    // called either way, but it returns false without doing anything when the
                    // connection failed.
                    if (connect()) {
                        uploadToken(mqToken);
                    }

                    subscribe(roomId);
                } catch (Exception e) {
                    Tools.handleException(e);
                }
            }
        }).start();
    }

    public static MqttManager getCurrentInstance() {
        return instance;
    }

    public static void setInstance(MqttManager instance) {
        MqttManager.instance = instance;
    }

    /**
     * Blocks until the connection finishes. It returns false when there is no client or when
     * connect throws, and the exception is printed instead of rethrown.
     */
    private boolean connect() {
        boolean result = false;
        if (client == null) {
            return result;
        }
        try {
            client.connect(connectOptions);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Disconnects only when connected, then closes the client.
     */
    private void disconnect() throws MqttException {
        if (client != null) {
            try {
                if (client.isConnected()) {
                    client.disconnect();
                }
            } finally {
                // close runs even when disconnect throws, so the old client's resources are
                // released; that exception still reaches the caller. The client field itself is
                // not cleared.
                client.close();
            }
        }
    }

    /**
     * 上报token
     *
     * @param mqToken
     */
    private void uploadToken(String mqToken) {
        try {
            if (client != null) {
                JSONObject json = new JSONObject();
                json.put("token", mqToken);
                json.put("type", "RW");
                MqttMessage mqttMessage = new MqttMessage(json.toString().getBytes());
                mqttMessage.setQos(1);
                // waitForCompletion blocks until the QoS 1 publish is acknowledged, so the token
                // reaches the broker before createConnect goes on to subscribe.
                client.getTopic("$SYS/uploadToken").publish(mqttMessage).waitForCompletion();
            }
        } catch (MqttException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 订阅mqtt
     *
     * @param roomId
     */
    private boolean subscribe(String roomId) {
        boolean result = false;
        if (client == null || !client.isConnected()) {
            return result;
        }
        try {
            String subscribeTopic = "yunclass/" + roomId;
            client.subscribe(subscribeTopic, 0);
            result = true;
        } catch (MqttException e) {
            e.printStackTrace();
        }
        return result;
    }
}
