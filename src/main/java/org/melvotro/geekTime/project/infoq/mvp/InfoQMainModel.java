/*
 * Builds one POST request per label operation with EasyHttp, each against the same fixed base URL
 * plus a path constant from InfoQMainContract. Each request is returned as an RxJava Observable
 * that parses the response into ZanOrCollectResult or InfoQTopicListResult for the presenter to
 * subscribe to.
 */
package org.melvotro.geekTime.project.infoq.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.project.infoq.article.bean.ZanOrCollectResult;
import org.melvotro.geekTime.project.infoq.result.InfoQTopicListResult;
import org.json.JSONArray;

public class InfoQMainModel implements InfoQMainContract.M {

    @Override
    public Observable<ZanOrCollectResult> batchAdd(JSONArray ids) {
        // The whole JSONArray goes out as a single parameter named ids; batchDel and updateScores
        // send their arrays the same way.
        return EasyHttp.post(InfoQMainContract.BATCH_ADD).baseUrl("https://www.infoq.cn/").params("ids", ids).execute(ZanOrCollectResult.class);
    }

    @Override
    public Observable<ZanOrCollectResult> batchDel(JSONArray ids) {
        return EasyHttp.post(InfoQMainContract.BATCH_DEL).baseUrl("https://www.infoq.cn/").params("ids", ids).execute(ZanOrCollectResult.class);
    }

    @Override
    public Observable<InfoQTopicListResult> getMList(int uid, int score, int size, boolean isClear) {
        // Sends id, score and size as request parameters; isClear is not part of the request, and
        // only the presenter uses it.
        return EasyHttp.post(InfoQMainContract.GET_M_LIST).baseUrl("https://www.infoq.cn/").params("id", uid).params("score", score).params("size", size).execute(InfoQTopicListResult.class);
    }

    @Override
    public Observable<InfoQTopicListResult> getTopicList() {
        // Sends no parameters and parses the response into the same result type as getMList.
        return EasyHttp.post(InfoQMainContract.GET_TOPIC_LIST).baseUrl("https://www.infoq.cn/").execute(InfoQTopicListResult.class);
    }

    @Override
    public Observable<ZanOrCollectResult> updateScores(JSONArray ids) {
        return EasyHttp.post(InfoQMainContract.UPDATE_SCORES).baseUrl("https://www.infoq.cn/").params("ids", ids).execute(ZanOrCollectResult.class);
    }
}
