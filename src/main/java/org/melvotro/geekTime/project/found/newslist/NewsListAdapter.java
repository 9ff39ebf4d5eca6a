/*
 * Fills the news list rows with PlayListBean audio items on top of AbsAudioListAdapter. It
 * supplies the row layout, a per-item tag, the date line, two clickable icons, a playing marker
 * and a study-progress label.
 */
package org.melvotro.geekTime.project.found.newslist;

import android.content.Context;
import android.widget.TextView;

import com.core.util.strformat.TimeFromatUtil;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.project.common.adapter.AbsAudioListAdapter;

public class NewsListAdapter extends AbsAudioListAdapter {

	public NewsListAdapter(Context context, List<PlayListBean> datas) {
		super(context, datas);
	}

	public NewsListAdapter(Context context) {
		super(context);
	}

	@Override
	public String createTag(PlayListBean itemData) {
		// The tag is a fixed prefix plus the item's audio MD5, so items that share an MD5 get the
		// same tag.
		return "news_list"
				   + itemData.getAudio_md5();
	}

	@Override
	public void extraBindViewHolder(BaseViewHolder holder, PlayListBean itemData, int position) {
		TextView tvDate = holder.getView(R.id.tv_date);
		tvDate.setText(TimeFromatUtil.formatData("MM月dd日", itemData.getArticle_ctime()));

		// Two child views are registered for click callbacks, and the marker view shows only while
		// the item is playing.
		holder.addOnClickListener(R.id.iv_draft);
		holder.addOnClickListener(R.id.iv_down);
		holder.setVisible(R.id.v_current, itemData.isPlaying());

	}

	@Override
	public int geLayoutId(int position) {
		return R.layout.item_news_list;
	}

	@Override
	public void updateStudyUi(PlayListBean itemData, BaseViewHolder holder) {
		// hasStudy is read as a percent: 0 shows not studied and 100 shows finished. Any other
		// value, such as 45, shows that number with a percent sign.
		if (itemData.getHasStudy() == 0) {
			holder.setText(R.id.tv_has_study, "未学习");
		} else {
			if (itemData.getHasStudy() == 100) {
				holder.setText(R.id.tv_has_study, "已学完");
			} else {
				holder.setText(R.id.tv_has_study, "已学 " + itemData.getHasStudy() + "%");
			}
		}
	}
}
