/*
 * Drives the found main screen. requestMainTabs parses the explore response into tabs for
 * setMainTabs, and requestSignInStatus forwards the sign-in entity to getSignInStatusSuccess. Both
 * requests are added to mRxManage and reported through an AppProgressSubScriber tagged with their
 * path.
 */
package org.melvotro.geekTime.project.foundv3.mvp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.foundv3.FoundDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundSignInEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;

/**
 * 发现
 *
 */
public class FoundMainPresenter extends FoundMainContract.P {

    public void requestMainTabs() {
        // Read once here with the same path check the model uses, so hasOpenCache reports the same
        // cache setting the request was built with.
        boolean isCache = AppFunction.isCanCache("serv/v3/explore/all");
        mRxManage.add(mModel.requestFoundData()
                .map(result -> {
                    // result.data is the body from the CacheResult; it is parsed into blocks and
                    // then converted into tab entities.
                    List<ExploreBlockItem> exploreBlockItems = FoundDataConverter.exploreResultFromJson(result.data);
                    return FoundDataConverter.convertFoundTabFromExplore(exploreBlockItems);
                })
                .subscribeOn(Schedulers.io())//在不同线程分别建立订阅关系
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线中显示结果
                .subscribeWith(new AppProgressSubScriber<List<FoundTabEntity>>(mContext, mView, "serv/v3/explore/all", null) {
                    @Override
                    public boolean hasOpenCache() {
                        return isCache;
                    }
                    @Override
                    public void onResultSuccess(List<FoundTabEntity> result) {
                        FoundMainPresenter.this.mView.setMainTabs(result);
                    }
                }));
    }

    @Override
    public void requestSignInStatus() {
        // This chain has no subscribeOn or observeOn, so the callbacks run on whichever thread the
        // request emits on.
        mRxManage.add(mModel.requestSignInStatus()
                .subscribeWith(new AppProgressSubScriber<FoundSignInEntity>(mContext, mView, FoundMainContract.SIGNIN_STATUS, null){
                    @Override
                    public void onResultSuccess(FoundSignInEntity foundSignInEntity) {
                        FoundMainPresenter.this.mView.getSignInStatusSuccess(foundSignInEntity);
                    }
                    // Returns true, telling the subscriber that this request requires login.
                    @Override
                    public boolean isNeedLogin(){
                        return true;
                    }
                }));
    }
}
