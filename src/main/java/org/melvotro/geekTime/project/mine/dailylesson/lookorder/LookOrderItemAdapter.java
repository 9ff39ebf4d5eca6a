/*
 * Binds each watch-list entry's video row. VideoItemApplier fills the shared video fields, then a
 * learned-percentage label, a delete checkbox and a local marker are set from the entry's
 * DailyVideoInfo. The right-hand operation area is set up from rightOperationType on every bind
 * and switches between hidden, swipe-to-delete and long-press drag. Deletes are reported through
 * SwepeMenuClickListener and drag starts through StartDragListener; whoever owns the adapter sets
 * both. The mode is read only while binding, so visible rows change only after they are rebound.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.strformat.NumberFormatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;
import com.smallelement.swepemenu.SwipeMenuLayout;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderDetailResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.project.mine.dailylesson.common.VideoItemApplier;

public class LookOrderItemAdapter extends BaseAdapter<DailyLookOrderDetailResult.ListBean> {

    /**
     * Read only in bindViewHolder. A value other than 0, 1 or 2 matches no branch, so the
     * operation views of that row are left as they were.
     */
    private int rightOperationType = 0;//0 不显示操作  1 侧滑删除  2 移动

    public LookOrderItemAdapter(Context context, List<DailyLookOrderDetailResult.ListBean> datas) {
        super(context, datas);
    }

    public LookOrderItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_daily_order_detail_video;
    }

    @Override
    public void bindViewHolder(final BaseViewHolder holder, final DailyLookOrderDetailResult.ListBean listItem, final int position) {

        DailyVideoInfo data = listItem.getDetail();
        VideoItemApplier.dataApplyByVideoInfo(holder, data);

        int video_play_seconds = data.getVideo_play_seconds();
        int video_duration_seconds = data.getVideo_duration_seconds();
        // The label shows only when both durations are positive, which also keeps the division
        // below from dividing by zero.
        holder.setVisible(R.id.tv_per, (video_play_seconds > 0 && video_duration_seconds > 0));
        if (video_play_seconds > 0 && video_duration_seconds > 0) {
            // Percent watched, capped at 100: 90 of 120 seconds gives 75, while 150 of 120 gives
            // 125 and is clamped to 100.
            float per = video_play_seconds * 1f / (video_duration_seconds) * 100;
            per = per > 100 ? 100 : per;
            holder.setText(R.id.tv_per, "已学" + NumberFormatUtil.noun(per) + "%");
        }

        // The checked state is applied only while the row is in delete mode; a hidden checkbox
        // keeps whatever checked state it last had.
        holder.setVisible(R.id.cb_delete, data.isDeleteStatus());
        if (data.isDeleteStatus()) {
            holder.setChecked(R.id.cb_delete, data.isChecked());
        }
        holder.setVisible(R.id.iv_is_local, data.isLocal());

        RelativeLayout rl_operation = (RelativeLayout) holder.getView(R.id.rl_operation);
        ImageView iv_operation = (ImageView) holder.getView(R.id.iv_operation);
        SwipeMenuLayout swipe = (SwipeMenuLayout) holder.getView(R.id.swipe);

        // Each of the three modes sets swipe enabling explicitly, because holders are recycled and
        // would otherwise keep the previous row's setting.
        if (rightOperationType == 0) {
            rl_operation.setVisibility(View.GONE);
            swipe.setSwipeEnable(false);
        } else if (rightOperationType == 1) {//侧滑删除
            rl_operation.setVisibility(View.VISIBLE);
            iv_operation.setImageResource(R.mipmap.ic_operation_gray_v);
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) iv_operation.getLayoutParams();
            // Drag mode adds CENTER_VERTICAL to the icon, so swipe mode has to remove it again
            // when it gets a recycled holder.
            relativeParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            iv_operation.setLayoutParams(relativeParams);

            holder.addOnClickListener(R.id.iv_operation);
            swipe.setSwipeEnable(true);
            // Clears a drag long-press listener that mode 2 may have left on a recycled holder.
            rl_operation.setOnLongClickListener(null);
            //添加侧滑删除
            holder.addOnClickListener(R.id.tv_delete);
            TextView tv_delete = holder.getView(R.id.tv_delete);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is reported to Tracker before the delete callback runs; listItem
                    // and position are the values captured at bind time.
                    Tracker.onClick(v);
                    if (mSwepeMenuClickListener != null) {
                        mSwepeMenuClickListener.onDeleteClick(listItem, position);
                    }
                }
            });
        } else if (rightOperationType == 2) {//移动位置
            rl_operation.setVisibility(View.VISIBLE);
            iv_operation.setImageResource(R.mipmap.ic_drag);
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) iv_operation.getLayoutParams();
            relativeParams.addRule(RelativeLayout.CENTER_VERTICAL);
            iv_operation.setLayoutParams(relativeParams);
            // A long press on the operation area hands this holder and its bound position to the
            // drag listener. Returning true consumes the long press even when no listener is set.
            rl_operation.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (draglistener != null) {
                        draglistener.startDragItem(holder, position);
                    }
                    return true;
                }
            });

            swipe.setSwipeEnable(false);
        }
    }

    private StartDragListener draglistener;

    public void setDraglistener(StartDragListener draglistener) {
        this.draglistener = draglistener;
    }

    /**
     * Changes only what later binds do; rows already on screen keep their old mode until they are
     * rebound.
     */
    public void setOperatationType(int type) {
        rightOperationType = type;
    }

    //侧滑菜单的删除点击监听
    private SwepeMenuClickListener mSwepeMenuClickListener;

    public void setSwepeMenuClickListener(SwepeMenuClickListener swepeMenuClickListener) {
        mSwepeMenuClickListener = swepeMenuClickListener;
    }

    /**
     * Implemented by the adapter's owner to handle a tap on a row's swipe-menu delete button,
     * receiving the bound item and its position.
     */
    public interface SwepeMenuClickListener {
        void onDeleteClick(DailyLookOrderDetailResult.ListBean listItem, int position);
    }


    public interface StartDragListener {//长按的点击事件
        /**
         * DargRecyclerview中该item开始拖动的时候回调();
         *
         * @param viewHolder
         * @param position
         */
        void startDragItem(BaseViewHolder viewHolder, int position);
    }
}
