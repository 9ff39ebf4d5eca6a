/*
 * MVP contract for the catalogue tab. M issues the HTTP requests and returns RxJava Observables, P
 * subscribes to them, and V receives each parsed result through one success callback per request
 * kind. The three path constants serve both as request endpoints in the model and as tags handed
 * to the presenter's subscribers.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroListResult;
import org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress.ProgressSyncInfo;
import org.json.JSONArray;

public interface CatalogueTabContact {

    /**
     * Relative paths that the model joins to its base URL; both class-list requests share this
     * first path.
     */
    String GET_COLUMN_CLASS_LIST_URL = "serv/v1/column/articles";
    String GET_ARTICLE_LEARN_PROGRESS_URL = "serv/v1/article/rate";
    String CERTIFICATE_VERIFY_URL = "serv/v3/certificate/verify";

    /**
     * The presenter in this package calls these after switching to the main thread, except
     * certificateVerifyFinish, whose request is not moved between threads.
     */
    interface V extends BaseLoadingView {

        void getColumnClassListSuccess(ClassIntroListResult result);

        void getArticleLearnProgressSuccess(ProgressSyncInfo userScoreEntity);

        void getLargeClassListSuccess(ClassIntroListResult result);

        void certificateVerifyFinish(String result);

    }

    /**
     * The two getArticleLearnProgress overloads differ only in input: a JSON array of ids, or a
     * single int id.
     */
    interface M extends BaseModel {

        Observable<ClassIntroListResult> getColumnClassList(long productId, JSONArray currChapterIds, String orderType, boolean simple);

        Observable<ProgressSyncInfo> getArticleLearnProgress(JSONArray chapterIds);

        Observable<ProgressSyncInfo> getArticleLearnProgress(int articleId);

        Observable<ClassIntroListResult> getLargeClassList(long productId, boolean simple, int size, String orderType, long lastArticleChapterNumber, long prevArticleFrequency);

        Observable<String> certificateVerify(long productId);

    }

    /**
     * Abstract presenter bound to M and V; the isShowLoading flags on the list requests decide
     * whether the view is used as the progress dialog while they run.
     */
    abstract class P extends BasePresenter<M, V> {

        public abstract void getColumnClassList(long productId, JSONArray currChapterIds, String orderType, boolean simple, boolean isShowLoading);

        public abstract void getArticleLearnProgress(JSONArray chapterIds);

        public abstract void getArticleLearnProgress(int articleIds);

        public abstract void getLargeClassList(long productId, boolean simple, int size, String orderType, long lastArticleChapterNumber, long prevArticleFrequency, boolean isShowLoading);

        public abstract void certificateVerify(long productId);

    }

}
