/*
 * Declares the model, view and presenter roles for asking whether a column can be shared for sale:
 * the presenter takes an id, the model returns an Observable of ShareForSaleBean, and the view
 * receives it.
 */
package org.melvotro.geekTime.project.article.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.audio.ShareForSaleBean;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface ArticleDetailContact {
	/**
	 * Relative path; the presenter also passes it to its subscriber as the request key.
	 */
	String URL_IS_SHARE_SALE = "serv/v1/column/sharesale";

	interface M extends BaseModel {
		Observable<ShareForSaleBean> isShareSale(String aid);
	}

	interface V extends BaseLoadingView {
		void isForSaleSuccess(ShareForSaleBean bean);
	}

	abstract class P extends BasePresenter<M, V> {
		public abstract void isForSale(String columnId);
	}
}
