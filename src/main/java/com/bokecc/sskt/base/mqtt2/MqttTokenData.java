/*
 * Holds the values of an MQTT token response: server, two token strings, user name, password and
 * an IM token. They are read from JSON once in the constructor and can be changed through plain
 * setters.
 */
package com.bokecc.sskt.base.mqtt2;

import com.bokecc.robust.ChangeQuickRedirect;

import org.json.JSONObject;

public class MqttTokenData {

	private String mqttServer;

	private String toBackend;

	private String toFrontend;

	private String imToken;
	
	private String password;
	
	private String username;


	/**
	 * optString gives "" for a missing key, so absent top-level keys become empty strings. If the
	 * "token" object is missing, its four fields stay null. A null json throws on the first
	 * optString; the exception is caught and every field stays null.
	 */
	public MqttTokenData(JSONObject json) {
		try {
			mqttServer = json.optString("mqtt_server");
			JSONObject token = json.optJSONObject("token");
			if(token != null) {
				toBackend = token.optString("to_backend");
				toFrontend = token.optString("to_frontend");
				username = token.optString("username");
				password = token.optString("password");
			}
			imToken = json.optString("im_token");
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getMqttServer() {
		return mqttServer;
	}


	public String getToBackend() {
		return toBackend;
	}

	public String getToFrontend() {
		return toFrontend;
	}


	public String getImToken() {
		return imToken;
	}


	public String getPassword() {
		return password;
	}


	public String getUsername() {
		return username;
	}


	public void setMqttServer(String mqttServer) {
		this.mqttServer = mqttServer;
	}


	public void setToBackend(String toBackend) {
		this.toBackend = toBackend;
	}


	public void setToFrontend(String toFrontend) {
		this.toFrontend = toFrontend;
	}


	public void setImToken(String imToken) {
		this.imToken = imToken;
	}


	public void setPassword(String password) {
		this.password = password;
	}


	public void setUsername(String username) {
		this.username = username;
	}

    public static ChangeQuickRedirect changeQuickRedirect;
}
