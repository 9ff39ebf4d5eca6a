/*
 * Binds a vertically listed block with a refresh button that asks OfferOnClickListener for another
 * page. The item object keeps state across binds: one UOfferContentAdapter whose contents are
 * replaced, the last known hasMore flag, and an isRefresh flag that blocks repeat requests. After
 * a request the caller is expected to call onRefreshMoreSuccess or onRefreshFinish. Until then,
 * further taps on the button do nothing.
 */
package org.melvotro.geekTime.project.lecture.university.item;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.CollectionUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.common.block.beans.B25_UOfferBlockBean;
import org.melvotro.geekTime.project.lecture.university.adapter.UOfferContentAdapter;

public class BlockItemUOffer extends BaseLayoutItem<B25_UOfferBlockBean> {
	private UOfferContentAdapter adapter;
	private Animation refreshAnimation;
	private boolean isRefresh;
	private B25_UOfferBlockBean mItemData;
	private boolean hasMore;

	@Override
	public void bindViewHolder(BaseViewHolder holder, B25_UOfferBlockBean itemData, final int position) {

		mItemData = itemData;
		// Without page info, hasMore keeps the value from an earlier bind or result.
		if (itemData.getPage() != null) {
			hasMore = itemData.getPage().isMore();
		}

		if (hasMore) {
			holder.setVisible(R.id.rl_refresh, true);
			holder.setVisible(R.id.v_bottom_line, true);
		} else {
			holder.setVisible(R.id.rl_refresh, false);
			holder.setVisible(R.id.v_bottom_line, false);
		}

		Context mContext = holder.convertView.getContext();
		//标题
		holder.setText(R.id.tv_block_title, itemData.getBlock_title());

		//副标题：概要
		holder.setVisible(R.id.tv_block_guide, false);

		//内容
		List<B25_UOfferBlockBean.UOfferBlockBean> list = itemData.getList();
		if (!CollectionUtil.isEmpty(list)) {
			// A positive show count keeps at most that many leading entries, so count 4 with 10
			// entries shows 4. Otherwise all entries are shown.
			int count = itemData.getShowCount();
			List<B25_UOfferBlockBean.UOfferBlockBean> newList = new ArrayList<>();
			if (count > 0) {
				for (int i = 0; i < itemData.getShowCount(); i++) {
					if (i < list.size()) {
						newList.add(list.get(i));
					}
				}
			} else {
				newList.addAll(list);
			}
			RecyclerView rvFunctionContent = holder.getView(R.id.rv_content);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
			rvFunctionContent.setLayoutManager(linearLayoutManager);
			if(adapter == null){
				adapter = new UOfferContentAdapter(mContext, newList);
				rvFunctionContent.setAdapter(adapter);
			}else{
				adapter.replaceAllItem(newList);
			}

			rvFunctionContent.setAdapter(adapter);

			RxViewUtil.addOnClick(holder.getView(R.id.rl_refresh), o -> {
				if (offerOnClickListener != null) {
					if (!isRefresh) {
						ImageView ivRefresh = holder.getView(R.id.iv_refresh);
						// The animation is loaded once and reused, and later taps cancel the
						// running instance before starting it again.
						if (refreshAnimation == null) {
							//            loading动画
							refreshAnimation = AnimationUtils.loadAnimation(mContext, R.anim.found_refresh);
						} else {
							refreshAnimation.cancel();
						}
						ivRefresh.startAnimation(refreshAnimation);
						isRefresh = true;
						// The request carries the score of the last shown entry when more pages
						// exist, and 0 otherwise.
						offerOnClickListener.offerRefreshClick(itemData, getPrev());
					}
				}
			});
		}
	}


	/**
	 * Returns the last adapter entry's score as the paging cursor, or 0 when no more pages exist
	 * or nothing is shown. For example, with entries scored 90, 85 and 70 and hasMore true, it
	 * returns 70.
	 */
	private long getPrev() {
		if (hasMore && adapter != null && !CollectionUtil.isEmpty(adapter.getDatas())) {
			List<B25_UOfferBlockBean.UOfferBlockBean> list = adapter.getDatas();
			return list.get(list.size() - 1).getScore();
		}
		return 0;
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_block_university_offer;
	}

	private OfferOnClickListener offerOnClickListener;

	public void setOfferOnClickListener(OfferOnClickListener offerOnClickListener) {
		this.offerOnClickListener = offerOnClickListener;
	}

	public interface OfferOnClickListener {
		public void offerRefreshClick(B25_UOfferBlockBean b25UOfferBlockBean, long score);
	}


	public void onRefreshFinish() {
		isRefresh = false;
	}


	/**
	 * Clears the refresh guard first. It then replaces the shown entries only when the result has
	 * some, so an empty result keeps the current ones.
	 */
	public void onRefreshMoreSuccess(B25_UOfferBlockBean offerBlockBean) {
		onRefreshFinish();
		if (adapter != null && offerBlockBean != null && !CollectionUtil.isEmpty(offerBlockBean.getList())) {
			adapter.replaceAllItem(offerBlockBean.getList());
		}

		if (offerBlockBean != null && offerBlockBean.getPage() != null) {
			hasMore = offerBlockBean.getPage().isMore();
		}
		// hasMore has just been updated, so an empty result that reports no more pages makes
		// getPrev return 0 and starts a new request from 0. isRefresh stays false for this
		// request.
		if (!hasMore && offerBlockBean != null && CollectionUtil.isEmpty(offerBlockBean.getList()) && offerOnClickListener != null && mItemData != null) {
			offerOnClickListener.offerRefreshClick(mItemData, getPrev());
		}
	}


}
