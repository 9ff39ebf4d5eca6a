/*
 * Abstract binding for item_fav_tag_list. It exposes the row's content container, its option icon
 * and two text views. It also holds two bindable variables, a FavListItemBinder click listener and
 * a TagEntity, and leaves their setters to a subclass. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_fav_tag_list. bind looks up the binding on an
 * existing view. Each variant without a component uses the default one.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity;
import org.melvotro.geekTimeKtx.project.store.ui.FavListItemBinder;

public abstract class ItemFavTagListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tvTagContentNumber;

  @NonNull
  public final TextView tvTagName;

  @Bindable
  protected FavListItemBinder.OnViewClickListener mOnViewClickListener;

  @Bindable
  protected TagEntity mTagEntity;

  public ItemFavTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivOption, TextView tvTagContentNumber,
      TextView tvTagName) {
    // The subclass hands in the views already cast, in this order. The fields are final, so the
    // same views serve for the whole life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivOption = ivOption;
    this.tvTagContentNumber = tvTagContentNumber;
    this.tvTagName = tvTagName;
  }

  public abstract void setOnViewClickListener(
          @Nullable FavListItemBinder.OnViewClickListener OnViewClickListener);

  @Nullable
  public FavListItemBinder.OnViewClickListener getOnViewClickListener() {
    return mOnViewClickListener;
  }

  public abstract void setTagEntity(@Nullable TagEntity TagEntity);

  @Nullable
  public TagEntity getTagEntity() {
    return mTagEntity;
  }

  @NonNull
  public static ItemFavTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemFavTagListBinding>inflateInternal(inflater, R.layout.item_fav_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a row that is not attached to any parent.
    return ViewDataBinding.<ItemFavTagListBinding>inflateInternal(inflater, R.layout.item_fav_tag_list, null, false, component);
  }

  public static ItemFavTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavTagListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from item_fav_tag_list, since bind finds the binding by
    // that layout id.
    return (ItemFavTagListBinding)bind(component, view, R.layout.item_fav_tag_list);
  }
}
