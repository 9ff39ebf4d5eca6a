/*
 * Builds one POST to the share-sale path on a fixed base URL, sending the given aid and two flags
 * set to "true", with GkParamConvert converting the params. It returns an Observable parsed as
 * ShareForSaleBean for the presenter to subscribe to.
 */
package org.melvotro.geekTime.project.article.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.audio.ShareForSaleBean;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class ArticleDetailModel implements ArticleDetailContact.M {
	@Override
	public Observable<ShareForSaleBean> isShareSale(String aid) {
		return EasyHttp.post(ArticleDetailContact.URL_IS_SHARE_SALE)
			.baseUrl("https://time.melvotro.org/")
			.params("aid", aid)
			.params("ignore_poster_data", "true")
			.params("ignore_unsub_error", "true")
			.setParamConvert(new GkParamConvert())
			.execute(ShareForSaleBean.class);

	}
}
