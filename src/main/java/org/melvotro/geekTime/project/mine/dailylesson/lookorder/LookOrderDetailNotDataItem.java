/*
 * Empty-state list row for a look-order detail page. It holds a fresh EmptyBean and renders a
 * fixed message with an inline icon.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.ViewGroup;

import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.EmptyBean;

/**
 * 默认无数据背景item
 */
public class LookOrderDetailNotDataItem extends BaseLayoutItem<EmptyBean> {

    @Override
    public void bindViewHolder(BaseViewHolder holder, EmptyBean bean, int position) {
        ViewGroup.LayoutParams layoutParams = holder.convertView.getLayoutParams();
        // Row height is a third of the screen height, so a 2400 px screen gives 800 px, whatever
        // the bean holds.
        layoutParams.height = DisplayUtil.getScreenHeight(holder.convertView.getContext()) / 3;
        holder.convertView.setLayoutParams(layoutParams);
        // The message is built from HTML, and the image getter supplies the inline icon.
        holder.setText(R.id.tv_empty_title, Html.fromHtml("<font>暂无视频，</font><br /><font>在视频播放页面点击 </font><img src=‘add_order’><font>可添加</font>",
                new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String s) {
                        // Matches the src value together with the quote characters written around
                        // it in the HTML; any other source gets null.
                        if (s.equals("‘add_order’")) {
                            Drawable drawable = ResUtil.getResDrawable(holder.convertView.getContext(), R.mipmap.ic_add_order_yellow);
                            // Bounds are set to the drawable's intrinsic size so the icon is drawn
                            // at its natural dimensions.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            return drawable;
                        }
                        return null;
                    }
                }, null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_look_order_detail;
    }

    public LookOrderDetailNotDataItem() {
        // Gives the row its data at construction; bindViewHolder does not read the bean.
        setData(new EmptyBean());
    }
}
