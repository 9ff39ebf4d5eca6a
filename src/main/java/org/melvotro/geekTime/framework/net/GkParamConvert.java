package org.melvotro.geekTime.framework.net;

import com.core.http.model.HttpParams;
import com.core.http.model.IParamConvert;
import com.core.http.request.PostRequest;

/**
 * Sends the request's params as one JSON object (lists, arrays and maps as JSON arrays and
 * objects). Null params send "{}".
 */
public class GkParamConvert implements IParamConvert<String> {
    @Override
    public String convertParams(HttpParams httpParams) {
        return PostRequest.toJson(httpParams).toString();
    }
}
