/*
 * Performs the two column-channel POST requests. Each call adds its parameters through
 * GkParamConvert and, when showCache is set, attaches a cache key. The key is the MD5 of a
 * query-style string built from the request's parameters, so any change in them gives a different
 * key.
 */
package org.melvotro.geekTime.project.lecture.mvp;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelInfosApiResult;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelOrderResult;
import org.json.JSONArray;

public class ColumnChannelModel implements ColumnChannelContact.M {
    @Override
    public Observable<ColumnChannelOrderResult> getChannelList(int banner_id, int label_id, int type, JSONArray types, boolean showCache) {
        // A null types becomes an empty array, so both the request parameter and types.toString()
        // in the cache key work.
        if (types == null) {
            types = new JSONArray();
        }
        PostRequest request = EasyHttp.post(ColumnChannelContact.COLUMN_LIST_URL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("banner_id", banner_id)
                .params("label_id", label_id)
                .params("types", types)
                .params("type", type);
        if(showCache) {
            String userID = BaseFunction.getUserId(BaseApplication.getContext());

            // The key includes every request parameter plus the current user id. For example,
            // banner 1, label 2, type 0 and types [3] give
            // "serv/v3/lecture/list?banner_id=1&label_id=2&type=0&types=[3]&uid=" followed by the
            // user id, so different filters or users never share an entry.
            String cacheKey = ColumnChannelContact.COLUMN_LIST_URL + "?" + "banner_id=" + banner_id + "&" + "label_id=" + label_id
                    + "&" + "type=" + type + "&" + "types=" + types.toString() + "&" + "uid=" + userID;
            request.cacheMode(CacheMode.CACHENEXTREMOTEDISTINCT).cacheKey(StrOperationUtil.md5(cacheKey));
        }
        return request.execute(ColumnChannelOrderResult.class);
    }

    @Override
    public Observable<ColumnChannelInfosApiResult> getChannelInfoList(JSONArray ids, String uid, boolean showCache) {
        PostRequest request = EasyHttp.post(ColumnChannelContact.COLUMN_LIST_INFO_URL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("ids", ids)
                .params("uid", uid);

        if(showCache) {
            // The ids appear in array order, so the same ids in a different order produce a
            // different key.
            String cacheKey = ColumnChannelContact.COLUMN_LIST_INFO_URL + "?" + "ids=" + ids.toString() + "&" + "uid=" + uid;
            request.cacheMode(CacheMode.CACHENEXTREMOTEDISTINCT).cacheKey(StrOperationUtil.md5(cacheKey));
        }
        return request.execute(ColumnChannelInfosApiResult.class);
    }

}
