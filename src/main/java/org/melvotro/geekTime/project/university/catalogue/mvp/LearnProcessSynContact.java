/*
 * Declares the model, view and presenter contracts for syncing course learning progress and
 * checking a course certificate, plus the request paths both requests use. The model turns each
 * call into an Observable, the presenter subscribes to it, and the view receives a successful
 * result through its callbacks.
 */
package org.melvotro.geekTime.project.university.catalogue.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleRateSyncInfo;
import org.json.JSONArray;

public interface LearnProcessSynContact {

    /**
     * The model posts the certificate check to this path, and the presenter passes it as the tag
     * given to its subscriber.
     */
    String CERTIFICATE_VERIFY_URL = "serv/v3/certificate/verify";

    interface M extends BaseModel {

        /**
         * 证书验证
         * @param productId 课程id
         */
        Observable<String> certificateVerify(long productId);

        /**
         * 章节学习进度同步请求
         *
         * @param productId 课程id
         * @param articleIds  chapter_id
         */
        Observable<ArticleRateSyncInfo> getArticleLearnProgress(long productId, JSONArray articleIds);

        /**
         * 章节学习进度同步请求
         *
         * @param productId 课程id
         * @param articleId  chapter_id
         */
        Observable<ArticleRateSyncInfo> getArticleLearnProgress(long productId, int articleId);

    }


    /**
     * The presenter invokes these callbacks once a request succeeds.
     */
    interface V extends BaseLoadingView {

        /**
         * 证书验证
         */
        void certificateVerifyFinish(String state);

        /**
         * 获取学习进度回调
         */
        void getArticleLearnProgressSuccess(ArticleRateSyncInfo info);

    }


    /**
     * Shared in the same way as the certificate path, by both progress overloads.
     */
    String GET_ARTICLE_LEARN_RATE_URL = "serv/v3/article/rate";

    /**
     * The two getArticleLearnProgress overloads differ only in taking many chapter ids or a single
     * one.
     */
    abstract class P extends BasePresenter<M, V> {

        /**
         * 证书验证
         */
        public abstract void certificateVerify(long productId);

        /**
         * 获取学习进度
         *
         * @param productId 课程id
         * @param ellipsizeIds chapter_id
         */
        public abstract void getArticleLearnProgress(long productId, JSONArray ellipsizeIds);

        /**
         * 获取学习进度
         *
         * @param productId 课程id
         * @param id  chapter_id
         */
        public abstract void getArticleLearnProgress(long productId, int id);

    }
}
