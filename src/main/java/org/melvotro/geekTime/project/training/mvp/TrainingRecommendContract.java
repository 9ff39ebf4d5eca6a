/*
 * Defines the MVP contract for the training recommendation screen. The presenter P exposes refresh
 * and appoint actions. The model M returns RxJava Observables for the two endpoints whose relative
 * paths are declared here. The view V receives the tabs, the items and the appointment outcome.
 */
package org.melvotro.geekTime.project.training.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.cache.model.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity;

public interface TrainingRecommendContract {


    /**
     * A relative path that the model joins to a base URL. The presenter also uses this string for
     * the cache check and as the subscriber tag.
     */
    String FOUND_LIST = "serv/v3/explore/all";

    String URL_TRAINING_APPOINT = "serv/v3/misc/training/appoint";   //预约

    abstract class P extends BasePresenter<M, V> {

        public abstract void refreshData();

        /**
         * position is never sent to the server. The presenter hands it back in
         * V.trainingAppointSuccess so the view can locate the row to update.
         */
        public abstract void trainingAppoint(long sku, long spu, int position);
    }

    interface V extends BaseLoadingView {

        void setFoundItems(List<Object> foundItems,boolean hasMoreData);

        void setMainTabs(List<FoundTabEntity> mainTabs);

        void trainingAppointSuccess(BooleanResult result,long sku,int position);

    }

    interface M extends BaseModel {

        Observable<CacheResult<String>> requestFoundData();

        /**
         * Takes only sku and spu, while the list position stays on the presenter side.
         */
        Observable<BooleanResult> trainingAppoint(long sku, long spu);
    }
}
