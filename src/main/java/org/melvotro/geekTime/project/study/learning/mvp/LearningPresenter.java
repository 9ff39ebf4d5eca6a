/*
 * Fetches learning data through the model and marks up each entry of the subscribed and
 * unsubscribed lists before the view sees it. For each entry, the matching product gets its sub
 * done flag and top flag updated, and the entry records whether its video is stored locally. This
 * work runs inside map on the io scheduler, so the result objects are changed off the main thread.
 * Only the finished result reaches mView.getListSuccess, on the main thread.
 */
package org.melvotro.geekTime.project.study.learning.mvp;

import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.melvotro.geekTime.bean.product.ExtraBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.study.learning.LearningResult;

public class LearningPresenter extends LearningContact.P {


	/**
	 * Scans the list in order and returns the first non-null product whose id equals sku, or null
	 * when the product list is empty or nothing matches; every call walks the whole list, so the
	 * marking step costs products times entries.
	 */
	private ProductInfo findProductBySku(LearningResult result, long sku) {
		if (CollectionUtil.isEmpty(result.getProducts())) {
			return null;
		}
		for (ProductInfo p : result.getProducts()) {
			if (p == null) continue;

			long id = p.getId();
			if (id == sku) return p;
		}

		return null;
	}

	private void updateProductInfo(LearningResult result, LearningResult.SublistBean subBean, boolean updateHadSub) {
		if (result == null || subBean == null) {
			return;
		}
		// Entries are linked to products by pid against product id; for example, an entry with pid
		// 42 updates the product whose id is 42.
		ProductInfo productInfo = findProductBySku(result, subBean.getPid());
		if (productInfo != null && productInfo.getExtra() != null) {
			ExtraBean extra = productInfo.getExtra();
			if (extra.getSub() != null) {
				extra.getSub().setHad_done(updateHadSub);
			}

			if (extra.getGroup_tag() != null) {
				extra.getGroup_tag().setIs_top(subBean.isTop());
			}
		}

	}

	private void updateSubBeanLocalVideo(LearningResult.SublistBean subBean) {
		if (subBean == null) return;
		// The pid is passed as its decimal string, so pid 42 is looked up as "42".
		boolean isLocal = VideoDownLoadHelper.isLocalBySku(String.valueOf(subBean.getPid()), mContext);
		subBean.setLocalVideo(isLocal);
	}

	@Override
	public void setListData(String orderBy, String prefix, int size) {
		mRxManage.add(mModel.getList(orderBy, prefix, size).map(new Function<LearningResult, LearningResult>() {
			@Override
			public LearningResult apply(LearningResult learningResult) throws Exception {
				if (learningResult != null) {
					List<LearningResult.SublistBean> sublist = learningResult.getSublist();
					if (!CollectionUtil.isEmpty(sublist)) {
						for (int i = 0; i < sublist.size(); i++) {
							LearningResult.SublistBean subBean = sublist.get(i);
							if (subBean != null) {
								// Entries in sublist mark their product's sub as done with true,
								// while unslist entries below pass false.
								updateProductInfo(learningResult, subBean, true);
								updateSubBeanLocalVideo(subBean);
							}
						}
					}

					List<LearningResult.SublistBean> unslist = learningResult.getUnslist();
					if (!CollectionUtil.isEmpty(unslist)) {
						for (int i = 0; i < unslist.size(); i++) {
							LearningResult.SublistBean subBean = unslist.get(i);
							if (subBean != null) {
								updateProductInfo(learningResult, subBean, false);
								updateSubBeanLocalVideo(subBean);
							}
						}
					}

				}
				return learningResult;
			}
		})
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new AppProgressSubScriber<LearningResult>(mContext, mView, LearningContact.LEARNING_URL_TAG, null) {

					@Override
					public void onResultSuccess(LearningResult data) {
						mView.getListSuccess(data);
					}

				}));
	}
}
