/*
 * Declares the recommended-video contract: the model fetches recommendations for a sku, the
 * presenter requests them, and the view receives the result through a loading-capable callback.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.RecommendResult;

public interface RecommendVideoContact {
	String RECOMMEND_VIDEO_URL = "serv/v2/video/GetRelate";
	/**
	 * The presenter uses this tag to label its request subscriber.
	 */
	String RECOMMEND_VIDEO_URL_TAG = "tag_" + RECOMMEND_VIDEO_URL;

	interface V extends BaseLoadingView {
		void getRecommendVideoListSuccess(RecommendResult dailyVideoInfos);
	}

	interface M extends BaseModel {
		Observable<RecommendResult> getRecommendVideoList(long sku);
	}

	abstract class P extends BasePresenter<M, V> {
		public abstract void getRecommendVideoList(long sku);
	}

}
