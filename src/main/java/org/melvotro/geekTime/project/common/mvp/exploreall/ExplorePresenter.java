/*
 * Starts the explore-all request through the model and hands each successful result, unchanged, to
 * the view. The subscription is added to mRxManage.
 */
package org.melvotro.geekTime.project.common.mvp.exploreall;

import com.core.cache.model.CacheResult;

import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class ExplorePresenter extends ExploreAllContact.P {

    @Override
    public void getExploreAll(String page,boolean actionCache,boolean isShowLoading) {
        // Caching is used only when the endpoint may cache and the caller asked for it.
        // hasOpenCache below returns this same flag.
        final boolean isCache = AppFunction.isCanCache(ExploreAllContact.URL_EXPLORE_ALL)&&actionCache;
        // The per-page tag goes to the subscriber. When isShowLoading is false, null replaces the
        // view as the progress argument.
        mRxManage.add(mModel.getExploreAll(page,isCache)
                .subscribeWith(new AppProgressSubScriber<CacheResult<String>>(mContext, mView,
                        ExploreAllContact.getExploreAllTag(page),isShowLoading?mView:null) {

                    @Override
                    public void onResultSuccess(CacheResult<String> o) {
                        // No null check is made here, unlike the product presenters.
                        ExplorePresenter.this.mView.getExploreAllSuccess(o);
                    }

                    @Override
                    public boolean hasOpenCache() {
                        return isCache;
                    }
                }));
    }

}
