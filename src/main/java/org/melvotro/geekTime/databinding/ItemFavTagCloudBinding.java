/*
 * Abstract binding for item_fav_tag_cloud. It exposes the tag-name TextView and holds two bindable
 * variables: a click listener from FavCloudItemBinder and a TagEntity. A concrete subclass
 * supplies the setters for both. Callers get an instance either through the inflate overloads,
 * which reach ViewDataBinding.inflateInternal with R.layout.item_fav_tag_cloud, or through bind on
 * a view that is already inflated. Both paths use the default component when none is passed.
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
import org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity;
import org.melvotro.geekTimeKtx.project.store.ui.FavCloudItemBinder;

public abstract class ItemFavTagCloudBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTagName;

  @Bindable
  protected FavCloudItemBinder.OnViewClickListener mOnViewClickListener;

  @Bindable
  protected TagEntity mTagEntity;

  public ItemFavTagCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagName = tvTagName;
  }

  public abstract void setOnViewClickListener(
          @Nullable FavCloudItemBinder.OnViewClickListener OnViewClickListener);

  @Nullable
  public FavCloudItemBinder.OnViewClickListener getOnViewClickListener() {
    return mOnViewClickListener;
  }

  public abstract void setTagEntity(@Nullable TagEntity TagEntity);

  @Nullable
  public TagEntity getTagEntity() {
    return mTagEntity;
  }

  @NonNull
  public static ItemFavTagCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavTagCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemFavTagCloudBinding>inflateInternal(inflater, R.layout.item_fav_tag_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavTagCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavTagCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a view that is not attached to any parent.
    return ViewDataBinding.<ItemFavTagCloudBinding>inflateInternal(inflater, R.layout.item_fav_tag_cloud, null, false, component);
  }

  public static ItemFavTagCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavTagCloudBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this type.
    return (ItemFavTagCloudBinding)bind(component, view, R.layout.item_fav_tag_cloud);
  }
}
