/*
 * Posts the topic-list request, sending id under the name label_id along with ptype, sort, prev
 * and size. GkParamConvert converts the parameters, and the returned Observable parses the reply
 * into TopicListResult.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.result.TopicListResult;

public class TopicListModel implements TopicListContact.M {

	@Override
	public Observable<TopicListResult> getTopicList(String ptype, int id, int sort, int prev, int size) {
		return EasyHttp.post(TopicListContact.URL_PTOPIC_LIST).baseUrl("https://api.example/")
				.params("ptype", ptype)
				.params("label_id", id)
				.params("sort", sort)
				.params("prev", prev)
				.params("size", size)
				.setParamConvert(new GkParamConvert())
				.execute(TopicListResult.class);
	}
}
