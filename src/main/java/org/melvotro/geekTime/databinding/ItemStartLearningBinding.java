/*
 * Gives typed access to five views of the item_start_learning layout: a RecyclerView and four
 * TextViews. The inflate and bind overloads all end in the data binding runtime with the
 * item_start_learning layout id; they differ only in parent, attachment and component. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The class declares no bound
 * variable, so it only exposes the views found when the layout is inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

//CHECKSTYLE:OFF
public abstract class ItemStartLearningBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCandyCardDes;

  @NonNull
  public final TextView tvDesc;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and the five view arguments are kept as
   * final fields for the binding's lifetime.
   */
  public ItemStartLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView title, TextView tvAll, TextView tvCandyCardDes, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.title = title;
    this.tvAll = tvAll;
    this.tvCandyCardDes = tvCandyCardDes;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemStartLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned root is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStartLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStartLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStartLearningBinding>inflateInternal(inflater, R.layout.item_start_learning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStartLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemStartLearningBinding>inflateInternal(inflater, R.layout.item_start_learning, null, false, component);
  }

  public static ItemStartLearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStartLearningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_start_learning.
    return (ItemStartLearningBinding)bind(component, view, R.layout.item_start_learning);
  }
}
//CHECKSTYLE:ON
