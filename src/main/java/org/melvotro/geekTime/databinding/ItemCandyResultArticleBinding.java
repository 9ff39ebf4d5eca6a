/*
 * Declares the views of the item_candy_result_article layout and the ArticleInfo variable bound to
 * them. The static inflate and bind factories create a binding for that layout or attach one to a
 * view already inflated from it, and a subclass supplies setArticleInfo and the binding pass.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;

/**
 * Callers reach the row's views through these public final fields; they are set once in the
 * constructor.
 */
public abstract class ItemCandyResultArticleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected ArticleInfo mArticleInfo;

  /**
   * Takes views that have already been found, so it never searches the hierarchy itself;
   * _localFieldCount passes straight to ViewDataBinding.
   */
  public ItemCandyResultArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMask, ImageView ivAvatar, ImageView ivCover, ConstraintLayout root,
      TextView tvAuthor, TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMask = flMask;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.root = root;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setArticleInfo(@Nullable ArticleInfo articleInfo);

  @Nullable
  public ArticleInfo getArticleInfo() {
    return mArticleInfo;
  }

  @NonNull
  public static ItemCandyResultArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. attachToRoot has its LayoutInflater meaning, so
    // with a null root the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate overloads that take a root end here with the same layout id; only the component
   * argument differs.
   */
  @Deprecated
  @NonNull
  public static ItemCandyResultArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCandyResultArticleBinding>inflateInternal(inflater, R.layout.item_candy_result_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCandyResultArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCandyResultArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCandyResultArticleBinding>inflateInternal(inflater, R.layout.item_candy_result_article, null, false, component);
  }

  /**
   * Use on a view already inflated from item_candy_result_article, for example one that a list
   * adapter reuses.
   */
  public static ItemCandyResultArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCandyResultArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id telling ViewDataBinding which binding class to build.
    return (ItemCandyResultArticleBinding)bind(component, view, R.layout.item_candy_result_article);
  }
}
