/*
 * Asks whether a room's live session has started, and returns the answer as a CCStartBean. The
 * constructor sends the GET immediately. onParserBody delegates to parseStartBean, which copies
 * "started" and "liveid" into a new bean; that bean then reaches callback.onSuccess. Failures go
 * to callback.onFailure with the server's code and reason.
 */
package com.bokecc.sskt.base.common.network.request;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sskt.base.bean.CCStartBean;
import com.bokecc.sskt.base.common.network.CCBaseRequest;
import com.bokecc.sskt.base.common.network.CCRequestCallback;
import com.bokecc.sskt.base.common.network.NetConfig;
import com.bokecc.sskt.base.common.util.ParseUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 直播状态请求
 *
 */
public class LiveStatusRequest extends CCBaseRequest implements RequestListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	  public LiveStatusRequest(String roomId, CCRequestCallback<CCStartBean> callback) {
		  super(callback);
		  Map<String,Object> parameters = new HashMap<>();
		  parameters.put("roomid", roomId);
		  // Only roomid is sent; no timestamp is added to this query.
		  onGet(NetConfig.BASE_URL + "/api/live/stat", parameters,
				  this);
	  }
	  
	@Override
	public void onRequestSuccess(Object result) {
		if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 1069, new Class[]{Object.class}, void.class).isSupported) {
			return;
		}
		callback.onSuccess(result);
	}

	@Override
	public void onRequestFailed(int code, String reason) {
		if (PatchProxy.proxy(new Object[]{code, reason}, this, changeQuickRedirect, false, 1070, new Class[]{int.class, String.class}, void.class).isSupported) {
			return;
		}
		callback.onFailure(code, reason);
	}

	/**
	 * The body goes through its string form and ParseUtil.getJsonObj again before any field is
	 * read.
	 */
	public CCStartBean parseStartBean(JSONObject body) throws Exception {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 1068, new Class[]{JSONObject.class}, CCStartBean.class);
		if (proxyResult.isSupported) {
			return (CCStartBean) proxyResult.result;
		}
		JSONObject data = ParseUtil.getJsonObj(body.toString());
		CCStartBean nd = new CCStartBean();
		// optBoolean and optString do not throw on missing keys: a missing "started" gives false,
		// and a missing "liveid" gives an empty string.
		nd.setStart(data.optBoolean("started"));
	    nd.setLiveId(data.optString("liveid"));
	    return nd;
	}

	@Override
	public Object onParserBody(JSONObject body) throws Exception {
		// This method has no PatchProxy check of its own; a patch can only reach this path through
		// parseStartBean.
		return parseStartBean(body);
	}

	@Override
	public void onRequestCancel() {

	}
	@Override
	public boolean onHandleCode(int resultCode, String message,Object obj) {
		return false;
	}
	  
}
