/*
 * Builds each catalogue-tab request as an EasyHttp POST against one base URL, converting
 * parameters through GkParamConvert and parsing the response into the requested type. Every method
 * except certificateVerify also sets syncRequest(true). The two class-list methods hit the same
 * path and differ only in what they send: one sends chapter ids, the other sends size, prev and
 * prev_id.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroListResult;
import org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress.ProgressSyncInfo;
import org.json.JSONArray;

public class CatalogueTabModel implements CatalogueTabContact.M {

    @Override
    public Observable<ClassIntroListResult> getColumnClassList(long productId, JSONArray currChapterIds, String orderType, boolean simple) {
        // The product id goes out as "cid", the simple flag as "sample", and the chapter ids as
        // the JSON array passed in.
        return EasyHttp.post(CatalogueTabContact.GET_COLUMN_CLASS_LIST_URL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .params("cid", productId)
                .params("chapter_ids", currChapterIds)
                .params("order", orderType)
                .params("sample", simple)
                .execute(ClassIntroListResult.class);
    }

    @Override
    public Observable<ProgressSyncInfo> getArticleLearnProgress(JSONArray chapterIds) {
        // The ids go under "aids", and "with_column" is always sent as true.
        return EasyHttp.post(CatalogueTabContact.GET_ARTICLE_LEARN_PROGRESS_URL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .params("aids", chapterIds)
                .params("with_column", true)
                .execute(ProgressSyncInfo.class);
    }

    @Override
    public Observable<ProgressSyncInfo> getArticleLearnProgress(int articleId) {
        // Wraps the single id in a one-element array so the request has the same "aids" form as
        // the other overload; for example, 42 is sent as [42].
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(articleId);
        return EasyHttp.post(CatalogueTabContact.GET_ARTICLE_LEARN_PROGRESS_URL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .params("aids", jsonArray)
                .params("with_column", true)
                .execute(ProgressSyncInfo.class);
    }

    @Override
    public Observable<String> certificateVerify(long productId) {
        // Sends the product id as "sku" and reads the body as a raw String; unlike the other
        // requests, it does not set syncRequest.
        return EasyHttp.post(CatalogueTabContact.CERTIFICATE_VERIFY_URL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("sku", productId)
                .execute(String.class);
    }

    @Override
    public Observable<ClassIntroListResult> getLargeClassList(long productId, boolean simple, int size, String orderType, long lastArticleChapterNumber, long prevArticleFrequency) {
        // Uses the same path as getColumnClassList but omits "chapter_ids";
        // lastArticleChapterNumber is sent as "prev" and prevArticleFrequency as "prev_id".
        return EasyHttp.post(CatalogueTabContact.GET_COLUMN_CLASS_LIST_URL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .params("cid", productId)
                .params("sample", simple)
                .params("size", size)
                .params("order", orderType)
                .params("prev", lastArticleChapterNumber)
                .params("prev_id", prevArticleFrequency)
                .execute(ClassIntroListResult.class);
    }
}
