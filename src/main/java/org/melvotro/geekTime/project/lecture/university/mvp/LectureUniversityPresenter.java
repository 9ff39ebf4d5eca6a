/*
 * Forwards each view action to the model and subscribes with an AppProgressSubScriber tagged by a
 * contract constant. Successful results go to the matching view callback. Each subscription is
 * added to mRxManage. Only onResultSuccess is overridden, so all other outcomes are handled by
 * AppProgressSubScriber.
 */
package org.melvotro.geekTime.project.lecture.university.mvp;

import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.common.block.beans.AbsBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B25_UOfferBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B26_UStoryBlockBean;

public class LectureUniversityPresenter extends LectureUniversityContact.P {

    @Override
    public void getMoreStory(AbsBlockBean blockBean, long fromId) {
        // The subscriber gets the context, the view and TAG_MORE_STORY; its result goes straight
        // to getMoreStorySuccess.
        mRxManage.add(mModel.getMoreStory(blockBean, fromId)
            .subscribeWith(new AppProgressSubScriber<B26_UStoryBlockBean>(mContext, mView,
                LectureUniversityContact.TAG_MORE_STORY) {
                @Override
                public void onResultSuccess(B26_UStoryBlockBean result) {
                    LectureUniversityPresenter.this.mView.getMoreStorySuccess(result);
                }
            }));
    }

    @Override
    public void refreshOffer(AbsBlockBean blockBean, long fromId) {
        // Same flow as getMoreStory, tagged TAG_REFRESH_OFFER and reported through
        // refreshOfferSuccess.
        mRxManage.add(mModel.refreshOffer(blockBean, fromId)
            .subscribeWith(new AppProgressSubScriber<B25_UOfferBlockBean>(mContext, mView,
                LectureUniversityContact.TAG_REFRESH_OFFER) {
                @Override
                public void onResultSuccess(B25_UOfferBlockBean result) {
                    LectureUniversityPresenter.this.mView.refreshOfferSuccess(result);
                }

            }));
    }

    @Override
    public void trainingAppoint(long sku, long spu, int position) {
        // Unlike the two list requests, this subscriber also receives the view cast to
        // IBasePwProgressDialog. The view must therefore implement that interface, or the cast
        // throws ClassCastException.
        mRxManage.add(mModel.trainingAppoint(sku, spu)
                .subscribeWith(new AppProgressSubScriber<BooleanResult>(mContext, mView, LectureUniversityContact.URL_TRAINING_APPOINT, (IBasePwProgressDialog) mView) {
                    @Override
                    public void onResultSuccess(BooleanResult result) {
                        // position is captured from the method argument and returned with the
                        // result, tying the reply to the item the request was made for.
                        LectureUniversityPresenter.this.mView.trainingAppointSuccess(result,position);
                    }
                }));
    }

}
