/*
 * Keeps one process-wide Paho MQTT client that subscribes to one topic and publishes to another.
 * connect stores the topics and the listener, then createConnect builds a fresh client on a new
 * thread and connects over SSL with automatic reconnect. connectComplete subscribes each time the
 * client connects, so the subscription is renewed after every reconnect. Incoming payloads go to
 * MessageManager.onMessage as strings, and setup failures go to onError(-1, …). publish runs on
 * the caller's thread and returns whether a connected client accepted the message.
 */
package com.bokecc.sskt.base.mqtt2;

import com.bokecc.common.utils.Tools;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

public class MqttClientManager{
    private final String TAG = MqttClientManager.class.getSimpleName();
    /**
     * QoS 2 is used for both the subscription and every publish.
     */
    private final int qos = 2;
	private MqttClient mqttClient;

	private MessageManager eventListener;

	private MqttConnectOptions connectOptions;

	private MqttCallbackExtended callbackListener;

    private String subscribeTopic;
    private String publishTopic;

    private static MqttClientManager instance;

    /**
     * The instance is created on the first call and returned on every later call.
     */
    public static MqttClientManager getInstance() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1341, new Class[0], MqttClientManager.class);
		if (result.isSupported) {
			return (MqttClientManager) result.result;
		}
        if(instance==null) {
            instance = new MqttClientManager();
        }
        return instance;
    }

    /**
     * code becomes the MQTT user name and subCode the password, following createConnect's
     * parameter order. This returns before any connection exists; the outcome arrives only through
     * eventListener.
     */
    public void connect(String publishTopic, String subscribeTopic, String mqSendUrl, String code, String subCode, MessageManager eventListener) {
        if (PatchProxy.proxy(new Object[]{publishTopic, subscribeTopic, mqSendUrl, code, subCode, eventListener}, this, changeQuickRedirect, false, 1342, new Class[]{String.class, String.class, String.class, String.class, String.class, MessageManager.class}, Void.TYPE).isSupported) {
            return;
        }
        this.eventListener = eventListener;
        this.publishTopic = publishTopic;
        this.subscribeTopic = subscribeTopic;
        createConnect(mqSendUrl, code, subCode);
    }

	/**
	 * The callback is built once and attached to every new client. It reads subscribeTopic and
	 * eventListener from the fields when each event fires, so a later connect with new values
	 * changes what a reconnect subscribes to.
	 */
	private MqttClientManager() {
		callbackListener = new MqttCallbackExtended() {
			@Override
			public void connectComplete(boolean reconnect, String serverURI) {
				if (PatchProxy.proxy(new Object[]{new Byte(reconnect ? (byte) 1 : (byte) 0), serverURI}, this, changeQuickRedirect, false, 1348, new Class[]{boolean.class, String.class}, Void.TYPE).isSupported) {
					return;
				}
				try {
					// Runs on every completed connection, including automatic reconnects. With
					// clean session set, the broker keeps no subscriptions, so subscribing here
					// restores delivery. Subscribe errors are only printed.
					mqttClient.subscribe(subscribeTopic, qos);
				} catch (MqttException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void connectionLost(Throwable throwable) {
				if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 1349, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
					return;
				}
				// Only logs the loss; reconnecting is left to the automatic-reconnect option.
				Tools.log(TAG, throwable.getMessage());
			}

			@Override
			public void deliveryComplete(IMqttDeliveryToken token) {
				if (PatchProxy.proxy(new Object[]{token}, this, changeQuickRedirect, false, 1351, new Class[]{IMqttDeliveryToken.class}, Void.TYPE).isSupported) {
					return;
				}
				Tools.log(TAG, "deliveryComplete?token="+token);
			}

			@Override
			public void messageArrived(String paramString, MqttMessage mqttMessage) {
				if (PatchProxy.proxy(new Object[]{paramString, mqttMessage}, this, changeQuickRedirect, false, 1350, new Class[]{String.class, MqttMessage.class}, Void.TYPE).isSupported) {
					return;
				}
                try{
                    Tools.log(TAG, "messageArrived?topic="+paramString+"&message="+mqttMessage.toString());
					// The payload bytes are decoded with the platform default charset. Any
					// exception, including one from a null eventListener, is printed and the
					// message is dropped.
					String message = new String(mqttMessage.getPayload());
					eventListener.onMessage(message);
                }catch (Exception e) {
                    e.printStackTrace();
                }
			}
		};
	}

	private void createConnect(final String mqSendUrl, final String username, final String password) {
		if (PatchProxy.proxy(new Object[]{mqSendUrl, username, password}, this, changeQuickRedirect, false, 1343, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// The client id is built on the caller's thread before the worker thread starts.
		final String clientId = getClientId();
		Tools.log(TAG, "createConnect?mqSendUrl="+mqSendUrl+"&username="+username+"&password=******"+"&clientId="+clientId);
		new Thread(new Runnable() {
            @Override
            public void run() {
            	if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1347, new Class[0], Void.TYPE).isSupported) {
					return;
				}
                try {
                    // File persistence under the JVM temp directory holds the client's in-flight
                    // message state.
                    String tmpDir = System.getProperty("java.io.tmpdir");
					MqttDefaultFilePersistence dataStore = new MqttDefaultFilePersistence(tmpDir);
					// SSL connection on port 8883
					String serverURI = "ssl://" + mqSendUrl + ":8883";
					// A new options object replaces the field on every call.
					connectOptions = new MqttConnectOptions();
					connectOptions.setCleanSession(true);
				    connectOptions.setAutomaticReconnect(true);
					// In Paho, 4 selects MQTT 3.1.1. The timeout and keep-alive values are in
					// seconds.
					connectOptions.setMqttVersion(4);
				    connectOptions.setConnectionTimeout(30);
				    connectOptions.setKeepAliveInterval(30);
					connectOptions.setUserName(username);
					// A null subCode throws here; the catch below reports it through onError.
					connectOptions.setPassword(password.toCharArray());
					// A new client replaces the field on every call; the previous one is shut down first.
					if (mqttClient != null) {
						try {
							mqttClient.disconnect();
						} catch (MqttException e) {
							e.printStackTrace();
						}
						try {
							mqttClient.close();
						} catch (MqttException e) {
							e.printStackTrace();
						}
					}
					mqttClient = new MqttClient(serverURI, clientId, dataStore);
					mqttClient.setCallback(callbackListener);
					// Blocks this worker thread until the connection succeeds or throws.
					mqttClient.connect(connectOptions);
                } catch (Exception e) {
                    e.printStackTrace();
					// The error code is always -1. String concatenation turns a null message into
					// the text "null".
					eventListener.onError(-1, ""+e.getMessage());
                }
            }
        }).start();
	}

	// client id: GID_hdb_class@@@Android_ + current time + 6 random characters
	private String getClientId() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1344, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
    	StringBuilder builder = new StringBuilder("GID_");
    	builder.append("hdb_class");
    	builder.append("@@@");
    	builder.append("Android_");
    	builder.append(System.currentTimeMillis());
    	builder.append(Tools.getRandom(6));
    	return builder.toString();
	}
	
	/**
	 * 在后台线程中断开连接
	 */
	public void disconnect2() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1346, new Class[0], Void.TYPE).isSupported) {
			return;
		}
        new Thread(new Runnable() {
            @Override
            public void run() {
            	if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1352, new Class[0], Void.TYPE).isSupported) {
					return;
				}
            	try {
					// Disconnects only when connected, and does not close the client. The client
					// stays in mqttClient, so publish returns false until a later createConnect
					// replaces it.
					if(mqttClient != null && mqttClient.isConnected()) {
                        mqttClient.disconnect();
					}
				} catch (MqttException e) {
					e.printStackTrace();
				}
            }
        }).start();
	}
	
	/**
	 * 发送数据到服务器
	 */
	public boolean publish(String jsonData) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonData}, this, changeQuickRedirect, false, 1345, new Class[]{String.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		try {
            Tools.log(TAG, "publish?jsonData="+jsonData);
			// Returns false without any error when no client exists yet, when it is not connected,
			// or when publishing throws. The string is encoded with the default charset and sent
			// with retained set to false.
			if(mqttClient != null && mqttClient.isConnected()) {
                mqttClient.publish(publishTopic, jsonData.getBytes(), qos, false);
                return true;
			}
		} catch(MqttException e) {
			e.printStackTrace();
		}
		return false;
	}

    public static ChangeQuickRedirect changeQuickRedirect;
}
