/*
 * Contract tying the university lecture screen's view, presenter and model together. The presenter
 * calls the model's Observable-returning requests and reports each success to the matching view
 * callback. The string constants serve as a request path and as tags handed to the progress
 * subscriber.
 */
package org.melvotro.geekTime.project.lecture.university.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.common.block.beans.AbsBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B25_UOfferBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B26_UStoryBlockBean;

public interface LectureUniversityContact {

    String URL_TRAINING_APPOINT = "serv/v3/misc/training/appoint";

    /**
     * The query suffixes keep the two tags distinct, even though both requests post to the same
     * explore/list path. They are used only as tags.
     */
    String TAG_MORE_STORY = "serv/v2/explore/list?more_story";
    String TAG_REFRESH_OFFER = "serv/v2/explore/list?refresh_offer";

    interface V extends BaseLoadingView {
        void getMoreStorySuccess(B26_UStoryBlockBean absBlockBean);

        void refreshOfferSuccess(B25_UOfferBlockBean absBlockBean);

        /**
         * position is the value passed to P.trainingAppoint, handed back unchanged with the
         * result.
         */
        void trainingAppointSuccess(BooleanResult result,int position);

    }

    abstract class P extends BasePresenter<M, V> {

        public abstract void getMoreStory(AbsBlockBean blockBean,long fromId);

        public abstract void refreshOffer(AbsBlockBean blockBean,long fromId);
        public abstract void trainingAppoint(long sku, long spu, int position);

    }

    interface M extends BaseModel {

        Observable<B26_UStoryBlockBean> getMoreStory(AbsBlockBean blockBean, long fromId);

        Observable<B25_UOfferBlockBean> refreshOffer(AbsBlockBean blockBean, long fromId);
        Observable<BooleanResult> trainingAppoint(long sku, long spu);

    }


}
