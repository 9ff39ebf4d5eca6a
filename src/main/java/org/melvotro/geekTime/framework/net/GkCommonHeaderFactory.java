/*
 * Builds a fresh set of common headers on every call, so the values read from preferences, the
 * stored ticket and device token, reflect their state at that moment; a missing preference comes
 * back as an empty string. Alongside the device id, channel, oaid and a per-call request id, it
 * adds a JSON content type and fixed Referer and ToObject values. X-GEEK-REQ-ID and Referer are
 * the header names HttpLogInterceptor picks out for its report.
 */
package org.melvotro.geekTime.framework.net;

import com.core.app.BaseApplication;
import com.core.http.model.HttpHeaders;
import com.core.http.model.ICommonHeaderFactory;
import com.core.util.DeviceInfoUtil;
import com.core.util.SPUtil;

import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;

public class GkCommonHeaderFactory implements ICommonHeaderFactory {
    @Override
    public HttpHeaders createCommonHeaders() {
        String deviceId = DeviceInfoUtil.getAndroidId(BaseApplication.getContext());
        String deviceToken = (String) SPUtil.get(BaseApplication.getContext(), "deviceToken", "");
        String ticket = (String) SPUtil.get(BaseApplication.getContext(), "ticket", "");
        String channel = AppFunction.getChannel(BaseApplication.getContext());
        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "application/json");
        headers.put("Device-Id", deviceId);
        headers.put("Device-Token", deviceToken);
        headers.put("Ticket", ticket);
        headers.put("Referer", "https://www.app-portal.example");
        headers.put("ToObject", "1");
        headers.put("channel", channel);
        headers.put("oaid", AppParams.getInstance().getMiitIds().getOaid());
        headers.put("X-GEEK-REQ-ID", DeviceInfoUtil.getRequestId());
        return headers;
    }
}
