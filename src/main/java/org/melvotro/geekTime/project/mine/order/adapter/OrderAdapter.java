/*
 * Binds each OrderItemBean to one row of R.layout.item_order. A row shows the order number, a
 * status label, the first goods entry's cover, name and count, a mode or charge-type tag, and the
 * paid price. Order type 2 has its own branches for the status label, the tag and the price
 * format, and every other type shows the charge-type text and a plain "¥ " price. For type 2 the
 * price format also depends on the channel of the first pay entry.
 */
package org.melvotro.geekTime.project.mine.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.util.CollectionUtil;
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
import org.melvotro.geekTime.framework.util.richTextUtil.RichTextTool;
import org.melvotro.geekTime.project.mine.order.bean.OrderItemBean;

public class OrderAdapter extends BaseAdapter<OrderItemBean> {


    public OrderAdapter(Context context, List<OrderItemBean> datas) {
        super(context, datas);
    }

    public OrderAdapter(Context context){
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, OrderItemBean itemData, int position) {
        // The type is read once here and then drives three separate branches below: the status
        // label, the tag and the price.
        int type=itemData.getType();

        // 更新订单号
        holder.setText(R.id.tv_order_number,"订单编号："+itemData.getNo());
        // Channel stays 0 when the pay list is null or empty, so such a type-2 order takes the
        // non-yuan price branch.
        int channel=0;
        // Both branches set visibility so that a reused row never keeps a status label left over
        // from another order.
        if (type == 2) {
            holder.setVisible(R.id.tv_order_status,true);
            holder.setText(R.id.tv_order_status, itemData.getStatus_cn());
        }
        else {
            holder.setVisible(R.id.tv_order_status,false);
        }

        // 只展示第一件商品
        List<OrderItemBean.GoodsBean> goods = itemData.getGoods();
        // When goods is null or empty this block is skipped, and the cover, video icon, name and
        // count views are left as they are.
        if (!CollectionUtil.isEmpty(goods)) {
            OrderItemBean.GoodsBean bean = goods.get(0);
            ImageView iv_cover = (ImageView) holder.getView(R.id.iv_cover);
            String cover = bean.getCover();
            if (StrOperationUtil.isEmpty(cover)) {
                cover = bean.getCover();
            }
            // Width and height come from the same dp_82 dimension, so the cover is cropped to a
            // square.
            int width = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_82);
            int height = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_82);
            // The cover is loaded into iv_cover with a placeholder, cropped to width by height and
            // given corners rounded by dp_4.
            ImageLoadUtil.getInstance().loadImage(iv_cover,
                    GlideImageLoadConfig.builder()
                            .source(cover)
                            .into(iv_cover)
                            .transformationType(1)
                            .placeholder(R.mipmap.icon_study_default)
                            .imgCover(new BaseImageLoadConfig.ImgCover(0, width, height))
                            .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_4))
                            .build());
            holder.setVisible(R.id.iv_video,bean.isIs_video());
            holder.setText(R.id.tv_name, bean.getName());
            // A count of 0 or less hides the quantity label; a count of 3 shows "x3".
            if (bean.getCount() > 0) {
                holder.setVisible(R.id.tv_number, true);
                holder.setText(R.id.tv_number, "x" + bean.getCount());
            } else {
                holder.setVisible(R.id.tv_number, false);
            }
        }

        TextView tv_mode= (TextView) holder.getView(R.id.tv_mode);

        // For type 2, only mode 4 shows the "课程赠送" tag; other types show charge_type_cn and hide
        // the tag when it is null or empty.
        if (type==2){
            if (itemData.getMode()== 4){
                tv_mode.setVisibility(View.VISIBLE);
                tv_mode.setText("课程赠送");
            }else {
                tv_mode.setVisibility(View.GONE);
            }
        }else {
            String tip=itemData.getCharge_type_cn();
            if(!StrOperationUtil.isEmpty(tip)){
                tv_mode.setVisibility(View.VISIBLE);
                tv_mode.setText(tip);
            }else {
                tv_mode.setVisibility(View.GONE);
            }
        }

        OrderItemBean.FeeBean feeBean = itemData.getFee();

        List<OrderItemBean.PayBean> pay=itemData.getPay();

        // Only the first pay entry is consulted; any further entries are ignored for the price
        // format.
        if (!CollectionUtil.isEmpty(pay)){
            channel=pay.get(0).getChannel();
        }

        // With a null fee the money view is not updated at all.
        if (feeBean != null) {
            TextView mTvMoney=(TextView)holder.getView(R.id.tv_money);
            // 更新价格显示
            if (type==2){
                // Channels 1 and 2 show "¥" followed by the paid amount in color #FA8919 through
                // RichTextTool. Any other channel, including the default 0, uses the bracketed
                // token prefix instead of "¥".
                if (channel==1||
                        channel==2){
                    new RichTextTool().setRichText(mTvMoney,
                            "¥<font color='#FA8919'>"+NumberFormatUtil.price2Point(feeBean.getPaid()));
                }else {
                    new RichTextTool().setRichText(mTvMoney,
                            "[橙色极客币]"+NumberFormatUtil.price2Point(feeBean.getPaid()));
                }
            }else {
                // Other order types get plain text with a space after "¥" and no rich text.
                mTvMoney.setText("¥ " + NumberFormatUtil.price2Point(feeBean.getPaid()));
            }
        }
    }

    /**
     * The same layout is returned for every viewType.
     */
    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_order;
    }
}
