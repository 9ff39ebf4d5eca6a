/*
 * Drives the daily-lesson video page. getProductInfo(sku, topicId, flag) resets state and requests
 * the product details and related recommendations. The first product response fills the detail,
 * comment and included-topic views, requests the article, and builds the play list in one of three
 * ways: collection paging, look-order paging, or a one-item list when topicId is 0.
 * playListItemEntities and tempArticleInfo are shared by these asynchronous callbacks.
 * processingDailyVideoInfo marks the current item only once both the list and the article are
 * present, so whichever arrives second completes it. getProductInfo(item) switches to another
 * loaded item and reuses the data cached on it.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.mvp;

import com.core.cache.model.CacheResult;
import com.core.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.article.ArticleInfoResult;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.ProductInfoResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.dailylesson.ViewPageDLDetail;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.common.mvp.article.ArticleModel;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonCommentEntity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonIncludeVideoEntity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonPlayListItemEntity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonRelatedRecommendEntity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyVideoInfoDataConvertFactory;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

public class DailyLessonVideoPresenter extends DailyLessonVideoDetailContract.P {

	/**
	 * Grows page by page. Only the first getProductInfo overload clears it, so switching items
	 * keeps the loaded list.
	 */
	private final List<DailyLessonPlayListItemEntity> playListItemEntities = new ArrayList<>();
	long sku = 0;
	int topicId = 0;
	/**
	 * Paging cursor, taken from the score of the last page received; 0 requests the first page.
	 */
	long prev = 0;
	/**
	 * isMore of the last page received; false until a page arrives, which makes loadMorePlayList
	 * do nothing before then.
	 */
	boolean hasMore;
	boolean isFromLookOrder;
	/**
	 * Holds an article that arrived before a play list item with its id existed; cleared once it
	 * is matched.
	 */
	private ArticleInfo tempArticleInfo = null;
	private ArticleModel articleModel = new ArticleModel();

	@Override
	public void getProductInfo(long sku, int topicId, boolean isFromLookOrder) {
		// Clears the subscriptions kept for the previous video before this video's requests are
		// added.
		mRxManage.clear();
		this.sku = sku;
		this.topicId = topicId;
		// Restarting at 0 makes list loading begin again from the first page.
		this.prev = 0;
		this.isFromLookOrder = isFromLookOrder;
		playListItemEntities.clear();
		// init true makes the response also request the article, load the play list and set up
		// comments.
		this.requestProductInfo(true);
		this.requestRelatedRecommendList();
	}

	@Override
	public void getProductInfo(DailyLessonPlayListItemEntity item) {
		// Leaves the list, topicId and prev untouched, so the current play list stays in place.
		mRxManage.clear();
		this.sku = item.getProductInfo().getId();
		this.requestRelatedRecommendList();
		this.processingCommentData(item.getProductInfo());
		// Uses the result cached on the item if it has one; otherwise it refetches with init
		// false, which only updates the detail and the cached result.
		this.requestProductInfoIfNeed(item);
		// If the item already has its article, it is only highlighted; otherwise the fetched
		// article is matched by id in processingDailyVideoInfo.
		this.requestArticleInfoIfNeed(item);
	}

	/**
	 * 推荐视频
	 */
	private void requestRelatedRecommendList() {
		mRxManage.add(
				mModel.getProductRelate(sku).subscribeWith(new AppProgressSubScriber<ProductListResult>(mContext, mView, "/serv/v3/product/relate", null) {
					@Override
					public void onResultSuccess(ProductListResult productInfoResult) {
						if (productInfoResult.getList() != null) {
							processRelatedRecommend(productInfoResult.getList());
						}
					}
				})
		);
	}

	/**
	 * 视频详情
	 */
	private void requestProductInfo(boolean init) {
		mRxManage.add(
				mModel.getProductInfo(sku, false).subscribeWith(new AppProgressSubScriber<CacheResult<ProductInfoResult>>(mContext, mView, "serv/v3/product/info", null) {
					@Override
					public void onResultSuccess(CacheResult<ProductInfoResult> result) {
						// Results without info are ignored, so nothing on the page changes.
						if (result != null && result.data != null
								&& result.data.getInfo() != null) {
							processingDetailData(result.data.getInfo(), result.data.getLabels());
							// Caches the result on the matching list item, so a later switch to
							// that item skips the request.
							refreshPlayList(result.data);
							if(init){
								requestArticleInfo(result.data.getInfo().getDl().getArticle().getId());
								processingProductList(result.data);
								processingIncludedVideoTopics(result.data);
								processingCommentData(result.data.getInfo());
							}
						}
					}
				})
		);
	}

	private void requestProductInfoIfNeed(DailyLessonPlayListItemEntity item) {
		if (item.getProductInfoResult() != null) {
			mView.setDetailData(item.getProductInfo(), item.getProductInfoResult().getLabels());
			processingIncludedVideoTopics(item.getProductInfoResult());
		} else {
			requestProductInfo(false);
		}
	}

	/**
	 * 文章信息
	 */
	private void requestArticleInfo(long articleId) {
		mRxManage.add(
				articleModel.getArticleInfo(sku, articleId, false).subscribeWith(new AppProgressSubScriber<CacheResult<ArticleInfoResult>>(mContext, mView, "serv/v3/article/info", null) {
					@Override
					public void onResultSuccess(CacheResult<ArticleInfoResult> result) {
						// If no list item has this article id yet, the article stays pending until
						// a list callback calls processingDailyVideoInfo again.
						tempArticleInfo = result.data.getInfo();
						processingDailyVideoInfo();
					}

					@Override
					public void onError(ApiException e) {
						super.onError(e);
					}
				})
		);
	}

	private void requestArticleInfoIfNeed(DailyLessonPlayListItemEntity item) {
		// An item without a cached article fetches it, using the article id from its product info.
		if (item.getArticleInfo() == null)
			requestArticleInfo(item.getProductInfo().getArticle().getId());
		else
			mView.setCurPlayItem(item, playListItemEntities.indexOf(item));
	}


	/**
	 * 合集列表
	 */
	private void requestCollectionProductList(final boolean loadMore) {
		// Pages of 20 items, starting after the prev cursor and filtered by topicId.
		mRxManage.add(
				mModel.getTopicProductList(
						false, 0, "", prev, 20, topicId, "d",
						false, false)
						.subscribeWith(new AppProgressSubScriber<CacheResult<ProductListResult>>(mContext, mView, "serv/v3/product/list", null) {
							@Override
							public void onResultSuccess(CacheResult<ProductListResult> result) {
								if (result != null && result.data != null) {
									processingCollectionProductList(result.data, loadMore);
								}
							}
						})
		);
	}

	/**
	 * 看单列表
	 */
	private void requestLookOrderProductList(final boolean loadMore) {
		mRxManage.add(
				mModel.getLookOrderProductList(
						false, 0, "", prev, 20, topicId, "d",
						false, false)
						.subscribeWith(new AppProgressSubScriber<CacheResult<ProductListResult>>(mContext, mView, "serv/v3/product/list", null) {
							@Override
							public void onResultSuccess(CacheResult<ProductListResult> result) {
								if (result != null && result.data != null) {
									processingLookOrderProductList(result.data, loadMore);
								}
							}
						})
		);
	}

	/**
	 * 处理相关推荐数据
	 */
	private void processRelatedRecommend(List<ProductInfo> data) {
		List<DailyLessonRelatedRecommendEntity.DailyLessonRelatedRecommendItemEntity> infos = new ArrayList<>();
		for (ProductInfo info : data) {
			DailyLessonRelatedRecommendEntity.DailyLessonRelatedRecommendItemEntity item = new DailyLessonRelatedRecommendEntity.DailyLessonRelatedRecommendItemEntity();
			item.setProductInfo(info);
			infos.add(item);
		}
		mView.setRelatedRecommendation(infos);
	}

	/**
	 * 合集列表数据处理
	 */
	private void processingCollectionProductList(ProductListResult result, boolean loadMore) {
		boolean foundCurIdInList = false;
		List<ProductInfo> data = result.getList();
		// The cursor and hasMore are updated before the items are appended, so the next request
		// continues after this page.
		prev = result.getPage().getScore();
		hasMore = result.getPage().isMore();
		// The load-more path does not look for the current sku. It appends the page and gives the
		// view the whole list.
		if (loadMore) {
			for (ProductInfo info : data) {
				DailyLessonPlayListItemEntity item = new DailyLessonPlayListItemEntity();
				item.setSelected(info.getId() == sku);
				item.setProductInfo(info);
				item.setDailyVideoInfo(DailyVideoInfoDataConvertFactory.createDailyVideoInfo(info));
				playListItemEntities.add(item);
			}
			mView.loadMorePlayList(playListItemEntities);
		} else {
			if (data != null) {
				for (ProductInfo info : data) {
					if (info.getId() == sku) {
						foundCurIdInList = true;
					}

					DailyLessonPlayListItemEntity item = new DailyLessonPlayListItemEntity();
					item.setSelected(info.getId() == sku);
					item.setProductInfo(info);
					item.setDailyVideoInfo(DailyVideoInfoDataConvertFactory.createDailyVideoInfo(info));
					playListItemEntities.add(item);
				}
			}
			// The list is only shown once the current sku appears or no pages remain. Until then the
			// next page is requested with loadMore false. Each page is still appended, so the list
			// grows until the current video is found or the last page arrives.
			if (foundCurIdInList || !hasMore) {
				mView.setPlayList(playListItemEntities);
				processingDailyVideoInfo();
			} else {
				requestCollectionProductList(false);
			}
		}
	}

	/**
	 * 看单列表数据处理
	 */
	private void processingLookOrderProductList(ProductListResult result, boolean loadMore) {
		boolean foundCurIdInList = false;
		List<ProductInfo> data = result.getList();
		prev = result.getPage().getScore();
		hasMore = result.getPage().isMore();
		if (loadMore) {
			for (ProductInfo info : data) {
				DailyLessonPlayListItemEntity item = new DailyLessonPlayListItemEntity();
				item.setSelected(info.getId() == sku);
				item.setProductInfo(info);
				item.setDailyVideoInfo(DailyVideoInfoDataConvertFactory.createDailyVideoInfo(info));
				playListItemEntities.add(item);
			}
			mView.loadMorePlayList(playListItemEntities);
		} else {
			if (data != null) {
				for (ProductInfo info : data) {
					if (info.getId() == sku) {
						foundCurIdInList = true;
					}

					DailyLessonPlayListItemEntity item = new DailyLessonPlayListItemEntity();
					item.setSelected(info.getId() == sku);
					item.setProductInfo(info);
					item.setDailyVideoInfo(DailyVideoInfoDataConvertFactory.createDailyVideoInfo(info));
					playListItemEntities.add(item);
				}
			}
			// Same stopping rule as the collection list. The first look list, if present, also
			// supplies the title.
			if (foundCurIdInList || !hasMore) {
				mView.setPlayList(playListItemEntities);
				if (result.getLook_lists() != null && result.getLook_lists().size() > 0) {
					mView.setPlaylistTitle(result.getLook_lists().get(0).getName());
				}
				processingDailyVideoInfo();
			} else {
				requestLookOrderProductList(false);
			}
		}
	}

	/**
	 * 评论信息处理
	 */
	private void processingCommentData(ProductInfo info) {
		DailyLessonCommentEntity entity = new DailyLessonCommentEntity();
		// The comment section is keyed by the article id. The leave-message button shows when the
		// product is subscribed or the article can be previewed.
		entity.setArticleId(String.valueOf(info.getDl().getArticle().getId()));
		entity.setShowLeaveMsgBtn(info.hasSub() || info.getDl().getArticle().isCould_preview());
		mView.setComment(entity);
	}

	/**
	 * 视频信息
	 */
	private void processingDailyVideoInfo() {
		// Without an article there is nothing to match; the later article or list callback repeats
		// this call.
		if (tempArticleInfo == null) return;
		for (DailyLessonPlayListItemEntity item : playListItemEntities) {
			// Matching is by article id, not product id. For example, an article with id 42
			// selects the item whose dl article id is 42 and gives the view that item's position.
			if (item.getProductInfo().getDl().getArticle().getId() == tempArticleInfo.getId()) {
				DailyVideoInfo info = DailyVideoInfoDataConvertFactory.convertProductInfoToDailyInfo(item.getProductInfo(), tempArticleInfo);
				item.setArticleInfo(tempArticleInfo);
				item.setDailyVideoInfo(info);
				mView.setCurPlayItem(item, playListItemEntities.indexOf(item));
				// Clearing the article stops later pages from selecting the item again.
				tempArticleInfo = null;
				break;
			}
		}
	}

	/**
	 * 产品信息处理
	 */
	private void processingProductList(ProductInfoResult productInfoResult) {
		// A topicId of 0 means a standalone video: the list holds only this product, with its
		// result cached.
		if (topicId != 0) {
			if (!isFromLookOrder) {
				List<TopicInfo> topicInfos = productInfoResult.getTopicInfos();
				// A null topic list is treated as empty. If no topic matches, no list is
				// requested.
				for (TopicInfo info : topicInfos != null ? topicInfos : new ArrayList<TopicInfo>()) {
					if (topicId == info.getId()) {
						processingTopicData(info);
						requestCollectionProductList(false);
						return;
					}
				}
			} else {
				requestLookOrderProductList(false);
			}
		} else {
			DailyLessonPlayListItemEntity entity = new DailyLessonPlayListItemEntity();
			entity.setProductInfo(productInfoResult.getInfo());
			entity.setDailyVideoInfo(DailyVideoInfoDataConvertFactory.createDailyVideoInfo(productInfoResult.getInfo()));
			entity.setProductInfoResult(productInfoResult);
			playListItemEntities.add(entity);
			mView.setPlayList(playListItemEntities);
			processingDailyVideoInfo();
		}
		// Sends a page-view record with the sku, the spu derived from it and the title.
		ViewPageDLDetail.getInstance(mContext)
				.put("goods_sku", productInfoResult.getInfo().getId())
				.put("goods_spu", BuryDataFormatUtils.getSpu(productInfoResult.getInfo().getId()))
				.put("goods_name", productInfoResult.getInfo().getTitle())
				.report();
	}

	private void refreshPlayList(ProductInfoResult productResult) {
		for (DailyLessonPlayListItemEntity playListItem : playListItemEntities) {
			// Only the first item with the same product id gets the result.
			if (playListItem.getProductInfo().getId() == productResult.getInfo().getId()) {
				playListItem.setProductInfoResult(productResult);
				break;
			}
		}
		// The included topics are refreshed each time product info arrives.
		processingIncludedVideoTopics(productResult);
	}

	/**
	 * 加载更多列表
	 */
	@Override
	public void loadMorePlayList() {
		if (!hasMore) return;
		if (isFromLookOrder) {
			requestLookOrderProductList(true);
		} else {
			requestCollectionProductList(true);
		}
	}

	/**
	 * 专栏信息处理
	 */
	private void processingTopicData(TopicInfo info) {
		mView.setPlaylistTitle(info.getTitle());
	}

	/**
	 * 详情信息处理
	 */
	private void processingDetailData(ProductInfo info, List<LabelBean> labelBeans) {
		mView.setDetailData(info, labelBeans);
	}

	/**
	 * Keeps the topics listed in the product's dl topic ids, in the order of getTopicInfos. An
	 * empty list is sent when either list is null.
	 */
	private void processingIncludedVideoTopics(ProductInfoResult result) {
		List<DailyLessonIncludeVideoEntity.DailyLessonIncludeVideoItemEntity> entities = new ArrayList<>();
		List<Integer> infoIds = result.getInfo().getDl().getTopicIds();
		List<TopicInfo> topicInfos = result.getTopicInfos();
		if (topicInfos != null && infoIds != null) {
			for (TopicInfo topicInfo : topicInfos) {
				if (infoIds.contains(topicInfo.getId())) {
					DailyLessonIncludeVideoEntity.DailyLessonIncludeVideoItemEntity entity = new DailyLessonIncludeVideoEntity.DailyLessonIncludeVideoItemEntity();
					entity.setTopicInfo(topicInfo);
					entities.add(entity);
				}
			}
		}
		mView.setIncludeVideoData(entities);
	}
}
