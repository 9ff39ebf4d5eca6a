/*
 * Declares the view handles and the nullable SearchQconVideoEntity property for the
 * item_search_qcon_video layout, plus static factories that inflate it or bind a view of it. The
 * factories differ only in parent, attachment and component: overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * ViewDataBinding. The entity setter is abstract, so a subclass decides how storing it triggers a
 * rebind.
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
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchQconVideoEntity;

public abstract class ItemSearchQconVideoBinding extends ViewDataBinding {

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
   * Null until the subclass setter stores an entity. The getter returns whatever is currently
   * held.
   */
  @Bindable
  protected SearchQconVideoEntity mSearchQconVideoEntity;

  public ItemSearchQconVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOpenCourse, LinearLayout llTitle, TextView tvAuthorIntro,
      TextView tvSearchItemACTitle, View vLine) {
    // The parent receives the local field count before the five views are stored; this constructor
    // does not look them up itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpenCourse = ivOpenCourse;
    this.llTitle = llTitle;
    this.tvAuthorIntro = tvAuthorIntro;
    this.tvSearchItemACTitle = tvSearchItemACTitle;
    this.vLine = vLine;
  }

  public abstract void setSearchQconVideoEntity(
      @Nullable SearchQconVideoEntity searchQconVideoEntity);

  @Nullable
  public SearchQconVideoEntity getSearchQconVideoEntity() {
    return mSearchQconVideoEntity;
  }

  @NonNull
  public static ItemSearchQconVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchQconVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchQconVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the parent and attachToRoot are fixed here, so the layout's root is returned detached.
    return ViewDataBinding.<ItemSearchQconVideoBinding>inflateInternal(inflater, R.layout.item_search_qcon_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchQconVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchQconVideoBinding>inflateInternal(inflater, R.layout.item_search_qcon_video, root, attachToRoot, component);
  }

  /**
   * Binds a view that already exists, using the default component, and casts the result to this
   * type.
   */
  public static ItemSearchQconVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchQconVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchQconVideoBinding)bind(component, view, R.layout.item_search_qcon_video);
  }
}
