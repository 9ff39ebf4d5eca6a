/*
 * Sends a GET for MQTT connection data as soon as it is constructed and listens for the result
 * itself. The response body passes through parseToken, and the outcome is forwarded to the
 * CCRequestCallback given to the constructor's super call.
 */
package com.bokecc.sskt.base.mqtt2;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sskt.base.common.network.CCBaseRequest;
import com.bokecc.sskt.base.common.network.CCRequestCallback;

import java.util.HashMap;

import org.json.JSONObject;

public class MqttTokenRequest extends CCBaseRequest implements RequestListener{

	public MqttTokenRequest(String code, String subCode, CCRequestCallback<MqttTokenData> mqttCallback) {
		super(mqttCallback);
		HashMap<String, Object> params = new HashMap<>();
		// subCode is sent as room_id and code as account_id.
		params.put("room_id", subCode);
		params.put("account_id", code);
		onGet("https://event.csslcloud.net/api/basic/mqtt/token", params, this);
	}
	
	/**
	 * Stores "status" in responseCode. Only status 0 produces a MqttTokenData built from "data";
	 * any other status, such as 1, returns null.
	 */
	public MqttTokenData parseToken(JSONObject json) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 1338, new Class[]{JSONObject.class}, MqttTokenData.class);
		if (result.isSupported) {
			return (MqttTokenData) result.result;
		}
		// optInt returns 0 when "status" is missing, so a body without it is treated like status
		// 0.
		responseCode = json.optInt("status");
		MqttTokenData mqttTokenData = null;
		if (responseCode == 0) {
			mqttTokenData = new MqttTokenData(json.optJSONObject("data"));
		}
		return mqttTokenData;
	}

	@Override
	public Object onParserBody(JSONObject body) throws Exception {
		return parseToken(body);
	}

	@Override
	public boolean onHandleCode(int arg0, String arg1, Object arg2) {
		return false;
	}

	@Override
	public void onRequestCancel() {

	}

	@Override
	public void onRequestFailed(int arg0, String arg1) {
		if (PatchProxy.proxy(new Object[]{new Integer(arg0), arg1}, this, changeQuickRedirect, false, 1340, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Forwards the failure code and message unchanged.
		callback.onFailure(arg0, arg1);
	}

	@Override
	public void onRequestSuccess(Object arg0) {
		if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 1339, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// Forwards the parsed object unchanged.
		callback.onSuccess(arg0);
	}

    public static ChangeQuickRedirect changeQuickRedirect;
	
}
