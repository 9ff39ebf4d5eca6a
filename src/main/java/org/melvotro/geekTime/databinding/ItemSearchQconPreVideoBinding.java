/*
 * Declares the view handles and the nullable SearchQconPreVideoEntity property for the
 * item_search_qcon_pre_video layout, with static factories to inflate or bind it. Each inflate
 * form ends in ViewDataBinding.inflateInternal with this layout id, and each bind form ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The abstract setter is supplied by a subclass, which also reads the stored entity when it binds.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchQconPreVideoEntity;

public abstract class ItemSearchQconPreVideoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivOpenCourse;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAuthorIntro;

  @NonNull
  public final TextView tvSearchItemACTitle;

  @NonNull
  public final View vLine;

  /**
   * Starts out null and changes only through the subclass setter. The getter returns it as it is.
   */
  @Bindable
  protected SearchQconPreVideoEntity mSearchQconPreVideoEntity;

  public ItemSearchQconPreVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOpenCourse, LinearLayout llTitle, TextView tvAuthorIntro,
      TextView tvSearchItemACTitle, View vLine) {
    // The parent gets the local field count first, and then each view the caller already cast is
    // stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpenCourse = ivOpenCourse;
    this.llTitle = llTitle;
    this.tvAuthorIntro = tvAuthorIntro;
    this.tvSearchItemACTitle = tvSearchItemACTitle;
    this.vLine = vLine;
  }

  public abstract void setSearchQconPreVideoEntity(
      @Nullable SearchQconPreVideoEntity searchQconPreVideoEntity);

  @Nullable
  public SearchQconPreVideoEntity getSearchQconPreVideoEntity() {
    return mSearchQconPreVideoEntity;
  }

  @NonNull
  public static ItemSearchQconPreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchQconPreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchQconPreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached because both the parent and attachToRoot are fixed here.
    return ViewDataBinding.<ItemSearchQconPreVideoBinding>inflateInternal(inflater, R.layout.item_search_qcon_pre_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchQconPreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchQconPreVideoBinding>inflateInternal(inflater, R.layout.item_search_qcon_pre_video, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. The cast below assumes the
   * bound layout is this one.
   */
  public static ItemSearchQconPreVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchQconPreVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchQconPreVideoBinding)bind(component, view, R.layout.item_search_qcon_pre_video);
  }
}
