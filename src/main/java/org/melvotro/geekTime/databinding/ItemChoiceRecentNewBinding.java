/*
 * Declares the typed binding for the item_choice_recent_new layout. It holds the recycler list,
 * the more link, and the title and subtitle text views, plus one bindable ChoiceRecentNewResponse.
 * The static bind and inflate overloads either pass DataBindingUtil's default component along or
 * take one explicitly. Each chain ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_choice_recent_new and casts the result to this type.
 * ItemChoiceRecentNewBindingImpl implements setInfo and the refresh of the views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceRecentNewResponse;

public abstract class ItemChoiceRecentNewBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setInfo, so getInfo can return it; it is null until set. The
     * subclass reads it once per binding pass.
     */
    @Bindable
    protected ChoiceRecentNewResponse mInfo;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvSubTitle;

    /**
     * Implementations store the value, mark it dirty and schedule a rebind instead of writing the
     * views at once; null is accepted.
     */
    public abstract void setInfo(@Nullable ChoiceRecentNewResponse info);

    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already located by the subclass from its slot array. _localFieldCount is
     * the number of observable fields the subclass watches.
     */
    public ItemChoiceRecentNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList,
            TextView tvMore, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvMore = tvMore;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public static ItemChoiceRecentNewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChoiceRecentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChoiceRecentNewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from item_choice_recent_new; the
        // cast assumes that layout.
        return (ItemChoiceRecentNewBinding) bind(component, view, R.layout.item_choice_recent_new);
    }

    @Nullable
    public ChoiceRecentNewResponse getInfo() {
        return mInfo;
    }

    @Deprecated
    @NonNull
    public static ItemChoiceRecentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemChoiceRecentNewBinding) inflateInternal(inflater, R.layout.item_choice_recent_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChoiceRecentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChoiceRecentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and the caller
        // must add it to a parent itself.
        return (ItemChoiceRecentNewBinding) inflateInternal(inflater, R.layout.item_choice_recent_new, null, false, component);
    }
}
