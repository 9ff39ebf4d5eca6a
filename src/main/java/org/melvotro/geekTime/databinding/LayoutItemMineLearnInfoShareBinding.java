/*
 * Holds typed references to the four views of the mine page's learn-info share layout; this
 * binding declares no bindable variables. Static factories inflate
 * layout_item_mine_learn_info_share or bind a view already inflated from it. Each one without a
 * component argument forwards with DataBindingUtil.getDefaultComponent().
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemMineLearnInfoShareBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clUnPVip;
    @NonNull
    public final LinearLayoutCompat llPVipExplain1;
    @NonNull
    public final TextView llPVipExplain1Sub;
    @NonNull
    public final TextView tvActiveOpen;

    /**
     * Stores the views in parameter order; a subclass maps each slot to the right argument, and
     * llPVipExplain1Sub is a TextView despite its prefix.
     */
    public LayoutItemMineLearnInfoShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clUnPVip, LinearLayoutCompat llPVipExplain1, TextView llPVipExplain1Sub,
        TextView tvActiveOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUnPVip = clUnPVip;
        this.llPVipExplain1 = llPVipExplain1;
        this.llPVipExplain1Sub = llPVipExplain1Sub;
        this.tvActiveOpen = tvActiveOpen;
    }

    @NonNull
    public static LayoutItemMineLearnInfoShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemMineLearnInfoShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id is what lets the result be typed to this class; when attachToRoot is
        // true, the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, org.melvotro.geekTime.R.layout.layout_item_mine_learn_info_share, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemMineLearnInfoShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemMineLearnInfoShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and left detached, so the caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, org.melvotro.geekTime.R.layout.layout_item_mine_learn_info_share, null, false, component);
    }

    public static LayoutItemMineLearnInfoShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemMineLearnInfoShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from layout_item_mine_learn_info_share for this to
        // produce a binding.
        return ViewDataBinding.bind(component, view, org.melvotro.geekTime.R.layout.layout_item_mine_learn_info_share);
    }
}
