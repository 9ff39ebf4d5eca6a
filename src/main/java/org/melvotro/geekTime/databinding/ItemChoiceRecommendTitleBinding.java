/*
 * Declares the typed binding for item_choice_recommend_title: a title and a subtitle text view,
 * and a bindable ChoiceRecommendTitleResponse. The static bind and inflate overloads supply
 * DataBindingUtil's default component when none is given. They reach ViewDataBinding.bind or
 * inflateInternal with this layout id and cast the result. ItemChoiceRecommendTitleBindingImpl
 * implements setInfo and writes the two texts.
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

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceRecommendTitleResponse;

public abstract class ItemChoiceRecommendTitleBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setInfo; getInfo returns it, and it is null until set.
     */
    @Bindable
    protected ChoiceRecommendTitleResponse mInfo;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Implementations store the value and schedule a rebind rather than writing the texts at once.
     */
    public abstract void setInfo(@Nullable ChoiceRecommendTitleResponse info);

    /**
     * Subtitle comes before title here, and the subclass passes slot 2, then slot 1, to match.
     */
    public ItemChoiceRecommendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public static ItemChoiceRecommendTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChoiceRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChoiceRecommendTitleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from item_choice_recommend_title; the result is cast to this
        // type.
        return (ItemChoiceRecommendTitleBinding) bind(component, view, R.layout.item_choice_recommend_title);
    }

    @Nullable
    public ChoiceRecommendTitleResponse getInfo() {
        return mInfo;
    }

    @Deprecated
    @NonNull
    public static ItemChoiceRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemChoiceRecommendTitleBinding) inflateInternal(inflater, R.layout.item_choice_recommend_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChoiceRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChoiceRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root itself.
        return (ItemChoiceRecommendTitleBinding) inflateInternal(inflater, R.layout.item_choice_recommend_title, null, false, component);
    }
}
