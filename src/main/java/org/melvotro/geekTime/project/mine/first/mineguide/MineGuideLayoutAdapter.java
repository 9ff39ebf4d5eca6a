/*
 * Builds one row view per MineGuideItemBean for a guide layout. getView inflates the row layout
 * and passes it to setItemView, which reads the bean at that position and applies, in turn, its
 * outer margins, inner padding, click handling, optional icons and texts, the bottom divider and
 * the row's initial visibility. Each optional part is shown only when the bean supplies a value
 * and is set to GONE otherwise, so what a row shows depends only on its bean. The item click
 * listener comes from the parent adapter as mItemClickListener and is attached only if it is
 * already set when the row is built.
 */
package org.melvotro.geekTime.project.mine.first.mineguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.guidelayout.AbsGuideLayoutAdapter;

/**
 * @Title: MineGuideLayoutAdapter
 */

public class MineGuideLayoutAdapter extends AbsGuideLayoutAdapter<MineGuideItemBean> {

    public MineGuideLayoutAdapter(List<MineGuideItemBean> data) {
        super(data);
    }

    @Override
    public View getView(Context context, final int position, ViewGroup parent) {

        // Inflating with the parent but attachToRoot false gives the view layout params of the
        // parent's type without adding it to the parent. setItemView casts those params to
        // LinearLayout.LayoutParams, so the parent must produce that type or the cast throws
        // ClassCastException.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_mine_guide, parent,false);
        setItemView(position, itemView);
        return itemView;
    }

    //设置item刷新页面
    private void setItemView(final int position, View itemView) {
        final MineGuideItemBean item = getItem(position);
        // A null bean leaves the row exactly as inflated, with no margins, texts, icons or click
        // handler applied.
        if (item == null) {
            return;
        }

        LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
        lineParams.topMargin = item.getMarginTop();
        lineParams.bottomMargin = item.getMarginBottom();
        itemView.setLayoutParams(lineParams);

        RelativeLayout rlItem = itemView.findViewById(R.id.rl_item);
        // Only top and bottom padding come from the bean; left and right keep whatever the layout
        // defines.
        rlItem.setPadding(rlItem.getPaddingLeft(), item.getContentPaddingTop(), rlItem.getPaddingRight(), item.getContentPaddingBottom());

        // The listener is read once when the row is built, so a listener set later does not reach
        // rows that were already created.
        if(mItemClickListener != null){
            RxViewUtil.addOnClick(rlItem, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    mItemClickListener.itemClick(position , item);
                }
            });
        }

        // 左图标显示图标
        ImageView ivLeft = itemView.findViewById(R.id.iv_left);
        // A resource id of 0 means no icon, and GONE removes the view from layout instead of
        // leaving an empty gap.
        if(item.getLeftImageRes() != 0){
            ivLeft.setVisibility(View.VISIBLE);
            ivLeft.setImageResource(item.getLeftImageRes());
        }else {
            ivLeft.setVisibility(View.GONE);
        }

        // 左边标题
        TextView tvLeft = itemView.findViewById(R.id.tv_left);
        // TextUtils.isEmpty treats null and "" the same way, so either one hides the title.
        if(!TextUtils.isEmpty(item.getLeftStr())){
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(item.getLeftStr());
        }else {
            tvLeft.setVisibility(View.GONE);
        }

        // 右边提示文案2
        TextView tvRight2 = itemView.findViewById(R.id.tv_right2);
        if(!TextUtils.isEmpty(item.getRight2Str())){
            tvRight2.setVisibility(View.VISIBLE);
            tvRight2.setText(item.getRight2Str());
        }else {
            tvRight2.setVisibility(View.GONE);
        }

        // 右边提示文案1
        TextView tvRight = itemView.findViewById(R.id.tv_right);
        if(!TextUtils.isEmpty(item.getRightStr())){
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(item.getRightStr());
        }else {
            tvRight.setVisibility(View.GONE);
        }

        // 右图标
        ImageView ivRight = itemView.findViewById(R.id.iv_right);
        if(item.getRightImageRes() != 0){
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(item.getRightImageRes());
        }else {
            ivRight.setVisibility(View.GONE);
        }

        // 下线是否显示
        View vLineDown = itemView.findViewById(R.id.v_line_down);
        if(item.isShowDownLine()){
            vLineDown.setVisibility(View.VISIBLE);
        }else {
            vLineDown.setVisibility(View.GONE);
        }

        // 是否显示item
        itemView.setVisibility(item.isInitShow() ? View.VISIBLE:View.GONE);
    }
}
