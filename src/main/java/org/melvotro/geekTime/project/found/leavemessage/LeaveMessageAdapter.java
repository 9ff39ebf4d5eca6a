/*
 * Binds one comment per row: avatar, name, like count with a liked or unliked icon, text, date,
 * and a nested list of replies shown through ReplayMessageAdapter. Every position uses the same
 * item layout. The turn icon and the praise label are registered through addOnClickListener as
 * clickable children of the row.
 */
package org.melvotro.geekTime.project.found.leavemessage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.LeaveMessageItemBean;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;

public class LeaveMessageAdapter extends BaseAdapter<LeaveMessageItemBean> {

    public LeaveMessageAdapter(Context context, List<LeaveMessageItemBean> datas) {
        super(context, datas);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, LeaveMessageItemBean itemData, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_head);
        ImageLoadUtil.getInstance().loadImage(imageView, GlideImageLoadConfig.builder()
                .source(itemData.getUser_header())
                .into(imageView)
                .transformationType(3)
                .build());

        holder.setText(R.id.tv_name, itemData.getUser_name());
        // Appending an empty string turns the numeric like count into text.
        holder.setText(R.id.tv_praise, itemData.getLike_count()+"");

        TextView tv_praise = (TextView) holder.getView(R.id.tv_praise);
        Drawable drawable;
        // The icon follows whether this item has been liked and is replaced on every bind, so a
        // recycled row never keeps the previous item's icon.
        if (itemData.isHad_liked()){
            drawable=ResUtil.getResDrawable(mContext,R.mipmap.ic_praise_selected);
        }else {
            drawable=ResUtil.getResDrawable(mContext,R.mipmap.ic_praise_normal);

        }
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables uses the drawable's own bounds, which is why they are set above;
        // the icon sits to the left of the count.
        tv_praise.setCompoundDrawables(drawable, null, null, null);
        holder.setText(R.id.tv_content, itemData.getComment_content());
        // comment_ctime is formatted as year-month-day by the shared time utility.
        holder.setText(R.id.tv_date, TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD, itemData.getComment_ctime()));
        // A null or empty reply list clears the nested list. Otherwise a new layout
        // manager and adapter are created on every bind.
        if(!CollectionUtil.isEmpty(itemData.getReplies())) {
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_leave_replay);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            ReplayMessageAdapter replayMessageAdapter = new ReplayMessageAdapter(mContext, itemData.getReplies());
            recyclerView.setAdapter(replayMessageAdapter);
        } else {
            ((RecyclerView) holder.getView(R.id.rv_leave_replay)).setAdapter(null);
        }
        holder.addOnClickListener(R.id.iv_turn);
        holder.addOnClickListener(R.id.tv_praise);
    }

    @Override
    public int geLayoutId(int position) {
        return R.layout.item_leave;
    }

}
