/*
 * Declares the abstract binding for the item_search_experience layout. It holds final references
 * to its eight views and the bindable experience entity, and offers static factories that either
 * inflate the layout or bind an existing view. The factories without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call the
 * base inflateInternal or bind with this layout id. A concrete subclass supplies the entity setter
 * and decides how a new entity reaches the views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.experience.SearchExperienceEntity;

public abstract class ItemSearchExperienceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStudyItemCCvThumb;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlImg;
    @NonNull
    public final TextView tvSearchItemAuthorCCvTitle;
    @NonNull
    public final TextView tvSearchItemCCvAuthor;
    @NonNull
    public final TextView tvSearchItemCCvInfo;
    @NonNull
    public final TextView tvSearchItemCCvTitle;
    @NonNull
    public final View vLine;
    /**
     * Written only through the subclass setter and null until one is set. The getter returns it
     * unchanged.
     */
    @Bindable
    protected SearchExperienceEntity mSearchExperienceEntity;

    /**
     * The view arguments are assigned once here. Their order must match the order in which the
     * subclass constructor passes its mapped views.
     */
    public ItemSearchExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStudyItemCCvThumb, RelativeLayout rlContent, RelativeLayout rlImg, TextView tvSearchItemAuthorCCvTitle, TextView tvSearchItemCCvAuthor, TextView tvSearchItemCCvInfo, TextView tvSearchItemCCvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStudyItemCCvThumb = ivStudyItemCCvThumb;
        this.rlContent = rlContent;
        this.rlImg = rlImg;
        this.tvSearchItemAuthorCCvTitle = tvSearchItemAuthorCCvTitle;
        this.tvSearchItemCCvAuthor = tvSearchItemCCvAuthor;
        this.tvSearchItemCCvInfo = tvSearchItemCCvInfo;
        this.tvSearchItemCCvTitle = tvSearchItemCCvTitle;
        this.vLine = vLine;
    }

    @Nullable
    public SearchExperienceEntity getSearchExperienceEntity() {
        return mSearchExperienceEntity;
    }

    /**
     * Implementations are expected to store the entity and schedule a rebind, so the views pick up
     * the new values on the next binding pass.
     */
    public abstract void setSearchExperienceEntity(@Nullable SearchExperienceEntity searchExperienceEntity);

    @NonNull
    public static ItemSearchExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on this layout id producing an ItemSearchExperienceBinding. Any other
        // result would throw ClassCastException here.
        return (ItemSearchExperienceBinding)inflateInternal(inflater, R.layout.item_search_experience, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemSearchExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root as well as returned.
        return (ItemSearchExperienceBinding)inflateInternal(inflater, R.layout.item_search_experience, root, attachToRoot, component);
    }


    /**
     * Binds a view that is already inflated, and that view should be this layout's root. Like
     * inflate, it uses the default component.
     */
    public static ItemSearchExperienceBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchExperienceBinding bind(@NonNull View view, @Nullable Object component) {
        // Argument order differs from the public overload: the component comes first, then the
        // view and the layout id.
        return (ItemSearchExperienceBinding)bind(component, view, R.layout.item_search_experience);
    }
}
