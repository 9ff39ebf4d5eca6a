/*
 * Declares the contract for the column news list screen. The model fetches a column's intro and a
 * page of its audio list as observables, the presenter drives those calls, and the view receives
 * the results. Each URL constant is paired with a tag constant: the URL gives the request's server
 * path, and the tag is the key its subscriber is filed under.
 */
package org.melvotro.geekTime.project.found.newslist.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.down.PlayListResult;
import org.melvotro.geekTime.bean.project.found.ColumnResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface NewsListContact {
    String GET_COLUMN_URL = "serv/v1/column/intro";
    String GET_COLUMN_TAG = "tag_serv/v1/column/intro";

    /**
     * Paged by the prev parameter; the presenter treats "0" as the first page.
     */
    String GET_NEWS_LIST_URL = "serv/v1/column/audios";
    String GET_NEWS_LIST_TAG = "tag_serv/v1/column/audios";

    interface M extends BaseModel {
        Observable<ColumnResult> getColumInfo(boolean isCache, String id);
        Observable<PlayListResult> getNewsList(boolean isCache,String cid,String order, int size, String prev);
    }

    interface V extends BaseLoadingView {
        void getColumInfoSuccess(ColumnResult result);
        void getNewsListSuccess(PlayListResult result);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getColumInfo(String id);
        public abstract void getNewsList(String cid,String prev, boolean showLoading);
    }
}
