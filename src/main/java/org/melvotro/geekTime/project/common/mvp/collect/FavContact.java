/*
 * Declares the favorite contract: the view, model and presenter roles for adding and removing
 * favorites on regular and infoQ content. The presenter takes a StoreMsgBean, passes its ids to
 * the model's Observable requests, and reports back through the two view callbacks. The varargs
 * extra objects go to the view unchanged.
 */
package org.melvotro.geekTime.project.common.mvp.collect;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;

public interface FavContact {
    /**
     * These are the relative paths the model posts to. The presenter also reuses them as request
     * tags, so regular and infoQ calls share one tag per action.
     */
    String URL_FAV_DO = "serv/v3/fav/do";
    String URL_FAV_UNDO = "serv/v3/fav/undo";

    abstract class P extends BasePresenter<M, V> {
        public abstract void doFav(
                StoreMsgBean storeBean,
                boolean showLoading,
                Object... object);

        public abstract void unDoFav(
                StoreMsgBean storeBean,
                boolean showLoading,
                Object... object);

        /**
         * 执行infoQ文章收藏
         *
         * @param showLoading 是否显示loading状态
         * @param object      扩展对象
         */
        public abstract void doInfoQFav(
                StoreMsgBean storeBean, boolean showLoading, Object... object);

        /**
         * 取消infoQ文章收藏
         *
         * @param showLoading 是否显示loading状态
         * @param object      扩展对象
         */
        public abstract void unDoInfoQFav(
                StoreMsgBean storeBean,
                boolean showLoading,
                Object... object);
    }

    interface V extends BaseLoadingView {
        /**
         * Success for both regular and infoQ variants arrives here. fid, id and type come from the
         * request bean, not from the result.
         */
        void doFavSuccess(long fid, long id, int type, BooleanResult result, Object... object);

        void unDoFavSuccess(long fid, long id, int type, BooleanResult result, Object... object);
    }

    interface M extends BaseModel {
        Observable<BooleanResult> doFav(long fid, long id, int type);

        Observable<BooleanResult> unDoFav(long fid, long id, int type);

        /**
         * The infoQ variants take no fid and add a string id.
         */
        Observable<BooleanResult> doInfoQFav(long id, int type, String infoQId);

        Observable<BooleanResult> unDoInfoQFav(long id, int type, String infoQId);
    }
}
