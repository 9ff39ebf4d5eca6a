/*
 * Subscribes to the found-page requests, keeps each subscription in mRxManage, and forwards
 * successful results to the view.
 */
package org.melvotro.geekTime.project.found.main.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.common.block.beans.AbsBlockBean;
import org.melvotro.geekTime.project.found.main.beans.MiscCandyResult;
import org.json.JSONArray;

public class FoundPresenter extends FoundContact.P {

  @Override
  public void checkCandy() {
    mRxManage.add(mModel.checkCandy().subscribeWith(new AppProgressSubScriber<MiscCandyResult>(mContext, mView, FoundContact.URL_MISC_CANDY, null) {
      // Hands errors straight to the base subscriber's handling.
      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }

      @Override
      public void onResultSuccess(MiscCandyResult bean) {
        mView.checkCandySuccess(bean);
      }
    }));
  }

  @Override
  public void refreshExplore(AbsBlockBean blockBean, JSONArray more) {
    // blockBean must be non-null. The tag joins the endpoint path, "url_tag_split" and the block's
    // toString, so refreshes of different blocks get different tags; the same block is passed back
    // to the view with the result.
    mRxManage.add(mModel.refreshExplore(blockBean.getBlock_id(), more).subscribeWith(new AppProgressSubScriber<String>(mContext, mView,
        FoundContact.URL_REFRESH_EXPLORE + "url_tag_split" + blockBean.toString()) {
      @Override
      public void onResultSuccess(String bean) {
        mView.refreshExploreSuccess(blockBean, bean);
      }
    }));
  }
}
