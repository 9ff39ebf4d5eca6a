/*
 * Turns view requests for badges into model calls, registers each subscription in mRxManage and
 * forwards each success result to the view. Both calls pass null for the progress dialog and
 * override isNeedLogin to return true.
 */
package org.melvotro.geekTime.project.common.mvp.badge;

import java.util.List;

import org.melvotro.geekTime.bean.project.found.NewComerGiftBean;
import org.melvotro.geekTime.bean.project.found.NewComerGiftDestroyBean;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.json.JSONArray;

public class BadgePresenter extends BadgeContact.P {

    @Override
    public void destroyBadge(String position, JSONArray extra_ids) {

        mRxManage.add(mModel.destroyBadge(position, extra_ids)
                .subscribeWith(new AppProgressSubScriber<NewComerGiftDestroyBean>(mContext, mView,
                        BadgeContact.URL_DESTORY_BADGE, null) {

                    @Override
                    public void onResultSuccess(NewComerGiftDestroyBean result) {
                        BadgePresenter.this.mView.destroyBadgeSuccess(result);
                    }

                    @Override
                    public boolean isNeedLogin() {
                        return true;
                    }
                }));
    }

    @Override
    public void getBadge(String badge) {
        // A single position is wrapped in a one-element JSON array because the model takes a list
        // of positions; getBadge("nav_my") sends ["nav_my"].
        JSONArray array = new JSONArray();
        array.put(badge);

        mRxManage.add(mModel.getBadge(array)
                .subscribeWith(new AppProgressSubScriber<List<NewComerGiftBean>>(mContext, mView,
                        BadgeContact.URL_GET_BADGE + "_" + badge, null) {

                    @Override
                    public void onResultSuccess(List<NewComerGiftBean> result) {
                        // badge is captured from the enclosing call so the view knows which
                        // position this list belongs to.
                        BadgePresenter.this.mView.getBadgeSuccess(result, badge);
                    }

                    @Override
                    public boolean isNeedLogin() {
                        return true;
                    }
                }));
    }
}
