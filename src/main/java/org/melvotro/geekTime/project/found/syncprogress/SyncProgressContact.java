/*
 * Contract for reporting an article's video play progress: the model sends the request and returns
 * an Observable of the server's Boolean, the presenter subscribes to it, and the view receives
 * that result.
 */
package org.melvotro.geekTime.project.found.syncprogress;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface SyncProgressContact {

    String SYNC_PROGRESS_URL = "serv/v1/article/progress/store";
    /**
     * Built from the URL, so it reads "tag_serv/v1/article/progress/store"; the presenter passes
     * it to its subscriber.
     */
    String SYNC_PROGRESS_TAG = "tag_" + SYNC_PROGRESS_URL;

    interface M extends BaseModel {
        Observable<Boolean> syncProgress(String article_id, long video_play_seconds,
                                     String product_type, int product_id);
    }

    interface V extends BaseView {

        void syncProgressSuccess(Boolean result);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void syncProgress(String article_id, long video_play_seconds,
                                          String product_type, int product_id);
    }
}
