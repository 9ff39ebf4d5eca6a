/*
 * Exposes the three TextViews of the include_article_detail_tips_buy_p_vip layout as final fields
 * and provides static inflate and bind entry points for it. Each overload funnels into
 * inflateInternal or bind with that layout id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class IncludeArticleDetailTipsBuyPVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the three views arrive already located
   * by the caller.
   */
  public IncludeArticleDetailTipsBuyPVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBtn, TextView tvTicket, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvTicket = tvTicket;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeArticleDetailTipsBuyPVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeArticleDetailTipsBuyPVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id inflates the view and creates its binding in one step. root and
    // attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<IncludeArticleDetailTipsBuyPVipBinding>inflateInternal(inflater, R.layout.include_article_detail_tips_buy_p_vip, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeArticleDetailTipsBuyPVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component. The result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeArticleDetailTipsBuyPVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<IncludeArticleDetailTipsBuyPVipBinding>inflateInternal(inflater, R.layout.include_article_detail_tips_buy_p_vip, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static IncludeArticleDetailTipsBuyPVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeArticleDetailTipsBuyPVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given layout id, which is cast here to
    // this type.
    return (IncludeArticleDetailTipsBuyPVipBinding)bind(component, view, R.layout.include_article_detail_tips_buy_p_vip);
  }
}
