/*
 * Binds tag-block items to rows that show the title and a background image chosen by the title's
 * prefix.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.common.block.beans.B20_TagBlockBean;

public class DailyConVideoContentAdapter extends BaseAdapter<B20_TagBlockBean.TagBlockBean> {
    public DailyConVideoContentAdapter(Context context, List<B20_TagBlockBean.TagBlockBean> itemData) {
        super(context, itemData);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, B20_TagBlockBean.TagBlockBean mData, int position) {
        // A null item skips binding entirely, leaving the row's views as they were.
        if (mData != null) {
            String title = mData.getTitle();
            holder.setText(R.id.tvTitle, title);
            ImageView ivCrop = holder.getView(R.id.ivBg);
            // Prefixes are tested in order, case-sensitively, and the first match wins; e.g. "QCon
            // talk" fails the first six and gets ic_qcon. A title matching none sets no image, so
            // the view keeps its current one, and the title must be non-null for startsWith.
            if (title.startsWith("AICon")) {
                ivCrop.setImageResource(R.mipmap.ic_aicon);
            } else if (title.startsWith("CNUTCon")) {
                ivCrop.setImageResource(R.mipmap.ic_cnut);
            } else if (title.startsWith("GTLC")) {
                ivCrop.setImageResource(R.mipmap.ic_gtlc);
            } else if (title.startsWith("BCCon")) {
                ivCrop.setImageResource(R.mipmap.ic_bccon);
            } else if (title.startsWith("GMTC")) {
                ivCrop.setImageResource(R.mipmap.ic_gmtc);
            } else if (title.startsWith("ArchSummit")) {
                ivCrop.setImageResource(R.mipmap.ic_as);
            } else if (title.startsWith("QCon")) {
                ivCrop.setImageResource(R.mipmap.ic_qcon);
            }
        }

    }

    @Override
    public int geLayoutId(int viewtype) {
        return R.layout.item_block_daily_con_video_content;
    }
}
