/*
 * Declares the contract for syncing article learning progress and verifying a certificate. The
 * model M issues the requests, the view V receives the results, and the abstract presenter P binds
 * an M to a V and exposes the same three operations.
 */
package org.melvotro.geekTime.project.university.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleRateSyncInfo;
import org.json.JSONArray;

public interface LearnProcessSynContact {

    /**
     * These are relative endpoint paths. The model posts to them, and the presenter passes them to
     * its subscribers as request identifiers.
     */
    String GET_ARTICLE_LEARN_RATE_URL = "serv/v3/article/rate";
    String CERTIFICATE_VERIFY_URL = "serv/v3/certificate/verify";

    interface M extends BaseModel {

        /**
         * Batch form: aids is a JSON array of article ids under product pid.
         */
        Observable<ArticleRateSyncInfo> getArticleLearnProgress(long pid, JSONArray aids);

        /**
         * Single-article form of the same request.
         */
        Observable<ArticleRateSyncInfo> getArticleLearnProgress(long pid, int aid);

        Observable<String> certificateVerify(long sku);
    }

    interface V extends BaseLoadingView {

        void getArticleLearnProgressSuccess(ArticleRateSyncInfo result);

        void certificateVerifyFinish(String result);
    }

    abstract class P extends BasePresenter<LearnProcessSynContact.M, LearnProcessSynContact.V> {

        public abstract void getArticleLearnProgress(long pid, JSONArray aids);

        public abstract void getArticleLearnProgress(long pid, int aid);

        public abstract void certificateVerify(long sku);

    }
}
