/*
 * Declares the contract for live subscription: M posts a subscription or queries status for a list
 * of ids, and P exposes both to callers, adding a loading flag and taking a single id for the
 * status query.
 */
package org.melvotro.geekTime.fuction.live.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.function.zhibo.LivePreResult;
import org.melvotro.geekTime.bean.function.zhibo.LivePreStatusResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface LivePreContact {

    String URL_PRE_LIVE = "serv/live/sub";

    String URL_GET_LIVE_PRE_STATUS = "serv/live/is_sub";

    interface M extends BaseModel {
        Observable<LivePreResult> livePre(long articleId, int feSource);

        /**
         * Takes a list, although P.getLivePreStatus takes one id; LivePrePresenter wraps that id
         * in a one-element list.
         */
        Observable<LivePreStatusResult> getLivePreStatus(List<Long> ids);
    }

    interface V extends BaseLoadingView {
        void getLivePreStatusSuccess(LivePreStatusResult livePreStatus);

        void livePreSuccess(LivePreResult livePreResult);
    }

    abstract class P extends BasePresenter<M, V> {

        public abstract void livePre(long articleId, boolean isShowLoading, int feSource);

        public abstract void getLivePreStatus(long id, boolean isShowCommLoading);
    }
}
