/*
 * Declares the MVP contract for checking and saving a user's daily-lesson labels: M sends the HTTP
 * requests, P drives M and reports to V, and V takes its loading behaviour from BaseLoadingView.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.lecture.dailylesson.result.DLLabelCheckResult;
import org.melvotro.geekTime.project.lecture.dailylesson.result.DLLabelStoreResult;
import org.json.JSONArray;

public interface DLLabelStoreContact {
    /**
     * Relative paths; the model prefixes a base URL, and the presenter also passes them to its
     * subscriber.
     */
    String URL_LABEL_CHECK = "serv/v3/user/label/check";
    String URL_LABEL_STORE = "serv/v3/user/label/store";
    interface M extends BaseModel {
        Observable<DLLabelCheckResult> requestLabelCheck();
        Observable<DLLabelStoreResult> setLabelStore(JSONArray ids);
    }

    interface V extends BaseLoadingView {
        void requestLabelCheckSuccess(DLLabelCheckResult result);
        void setLabelStoreStatus(boolean status);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void requestLabelCheck();
        /**
         * isDialogLoading selects whether a progress dialog is tied to the save while it runs.
         */
        public abstract void setLabelStore(JSONArray ids, boolean isDialogLoading);
    }
}
