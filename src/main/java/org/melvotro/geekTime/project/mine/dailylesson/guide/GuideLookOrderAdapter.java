/*
 * Binds "look order" rows (name, rounded thumbnail and video count) into the item_look_order
 * layout. Two flags, off by default, switch per row between a drag handle and swipe-to-delete.
 * Long-pressing the handle calls the StartDragListener, and tapping delete calls the
 * SwepeMenuClickListener, each only if one was set. Flags and listeners are read at bind time, so
 * set them before rows are bound or rebind afterward.
 */
package org.melvotro.geekTime.project.mine.dailylesson.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;
import com.smallelement.swepemenu.SwipeMenuLayout;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderBean;
import org.melvotro.geekTime.framework.util.GlideRoundTransform;

public class GuideLookOrderAdapter extends BaseAdapter<DailyLookOrderBean> {

    /**
     * 是否支持滑动删除
     */

    private boolean isSupportDelete;
    /**
     * 是否支持拖拽
     */
    private boolean isSupportDrag;

    public GuideLookOrderAdapter(Context context, List<DailyLookOrderBean> data) {
        super(context, data);
    }

    public GuideLookOrderAdapter(Context context) {
        super(context);
    }

    /**
     * Every view type uses the same row layout.
     */
    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_look_order;
    }

    @SuppressLint("CheckResult")
    @Override
    public void bindViewHolder(BaseViewHolder holder, DailyLookOrderBean itemData, int position) {
        holder.setText(R.id.tv_order_name, itemData.getName());
        holder.addOnClickListener(R.id.rl_content);
        ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_60);
        ImageView thumb = holder.getView(R.id.iv_thumb);
        // Rounds the thumbnail with GlideRoundTransform and shows img_gk_normal_small while it
        // loads.
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(mContext, 5)).placeholder(R
                .mipmap.img_gk_normal_small);
        Glide.with(mContext).load(itemData.getHead_pic()).apply(options).into(thumb);
        holder.setText(R.id.tv_order_number, itemData.getCount() + "个视频");
        // Both branches set the handle's visibility explicitly so a rebound holder does not keep
        // the previous row's state.
        if (isSupportDrag) {
            holder.setVisible(R.id.rl_operation, true);
            RelativeLayout operation = holder.getView(R.id.rl_operation);
            // Returning true consumes the long press even when no drag listener is set. The
            // position passed on is the one captured at bind time.
            operation.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (draglistener != null) {
                        draglistener.startDragItem(holder, position);
                    }
                    return true;
                }
            });
        } else {
            holder.setVisible(R.id.rl_operation, false);
        }
        SwipeMenuLayout swipeMenu = holder.getView(R.id.swipe);
        // Swipe is switched on or off on every bind so a reused row matches the current flag.
        if (isSupportDelete) {
            swipeMenu.setSwipeEnable(true);
            TextView deleBtn = holder.getView(R.id.tv_delete);
            deleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // Without a listener, the delete tap is only tracked and does nothing else.
                    if (mSwepeMenuClickListener != null) {
                        mSwepeMenuClickListener.onDeleteClick(holder, itemData, position);
                    }
                }
            });

        } else {
            swipeMenu.setSwipeEnable(false);
        }
    }

    public boolean isSupportDelete() {
        return isSupportDelete;
    }

    /**
     * Affects only rows bound afterward; rows already on screen keep their state until rebound.
     */
    public void setSupportDelete(boolean supportDelete) {
        isSupportDelete = supportDelete;
    }

    public boolean isSupportDrag() {
        return isSupportDrag;
    }

    /**
     * Like setSupportDelete, this takes effect on the next bind of each row.
     */
    public void setSupportDrag(boolean supportDrag) {
        isSupportDrag = supportDrag;
    }

    /**
     * Drag callback, consulted only when isSupportDrag is true; it may stay null.
     */
    private StartDragListener draglistener;

    public void setDraglistener(StartDragListener draglistener) {
        this.draglistener = draglistener;
    }

    public interface StartDragListener {
        void startDragItem(BaseViewHolder holder, int postion);
    }

    private SwepeMenuClickListener mSwepeMenuClickListener;

    public void setSwepeMenuClickListener(SwepeMenuClickListener swepeMenuClickListener) {
        mSwepeMenuClickListener = swepeMenuClickListener;
    }

    /**
     * Receives the holder, bean and bind-time position of the row whose delete button was tapped.
     */
    public interface SwepeMenuClickListener {

        void onDeleteClick(BaseViewHolder holder, DailyLookOrderBean itemData, int position);
    }
}
