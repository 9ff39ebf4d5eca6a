/*
 * Presenter that loads the page and handles appointments. refreshData clears temps and then calls
 * requestFoundMainData. That method turns the model's raw String into tabs and items through
 * TrainingMainDataConverter on an io thread, then delivers both on the main thread.
 * trainingAppoint passes the server result to the view along with the sku and position it was
 * called with. Every subscription is added to mRxManage.
 */
package org.melvotro.geekTime.project.training.mvp;

import android.util.Pair;

import com.core.cache.model.CacheResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.training.convert.TrainingMainDataConverter;

public class TrainingRecommendPresenter extends TrainingRecommendContract.P {
    private List<Object> temps = new ArrayList<>();

    private void requestFoundMainData() {
        // Read once before subscribing and captured by hasOpenCache below, so the subscriber
        // reports the setting as it was when the request started.
        final boolean isCache = AppFunction.isCanCache(TrainingRecommendContract.FOUND_LIST);

        mRxManage.add(mModel.requestFoundData()
                .map(result -> {
                    // Parsing and conversion run inside map, so they happen on the io scheduler.
                    // Any exception thrown here goes to the subscriber's error path instead of
                    // reaching onResultSuccess.
                    List<ExploreBlockItem> trainingOuterBeans = TrainingMainDataConverter.trainingResultFromJson(result.data);
                    List<FoundTabEntity> mainTabs = TrainingMainDataConverter.convertTrainingTabFromExplore(trainingOuterBeans);
                    // Passes the tab count from the step above, so the tabs must be built before
                    // the items.
                    List<Object> foundItems = TrainingMainDataConverter.covertTrainingResultToFoundItems(trainingOuterBeans,mainTabs.size());
                    // Rewraps the data and copies isFromCache so the flag survives conversion. The
                    // Pair exists because map can emit only one value, and the items and tabs must
                    // travel together.
                    CacheResult<List<Object>> _result = new CacheResult<>();
                    _result.isFromCache = result.isFromCache;
                    _result.data = foundItems;
                    return new Pair<>(_result, mainTabs);
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<Pair<CacheResult<List<Object>>, List<FoundTabEntity>>>(mContext, mView, TrainingRecommendContract.FOUND_LIST, null) {
                    @Override
                    public void onResultSuccess(Pair<CacheResult<List<Object>>, List<FoundTabEntity>> result) {

                        List<Object> resultFoundItems = result.first.data;
                        // Tabs are set before items, so the view already has its tabs when the
                        // list arrives.
                        mView.setMainTabs(result.second);
                        // hasMoreData is always false, so the view gets no further pages from this
                        // path.
                        mView.setFoundItems(resultFoundItems, false);
                    }

                    @Override
                    public boolean hasOpenCache() {
                        return isCache;
                    }
                }));

    }

    @Override
    public void refreshData() {
        temps.clear();
        requestFoundMainData();
    }

    @Override
    public void trainingAppoint(final long sku, final long spu,final int position) {
        // Unlike the load path, no schedulers are applied here. The callback runs on whatever
        // thread the model's Observable emits on.
        mRxManage.add(mModel.trainingAppoint(sku,spu).subscribeWith(new AppProgressSubScriber<BooleanResult>(mContext, mView,
                TrainingRecommendContract.URL_TRAINING_APPOINT, (IBasePwProgressDialog) mView) {
            @Override
            public void onResultSuccess(BooleanResult appointResult) {
                // Echoes sku and position back but not spu, matching the view's callback
                // signature.
                mView.trainingAppointSuccess(appointResult,sku,position);
            }
        }));
    }
}
