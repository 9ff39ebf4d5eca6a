/*
 * Builds and drives the horizontal dot strip of a video player page. A subclass inflates its
 * layout into dotView and calls viewInit. viewInit finds the required child views, wires a
 * MultiTypeAdapter with VpDotItemViewBinder, and caches the list width after layout, while the
 * binder reports the item width. Once both widths are cached, scrollToPosition and offsetScroll
 * scroll the current dot toward the centre. The left button hands the factory to DotAnimateUtil to
 * fold or unfold the list. isExtend, currentPosition and playerCurrentState are shared with the
 * animator and the binder.
 */
package org.melvotro.geekTime.fuction.vp.dot.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.fuction.vp.dot.animate.DotAnimateUtil;
import org.melvotro.geekTime.fuction.vp.dot.bean.VpDotItemBean;

/**
 * 视频播放页的知识点Dot
 * 工厂模式
 */
public abstract class DotViewFactory {
    /**
     * Extended (list shown) by default; clearCatchData resets it to true unless the data is kept.
     */
    public boolean isExtend = true;
    protected int currentPosition = 0;
    /**
     * The last state passed to onPlayerStateChanged; the binder shows the animated icon when it
     * equals 2.
     */
    protected int playerCurrentState = -1;

    /**
     * Dot事件回调
     */
    public interface DotViewListener {
        /**
         * 点击了item
         *
         * @param vpDotItemBean vpDotItemBean
         */
        void dotItemClick(VpDotItemBean vpDotItemBean);

        /**
         * 展开状态发生变化
         */
        void extendChanged(Boolean isExtend);
    }

    /**
     * Measured list and item widths in pixels. Zero means not measured yet, and offsetScroll and
     * the animator do nothing while a value they need is zero.
     */
    protected int catchRvWidth = 0;
    protected int catchItemWidth = 0;


    protected final Context context;
    protected final DotViewListener dotViewListener;
    protected final MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * 由子类创建的DotView
     */
    protected View dotView;

    private void onLeftBtnClick() {
        DotAnimateUtil.retractAndRelease(this);
    }

    protected TextView tvLeftLan;
    protected RecyclerView dotList;
    protected View dotExtend;
    protected View dotLeftBtnWrapper;


    public DotViewFactory(Context context, DotViewListener dotViewListener) {
        this.context = context;
        this.dotViewListener = dotViewListener;
    }

    /**
     * @return 创建用于展示的DotView
     */
    public abstract View createDotView(List<?> vpDotItemBeans);


    /**
     * Passing true keeps the items, position and extend state. Both paths zero the widths, so the
     * next measurement caches fresh values, because those are only filled into a zero field.
     */
    public void clearCatchData(boolean isCatchDataList) {
        if (!isCatchDataList) {
            isExtend = true;
            currentPosition = 0;
            getDataList().clear();
        }
        catchRvWidth = 0;
        catchItemWidth = 0;
    }

    public int getCatchRvWidth() {
        return catchRvWidth;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public List<?> getDataList() {
        return adapter.getItems();
    }

    public View getDotLeftBtnWrapper() {
        return dotLeftBtnWrapper;
    }

    public RecyclerView getDotList() {
        return dotList;
    }

    public DotViewListener getDotViewListener() {
        return dotViewListener;
    }

    public int getPlayerCurrentState() {
        return playerCurrentState;
    }

    public boolean isExtend() {
        return isExtend;
    }

    /**
     * 局部刷新
     */
    public void itemRefresh(int position) {
        if (position >= 0 && position < getDataList().size()) {
            // The payload makes the binder redraw only the play state, not the text, divider or
            // click listener.
            adapter.notifyItemChanged(position, "refresh");
        }
    }

    /**
     * 进展位置发生变化，Dot的偏移位置可能要调整
     * 根据一些规则，把播放的点居中
     *
     * @param targetPosition 当前数据位置
     */
    public void offsetScroll(int targetPosition) {
        // Without both widths, the centring arithmetic below would divide by zero or scroll to a
        // wrong offset.
        if (catchItemWidth == 0 || catchRvWidth == 0) return;
        int offsetWidth = 0;

        int targetComputeW = catchRvWidth;
        int positionComputeW = (targetPosition + 1) * catchItemWidth;
        // count is how many item slots the list width spans, rounded up; for example, width 300
        // and item width 80 give 3 + 1 = 4.
        int count = catchRvWidth / catchItemWidth + (catchRvWidth % catchItemWidth > 0 ? 1 : 0);
        if (count % 2 == 0 && count > 1 && positionComputeW > targetComputeW >> 1) {//偶数
            int count2 = count - 1;
            // Even case, traced: count2 = 3 and (300 - 240) >> 1 = 30, because the shift binds
            // after the subtraction, so offsetWidth = 80 - 30 = 50. offsetWidth stays 0 when the
            // target's right edge lies within the first half of the list, or when count is 1.
            offsetWidth = catchItemWidth - (catchRvWidth - count2 * catchItemWidth >> 1);
        } else if (count % 2 > 0 && count > 2 && positionComputeW > targetComputeW >> 1) {//奇数
            int count2 = count - 2;
            offsetWidth = catchItemWidth - (catchRvWidth - count2 * catchItemWidth >> 1);
        }
        // Scrolls so that about half a list of items lies before the target. Target 5 with count 4
        // gives halfPosition 3 and needOffset 50 + 3 * 80 = 290, and scrollBy moves by 290 minus
        // the current offset; a negative halfPosition is clamped to 0.
        int halfPosition = targetPosition - (count >> 1);

        int wIndex = Math.max(halfPosition, 0);
        int needOffset = offsetWidth + wIndex * catchItemWidth;
        int hasOffset = dotList.computeHorizontalScrollOffset();
        int dx = needOffset - hasOffset;
        dotList.scrollBy(dx, 0);
    }

    /**
     * Stores the state before the refresh, so the binder reads the new value while rebinding that
     * position.
     */
    public void onPlayerStateChanged(int playerCurrentState, int currentProgressPosition) {
        this.playerCurrentState = playerCurrentState;
        itemRefresh(currentProgressPosition);//让原始的点进行一个刷新
    }

    /**
     * 滚动到指定位置
     *
     * @param targetPosition targetPosition
     */
    public void scrollToPosition(int targetPosition) {
        // Clamps the target into range: an empty list or a negative target gives 0, and with 5
        // items a target of 9 becomes 4. The position is stored even when the list cannot scroll
        // yet, so the item-width callback in viewInit scrolls to it later.
        if (targetPosition < 0 || getDataList().size() == 0) {
            targetPosition = 0;
        } else if (targetPosition >= getDataList().size()) {
            targetPosition = getDataList().size() - 1;
        }

        this.currentPosition = targetPosition;

        if (dotList == null || dotList.getWidth() == 0) return;
        //滑动到指定位置
        offsetScroll(targetPosition);
    }


    /**
     * 设置展开收起，使用多态可以使UI有不同实现
     *
     * @param isExtend isExtend
     */
    public void setExtendWithUI(boolean isExtend) {
        // Subclasses override this to adjust their own views, and the animator calls it on every
        // frame of an unfold.
        if (this.isExtend != isExtend) {
            this.isExtend = isExtend;
        }
        // A NullPointerException from a view field that is still null is caught and ignored, which
        // can leave the update partly applied.
        try {
            if (this.isExtend) {
                dotExtend.setVisibility(View.GONE);
                dotList.setVisibility(View.VISIBLE);
                tvLeftLan.setText(R.string.video_dot_retract);
                dotLeftBtnWrapper.setBackgroundResource(R.drawable.shape_b30e151d_5005);
            } else {
                dotExtend.setVisibility(View.VISIBLE);
                dotList.setVisibility(View.GONE);
                tvLeftLan.setText(R.string.video_dot_knowledge_point);
                dotLeftBtnWrapper.setBackgroundResource(R.drawable.shape_b30e151d_5555);
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * view被初始化
     *
     * @param dots dots
     */
    public void viewInit(List<?> dots) throws RuntimeException {
        // Must run after the subclass assigns dotView; any required id missing from the layout
        // throws a RuntimeException before the adapter is set up.
        if (dotView == null) {
            throw new RuntimeException("createDotView不得返回为null");
        }

        dotList = dotView.findViewById(R.id.dotRvContent);
        dotExtend = dotView.findViewById(R.id.ivDotExtend);
        tvLeftLan = dotView.findViewById(R.id.tvLeftLan);
        dotLeftBtnWrapper = dotView.findViewById(R.id.dotLeftBtnWrapper);

        if (dotList == null) {
            throw new RuntimeException("dotView必须存在id为dotRvContent的RecyclerView");
        }
        if (dotExtend == null) {
            throw new RuntimeException("dotView必须存在id为ivDotExtend的View");
        }
        if (tvLeftLan == null) {
            throw new RuntimeException("dotView必须存在id为tvLeftLan的View");
        }
        if (dotLeftBtnWrapper == null) {
            throw new RuntimeException("dotView必须存在id为dotLeftBtnWrapper的View");
        }

        LinearLayoutManager layoutManager = new GkLinerLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dotList.setLayoutManager(layoutManager);

        adapter.register(VpDotItemBean.class, new VpDotItemViewBinder(this, new VpDotItemViewBinder.DotItemClickListener() {
            @Override
            public void getItemWidth(int width) {//得到item的宽度
                // Only a width reported while the cache is zero is kept. The stored position is
                // then scrolled to, since both widths may now be known.
                if (catchItemWidth == 0) {
                    catchItemWidth = width;
                    scrollToPosition(currentPosition);
                }
            }

            @Override
            public void onItemClick(VpDotItemBean vpDotItemBean) {
                if (dotViewListener != null) dotViewListener.dotItemClick(vpDotItemBean);
            }
        }));

        adapter.setItems(dots);
        dotList.setAdapter(adapter);

        RxViewUtil.addOnClick(dotLeftBtnWrapper, o -> onLeftBtnClick());

        //view被测量
        dotList.post(() -> {
            // Runs after the list has been laid out. It caches the width only if none is cached
            // yet, then applies the extend state and reports it to the listener.
            if (catchRvWidth == 0) {
                catchRvWidth = dotList.getWidth();
            }
            setExtendWithUI(isExtend);

            if (dotViewListener != null) {
                dotViewListener.extendChanged(isExtend);
            }
        });



    }

}
