package org.melvotro.geekTime.project.common.video.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.common.video.bean.ArticleListResult;

public interface VideoDetailContact {

    /**
     * Path and tag form a pair. The tag is the path with a "tag_" prefix and is handed to the
     * subscriber.
     */
    String URL_ARTICLES = "serv/v1/column/articles";
    String TAG_ARTICLES = "tag_serv/v1/column/articles";

    abstract class P extends BasePresenter<M, V> {
        /**
         * isShowLoading exists only here; the model call does not take it.
         */
        public abstract void getArticleList(long cid,int size,String prev,String order,boolean sample,boolean isShowLoading);
    }

    interface V extends BaseLoadingView {
        void getArticleListSuccess(ArticleListResult articleListResult);
    }

    interface M extends BaseModel {
        Observable<ArticleListResult> getArticleList(long cid,int size,String prev,String order,boolean sample);
    }

}
