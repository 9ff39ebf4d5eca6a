/*
 * Splits the like feature into model, view and presenter parts. The model returns Observables for
 * the like and cancel-like calls. The presenter takes the same article id and type, and the view
 * receives the parsed ZanOrCollectResult for each call.
 */
package org.melvotro.geekTime.project.infoq.article.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.infoq.article.bean.ZanOrCollectResult;

public interface InfoQArticleContract {

    /**
     * Relative paths, joined to the base address set in the model.
     */
    String LIKE = "public/v1/user/like";
    String CANCEL_LIKE = "public/v1/user/cancelLike";

    interface V extends BaseLoadingView{

        void likeSuccess(ZanOrCollectResult result);

        void cancleLikeSuccess(ZanOrCollectResult result);
    }

    interface M extends BaseModel{

        Observable<ZanOrCollectResult> like(long aid, int type);

        Observable<ZanOrCollectResult> cancleLike(long aid, int type);
    }

    abstract class P extends BasePresenter<M, V>{

        public abstract void like(long aid, int type);
        public abstract void cancleLike(long aid, int type);
    }
}
