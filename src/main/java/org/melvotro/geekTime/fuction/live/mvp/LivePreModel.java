/*
 * Builds the two live subscription POST requests against a fixed base URL, converting parameters
 * with GkParamConvert and returning the Observables for the presenter.
 */
package org.melvotro.geekTime.fuction.live.mvp;

import com.core.http.EasyHttp;
import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.function.zhibo.LivePreResult;
import org.melvotro.geekTime.bean.function.zhibo.LivePreStatusResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.json.JSONArray;

public class LivePreModel implements LivePreContact.M {
    @Override
    public Observable<LivePreResult> livePre(long articleId, int feSource) {
        return EasyHttp.post(LivePreContact.URL_PRE_LIVE)
                .baseUrl("https://api.vendor.example/")
                .params("id", articleId)
                .params("share_id", feSource)
                .setParamConvert(new GkParamConvert())
                .execute(LivePreResult.class);
    }

    @Override
    public Observable<LivePreStatusResult> getLivePreStatus(List<Long> ids) {
        // Copies ids into a JSON array sent as the single ids parameter, so [3, 8] becomes [3,8];
        // for an empty list the loop is skipped and an empty array is still posted.
        JSONArray jsonArray = new JSONArray();
        if (!CollectionUtil.isEmpty(ids)) {
            for (Long i : ids) {
                jsonArray.put(i);
            }
        }
        return EasyHttp.post(LivePreContact.URL_GET_LIVE_PRE_STATUS)
                .baseUrl("https://api.vendor.example/")
                .params("ids", jsonArray)
                .setParamConvert(new GkParamConvert())
                .execute(LivePreStatusResult.class);
    }
}
