package org.melvotro.geekTime.project.common.video.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.common.video.bean.ArticleListResult;

public class VideoDetailModel implements VideoDetailContact.M {

    @Override
    public Observable<ArticleListResult> getArticleList(long cid, int size, String prev, String order, boolean sample) {
        // The five arguments go out as POST params through GkParamConvert, named as the parameters
        // are. The loading flag never reaches the request.
        return EasyHttp.post(VideoDetailContact.URL_ARTICLES)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .params("cid",cid)
                .params("size",size)
                .params("prev",prev)
                .params("order",order)
                .params("sample",sample)
                .execute(ArticleListResult.class);
    }

}
