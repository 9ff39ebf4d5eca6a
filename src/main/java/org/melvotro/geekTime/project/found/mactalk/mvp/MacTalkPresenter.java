/*
 * Runs the MacTalk column requests through the model, keeps each subscription in mRxManage and
 * hands results to the view. A non-empty list page is first reshaped by the ICoverDatas given to
 * setCoverDatasIml, which must be set before such a page arrives.
 */
package org.melvotro.geekTime.project.found.mactalk.mvp;

import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.bean.function.down.PlayListResult;
import org.melvotro.geekTime.bean.project.found.ColumnResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.down.mvp.ICoverDatas;

public class MacTalkPresenter extends MacTalkContact.P {
  private ICoverDatas coverDatasIml;

  @Override
  public void getColumInfo(String cid) {
    // Caching depends only on the app-wide setting for this endpoint; hasOpenCache below reports
    // the same flag to the subscriber.
    boolean isCache = AppFunction.isCanCache(MacTalkContact.GET_COLUMN_URL);//是否缓存
    mRxManage.add(mModel.getColumInfo(isCache, cid).subscribeWith(new AppProgressSubScriber<ColumnResult>(mContext, mView, MacTalkContact.GET_COLUMN_TAG) {
      @Override
      public boolean hasOpenCache() {
        return isCache;
      }

      @Override
      public void onResultSuccess(ColumnResult result) {
        mView.getColumInfoSuccess(result);
      }
    }));
  }

  @Override
  public void getMacTalkList(String cid, String order, int size, String prev, boolean isShowLoading) {
    // Only the first page, prev "0", may be cached; a later page such as prev "17" always goes
    // without cache.
    boolean isCache = AppFunction.isCanCache(MacTalkContact.GET_MACTALK_LIST_URL) && "0".equals(prev);//是否缓存
    // A progress dialog is passed only when isShowLoading is true, and then mView must also
    // implement IBasePwProgressDialog or the cast fails.
    mRxManage.add(mModel.getMacTalkList(isCache, cid, order, size, prev)
        .map(bean -> {
          if (bean != null && !CollectionUtil.isEmpty(bean.getList())) {
            coverDatasIml.covertDatas(bean.getList(), false);
          }
          return bean;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AppProgressSubScriber<PlayListResult>(mContext, mView,
            MacTalkContact.GET_MACTALK_LIST_TAG, isShowLoading ? (IBasePwProgressDialog) mView : null) {
          @Override
          public boolean hasOpenCache() {
            return isCache;
          }

          @Override
          public void onResultSuccess(PlayListResult result) {
            mView.getMacTalkListSuccess(result);
          }
        }));
  }

  public void setCoverDatasIml(ICoverDatas coverDatasIml) {
    this.coverDatasIml = coverDatasIml;
  }
}
