/*
 * Forwards Weex analytics events to Umeng's MobclickAgent, flattening the "attributes" JSONObject
 * into a String map sent under "eventId".
 */
package org.melvotro.geekTime.weex.module;

import com.alibaba.fastjson.JSONObject;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Set;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.common.WXModule;

/**
 * 友盟数据统计
 *
 */
public class GkDataStatisticsModule extends WXModule {
    @JSMethod
    public void event(HashMap<String, Object> msg) {
        String eventId = (String) msg.get("eventId");
        try {
            HashMap<String, String> map = new HashMap<>();
            JSONObject attr = (JSONObject) msg.get("attributes");

            // An event is sent only when attributes exist and are non-empty. Any exception, such
            // as a wrong cast, goes to CatchHook.
            if (attr != null) {
                Set<String> keys = attr.keySet();
                if (!CollectionUtil.isEmpty(keys)) {
                    for (String key : keys) {
                        // getString turns each value into a string, so {"id": 12} is sent as "12".
                        map.put(key, attr.getString(key));
                    }
                    MobclickAgent.onEvent(mWXSDKInstance.getContext(), eventId, map);
                }
            }
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
    }
}
