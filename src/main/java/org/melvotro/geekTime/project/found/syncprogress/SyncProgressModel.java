/*
 * Builds the progress POST from the caller's four values plus a fixed article_type of 3, and
 * returns the reply parsed as a Boolean.
 */
package org.melvotro.geekTime.project.found.syncprogress;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;

public class SyncProgressModel implements SyncProgressContact.M {

    @Override
    public Observable<Boolean> syncProgress(String article_id, long video_play_seconds,
                                        String product_type, int product_id) {
        PostRequest post = EasyHttp.post(SyncProgressContact.SYNC_PROGRESS_URL).baseUrl("https://time.app.example/")
                .params("article_id", article_id)
                .params("article_type", 3)
                .params("video_play_seconds", video_play_seconds)
                .params("product_type", product_type)
                .params("product_id", product_id);
        // Parameters pass through GkParamConvert, and execute(Boolean.class) yields an Observable
        // whose value is the response parsed as a Boolean.
        return post.setParamConvert(new GkParamConvert()).execute(Boolean.class);
    }
}
