/*
 * Binds the "all videos" block of the daily lesson page, which has a hot/new sort toggle, a video
 * list and shortcut buttons. Taps are forwarded to an IDailySubLabelListener, always with isAllTab
 * true and label id 0. The sort state lives in the isHot field of the item object, so it survives
 * rebinding of the view holder. "See more" opens the video list screen and reports a click event
 * without needing the listener. A video tap hands the tapped ProductInfo and its position to the
 * listener.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.item;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bury.dailylesson.ClickDLButton;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B32_DailyLessonBlockBean;
import org.melvotro.geekTime.project.lecture.dailylesson.adapter.ForMeVideoListAdapter;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.DLVideoListActivity;

/**
 * 所有视频item
 **/
public class MainDLAllVideolItem extends BaseLayoutItem<B32_DailyLessonBlockBean> {

    /**
     * True when the hot sort is selected. Only the two sort click handlers change it, and
     * bindViewHolder reads it to restore the selected state.
     */
    private boolean isHot;

    /**
     * While null, the sort, guide and video taps do nothing at all, including the sort toggle's
     * own state change.
     */
    private IDailySubLabelListener dailySubLabelListener = null;

    public MainDLAllVideolItem() {
        isHot = true;
    }

    /**
     * Shared with MainDLSubLabelItem. isAllTab tells the two callers apart: true from this item,
     * false from the label item.
     */
    public interface IDailySubLabelListener {
        void onSubForMeClicked(boolean isAllTab);

        void onSubBlockGuideClicked(boolean isAllTab);

        void onHotClicked(boolean isAllTab, int labelId);

        void onNewClicked(boolean isAllTab, int labelId);

        /**
         * labelBean is null when the tap comes from this item, because the all-videos list belongs
         * to no label.
         */
        void onSubVideoClicked(ProductInfo productInfo, B32_DailyLessonBlockBean.LessonLabelBean labelBean, int videoPosition);
    }



    @Override

    public int getLayoutId() {
        return R.layout.item_main_dl_all_video;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, B32_DailyLessonBlockBean item, int position) {
        TextView tvHot = holder.getView(R.id.tvHottest);
        TextView tvNew = holder.getView(R.id.tvNewest);
        TextView tvSeemore = holder.getView(R.id.tvSeemore);

        // Only the selected flags are restored on bind, and the backgrounds keep whatever the
        // click handlers last set.
        tvHot.setSelected(isHot);
        tvNew.setSelected(!isHot);

        RxViewUtil.addOnClick(tvHot, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (dailySubLabelListener != null) {
                    // The listener is told first, and 0 stands for "no label" since this block
                    // covers all videos.
                    dailySubLabelListener.onHotClicked(true, 0);
                    // Backgrounds are swapped only when the selection actually changes. Tapping
                    // hot while hot is already selected leaves them alone.
                    if (!isHot){
                        Drawable hotBg = tvHot.getResources().getDrawable(R.drawable.shape_dl_ll_sort_btn_selected);
                        tvHot.setBackground(hotBg);
                        tvNew.setBackground(null);
                    }
                    isHot = true;
                    tvHot.setSelected(true);
                    tvNew.setSelected(false);
                }
            }
        });
        RxViewUtil.addOnClick(tvNew, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (dailySubLabelListener != null) {
                    dailySubLabelListener.onNewClicked(true, 0);
                    // Mirrors the hot handler: the backgrounds swap only when moving away from
                    // hot.
                    if (isHot){
                        Drawable newBg = tvNew.getResources().getDrawable(R.drawable.shape_dl_ll_sort_btn_selected);
                        tvNew.setBackground(newBg);
                        tvHot.setBackground(null);
                    }
                    isHot = false;
                    tvHot.setSelected(false);
                    tvNew.setSelected(true);
                }
            }
        });

        //为我订制 点击
        RxViewUtil.addOnClick(holder.getView(R.id.tvSubForme), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (dailySubLabelListener != null) {
                    dailySubLabelListener.onSubForMeClicked(true);
                }
            }
        });
        RxViewUtil.addOnClick(holder.getView(R.id.tv_block_guide), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (dailySubLabelListener != null) {
                    dailySubLabelListener.onSubBlockGuideClicked(true);
                }
            }
        });

        // Works even without a listener, opening the list with label 0 and then reporting the
        // button position and name.
        RxViewUtil.addOnClick(tvSeemore, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                DLVideoListActivity.comeIn(tvSeemore.getContext(), 0);
                ClickDLButton.getInstance(tvSeemore.getContext())
                        .put("dl_button_position","全部视频")
                        .put("dl_button_name","查看更多(全部视频)")
                        .report();
            }
        });

        holder.setText(R.id.tv_block_title, item.getBlock_title());

        RecyclerView rv = holder.getView(R.id.rv);
        // Runs on every bind before a new touch listener is added below, so each bind ends with a
        // freshly attached listener.
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        // A new adapter is built on each bind from the block's current product list.
        rv.setAdapter(new ForMeVideoListAdapter(rv.getContext(), item.getProductInfos()));

        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View itemView, int position) {
                super.onItemClick(adapter, itemView, position);
                // Assumes the adapter holds an ArrayList of ProductInfo. The tapped position
                // indexes straight into it.
                ArrayList<ProductInfo> dataList = (ArrayList<ProductInfo>) adapter.getDatas();
                if (dailySubLabelListener != null) {
                    dailySubLabelListener.onSubVideoClicked(dataList.get(position), null, position);
                }
            }
        });

    }

    /**
     * 选中回调
     *
     * @param selectedListener listener
     */
    public void setSelectedListener(IDailySubLabelListener selectedListener) {
        // Also enables the sort toggle, since its handlers change isHot only when a listener is
        // present.
        this.dailySubLabelListener = selectedListener;
    }

}
