/*
 * Binds a vertical story list block: it sets the title, hides the guide line, trims the list to
 * the show count and shows it in a single-column RecyclerView spaced by dp_10. This item object
 * keeps one UStoryContentAdapter. Binds replace its items, getMoreStorySuccess appends pages to
 * it, and getAdapter exposes it to callers. Taps reach StoryOnClickListener with the block, the
 * tapped story and its position.
 */
package org.melvotro.geekTime.project.lecture.university.item;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B26_UStoryBlockBean;
import org.melvotro.geekTime.project.lecture.university.adapter.UStoryContentAdapter;

public class BlockItemUStory extends BaseLayoutItem<B26_UStoryBlockBean> {
	private UStoryContentAdapter adapter;

	@Override
	public void bindViewHolder(BaseViewHolder holder, final B26_UStoryBlockBean itemData, final int position) {

	    Context mContext = holder.convertView.getContext();
	    //标题
	    holder.setText(R.id.tv_block_title,itemData.getBlock_title());

	    //副标题：概要
	    holder.setVisible(R.id.tv_block_guide,false);

	    //内容
	    List<B26_UStoryBlockBean.UStoryBlockBean> list = itemData.getList();
	    // With a null or empty list, nothing below runs and the view keeps what it showed before.
	    if (!CollectionUtil.isEmpty(list)) {
	        int count = itemData.getShowCount();
	        // A positive show count keeps at most that many leading stories, so count 2 with 5
	        // stories shows 2. Otherwise all stories are shown.
	        if (count > 0) {
	            List<B26_UStoryBlockBean.UStoryBlockBean> newList = new ArrayList<>();
	            for (int i = 0; i < itemData.getShowCount(); i++) {
	                if (i < list.size()) {
	                    newList.add(list.get(i));
	                }
	            }
	            list = newList;
	        }
	        RecyclerView rvFunctionContent = holder.getView(R.id.rv_content);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvFunctionContent.getLayoutParams();
            // Both side margins are home_left_right_margin minus sl_default_limit, and the cast
            // requires the RecyclerView's parent to be a LinearLayout.
            layoutParams.leftMargin = ResUtil.getResDimensionPixelOffset(mContext,R.dimen.home_left_right_margin) - ResUtil.getResDimensionPixelOffset(mContext,R.dimen.sl_default_limit);
            layoutParams.rightMargin = layoutParams.leftMargin;
            rvFunctionContent.setLayoutParams(layoutParams);
	        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
	        rvFunctionContent.setLayoutManager(linearLayoutManager);
	        // RecyclerView adds decorations and touch listeners to those already attached, so both
	        // are cleared before this bind attaches its own to the reused view.
	        BlockClearRvTouchListenersHelper.clearRvDecorations(rvFunctionContent);
	        int spacingVect = ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_10);
	        rvFunctionContent.addItemDecoration(new GirdItemDecoration(1,0, spacingVect));
	        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rvFunctionContent);
	        rvFunctionContent.addOnItemTouchListener(new RvClickListenerIml() {
	            @Override
	            public void onItemClick(BaseAdapter childAdapter, View view, int position) {
	                super.onItemClick(childAdapter, view, position);
	                if (storyOnClickListener != null) {
	                    // Position is the tapped story's index in the adapter, which includes any
	                    // stories appended by getMoreStorySuccess.
	                    B26_UStoryBlockBean.UStoryBlockBean storyBean = (B26_UStoryBlockBean.UStoryBlockBean) childAdapter.getData(position);
	                    storyOnClickListener.storyItemOnClick(itemData,storyBean, position);
	                }
	            }
	        });
	        // The adapter is made on the first bind. Later binds swap the items in place and
	        // attach it to the bound list when that list holds another adapter.
	        if (adapter == null) {
	            adapter = new UStoryContentAdapter(mContext, list);
				rvFunctionContent.setAdapter(adapter);
			} else {
	            // Replacing the items drops any stories appended by getMoreStorySuccess since the
	            // last bind.
	            adapter.replaceAllItem(list);
	            if (rvFunctionContent.getAdapter() != adapter) {
	                rvFunctionContent.setAdapter(adapter);
	            }
			}
	    }
	}

	/**
	 * Null until the first bind with a non-empty list.
	 */
	public UStoryContentAdapter getAdapter() {
		return adapter;
	}

	@Override
	public int getLayoutId() {
	    return R.layout.item_block_university_story;
	}

	/**
	 * Appends a loaded page to the shown stories. It does nothing before the first non-empty bind,
	 * or when the page is null or empty.
	 */
	public void getMoreStorySuccess(B26_UStoryBlockBean storyBlockBean) {
		if (adapter != null && storyBlockBean != null && !CollectionUtil.isEmpty(storyBlockBean.getList())) {
			adapter.addItems(storyBlockBean.getList());
		}
	}

	private StoryOnClickListener storyOnClickListener;
	public void setStoryOnClickListener(StoryOnClickListener storyOnClickListener) {
		this.storyOnClickListener = storyOnClickListener;
	}

	public interface StoryOnClickListener{
        public void storyItemOnClick(B26_UStoryBlockBean storyBlockBean,B26_UStoryBlockBean.UStoryBlockBean storyBlockItemBean,int position);
	}
}
