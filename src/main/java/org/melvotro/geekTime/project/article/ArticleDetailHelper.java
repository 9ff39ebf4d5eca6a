/*
 * Keeps a copy of one remote HTML page in SmallFileCacheUtil's small-file cache.
 * loadArticleDetailHtmlStr starts a download on an RxJava io thread without blocking the caller,
 * and getArticleDetailHtmlStr reads the cached bytes under a two-hour refresh duration.
 */
package org.melvotro.geekTime.project.article;

import com.core.aliyunsls.log.AliLog;
import com.core.http.utils.SmallFileCacheUtil;
import com.core.rxcore.GkSubscribe;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ArticleDetailHelper {
    public static final String ARTICLE_DETAIL_HTML_URL = "https://time.melvotro.org?origin=flash_detail";
    /**
     * 2 * 60 * 60 * 1000 = 7,200,000 ms, which is two hours.
     */
    private static final long REFRESH_ARTICLE_DETAIL_HTML_DURATION = 2 * 60 * 60 * 1000L;

    public static byte[] getArticleDetailHtmlStr() {
        // The same URL is the cache key for both loading and reading, so this returns what
        // loadArticleDetailHtmlStr stored.
        return SmallFileCacheUtil.getInstance().getContent(ARTICLE_DETAIL_HTML_URL, true, REFRESH_ARTICLE_DETAIL_HTML_DURATION);
    }

    public static void loadArticleDetailHtmlStr() {
        // Both subscribeOn and observeOn use the io scheduler, and subscribe() passes no
        // callbacks, so the caller gets no result or error from the download.
        Observable.create(new GkSubscribe<Object>() {
            @Override
            public Object execute() throws Throwable {
                SmallFileCacheUtil.getInstance().loadFile(ARTICLE_DETAIL_HTML_URL, true);
                AliLog.logI(ArticleDetailHelper.class.getName(), "other", "recordStartMethod", "", "loadArticleDetailHtmlStr");
                return null;
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe();

    }
}
