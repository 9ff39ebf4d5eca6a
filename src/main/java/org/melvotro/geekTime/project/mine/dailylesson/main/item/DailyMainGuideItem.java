/*
 * Binds one block header row: it shows the block title, shows a clickable "more" icon only when
 * the block's page says more items exist, and hides the divider on the first row.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyManResult;

public class DailyMainGuideItem extends BaseLayoutItem<DailyManResult> {

    @Override
    public int getLayoutId() {
        return R.layout.item_daily_main_guide;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, DailyManResult result, int position) {
        // A missing page counts the same as a page without more, so the icon is hidden in both
        // cases.
        holder.setText(R.id.tv_type_des,result.getBlock_title());
        PageBean pageBean = result.getPage();
        if (pageBean != null){
            // Each branch that hides the icon also removes its click listener, so a reused holder
            // that once showed "more" for another block stops reporting clicks.
            if (!pageBean.isMore()){
                holder.setVisible(R.id.iv_more,false);
                holder.removeOnClickListener(R.id.iv_more);
            }else {
                holder.setVisible(R.id.iv_more,true);
                holder.addOnClickListener(R.id.iv_more);
            }
        }else {
            holder.setVisible(R.id.iv_more,false);
            holder.removeOnClickListener(R.id.iv_more);
        }

        // Only the row at adapter position 0 hides view_line. For example, position 0 hides it and
        // position 3 shows it.
        if (position == 0){
            holder.setVisible(R.id.view_line,false);
        }else {
            holder.setVisible(R.id.view_line,true);
        }
    }
}
