/*
 * Contract for a label-list load: the model fetches it by int id as an Observable, the presenter
 * starts the load, and the view gets the result.
 */
package org.melvotro.geekTime.project.qcon.sort.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.qcon.result.QconLabelListResult;

public interface QconSortContact {

    /**
     * Relative endpoint path; the model adds its own base URL to it, and the presenter passes it
     * to its subscriber.
     */
    String URL_LABEL_LIST = "serv/v3/label/list";

    interface M extends BaseModel {
        Observable<QconLabelListResult> getLabelList(int id);
    }

    interface V extends BaseLoadingView {
        void getLabelListSuccess(QconLabelListResult result);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getLabelList(int id);
    }
}
