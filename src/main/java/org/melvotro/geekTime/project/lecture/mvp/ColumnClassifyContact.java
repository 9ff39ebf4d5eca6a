/*
 * Defines the contract for loading the column label list: the endpoint path, a model that returns
 * the raw result, a view that receives the converted list, and a presenter that takes a type and a
 * refresh flag.
 */
package org.melvotro.geekTime.project.lecture.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnClassifyList;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnClassifyResult;

public interface ColumnClassifyContact {
    String COLUMN_CLASSIFY_LIST = "serv/v1/column/labels";
    interface M extends BaseModel {
        Observable<ColumnClassifyResult> getColumnClassifyList(int type , boolean openCache);
    }
    interface V extends BaseLoadingView {
        void getColumnClassifyListSuccess(ColumnClassifyList result);
    }
    abstract class P extends BasePresenter<M, V> {
        public abstract void getColumnClassifyList(int type , boolean isRefresh);
    }

}
