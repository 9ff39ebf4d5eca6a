/*
 * Binds grouped live-stream entries into a list with sticky headers. Each row shows a formatted
 * start time, a rounded cover, a title and subtitle, a timeline dot and connecting line, and a
 * status badge with an action button. The dot and line are chosen from the item's position within
 * its group. The header layout goes to the base constructor, and every row uses one item layout.
 * getHeaderId returns each item's localHeaderId, so items sharing that id sit under one sticky
 * header, whose text convertSticky fills from localDate. This adapter never sets the group fields
 * it reads; they must be filled before binding.
 */
package org.melvotro.geekTime.fuction.live.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.core.util.ResUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseGroupAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.fuction.live.activity.result.LiveListResult;

public class AllLivesAdapter extends BaseGroupAdapter<LiveListResult.ListBean> {
    
    public AllLivesAdapter(Context context, List<LiveListResult.ListBean> itemList) {
        // The second argument is the sticky header layout that convertSticky fills; row layouts
        // come from geLayoutId.
        super(context, R.layout.item_lives_list_sticky_header, itemList);
    }
    
    @Override
    public int geLayoutId(int viewType) {
        // Every viewType maps to the same row layout, so the adapter has a single row type.
        return R.layout.item_lives_list;
    }
    
    @Override
    public void bindViewHolder(BaseViewHolder holder, final LiveListResult.ListBean itemData, int positionInAll) {
        // The context is taken from the row view because this method only receives the holder.
        Context mContext = holder.getConvertView().getContext();
        TextView tvTime = holder.getView(R.id.tvTime);
        // live_time is passed as-is to the formatter, together with the formatter's own pattern
        // constant.
        tvTime.setText(TimeFromatUtil.formatData(TimeFromatUtil.dateFormatMDHMofChinese4, itemData.getLive_time()));
        // Width and height both read the dp_90 dimension, so the cover is cropped to a square of
        // that size before rounding.
        int outUrlPngWidth = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_90);
        int outUrlPngHeight = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_90);
        ImageView ivAvr = holder.getView(R.id.iv_avr);
        GlideImageLoadConfig mGlideImageLoadConfig = GlideImageLoadConfig.builder()
                .source(itemData.getCover())
                .into(ivAvr)
                .placeholder(R.mipmap.img_gk_normal_small)
                .imgCover(new BaseImageLoadConfig.ImgCover(0, outUrlPngWidth, outUrlPngHeight))
                .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_5))
                .build();
        ImageLoadUtil.getInstance().loadImage(ivAvr, mGlideImageLoadConfig);
        final TextView tv_live_title = holder.getView(R.id.tv_live_title);
        final TextView tv_live_description = holder.getView(R.id.tv_live_description);
        
        tv_live_title.setText(itemData.getTitle());
        //获取tv_live_title的全部行数,超过1行的话，就设置tv_live_description的MaxLines为1，否则为2
        tv_live_title.post(new Runnable() {
            @Override
            public void run() {
                // This runs after the title has been laid out; read directly after setText,
                // getLineCount can still report 0, which would always pick two subtitle lines.
                int lineCount = tv_live_title.getLineCount();
                if (lineCount > 1) {
                    tv_live_description.setMaxLines(1);
                } else {
                    tv_live_description.setMaxLines(2);
                }
                tv_live_description.setText(itemData.getSubtitle());
            }
        });
        
        // The full data list is needed only for the last-row check below.
        List<LiveListResult.ListBean> datas = getDatas();
        View vLineLong = holder.getView(R.id.vLineLong);
        ImageView ivDot = holder.getView(R.id.ivDot);
        // These casts require both views to sit directly in a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
        RelativeLayout.LayoutParams pl2 = (RelativeLayout.LayoutParams) ivDot.getLayoutParams();
        int localGroupPostion = itemData.getLocalGroupPostion();
        int localGroupSize = itemData.getLocalGroupSize();
        
        // A one-item group gets the plain dot, no connector and a 15 px top margin. A size of 0 or
        // below matches no branch, so a reused row keeps its previous dot, line and margins.
        if (localGroupSize == 1) {
            vLineLong.setVisibility(View.GONE);
            lp.topMargin = 15;
            pl2.topMargin = 15;
            ivDot.setImageResource(R.mipmap.ic_live_yuan);
        } else if (localGroupSize == 2) {
            
            // In a two-item group, the first item draws a line down to the second, and the second
            // ends the line.
            if (localGroupPostion == 0) {
                ivDot.setImageResource(R.mipmap.ic_live_yuan_top);
                vLineLong.setVisibility(View.VISIBLE);
                lp.topMargin = 15;
                pl2.topMargin = 15;
            } else {
                ivDot.setImageResource(R.mipmap.ic_live_yuan_bottom);
                vLineLong.setVisibility(View.GONE);
                lp.topMargin = 0;
                pl2.topMargin = 0;
            }
            
        } else if (localGroupSize >= 3) {
            // For a group of 4 (positions 0 to 3), position 0 gets the top dot, a line and a 15 px
            // margin. Positions 1 and 2 get the middle dot and a line. Position 3 gets the bottom
            // dot and no line.
            if (localGroupPostion == 0) {
                ivDot.setImageResource(R.mipmap.ic_live_yuan_top);
                vLineLong.setVisibility(View.VISIBLE);
                lp.topMargin = 15;
                pl2.topMargin = 15;
            } else {
                lp.topMargin = 0;
                pl2.topMargin = 0;
                if (localGroupPostion > 0 && localGroupPostion < localGroupSize - 1) {
                    ivDot.setImageResource(R.mipmap.ic_live_yuan_middle);
                    vLineLong.setVisibility(View.VISIBLE);
                } else {
                    ivDot.setImageResource(R.mipmap.ic_live_yuan_bottom);
                    vLineLong.setVisibility(View.GONE);
                }
            }
        }
        // The params objects were changed in place; setting them back makes the views lay out
        // again with the new margins.
        tvTime.setLayoutParams(lp);
        ivDot.setLayoutParams(pl2);
        // The last row of the whole list hides its connector with INVISIBLE, overriding the group
        // branch while still keeping the line's space.
        if (positionInAll == datas.size() - 1) {
            vLineLong.setVisibility(View.INVISIBLE);
        }
        refreshStatusUi(holder, itemData);
    }
    
    @Override
    public long getHeaderId(int positionHeader) {
        // Rows whose items return equal ids share one sticky header.
        return getData(positionHeader).getLocalHeaderId();
    }
    
    @Override
    public void convertSticky(BaseViewHolder holder, LiveListResult.ListBean headerData) {
        TextView tvContent = holder.getView(R.id.tv_header_year);
        tvContent.setText(headerData.getLocalDate());
    }
    
    /**
     * 直播状态UI以及相关业务
     *
     * @param itemData
     */
    private void refreshStatusUi(final BaseViewHolder holder, LiveListResult.ListBean itemData) {
        LinearLayout llLiving = holder.getView(R.id.llLiving);
        ImageView ivStatus = holder.getView(R.id.ivStatus);
        TextView tv_action = holder.getView(R.id.tv_action);
        // These defaults apply to every status except an unsubscribed preview, including live,
        // ended and any unknown code.
        String actionText = "详情";
        String actionTextColor = "#FA8919";
        int tvbgRes = R.drawable.shape_fbf5ee_half;
        Drawable drawable = null;
        // Codes 3 and 4 share the ended badge. Any other code leaves the badge and live indicator
        // visibility as the reused row last had them.
        switch (itemData.getStatus()) {
            case 1: //预告
                if (itemData.isIs_sub()) {
                    drawable = ResUtil.getResDrawable(mContext, R.mipmap.ic_right);
                    // Explicit bounds are required because setCompoundDrawables draws a drawable
                    // only at the bounds set on it.
                    drawable.setBounds(0, 0, (int) ResUtil.getResDimen(mContext, R.dimen.dp_13),
                            (int) ResUtil.getResDimen(mContext, R.dimen.dp_8));
                    actionText = "已预约";
                } else {
                    actionText = "预约直播";
                    // Only an unsubscribed preview gets white text on the gradient background.
                    actionTextColor = "#FFFFFF";
                    tvbgRes = R.drawable.shape_gradient_fa8919_ffa54b_half;
                }
                llLiving.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.ic_live_pre);
                break;
            case 2: //直播中
                llLiving.setVisibility(View.VISIBLE);
                ivStatus.setVisibility(View.GONE);
                ImageView ivLiving = holder.getView(R.id.ivLiving);
                // The live indicator plays an animated GIF loaded as a resource.
                Glide.with(ivLiving.getContext()).asGif()
                        .load(R.mipmap.ic_audio_play_gif_white_titlebar)
                        .into(ivLiving);
                break;
            case 3: //已结束
            case 4:
                llLiving.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.ic_live_ended);
                break;
        }
        tv_action.setText(actionText);
        // parseColor accepts the #RRGGBB strings set above.
        tv_action.setTextColor(Color.parseColor(actionTextColor));
        tv_action.setBackgroundResource(tvbgRes);
        // Passing null clears a check icon left over from a reused, subscribed row.
        tv_action.setCompoundDrawables(drawable, null, null, null);
        // Registering the action button lets the base adapter's child-click listener receive taps
        // on it.
        holder.addOnClickListener(R.id.tv_action);
    }
    
}
