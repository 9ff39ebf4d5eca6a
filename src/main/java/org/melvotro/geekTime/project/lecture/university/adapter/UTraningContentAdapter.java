/*
 * Binds training rows: a fixed-size cover, a title, an optional author name and intro, a sale
 * price and a struck-through market price, a status line built from term and begin time, and an
 * action area that depends on enrollment and booking state. Visibility and click listeners are set
 * in every branch, so a recycled holder does not keep the previous row's state.
 */
package org.melvotro.geekTime.project.lecture.university.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B23_UTrainingBlockBean;

/**
 *Description : 大学concent section 培训专栏
 */
public class UTraningContentAdapter extends BaseAdapter<B23_UTrainingBlockBean.UTrainingBlockBean> {

    public UTraningContentAdapter(Context context, List<B23_UTrainingBlockBean.UTrainingBlockBean> list) {
        super(context, list);
    }

    public UTraningContentAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final B23_UTrainingBlockBean.UTrainingBlockBean itemData, int viewtype) {
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
        // A null cover becomes an empty string, so the loader never receives a null source.
        String cover = itemData.getCover()!=null?itemData.getCover():"";
        int width = ResUtil.getResDimensionPixelOffset(ivCover.getContext(),R.dimen.dp_82);
        int height = ResUtil.getResDimensionPixelOffset(ivCover.getContext(),R.dimen.dp_108);
        // The view is sized to 82 x 108 dp before loading, and the same pixel size is passed to
        // ImgCover so the request matches the view.
        ViewGroup.LayoutParams params = ivCover.getLayoutParams();
        params.width = width;
        params.height = height;
        ivCover.setLayoutParams(params);
        ImageLoadUtil.getInstance().loadImage(ivCover,
                GlideImageLoadConfig.builder()
                        .source(cover)
                        .into(ivCover)
                        .transformationType(1)
                        .placeholder(R.mipmap.icon_study_default)
                        .imgCover(new BaseImageLoadConfig.ImgCover(0,width,height))
                        .roundRadius(ResUtil.getResDimen(holder.getConvertView().getContext(),R.dimen.dp_6))
                        .build());
        holder.setText(R.id.tv_title,itemData.getTitle());
        // An empty author field hides its text view instead of leaving a blank line.
        if (!StrOperationUtil.isEmpty(itemData.getAuthor_name())){
            holder.setVisible(R.id.tv_author,true);
            holder.setText(R.id.tv_author,itemData.getAuthor_name());
        } else {
            holder.setVisible(R.id.tv_author,false);
        }
        if (!StrOperationUtil.isEmpty(itemData.getAuthor_intro())){
            holder.setVisible(R.id.tv_author_info,true);
            holder.setText(R.id.tv_author_info,itemData.getAuthor_intro());

        }else {
            holder.setVisible(R.id.tv_author_info,false);
        }
        holder.setText(R.id.tv_price_sale,"¥" +NumberFormatUtil.price2PointMaxNf2(itemData.getPrice_sale()));
        holder.setText(R.id.tv_price_market,"¥"+NumberFormatUtil.price2PointMaxNf2(itemData.getPrice_market()));
        TextView tvMarketPrice = (TextView) holder.getView(R.id.tv_price_market);
        // setFlags replaces every paint flag with anti-alias plus strike-through, rather than
        // adding to the flags already set.
        tvMarketPrice.getPaint().setFlags(Paint. ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        tvMarketPrice.getPaint().setAntiAlias(true);
        //时间区
        boolean isOnBoard = itemData.isIs_onboard();
        String term =  itemData.getTerm();
        String beginTime = itemData.getBegin_time_str();
        String txtTime = "";
        // On board: term plus time gives the latest-opening prefix followed by "term · time", term
        // alone gives the prefix and the term, and time alone gives just the time. Not on board:
        // the registration-closed suffix is added whenever a time is present, and a term alone is
        // shown bare. When both are empty, txtTime stays "" and clears the reused view. For
        // example, term T and time B on board give "最近开营：T · B".
        if (isOnBoard){
            if (!StrOperationUtil.isEmpty(term)&&!StrOperationUtil.isEmpty(beginTime)){
                txtTime = "最近开营："+itemData.getTerm() + " · "+itemData.getBegin_time_str();
            }else if (!StrOperationUtil.isEmpty(term)&&StrOperationUtil.isEmpty(beginTime)){
                txtTime = "最近开营："+itemData.getTerm() ;
            }else if (StrOperationUtil.isEmpty(term)&&!StrOperationUtil.isEmpty(beginTime)){
                txtTime = itemData.getBegin_time_str() ;
            }
        }else {
            if (!StrOperationUtil.isEmpty(term)&&!StrOperationUtil.isEmpty(beginTime)){
                txtTime = itemData.getTerm() + " · "+itemData.getBegin_time_str() + "报名已结束";
            }else if (!StrOperationUtil.isEmpty(term)&&StrOperationUtil.isEmpty(beginTime)){
                txtTime = itemData.getTerm() ;
            }else if (StrOperationUtil.isEmpty(term)&&!StrOperationUtil.isEmpty(beginTime)){
                txtTime = itemData.getBegin_time_str() + "报名已结束";
            }
        }
        holder.setText(R.id.tv_info,txtTime);
        //预约按钮区
        int subTermInt = itemData.getSub_term_int();
        // A value of -1 means no enrolled term. Any other value, for example 3, hides the action
        // button and shows a clickable label reading "已报名第 3 期".
        if (subTermInt != -1){
            holder.setVisible(R.id.tv_action,false);
            holder.removeOnClickListener(R.id.tv_action);
            holder.setVisible(R.id.tv_report,true);
            holder.setText(R.id.tv_report,"已报名第 " +subTermInt + " 期");
            holder.addOnClickListener(R.id.tv_report);
        }else {
            holder.setVisible(R.id.tv_report,false);
            holder.removeOnClickListener(R.id.tv_report);
            // On-board rows show the action button with the sign-up label but register no click on
            // it.
            if (isOnBoard) {
                //已开营
                holder.setVisible(R.id.tv_action,true);
                holder.setText(R.id.tv_action,"立即报名");
                holder.removeOnClickListener(R.id.tv_action);
            }else {
                // When not on board and booking is allowed, the button is clickable only if not
                // yet booked. When booking is not allowed, an existing booking still shows as a
                // button that cannot be clicked, and otherwise the button is hidden.
                if (itemData.isCould_appoint()){
                    //可以预约
                    holder.setVisible(R.id.tv_action,true);
                    if (itemData.isHad_appoint()){
                        //已经预约则不可点击
                        holder.setText(R.id.tv_action,"已预约");
                        holder.removeOnClickListener(R.id.tv_action);
                    }else {
                        holder.setText(R.id.tv_action,"预约下期");
                        holder.addOnClickListener(R.id.tv_action);
                    }
                }else {
                    if (itemData.isHad_appoint()){
                        holder.setVisible(R.id.tv_action,true);
                        holder.setText(R.id.tv_action,"已预约");
                    }else {
                        holder.setVisible(R.id.tv_action,false);
                    }
                    holder.removeOnClickListener(R.id.tv_action);
                }
            }
        }
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_block_university_training_content;
    }

}
