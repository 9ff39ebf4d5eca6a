/*
 * Binds top-level labels into item_channel_one rows. Each row shows the name, a selection marker
 * visible only for the selected label, orange or grey text that follows the same flag, and a
 * divider line.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList.adapter;

import android.content.Context;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;

public class VideoListTopTypeAdapter extends BaseAdapter<LabelBean> {

	public VideoListTopTypeAdapter(Context context, List<LabelBean> datas) {
		super(context, datas);
	}

	public VideoListTopTypeAdapter(Context context) {
		super(context);
	}

	@Override
	public int geLayoutId(int viewType) {
		return R.layout.item_channel_one;
	}

	@Override
	public void bindViewHolder(BaseViewHolder holder, LabelBean itemData, int position) {
		holder.setText(R.id.tv_content, itemData.getName());
		holder.setVisible(R.id.iv_selected, itemData.isSelected());
		holder.setTextColor(R.id.tv_content,
				ResUtil.getResColor(holder.convertView.getContext(),
						itemData.isSelected() ? R.color.color_FA8919 : R.color.color_4C4C4C));
		// The divider is hidden on the last row only: with 3 items, position 2 hides vLine while
		// positions 0 and 1 show it, and the else branch turns it back on for recycled views.
		if (getItemCount() > 0 && position == getItemCount() - 1) {
			holder.setVisible(R.id.vLine, false);
		} else {
			holder.setVisible(R.id.vLine, true);
		}
	}
}
