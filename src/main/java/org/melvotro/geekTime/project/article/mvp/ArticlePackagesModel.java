package org.melvotro.geekTime.project.article.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.article.ArticlePackagesResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.json.JSONArray;

public class ArticlePackagesModel implements ArticlePackagesContract.M {

	@Override
	public Observable<ArticlePackagesResult> getArticlePackages(JSONArray aids) {
		// All article ids go as one JSONArray "aids" parameter in a single POST. syncRequest(false)
		// is set before execute.
		PostRequest params = EasyHttp.post(ArticlePackagesContract.ArticlePackages)
			.baseUrl("https://time.melvotro.org/")
			.setParamConvert(new GkParamConvert())
			.params("aids", aids)
			.syncRequest(false);
		return params.execute(ArticlePackagesResult.class);
	}


}
