/*
 * Holds the MVP contract for the audio player's share-for-sale check. It defines the endpoint path
 * and request tag, the Model that returns the result as an Observable, the View success callback,
 * and the abstract Presenter that ties Model and View together.
 */
package org.melvotro.geekTime.fuction.audioplayer.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.audio.ShareForSaleBean;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface AudioPlayContact {

    String URL_IS_SHARE_SALE = "serv/v1/column/sharesale";
    /**
     * The request tag is the endpoint path with "tag_" in front.
     */
    String TAG_IS_SHARE_SALE = "tag_" + URL_IS_SHARE_SALE;
    //获取分享id
    String GETSHAREID="serv/v1/article/invite/store";
    interface Model extends BaseModel {
        Observable<ShareForSaleBean> isShareSale(int aid);
    }

    interface View extends BaseLoadingView {
        void isForSaleSuccess(ShareForSaleBean data);

    }

    abstract  class Presenter extends BasePresenter<Model, View> {
        public abstract void isForSale(int aid);
    }
}
