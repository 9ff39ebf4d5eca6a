/*
 * Fetches the batch list as a POST request.
 */
package org.melvotro.geekTime.fuction.down.mvp;

import com.core.http.EasyHttp;
import com.core.http.model.HttpParams;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.down.PlayListResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

/**
 * @desction: 批量下载时获取数据model
 */
public class DownBatchModel implements DownBatchContact.M {
    @Override
    public Observable<PlayListResult> getBatchList(String url, String method, HttpParams params) {
        // The method is posted under baseUrl url with params converted by GkParamConvert and
        // syncRequest(true), and the response is parsed into PlayListResult. No schedulers are set
        // here, so the caller picks the threads.
        PostRequest request = EasyHttp.post(method);
        Observable<PlayListResult> model = request.baseUrl(url)
                .setParamConvert(new GkParamConvert())
                .params(params)
                .syncRequest(true).execute(PlayListResult.class);
        return model;
    }
}
