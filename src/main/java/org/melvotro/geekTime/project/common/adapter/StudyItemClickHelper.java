/*
 * Turns taps on study-list items into screen navigation: each public method reads the tapped
 * item's data and opens the matching detail screen through that screen's static comeIn method. The
 * methods share no state and need no call order. Each returns without navigating when the data it
 * needs is absent.
 */
package org.melvotro.geekTime.project.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.core.toast.ToastShow;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.common.video.VideoDetailActivity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTime.project.opencourse.vdetail.OcPlusVideoDetailActivity;
import org.melvotro.geekTime.project.opencourse.vdetail.OcVideoDetailActivity;
import org.melvotro.geekTime.project.study.learning.Item.StudyColumnGuideItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyDailyGuideItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyOpenCourseItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyTrainingOrExperienceItem;
import org.melvotro.geekTime.project.study.learning.LearningResult;
import org.melvotro.geekTime.project.university.detail.UVideoDetailActivity;

public class StudyItemClickHelper {

	/**
	 * Finds the item at viewPosition in childAdapter. A SublistBean payload is checked before the
	 * item's class, so that branch wins whatever the item type is. A null item matches no branch
	 * and the tap is ignored.
	 */
	public void onColumnItemChildLearnClick(Context activity, BaseAdapter childAdapter, View view, int viewPosition) {
		BaseLayoutItem baseLayoutItem = (BaseLayoutItem) childAdapter.getData(viewPosition);
		if (baseLayoutItem != null && baseLayoutItem.getData() instanceof LearningResult.SublistBean) {
			LearningResult.SublistBean item = (LearningResult.SublistBean) baseLayoutItem.getData();
			LearningResult.SublistBean.ProductBean product = item.getProduct();
			LearningResult.SublistBean.RateBean rate = item.getRate();
			// A missing product, a missing rate or an empty type ends the tap without opening
			// anything.
			if (product == null || rate == null || StrOperationUtil.isEmpty(product.getType())) {
				return;
			}
			String type = product.getType();
			// Resumes at the last read article. A value of 0 means none has been read yet, so the
			// first article is used instead: with last 0 and first 105, article 105 opens.
			int aid = rate.getLast_article_id();
			if (aid == 0) {
				aid = product.getFirst_article_id();
			}
			// Only c3 and c6 open the video screen with the product id; every other type opens the
			// article screen.
			boolean isVideo = type.equals("c3")
					|| type.equals("c6");

			if (isVideo) {
				VideoDetailActivity.comeIn(activity, product.getId(), aid);
			} else {
				ArticleDetailsActivity.comeIn(activity, aid, "", "");
			}
		} else if (baseLayoutItem instanceof StudyTrainingOrExperienceItem) { //训练营或案例实战
			ProductInfo item = (ProductInfo) baseLayoutItem.getData();
			// The last-article id is cast to int, and unlike the other branches there is no
			// fallback when it is 0.
			UVideoDetailActivity.comeIn(activity, item.getId(), (int) item.getExtra().getRate().getLast_article_id(),
					true, item.getUniversityStatus());
		} else if (baseLayoutItem instanceof StudyOpenCourseItem) { //公开课
			//上次看过，否则最新的
			ProductInfo product = (ProductInfo) baseLayoutItem.getData();
			String type = product.getType();
			// p29 resumes like the column branch and falls back to the product's article. p30 and
			// p35 always open the product's article, and any other type does nothing.
			if (TextUtils.equals("p29", type)) {
				int articleId = (int) product.getExtra().getRate().getLast_article_id();
				if (articleId == 0) {
					articleId = (int) product.getArticle().getId();
				}
				ArticleDetailsActivity.comeIn(activity, articleId, "", "");
			} else if (TextUtils.equals("p30", type)) {
				OcVideoDetailActivity.comeIn(activity, product.getId(), product.getArticle().getId()
						, false);
			} else if (TextUtils.equals("p35", type)) {
				OcPlusVideoDetailActivity.comeIn(activity, product.getId(), (int) product.getArticle().getId());
			}
		}
	}

	public void onColumnItemClick(StudyColumnGuideItem item) {
		LearningResult.SublistBean data = item.getData();
		if (data != null) {
			if (data.getProduct() != null) {
				// Passes no context. The second flag is set only when the entry is not a trial.
				ColumnIntroActivity.comeIn(null, data.getProduct().getId(), !data.isTrial(), false);
			}
		}
	}

	public void onDailyItemClick(Activity activity, StudyDailyGuideItem item) {
		LearningResult.SublistBean data = item.getData();
		if (data != null) {
			// Opening needs a connection unless the lesson is stored as a local video; otherwise a
			// long no_net toast is shown.
			if (NetWorkUtil.isNetworkConnected(activity) || data.isLocalVideo()) {
				DailyLessonVideoDetailActivity.comeIn(activity, data.getProduct().getId(), false);
			} else {
				ToastShow.showLong(activity, ResUtil.getResString(activity, R.string.no_net));
			}
		}
	}
}
