/*
 * Binds a ReadHub block: the card's side margins are narrowed, and the title text and an image
 * both send the same "more" callback. The block's entries feed a marquee, and a tap on a marquee
 * entry reports that entry and its index. The listener field is read when the tap happens and may
 * be null, and then taps do nothing.
 */
package org.melvotro.geekTime.project.found.main.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;
import com.smallelement.marqueeview.MarqueeView;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.common.block.beans.B14_ReadhubBlockBean;

public class BlockItemReadHub extends BaseLayoutItem<B14_ReadhubBlockBean> {

    private ReadHubOnClickListener readHubOnClickListener;

    @Override
    public void bindViewHolder(BaseViewHolder holder, final B14_ReadhubBlockBean itemData, int position) {
        Context mContext = holder.convertView.getContext();

        ViewGroup view_divider = (ViewGroup) holder.getView(R.id.card);
        // The cast needs the card's parent to be a RelativeLayout. Any other parent throws a
        // ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_divider.getLayoutParams();
        // The margin is the home side margin minus the sl_default_limit dimension. For example, 16
        // px and 4 px give 12 px on each side.
        int marginValue = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.home_left_right_margin)
                - ResUtil.getResDimensionPixelOffset(mContext, R.dimen.sl_default_limit);
        layoutParams.leftMargin = marginValue;
        layoutParams.rightMargin = marginValue;
        view_divider.setLayoutParams(layoutParams);

        RxViewUtil.addOnClick((TextView) holder.getView(R.id.tv_block_title), new Consumer() {
            @Override
            public void accept(Object param) throws Exception {
                if (readHubOnClickListener != null) {
                    readHubOnClickListener.onReadHubMoreClick(itemData);
                }
            }
        });
        // The image tap sends the same callback as the title tap, with the whole block.
        RxViewUtil.addOnClick((ImageView) holder.getView(R.id.iv_readhub), new Consumer() {
            @Override
            public void accept(Object param) throws Exception {
                if (readHubOnClickListener != null) {
                    readHubOnClickListener.onReadHubMoreClick(itemData);
                }
            }
        });

        MarqueeView marqueeView = (MarqueeView) holder.getView(R.id.marqueeView);
        // The marquee restarts with the block's full list on every bind.
        marqueeView.startWithList(itemData.getList());
        // This position is the marquee's index and hides the row position parameter. It is passed
        // on as the callback's third argument.
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener<B14_ReadhubBlockBean.ReadhubBlockBean>() {
            @Override
            public void onItemClick(int position, B14_ReadhubBlockBean.ReadhubBlockBean entry, TextView textView) {
                if (readHubOnClickListener != null) {
                    readHubOnClickListener.onReadHunItemClick(itemData, entry, position);
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_block_found_readhub;
    }

    public void setReadHubOnClickListener(ReadHubOnClickListener readHubOnClickListener) {
        this.readHubOnClickListener = readHubOnClickListener;
    }

    public interface ReadHubOnClickListener {
        void onReadHubMoreClick(B14_ReadhubBlockBean itemData);

        void onReadHunItemClick(B14_ReadhubBlockBean itemDatas,
                                B14_ReadhubBlockBean.ReadhubBlockBean itemData, int def);
    }

}
