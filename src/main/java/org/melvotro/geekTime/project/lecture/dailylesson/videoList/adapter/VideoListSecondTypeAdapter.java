/*
 * Binds second-level labels into item_channel_second rows, showing each label's name in the
 * tvTitle view.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList.adapter;

import android.content.Context;
import android.widget.TextView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;

public class VideoListSecondTypeAdapter extends BaseAdapter<LabelBean> {
	public VideoListSecondTypeAdapter(Context context, List<LabelBean> datas) {
		super(context, datas);
	}

	public VideoListSecondTypeAdapter(Context context) {
		super(context);
	}

	@Override
	public int geLayoutId(int viewType) {
		return R.layout.item_channel_second;
	}

	@Override
	public void bindViewHolder(BaseViewHolder holder, LabelBean itemData, int position) {
		TextView mTvContent = (TextView) holder.getView(R.id.tvTitle);
		mTvContent.setText(itemData.getName());
		// Selection is shown only through the view's selected state, not a color set here, so any
		// selected-state styling in the layout decides how a chosen label looks.
		mTvContent.setSelected(itemData.isSelected());
	}

}
