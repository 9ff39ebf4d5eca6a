/*
 * Builds POST requests for the column list and for column details by id, each using the same base
 * URL and GkParamConvert, and returns them as Observables. When cacheable is true, a request reads
 * both cache and remote, and its cache key is the MD5 of the path joined with its parameter.
 * Distinct type values or id arrays therefore get separate cache entries.
 */
package org.melvotro.geekTime.project.found.columnlist.mvp;

import com.core.cache.model.CacheResult;
import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.found.columnlist.bean.ColumnAllResult;
import org.melvotro.geekTime.project.found.columnlist.bean.ColumnDetailsResult;
import org.json.JSONArray;

public class ColumnListModel implements ColumnListContact.M {
    @Override
    public Observable<CacheResult<ColumnAllResult>> getAll(boolean cacheable, int type) {
        PostRequest request = EasyHttp.post(ColumnListContact.COLUMN_LIST_URL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("type", type);
        if (cacheable){
            // The key text has no "=" between name and value; for type 2 it is
            // "serv/v1/column/newAll?type2".
            String url = ColumnListContact.COLUMN_LIST_URL + "?type" + type;
            request.cacheMode(CacheMode.CACHEANDREMOTE).cacheKey(StrOperationUtil.md5(url));
        }

        // executeCacheStatus yields a CacheResult, whose isFromCache flag the presenter passes on
        // to the view.
        return request.executeCacheStatus(ColumnAllResult.class);
    }

    @Override
    public Observable<List<ColumnDetailsResult>> getDetails(boolean cacheable, JSONArray jsonArray) {
        PostRequest url = EasyHttp.post(ColumnListContact.COLUMN_DETAILS)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
        .params("ids",jsonArray);
        if (cacheable){
            // The key follows the JSON text of the array, so the same ids in a different order
            // produce a different cache entry.
            String urlStr = ColumnListContact.COLUMN_DETAILS + "?ids" + jsonArray.toString();
            url.cacheMode(CacheMode.CACHEANDREMOTE).cacheKey(StrOperationUtil.md5(urlStr));
        }

        // The anonymous TypeToken subclass keeps the generic List type so the response is parsed
        // into a list of ColumnDetailsResult.
        return url.execute(new TypeToken<List<ColumnDetailsResult>>() {}.getType());
    }
}
