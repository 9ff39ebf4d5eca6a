/*
 * Binds each ArticleInfo in the episode selection list to one row, showing its title and a type
 * icon (video or article) whose color depends on whether the item is unlocked and whether its
 * position equals the parent adapter's mCurrentPosition. Locked rows turn grey, show a lock icon
 * and lose their click listener on the content area, while unlocked rows register one. A separate
 * marker shows whether the item is local, regardless of lock state.
 */
package org.melvotro.geekTime.fuction.vp.imp.article;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.fuction.vp.VpSelectionAdapter;

public class ArticleSelectionAdapter extends VpSelectionAdapter<ArticleInfo> {
    public ArticleSelectionAdapter(Context context, List<ArticleInfo> datas) {
        super(context, datas);
    }

    public ArticleSelectionAdapter(Context context) {
        super(context);
    }

    /**
     * Every branch sets both the text color and the icon, and the click listener is added or
     * removed explicitly, so nothing from an earlier bind of the same holder is left behind.
     */
    @Override
    public void bindViewHolder(BaseViewHolder holder, ArticleInfo itemData, int position) {
        ImageView typeView = holder.getView(R.id.iv_type);
        TextView desView = holder.getView(R.id.tv_xuanji_des);
        desView.setText(itemData.getTitle());

        boolean unLocked = itemData.isUnLocked();
        boolean hasVideo = itemData.hasVideo();
        if (unLocked) {
            holder.addOnClickListener(R.id.rl_content);
            // Example: with mCurrentPosition 2, only an unlocked item at position 2 turns orange;
            // a locked item at position 2 still goes grey with a lock, because the lock branch
            // never checks the selection.
            if (mCurrentPosition == position) {
                desView.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
                if (hasVideo){
                    typeView.setImageResource(R.mipmap.ic_video_fa8919_32);
                }else{
                    typeView.setImageResource(R.mipmap.ic_article_fa8919_32);
                }
            } else {
                desView.setTextColor(ResUtil.getResColor(mContext, R.color.color_FFFFFF));
                if (hasVideo){
                    typeView.setImageResource(R.mipmap.ic_video_ffffff_32);
                }else{
                    typeView.setImageResource(R.mipmap.ic_article_ffffff_32);
                }
            }
        } else {
            //当前没有解锁，在选集列表中显示灰色，并且显示小锁
            holder.removeOnClickListener(R.id.rl_content);
            desView.setTextColor(ResUtil.getResColor(mContext, R.color.color_B2B2B2));
            typeView.setImageResource(R.mipmap.ic_lock_b2b2b2_32);
        }

        // Checked apart from the lock state, so a locked local item shows both the lock icon and
        // the local marker.
        if (itemData.isLocal()) {
            holder.setVisible(R.id.iv_local, true);
        } else {
            holder.setVisible(R.id.iv_local, false);
        }
    }

    /**
     * Every position uses the same row layout, so the position argument is ignored.
     */
    @Override
    public int geLayoutId(int position) {
        return R.layout.item_xuanji_u;
    }
}
