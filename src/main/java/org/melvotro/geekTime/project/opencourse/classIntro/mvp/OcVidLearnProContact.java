/*
 * Contracts for loading the learning progress of articles: the model returns an Observable of
 * ProgressSyncInfo for one article id or a JSONArray of ids, the presenter takes the same inputs,
 * and the view receives the result through getArticleLearnProgressSuccess.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress.ProgressSyncInfo;
import org.json.JSONArray;

public interface OcVidLearnProContact {
    interface M extends BaseModel{
        Observable<ProgressSyncInfo> getArticleLearnProgress(int aid);

        Observable<ProgressSyncInfo> getArticleLearnProgress(JSONArray aids);

    }

    interface V extends BaseLoadingView {
        void getArticleLearnProgressSuccess(ProgressSyncInfo result);

    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getArticleLearnProgress(int aid);

        public abstract void getArticleLearnProgress(JSONArray aids);

    }

    /**
     * Relative endpoint path; the model sets the base URL, and the presenter also hands this path
     * to its subscriber.
     */
    String GET_ARTICLE_LEARN_PROGRESS_URL = "serv/v1/article/rate";

}
