/*
 * Declares the typed handle for the activity_str_web layout, which holds its close container,
 * title bar and WebView as final fields and has no bindable variables. Instances come from the
 * inflate or bind factories, all of which pass R.layout.activity_str_web to the data binding
 * library; the subclass locates the views and passes them to the constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ActivityStrWebBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Here titleBar is a plain ConstraintLayout, not an included binding, so it has no variables of
   * its own.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final WebView webView;

  /**
   * The subclass supplies _localFieldCount and passes 0, because nothing in this layout is
   * observed.
   */
  public ActivityStrWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlClose, ConstraintLayout titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlClose = rlClose;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component and end in
   * inflateInternal with R.layout.activity_str_web.
   */
  @NonNull
  public static ActivityStrWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStrWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_str_web,null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStrWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStrWebBinding>inflateInternal(inflater, R.layout.activity_str_web, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating one, using the default
   * component.
   */
  public static ActivityStrWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStrWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStrWebBinding)bind(component, view, R.layout.activity_str_web);
  }
}
