/*
 * Declares the three roles of the personal column list: the presenter takes the query fields plus
 * a loading flag, the model turns the same fields minus that flag into an Observable of the raw
 * result, and the view receives the assembled page and whether any column is about to expire.
 */
package org.melvotro.geekTime.project.mine.minecolumn.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.MineColumnBean;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.MineColumnResult;

/**
 * <pre>
 *     desc   : 个人专栏解耦接口
 * </pre>
 */
public interface MineColumnContact {
    /**
     * Endpoint path used by the model's POST and also passed as the subscriber's tag in the
     * presenter.
     */
    String MY_COLUMN_URL = "serv/v3/learn/product";

    // 专栏的分页列表定义
    abstract class P extends BasePresenter<M, V> {
        public abstract void getColumnList(boolean desc, int expire, int last_learn, int learn_status, int prev, int size, int sort, String type, boolean show_remove, boolean isShowLoading);
    }

    // 专栏中的view
    interface V extends BaseLoadingView {
        void getColumnListSuccess(ListResult<MineColumnBean> listResult);

        void setHasExpireColumn(boolean hasExpireColumn);
    }

    // 专栏列表的数据接口
    interface M extends BaseModel {
        Observable<MineColumnResult> getColumnList(boolean desc, int expire, int last_learn, int learn_status, int prev, int size, int sort, String type, boolean show_remove);
    }
}
