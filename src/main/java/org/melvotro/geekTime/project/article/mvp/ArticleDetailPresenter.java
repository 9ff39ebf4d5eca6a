/*
 * Subscribes to the model's share-sale request through AppProgressSubScriber, keyed by the request
 * path, and registers the subscription with mRxManage. A success hands the bean to the view.
 * mModel and mView must be set first, because both are dereferenced here.
 */
package org.melvotro.geekTime.project.article.mvp;

import org.melvotro.geekTime.bean.function.audio.ShareForSaleBean;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class ArticleDetailPresenter extends ArticleDetailContact.P {
	@Override
	public void isForSale(String aid) {
		mRxManage.add(mModel.isShareSale(aid)
			.subscribeWith(new AppProgressSubScriber<ShareForSaleBean>(mContext, mView, ArticleDetailContact.URL_IS_SHARE_SALE, null) {
				@Override
				public void onResultSuccess(ShareForSaleBean shareForSaleBean) {
					ArticleDetailPresenter.this.mView.isForSaleSuccess(shareForSaleBean);
				}
			}));
	}
}
