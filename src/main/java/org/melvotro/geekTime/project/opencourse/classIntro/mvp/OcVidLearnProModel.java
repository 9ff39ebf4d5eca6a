/*
 * Builds the POST request for article learning progress, sending the ids under "aids" with
 * "with_column" set to true. The request is converted by GkParamConvert and parsed into
 * ProgressSyncInfo. Both overloads send the same request shape.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress.ProgressSyncInfo;
import org.json.JSONArray;

public class OcVidLearnProModel implements OcVidLearnProContact.M {
    @Override
    public Observable<ProgressSyncInfo> getArticleLearnProgress(JSONArray aids) {
        return EasyHttp.post(OcVidLearnProContact.GET_ARTICLE_LEARN_PROGRESS_URL)
                .baseUrl("https://courses.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .params("aids", aids)
                .params("with_column", true)
                .execute(ProgressSyncInfo.class);
    }

    @Override
    public Observable<ProgressSyncInfo> getArticleLearnProgress(int aid) {
        // Wraps the single id in a one-element array, so 42 is sent as [42], the same "aids" shape
        // the array overload uses.
        JSONArray arrays = new JSONArray();
        arrays.put(aid);
        return EasyHttp.post(OcVidLearnProContact.GET_ARTICLE_LEARN_PROGRESS_URL)
                .baseUrl("https://courses.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .params("aids", arrays)
                .params("with_column", true)
                .execute(ProgressSyncInfo.class);
    }
}
