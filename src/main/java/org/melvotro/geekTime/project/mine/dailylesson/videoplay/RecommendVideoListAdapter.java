/*
 * Binds DailyVideoInfo items to item_daily_video_plat rows. It first zeroes the image block's left
 * margin and the title block's right margin, then hands the rest of the binding to
 * VideoItemApplier.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay;

import android.content.Context;
import android.widget.RelativeLayout;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.project.mine.dailylesson.common.VideoItemApplier;

public class RecommendVideoListAdapter extends BaseAdapter<DailyVideoInfo> {

    public RecommendVideoListAdapter(Context context, List<DailyVideoInfo> datas) {
        super(context, datas);
    }

    public RecommendVideoListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, DailyVideoInfo itemData, int position) {
        RelativeLayout imgLayout = (RelativeLayout) holder.getView(R.id.rl_img);
        RelativeLayout titleLayout = (RelativeLayout) holder.getView(R.id.rlRight);
        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) imgLayout.getLayoutParams();
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        // Set on every bind, so each row has no image left margin or title right margin, whatever
        // the layout file declares or earlier use of the holder left.
        imgParams.leftMargin = 0;
        titleParams.rightMargin = 0;
        // The edited params are set back on each view so that the new margins are applied at the
        // next layout.
        imgLayout.setLayoutParams(imgParams);
        titleLayout.setLayoutParams(titleParams);

        // Filling the row's content is done by VideoItemApplier; only the margins are handled
        // here.
        VideoItemApplier.dataApplyByVideoInfo(holder,itemData);
    }

    @Override
    public int geLayoutId(int position) {
        // Every position uses the same row layout.
        return R.layout.item_daily_video_plat;
    }
}
