/*
 * Adapter for the horizontal list of a course's articles on the video detail page. Each row shows
 * a title and a type icon. Both are styled by whether the article is unlocked and has video, and
 * the title also by whether it is the one currently playing.
 */
package org.melvotro.geekTime.project.university.detail;

import android.content.Context;

import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.project.common.adapter.AbsVideoHorListAdapter;

public class UVideoDetailHorListAdapter extends AbsVideoHorListAdapter<ArticleInfo> {
    public UVideoDetailHorListAdapter(Context mContext) {
        super(mContext);
    }

    public UVideoDetailHorListAdapter(Context mContext, List<ArticleInfo> mData) {
        super(mContext, mData);
    }

    /**
     * Every position uses the same row layout.
     */
    @Override
    public int geLayoutId(int position) {
        return R.layout.item_video_hor_list_u;
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, ArticleInfo item, int position) {
        boolean hasVideo = item.hasVideo();
        boolean unLocked = item.isUnLocked();
        boolean currentPlay = item.isCurrentPlay();
        viewHolder.setText(R.id.tv_title, item.getTitle());
        // Only unlocked rows register a title click. Locked rows have the listener removed,
        // because holders are reused and may still carry one from an unlocked row.
        if (unLocked) {
            viewHolder.addOnClickListener(R.id.tv_title);
            // The playing row is highlighted in orange and other unlocked rows use the normal
            // color, while locked rows fall to the grey branch below.
            if (currentPlay){
                viewHolder.setTextColor(R.id.tv_title, ResUtil.getResColor(mContext, R.color.color_FA8919));
            }else{
                viewHolder.setTextColor(R.id.tv_title, ResUtil.getResColor(mContext, R.color.color_4C4C4C));
            }
        } else {
            viewHolder.removeOnClickListener(R.id.tv_title);
            viewHolder.setTextColor(R.id.tv_title, ResUtil.getResColor(mContext, R.color.color_B2B2B2));
        }
        // Chooses one of four icons: video or article, each light when unlocked and grey when
        // locked.
        if (hasVideo) {
            if (unLocked){
                viewHolder.setImageResource(R.id.iv_type, R.mipmap.ic_u_video_light);
            }else{
                viewHolder.setImageResource(R.id.iv_type, R.mipmap.ic_u_video_gray);
            }

        } else {
            if (unLocked){
                viewHolder.setImageResource(R.id.iv_type, R.mipmap.ic_u_article_light);
            }else{
                viewHolder.setImageResource(R.id.iv_type, R.mipmap.ic_u_article_gray);
            }
        }
        // Set on every bind so a reused holder does not keep the previous row's visibility.
        viewHolder.setVisible(R.id.iv_local, item.isLocal());
    }
}
