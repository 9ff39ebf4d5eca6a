/*
 * Declares the typed binding for item_choice_recent_new_detail: the guideline, cover image, and
 * flag, title, subtitle and time views. It also holds two bindable inputs, a ChoiceProductResponse
 * and a show-badges switch. Static bind and inflate overloads use DataBindingUtil's default
 * component or a given one, and reach ViewDataBinding.bind or inflateInternal with the detail
 * layout id. ItemChoiceRecentNewDetailBindingImpl supplies the setters and derives the flag text
 * and its visibility from the two inputs.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse;

public abstract class ItemChoiceRecentNewDetailBinding extends ViewDataBinding {

    /**
     * Last response passed to setInfo, returned by getInfo; null until set.
     */
    @Bindable
    protected ChoiceProductResponse mInfo;
    /**
     * False until setIsShowBadges is called. In ItemChoiceRecentNewDetailBindingImpl it drives
     * only whether tvFlag is shown, not the flag's text.
     */
    @Bindable
    protected boolean mIsShowBadges;
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvFlag;

    public abstract void setInfo(@Nullable ChoiceProductResponse info);

    /**
     * Implementations store the value, set their own dirty bit and request a rebind, in the same
     * way as setInfo.
     */
    public abstract void setIsShowBadges(boolean isShowBadges);

    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive in the order guideline, cover, flag, subtitle, time, title. The subclass
     * picks each from its slot array in that order, so the two lists must stay aligned.
     */
    public ItemChoiceRecentNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideLine, ImageView ivCover, TextView tvFlag, TextView tvSubTitle,
            TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLine = guideLine;
        this.ivCover = ivCover;
        this.tvFlag = tvFlag;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public static ItemChoiceRecentNewDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChoiceRecentNewDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChoiceRecentNewDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from item_choice_recent_new_detail; the returned binding is cast
        // to this type.
        return (ItemChoiceRecentNewDetailBinding) bind(component, view, R.layout.item_choice_recent_new_detail);
    }

    @Nullable
    public ChoiceProductResponse getInfo() {
        return mInfo;
    }

    /**
     * Returns the last stored switch value, or false if it was never set.
     */
    public boolean getIsShowBadges() {
        return mIsShowBadges;
    }

    @Deprecated
    @NonNull
    public static ItemChoiceRecentNewDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemChoiceRecentNewDetailBinding) inflateInternal(inflater, R.layout.item_choice_recent_new_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChoiceRecentNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChoiceRecentNewDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root stays detached until the caller attaches it.
        return (ItemChoiceRecentNewDetailBinding) inflateInternal(inflater, R.layout.item_choice_recent_new_detail, null, false, component);
    }
}
