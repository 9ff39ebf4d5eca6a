/*
 * Builds a POST to LEARNING_URL on a fixed base URL, sending orderBy, prefix and size as the
 * orderby, product_type_prefix and size parameters, and returns the parsed LearningResult as an
 * Observable that the presenter maps and subscribes to.
 */
package org.melvotro.geekTime.project.study.learning.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.study.learning.LearningResult;

public class LearningModel implements LearningContact.M {

	@Override
	public Observable<LearningResult> getList(String orderBy, String prefix, int size) {
		return EasyHttp.post(LearningContact.LEARNING_URL)
				.baseUrl("https://learning.example/")
				.params("orderby", orderBy)
				.params("product_type_prefix", prefix)
				.params("size", size)
				.syncRequest(true)
				.setParamConvert(new GkParamConvert())
				.execute(LearningResult.class);
	}
}
