/*
 * Declares the contract for the column list screen: the two request paths with their tag strings,
 * plus the model, view and presenter roles. The model returns Observables for the full column list
 * and for details by id, the presenter turns them into pages, and the view receives the results,
 * the total count and the active flag.
 */
package org.melvotro.geekTime.project.found.columnlist.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.cache.model.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.found.columnlist.bean.ColumnAllResult;
import org.melvotro.geekTime.project.found.columnlist.bean.ColumnDetailListBean;
import org.melvotro.geekTime.project.found.columnlist.bean.ColumnDetailsResult;
import org.json.JSONArray;

public interface ColumnListContact {

    String COLUMN_LIST_URL = "serv/v1/column/newAll";
    /**
     * The tag is the path prefixed with "tag_", giving the subscriber a key for this request that
     * is distinct from the bare path.
     */
    String COLUMN_LIST_URL_TAG = "tag_"+COLUMN_LIST_URL;

    String COLUMN_DETAILS = "serv/v1/column/details";
    String COLUMN_DETAILS_TAG = "tag_"+COLUMN_DETAILS;

    interface M extends BaseModel {

        /**
         * The result is wrapped in CacheResult so callers can tell whether the data came from
         * cache.
         */
        Observable<CacheResult<ColumnAllResult>> getAll(boolean cacheable, int type);

        /**
         * 根据传入的ids获取结果
         */
        Observable<List<ColumnDetailsResult>> getDetails(boolean cacheable, JSONArray jsonArray);

    }

    interface V extends BaseLoadingView {

        void getAllSuccess(boolean isCache);

        void getDetailsSuccess(ColumnDetailListBean bean);

        /**
         * Receives the total number of columns in the list just loaded.
         */
        void getCounts(int count);

        /**
         * Receives whether the list holds unsubscribed columns that qualify for the active tab.
         */
        void hadActive(boolean hadActive);
    }

    abstract class P extends BasePresenter<M, V> {

        public abstract void getAll(int type);

        /**
         * 根据页数和tab来获取相应的数据
         */
        public abstract void getPageInfo(int tabType, int curr_page, boolean isAscending);
    }

}
