/*
 * Declares the views and the bindable title for the item_choice_member_hot_list layout, plus
 * static factories that inflate or bind that layout into a binding object. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the component
 * versions. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_choice_member_hot_list. The concrete subclass implements setTitle and decides
 * which views it updates, and the view fields are final and set once in the constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.melvotro.geekTime.R;

/**
 * Subclasses must pass the views in the constructor's parameter order, because each field is
 * assigned from its parameter by position.
 */
public abstract class ItemChoiceMemberHotListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final ConstraintLayout llTabBg;
    @NonNull
    public final ConstraintLayout llTabBg2;
    @NonNull
    public final ConstraintLayout llTabBg3;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvFlag;
    @NonNull
    public final TextView tvFlag2;
    @NonNull
    public final TextView tvFlag3;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final TextView tvText3;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 vp;
    /**
     * Holds the last value given to setTitle; getTitle returns it unchanged, or null if it was
     * never set.
     */
    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields this
     * binding tracks.
     */
    public ItemChoiceMemberHotListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, ConstraintLayout llTabBg, ConstraintLayout llTabBg2, ConstraintLayout llTabBg3, RecyclerView rvList, TextView tvFlag, TextView tvFlag2, TextView tvFlag3, TextView tvText, TextView tvText2, TextView tvText3, TextView tvTitle, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.llTabBg = llTabBg;
        this.llTabBg2 = llTabBg2;
        this.llTabBg3 = llTabBg3;
        this.rvList = rvList;
        this.tvFlag = tvFlag;
        this.tvFlag2 = tvFlag2;
        this.tvFlag3 = tvFlag3;
        this.tvText = tvText;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvTitle = tvTitle;
        this.vp = vp;
    }

    /**
     * Abstract so the subclass can store the value, set its dirty bit and schedule a rebind.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemChoiceMemberHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate to their component versions using
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChoiceMemberHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's resource id, so inflateInternal inflates exactly this layout and
        // returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_member_hot_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChoiceMemberHotListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChoiceMemberHotListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_member_hot_list, null, false, component
                );
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ItemChoiceMemberHotListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChoiceMemberHotListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for the view by this layout id and casts it to this type.
        return (ItemChoiceMemberHotListBinding) bind(component, view, R.layout.item_choice_member_hot_list);
    }
}
