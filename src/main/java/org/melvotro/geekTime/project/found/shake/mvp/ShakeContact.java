/*
 * Declares the contract for the shake feature as three nested types: a model that returns
 * observables for three POST endpoints, a view that receives each successful result along with
 * loading state, and an abstract presenter that ties the two together. The endpoint paths and
 * their request tags are defined here, so the model and the presenter share one set of constants.
 */
package org.melvotro.geekTime.project.found.shake.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.found.shake.ShakeResult;
import org.melvotro.geekTime.project.found.shake.UploadPosterResult;

public interface ShakeContact {

    String SHAKE_URL = "serv/v3/activity/shake";
    String CREATPOSTER_URL = "serv/v1/column/createposter";
    String POSTEREXIST_URL = "serv/v1/column/postersexist";

    /**
     * Each tag is "tag_" plus its path, for example "tag_serv/v3/activity/shake". The presenter
     * hands these tags to its subscribers.
     */
    String SHAKE_URL_TAG = "tag_" + SHAKE_URL;
    String CREATPOSTER_URL_TAG = "tag_" + CREATPOSTER_URL;
    String POSTEREXIST_URL_TAG = "tag_" + POSTEREXIST_URL;

    interface M extends BaseModel {

        /**
         * 摇一摇
         */
        Observable<ShakeResult> getResult();


        /**
         * 海报生成
         */
        Observable<UploadPosterResult> getUploadResult(String image);

        /**
         * 海报是否存在
         *
         * @param md5
         */
        Observable<UploadPosterResult> getExistResult(String md5);
    }

    interface V extends BaseLoadingView {

        void getShakeResultSuccess(ShakeResult result);

        void getUploadResultSuccess(UploadPosterResult result);

        void getExistResultSuccess(UploadPosterResult result);
    }

    abstract class P extends BasePresenter<M, V> {

        public abstract void getShakeresult();

        public abstract void getUploadresult(String image);

        public abstract void getExistresult(String md5);
    }

}
