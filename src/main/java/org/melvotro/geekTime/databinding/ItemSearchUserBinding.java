/*
 * Holds the nine views of the item_search_user layout as public final fields, together with the
 * SearchUserEntity that a subclass binds. The static inflate and bind methods produce instances
 * from R.layout.item_search_user through ViewDataBinding.inflateInternal or bind. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent(). The subclass setter must
 * store the entity in mSearchUserEntity for the getter to see it.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.user.SearchUserEntity;

public abstract class ItemSearchUserBinding extends ViewDataBinding {

      @NonNull
      public final View avrBg;

      @NonNull
      public final ConstraintLayout clAvatar;

      @NonNull
      public final ImageView ivAvr;

      @NonNull
      public final AppCompatImageView ivVipTag;

      @NonNull
      public final TextView tvAttention;

      @NonNull
      public final TextView tvDescription;

      @NonNull
      public final TextView tvUserInfo;

      @NonNull
      public final TextView tvUserName;

      @NonNull
      public final View vLine;

    @Bindable
    protected SearchUserEntity mSearchUserEntity;

    /**
     * Stores each view argument unchanged; _localFieldCount is passed through to the base class,
     * which uses it for observable-field tracking.
     */
    public ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View avrBg
        , ConstraintLayout clAvatar
        , ImageView ivAvr
        , AppCompatImageView ivVipTag
        , TextView tvAttention
        , TextView tvDescription
        , TextView tvUserInfo
        , TextView tvUserName
        , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avrBg = avrBg;
        this.clAvatar = clAvatar;
        this.ivAvr = ivAvr;
        this.ivVipTag = ivVipTag;
        this.tvAttention = tvAttention;
        this.tvDescription = tvDescription;
        this.tvUserInfo = tvUserInfo;
        this.tvUserName = tvUserName;
        this.vLine = vLine;
    }

    /**
     * Implementations store the entity, mark it dirty and request a rebind; null is allowed.
     */
    public abstract void setSearchUserEntity(@Nullable SearchUserEntity searchUserEntity);

    @Nullable
    public SearchUserEntity getSearchUserEntity() {
        // Returns the last entity stored by the setter, or null before one is set.
        return mSearchUserEntity;
    }

    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() as the component, since the explicit-component overloads
        // are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root has no parent LayoutParams until the caller adds it to
        // a container.
        return (ItemSearchUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_user, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root during inflation.
        return (ItemSearchUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
    }

    public static ItemSearchUserBinding bind(@NonNull View view) {
        // The view should be the root of an item_search_user layout, because the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
    }
}
