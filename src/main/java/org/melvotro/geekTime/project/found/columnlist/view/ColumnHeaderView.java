/*
 * Draws a four-tab sort header (new, price, subscribe, active) for a column list and reports each
 * tap to the OnHeaderSelectListener given at construction. Each tap is first recorded with the
 * click tracker. A per-tab method then greys all labels through unSelectedAllView, colors the
 * tapped one and remembers it in lastSelectedView. The price tab keeps its sort direction in the
 * label's tag and flips it on repeated taps. isActiveUnSelect, set through setNoActive, disables
 * the active tab and keeps its grey color through every reset.
 */
package org.melvotro.geekTime.project.found.columnlist.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.toast.ToastShow;
import com.core.util.ResUtil;

import org.melvotro.geekTime.R;

public class ColumnHeaderView extends LinearLayout {
    /**
     * Values stored in the price label's tag to track its current sort direction; onPriceSelected
     * compares them as strings.
     */
    private static final String ASCENDING = "ascending"; // 升序
    private static final String DESCENDING = "descending";	// 降序

    /**
     * When true the active tab is disabled: taps show a toast instead of selecting, and
     * unSelectedAllView leaves its grey color alone.
     */
    private boolean isActiveUnSelect = false ;
    /**
     * The label most recently selected; onPriceSelected compares against it to tell a first tap on
     * price from a repeated one.
     */
    private View lastSelectedView;
    private OnHeaderSelectListener onHeaderSelectListener;
    private Context context;
    private int selectedColor;
    private int unSlectedColor;
    private int unClickAble;

    private LinearLayout newContainer;
    private LinearLayout priceContainer;
    private LinearLayout subscribeContainer;
    private LinearLayout activeContainer;

    private ImageView priceImageView;

    private TextView newTextView;
    private TextView priceTextView;
    private TextView subscribeTextView;
    private TextView activeTextView;

    public ColumnHeaderView(Context context, OnHeaderSelectListener listener) {
        super(context);
        this.context = context;
        this.onHeaderSelectListener = listener;
        // Colors must be loaded before init, because init ends by selecting the new tab, which
        // reads selectedColor and unSlectedColor.
        initColor();
        init();
    }

    private void init() {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.columnlist_header_view, this);

        newContainer = contentView.findViewById(R.id.new_container);
        priceContainer = contentView.findViewById(R.id.price_container);
        subscribeContainer = contentView.findViewById(R.id.subscribe_container);
        activeContainer = contentView.findViewById(R.id.active_container);

        newTextView = contentView.findViewById(R.id.new_tv);
        priceTextView = contentView.findViewById(R.id.price_tv);
        subscribeTextView = contentView.findViewById(R.id.subscribe_tv);
        activeTextView = contentView.findViewById(R.id.active_tv);

        priceImageView = contentView.findViewById(R.id.price_iv);

        // Taps are attached to the labels, not to the surrounding containers.
        newTextView.setOnClickListener(view -> onNewClicked(view));
        priceTextView.setOnClickListener(view -> onPriceClicked(view));
        subscribeTextView.setOnClickListener(view -> onSubscribeClicked(view));
        activeTextView.setOnClickListener(view -> onActiveClicked(view));

        // Starts with the new tab highlighted but passes false, so the listener is not called
        // during construction.
        onNewSelected(false);
    }

    private void initColor() {
        selectedColor = ResUtil.getResColor(BaseApplication.getContext(), R.color.color_FA8919);
        unSlectedColor = BaseApplication.getContext().getResources().getColor(R.color.black);
        unClickAble = BaseApplication.getContext().getResources().getColor(R.color.color_B2B2B2);
    }

    private void onNewClicked(View v) {
        Tracker.onClick(v);
        onNewSelected(true);
    }

    private void onPriceClicked(View v) {
        Tracker.onClick(v);
        onPriceSelected();
    }

    private void onSubscribeClicked(View v) {
        Tracker.onClick(v);
        onSubscribeSelected();
    }

    private void onActiveClicked(View v) {
        Tracker.onClick(v);
        onActiveSelected();
    }

    private void onActiveSelected() {
        // With the tab disabled, a short toast is shown and neither the colors nor the listener
        // are touched.
        if(isActiveUnSelect){
            ToastShow.showShort(context,"暂无活动");
            return;
        }
        // Each selection method does nothing, not even recoloring, when no listener was supplied.
        if (onHeaderSelectListener != null) {
            unSelectedAllView();
            activeTextView.setTextColor(selectedColor);
            lastSelectedView = activeTextView;

            onHeaderSelectListener.onActiveSelected();
        }
    }

    private void onNewSelected(boolean isByHand) {
        if (onHeaderSelectListener != null) {
            unSelectedAllView();
            newTextView.setTextColor(selectedColor);
            lastSelectedView = newTextView;
            // The listener hears only real taps; the initial and default selections pass false and
            // only update colors.
            if(isByHand)
                onHeaderSelectListener.onNewSelected();
        }
    }

    private void onPriceSelected() {
        if (onHeaderSelectListener != null) {
            // Resetting first turns the price icon back to neutral; each branch below then
            // restores the arrow for the new direction.
            unSelectedAllView();

            // 如果已经选中此标签
            if (lastSelectedView == priceTextView) {
                // Whenever price is the last selected label, its tag was set on the earlier tap,
                // so it holds the previous direction. Example: the first tap takes the else branch
                // and reports ascending, the second reports descending with the down icon, and the
                // third reports ascending again.
                if (priceTextView.getTag() != null) {
                    switch (priceTextView.getTag().toString()) {
                        case ASCENDING:	// 如果是升序，点击后变为降序
                            onHeaderSelectListener.onPriceSelected(false);
                            priceTextView.setTag(DESCENDING);
                            priceTextView.setTextColor(selectedColor);
                            priceImageView.setImageResource(R.mipmap.ic_price_down);
                            break;
                        case DESCENDING: // 如果是降序，点击后变为升序
                            onHeaderSelectListener.onPriceSelected(true);
                            priceTextView.setTag(ASCENDING);
                            priceTextView.setTextColor(selectedColor);
                            priceImageView.setImageResource(R.mipmap.ic_price_up);
                            break;
                    }
                }
            }else {
                onHeaderSelectListener.onPriceSelected(true);
                priceTextView.setTag(ASCENDING);
                priceTextView.setTextColor(selectedColor);
                priceImageView.setImageResource(R.mipmap.ic_price_up);
            }
            // Recorded after the branch so the next tap on price is treated as a repeat.
            lastSelectedView = priceTextView;
        }
    }

    private void onSubscribeSelected() {
        if (onHeaderSelectListener != null) {
            unSelectedAllView();
            subscribeTextView.setTextColor(selectedColor);
            lastSelectedView = subscribeTextView;
            onHeaderSelectListener.onSubscribeSelected();
        }
    }

    private void unSelectedAllView() {
        newTextView.setTextColor(unSlectedColor);
        priceTextView.setTextColor(unSlectedColor);
        subscribeTextView.setTextColor(unSlectedColor);
        priceImageView.setImageResource(R.mipmap.ic_price_normal);
        // A disabled active label keeps the grey set by setNoActive instead of turning black.
        if(isActiveUnSelect) {
            return ;
        }
        activeTextView.setTextColor(unSlectedColor);
    }

    public interface OnHeaderSelectListener{
        void onNewSelected();

        void onPriceSelected(boolean isAscending);

        void onSubscribeSelected();

        void onActiveSelected();
    }

    /**
     * 设置头部默认选项
     */
    public void setDefaultSelected() {
        onNewSelected(false);
    }

    /**
     * Enables or disables the active tab. When it is enabled, a curItem of 3 shows the active
     * label as selected and any other value shows it as unselected; lastSelectedView is not
     * changed here.
     */
    public void setNoActive(boolean isNoActive,int curItem) {
        this.isActiveUnSelect = isNoActive;
        if(isNoActive){
            activeTextView.setTextColor(unClickAble);
        }else {
            if(curItem == 3){
                activeTextView.setTextColor(selectedColor);
            }else {
                activeTextView.setTextColor(unSlectedColor);
            }
        }
    }
}
