/*
 * Lists topics as the topic prefix plus the title, highlighting the row whose id equals
 * selectTopicId. A tap on an unhighlighted row only reports the topic to the listener. The
 * highlight moves only when setSelectTopicId is called, which then refreshes just the rows of the
 * old and new ids.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.bean.TribeTopic;
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.TribeEditText;

/**
 * 话题列表Adapter
 *
 */
public class TopicListAdapter extends BaseAdapter<TribeTopic> {

	/**
	 * Id of the highlighted topic; setSelectTopicId refuses null, so it never becomes null.
	 */
	private String selectTopicId = "";
	private final TopicClickListener listener;

	@SuppressLint("SetTextI18n")
	@Override
	public void bindViewHolder(BaseViewHolder holder, final TribeTopic itemData, int position) {
		final TextView tvTopic = holder.getView(R.id.tv_topic);
		String showContent = TribeEditText.topicPer + itemData.title;
		tvTopic.setText(showContent);
		// Set on every bind because recycled views keep the selected state of their last topic.
		tvTopic.setSelected(StrOperationUtil.equals(itemData.id, selectTopicId));

		tvTopic.setOnClickListener(v -> {
			Tracker.onClick(v);
			// Taps on the already highlighted topic are ignored, as is any tap when no listener
			// was given.
			if (!tvTopic.isSelected() && listener != null) {
				listener.topicClick(itemData);
			}
		});
	}

	public TopicListAdapter(Context context, TopicClickListener listener) {
		super(context);
		this.listener = listener;
	}

	@Override
	public int geLayoutId(int position) {
		return R.layout.item_topic_commend;
	}

	/**
	 * A null id is ignored and the current selection kept. Null entries are skipped, and a row
	 * matching the old id is handled in the first branch, so if the old and new ids are equal it
	 * is refreshed once. Notifications go to wrapper when it is set, with the same index i, and
	 * only when i is below that adapter's item count.
	 */
	public void setSelectTopicId(String topicId) {
		if (topicId == null) {
			return;
		}
		String oldTopicId = selectTopicId;
		selectTopicId = topicId;
		List<TribeTopic> topicBeans = getDatas();
		for (int i = 0; i < topicBeans.size(); i++) {
			TribeTopic xTopicBean = topicBeans.get(i);
			if (xTopicBean == null) {
				continue;
			}
			if (StrOperationUtil.equals(xTopicBean.id, oldTopicId)) {
				if (wrapper != null) {
					int wrapperItemCount = wrapper.getItemCount();
					if (i < wrapperItemCount) {
						wrapper.notifyItemChanged(i);
					}
				} else {
					int itemCount = getItemCount();
					if (i < itemCount) {
						notifyItemChanged(i);
					}
				}
			} else if (StrOperationUtil.equals(xTopicBean.id, topicId)) {
				if (wrapper != null) {
					int wrapperItemCount = wrapper.getItemCount();
					if (i < wrapperItemCount) {
						wrapper.notifyItemChanged(i);
					}
				} else {
					int itemCount = getItemCount();
					if (i < itemCount) {
						notifyItemChanged(i);
					}
				}
			}
		}
	}

	/**
	 * Receives the topic of a tapped row that is not highlighted.
	 */
	public interface TopicClickListener {

		void topicClick(TribeTopic topicEntity);
	}

}
