/*
 * Turns request parameters into one Base64 string. Each entry of the params' urlParamsMap is put
 * into a JSONObject, and the bytes of the JSON text are encoded. Null or empty params yield the
 * encoding of "{}". An entry that JSONObject rejects is printed and skipped, so the remaining
 * entries still go out.
 */
package org.melvotro.geekTime.framework.net;

import com.core.http.model.HttpParams;
import com.core.http.model.IParamConvert;
import com.core.security.Base64Util;
import com.core.util.CollectionUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GkBase64ParamCovert implements IParamConvert<String> {
    @Override
    public String convertParams(HttpParams httpParams) {
        JSONObject jsonObject = new JSONObject();
        if (httpParams != null) {
            LinkedHashMap<String, Object> jsonMap = httpParams.urlParamsMap;
            if (!CollectionUtil.isEmpty(jsonMap)) {
                for (Map.Entry<String, Object> entry : jsonMap.entrySet()) {
                    try {
                        jsonObject.put(entry.getKey(), entry.getValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return Base64Util.encode(jsonObject.toString().getBytes());
    }
}
