/*
 * Subscribes to the candy check, keeps the subscription in mRxManage and forwards a successful
 * result to the view; the endpoint path serves as the tag and no progress dialog is passed.
 */
package org.melvotro.geekTime.project.found.main.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.found.main.beans.MiscCandyResult;

public class CandyPresenter extends CandyContact.P {

  @Override
  public void checkCandy() {
    mRxManage.add(mModel.checkCandy().subscribeWith(new AppProgressSubScriber<MiscCandyResult>(mContext, mView, CandyContact.URL_MISC_CANDY, null) {
      @Override
      public void onResultSuccess(MiscCandyResult bean) {
        mView.checkCandySuccess(bean);
      }
    }));
  }
}
