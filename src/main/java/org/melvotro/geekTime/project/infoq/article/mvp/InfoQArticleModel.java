/*
 * Sends each like or cancel-like as a POST to its contract path on a fixed base address, with the
 * article id and type as the id and type parameters. It returns the response, parsed as
 * ZanOrCollectResult, through an Observable.
 */
package org.melvotro.geekTime.project.infoq.article.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.project.infoq.article.bean.ZanOrCollectResult;

public class InfoQArticleModel implements InfoQArticleContract.M {
    @Override
    public Observable<ZanOrCollectResult> like(long aid, int type) {

        return EasyHttp.post(InfoQArticleContract.LIKE)
                .baseUrl("https://www.articles.example/")
                .params("id",aid)
                .params("type",type)
                .execute(ZanOrCollectResult.class);
    }

    @Override
    public Observable<ZanOrCollectResult> cancleLike(long aid, int type) {

        return EasyHttp.post(InfoQArticleContract.CANCEL_LIKE)
                .baseUrl("https://www.articles.example/")
                .params("id",aid)
                .params("type",type)
                .execute(ZanOrCollectResult.class);
    }
}
