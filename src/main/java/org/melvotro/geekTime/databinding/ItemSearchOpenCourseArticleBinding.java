/*
 * Declares the binding for the item_search_open_course_article row: four view references, a
 * nullable course article entity slot, and static factories that inflate that layout or wrap a
 * view already inflated from it. The subclass supplies the entity setter, and the getter returns
 * whatever it stored. The four-argument inflate and the two-argument bind call ViewDataBinding
 * with this layout id. The shorter overloads pass the default component into them.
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
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchOpenCourseArticleEntity;

public abstract class ItemSearchOpenCourseArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAuthorIntro;

  @NonNull
  public final TextView tvSearchItemACSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Null until the subclass setter assigns it. Read back unchanged by
   * getSearchOpenCourseArticleEntity.
   */
  @Bindable
  protected SearchOpenCourseArticleEntity mSearchOpenCourseArticleEntity;

  /**
   * The subclass must pass the four views in this parameter order. It takes them from bindings
   * slots 3, 2, 1 and 4 respectively.
   */
  public ItemSearchOpenCourseArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAuthorIntro, TextView tvSearchItemACSubtitle,
      TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthorIntro = tvAuthorIntro;
    this.tvSearchItemACSubtitle = tvSearchItemACSubtitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Null is accepted. The implementation stores the value, marks it dirty and schedules a rebind
   * instead of touching the views immediately.
   */
  public abstract void setSearchOpenCourseArticleEntity(@Nullable SearchOpenCourseArticleEntity searchOpenCourseArticleEntity);

  @Nullable
  public SearchOpenCourseArticleEntity getSearchOpenCourseArticleEntity() {
    return mSearchOpenCourseArticleEntity;
  }

  @NonNull
  public static ItemSearchOpenCourseArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchOpenCourseArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root is left
    // unattached.
    return ViewDataBinding.<ItemSearchOpenCourseArticleBinding>inflateInternal(inflater, R.layout.item_search_open_course_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchOpenCourseArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchOpenCourseArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<ItemSearchOpenCourseArticleBinding>inflateInternal(inflater, R.layout.item_search_open_course_article, null, false, component);
  }

  public static ItemSearchOpenCourseArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchOpenCourseArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout. The layout id selects the matching binding
    // type, and nothing is inflated again.
    return ViewDataBinding.<ItemSearchOpenCourseArticleBinding>bind(component, view, R.layout.item_search_open_course_article);
  }
}
