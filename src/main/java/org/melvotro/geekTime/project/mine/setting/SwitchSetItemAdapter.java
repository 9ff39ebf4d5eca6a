/*
 * Turns a list of SetItemBean settings into child views of a plain LinearLayout, without a
 * recycling list. show clears the parent and inflates one row per item, in list order. Type 0
 * items become switch rows with a title, an initial state, pixel margins and an optional divider.
 * Any other type becomes a description row that shows only the title. Switch changes are reported,
 * together with the item, through an optional OnSwitchListener.
 */
package org.melvotro.geekTime.project.mine.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.util.CollectionUtil;
import com.core.util.ResUtil;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;

public class SwitchSetItemAdapter {

    /**
     * Read at each toggle rather than when rows are created, so it can be set or replaced after
     * show.
     */
    private OnSwitchListener mOnSwitchListener;

    private List<SetItemBean> mItems; //数据源
    private Context mContext;
    private LinearLayout mParent;

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.mOnSwitchListener = onSwitchListener;
    }

    /**
     * parent must be non-null, because getContext is called on it at once. The list reference is
     * stored, so later edits to it appear on the next show.
     */
    public SwitchSetItemAdapter(LinearLayout parent, List<SetItemBean> items){
        mParent = parent;
        mItems = items;
        mContext = mParent.getContext();
    }

    public void show(){
        // When CollectionUtil reports the items empty, it returns before removeAllViews, so rows
        // from an earlier show stay.
        if (mParent == null || mContext== null || CollectionUtil.isEmpty(mItems)){
            return;
        }
        // Clearing first means repeated calls rebuild the rows instead of appending duplicates.
        mParent.removeAllViews();
        for (SetItemBean item : mItems){
            View child;
            // Only type 0 takes the switch path. Types 1 and 2, for example, both become
            // description rows.
            if (item.getType() == 0){
                child = createAndInitTipItem(item);
            }else {
                child = createAndInitDesItem(item);
            }
            mParent.addView(child);
        }
    }

    private View createAndInitDesItem(SetItemBean item) {
        // Inflating against mParent with attachToRoot false builds the view with that parent's
        // layout params without adding it; show adds it.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_set_switch_des,mParent,false);
        ((TextView)itemView.findViewById(R.id.tv_des)).setText(item.getTitle());
        return itemView;
    }

    private View createAndInitTipItem(final SetItemBean item) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_set_switch,mParent,false);
        // Replaces the inflated params. Width matches the parent, height is fixed at
        // set_item_height, and the item's pixel margins are applied, so an item with marginTop 0
        // sits directly under the row above.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ResUtil.getResDimensionPixelOffset(mContext,R.dimen.set_item_height));
        layoutParams.topMargin = item.getMarginTop();
        layoutParams.bottomMargin = item.getMarginBottom();
        itemView.setLayoutParams(layoutParams);
        TextView tv_tip = (TextView)itemView.findViewById(R.id.tv_tip);
        tv_tip.setText(item.getTitle());
        UISwitchButton switchButton = (UISwitchButton)itemView.findViewById(R.id.ub_switch);
        // The initial state is applied before the listener is attached, so it does not trigger
        // onSwitch.
        switchButton.setChecked(item.getDefaultValue());
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mOnSwitchListener != null){
                    // The final item is captured, so the callback reports which setting changed
                    // along with its new state.
                    mOnSwitchListener.onSwitch(item,isChecked);
                }
            }
        });
        // GONE rather than INVISIBLE, so a row without a line reserves no space for it.
        itemView.findViewById(R.id.v_line)
                .setVisibility(item.isHasLine()? View.VISIBLE:View.GONE);
        return itemView;
    }


    public static class SetItemBean {

        /**
         * Not displayed in either row type. It reaches the listener along with the rest of the
         * item.
         */
        private String Key;

        private String title;

        /**
         * Initial checked state, used only by switch rows.
         */
        private boolean defaultValue;

        /**
         * 0 selects a switch row, and any other value selects a description row.
         */
        private int type;

        private boolean hasLine;

        /**
         * Pixel values, applied only to switch rows.
         */
        private int marginTop;

        private int marginBottom;

        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean getDefaultValue() {
            return defaultValue;
        }

        public void setDefaultValue(boolean defaultValue) {
            this.defaultValue = defaultValue;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isHasLine() {
            return hasLine;
        }

        public void setHasLine(boolean hasLine) {
            this.hasLine = hasLine;
        }

        public int getMarginTop() {
            return marginTop;
        }

        public void setMarginTop(int marginTop) {
            this.marginTop = marginTop;
        }

        public int getMarginBottom() {
            return marginBottom;
        }

        public void setMarginBottom(int marginBottom) {
            this.marginBottom = marginBottom;
        }
    }

    /**
     * Called on every toggle of a switch row, with that row's bean and the switch's new state.
     */
    public interface  OnSwitchListener{
        void onSwitch(SetItemBean item, boolean isOpen);
    }
}
