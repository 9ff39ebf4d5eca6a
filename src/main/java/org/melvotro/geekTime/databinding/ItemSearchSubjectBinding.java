/*
 * Declares the binding for a search subject row, with five public views and a nullable
 * SearchSubjectEntity. Static factories inflate the item_search_subject layout or bind an existing
 * view, all ending in inflateInternal or bind with that layout id. Subclasses supply
 * setSearchSubjectEntity, and the getter only returns the stored field.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.topic.SearchSubjectEntity;

public abstract class ItemSearchSubjectBinding extends ViewDataBinding {
    /**
     * The views are final and set once from the inflated layout, so callers can use them directly
     * without lookups.
     */
    @NonNull
    public final android.widget.ImageView ivStudyItemCCvIsvideo;
    @NonNull
    public final android.widget.ImageView ivStudyItemCCvThumb;
    @NonNull
    public final android.widget.TextView tvSearchItemCCvInfo;
    @NonNull
    public final android.widget.TextView tvSearchItemCCvTitle;
    @NonNull
    public final android.view.View vLine;
    @Bindable
    protected SearchSubjectEntity mSearchSubjectEntity;
    /**
     * The views are passed in already located, and _localFieldCount is the number of observable
     * fields a subclass watches. The argument order must match the subclass's slot casts.
     */
    public ItemSearchSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivStudyItemCCvIsvideo
        , android.widget.ImageView ivStudyItemCCvThumb
        , android.widget.TextView tvSearchItemCCvInfo
        , android.widget.TextView tvSearchItemCCvTitle
        , android.view.View vLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStudyItemCCvIsvideo = ivStudyItemCCvIsvideo;
        this.ivStudyItemCCvThumb = ivStudyItemCCvThumb;
        this.tvSearchItemCCvInfo = tvSearchItemCCvInfo;
        this.tvSearchItemCCvTitle = tvSearchItemCCvTitle;
        this.vLine = vLine;
    }
    public abstract void setSearchSubjectEntity(@Nullable SearchSubjectEntity SearchSubjectEntity);
    @Nullable
    public SearchSubjectEntity getSearchSubjectEntity() {
        return mSearchSubjectEntity;
    }
    @NonNull
    public static ItemSearchSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads supply DataBindingUtil's default component and delegate to
        // the deprecated ones, which do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSearchSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated unattached, so the caller must add the root to a
        // container.
        return ViewDataBinding.<ItemSearchSubjectBinding>inflateInternal(inflater, R.layout.item_search_subject, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemSearchSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchSubjectBinding>inflateInternal(inflater, R.layout.item_search_subject, root, attachToRoot, component);
    }
    public static ItemSearchSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchSubjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_search_subject.
        return (ItemSearchSubjectBinding)bind(component, view, R.layout.item_search_subject);
    }
}
