/*
 * Holds the views of the item_search_training layout as public final fields, together with the
 * SearchTrainingEntity that a subclass binds to them. Instances come from the static inflate and
 * bind methods, which all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_search_training. The subclass supplies setSearchTrainingEntity, which has to store
 * the entity in mSearchTrainingEntity for getSearchTrainingEntity to return it.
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
import org.melvotro.geekTimeKtx.project.search.data.entity.training.SearchTrainingEntity;

public abstract class ItemSearchTrainingBinding extends ViewDataBinding {

      @NonNull
      public final ImageView ivStudyItemCCvThumb;

      @NonNull
      public final RelativeLayout rlContent;

      @NonNull
      public final RelativeLayout rlImg;

      @NonNull
      public final TextView tvAuthorIntro;

      @NonNull
      public final TextView tvCanSingleUp;

      @NonNull
      public final TextView tvSearchItemCCvInfo;

      @NonNull
      public final TextView tvSearchItemCCvTitle;

      @NonNull
      public final View vLine;

    @Bindable
    protected SearchTrainingEntity mSearchTrainingEntity;

    /**
     * Stores each view argument unchanged; _localFieldCount tells the base class how many
     * observable fields it tracks.
     */
    public ItemSearchTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivStudyItemCCvThumb
        , RelativeLayout rlContent
        , RelativeLayout rlImg
        , TextView tvAuthorIntro
        , TextView tvCanSingleUp
        , TextView tvSearchItemCCvInfo
        , TextView tvSearchItemCCvTitle
        , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStudyItemCCvThumb = ivStudyItemCCvThumb;
        this.rlContent = rlContent;
        this.rlImg = rlImg;
        this.tvAuthorIntro = tvAuthorIntro;
        this.tvCanSingleUp = tvCanSingleUp;
        this.tvSearchItemCCvInfo = tvSearchItemCCvInfo;
        this.tvSearchItemCCvTitle = tvSearchItemCCvTitle;
        this.vLine = vLine;
    }

    /**
     * Implementations store the entity, mark it dirty and request a rebind; null is allowed.
     */
    public abstract void setSearchTrainingEntity(@Nullable SearchTrainingEntity searchTrainingEntity);

    @Nullable
    public SearchTrainingEntity getSearchTrainingEntity() {
        // Returns whatever the setter last stored, or null before any set.
        return mSearchTrainingEntity;
    }

    @NonNull
    public static ItemSearchTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component, since the overloads taking an explicit
        // component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated overload, using
        // the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root gets no parent
        // LayoutParams, and the caller has to add it to a container.
        return (ItemSearchTrainingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_training, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root as part of inflation.
        return (ItemSearchTrainingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_training, root, attachToRoot, component);
    }

    public static ItemSearchTrainingBinding bind(@NonNull View view) {
        // The view is expected to be the root of an item_search_training layout, because the
        // result is cast to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchTrainingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchTrainingBinding)bind(component, view, R.layout.item_search_training);
    }
}
