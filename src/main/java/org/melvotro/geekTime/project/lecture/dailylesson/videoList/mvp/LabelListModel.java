/*
 * Posts the label-list request with ptype and is_topic as parameters, which GkParamConvert
 * converts, and returns an Observable that parses the reply into DLLabelListResult.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.DLLabelListResult;

public class LabelListModel implements LabelListContact.M {

	@Override
	public Observable<DLLabelListResult> getLabelList(String ptype, boolean isTopic, boolean isNeedOrder) {
		return EasyHttp.post(LabelListContact.URL_LABEL_LIST).baseUrl("https://api.example/")
				.params("ptype", ptype)
				.params("is_topic", isTopic)
				.setParamConvert(new GkParamConvert())
				.execute(DLLabelListResult.class);
	}
}
