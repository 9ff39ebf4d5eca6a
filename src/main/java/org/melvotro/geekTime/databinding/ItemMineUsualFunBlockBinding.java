/*
 * Holds the three views of the item_mine_usual_fun_block layout (a title, a RecyclerView and a
 * FrameLayout named pointsArea) and offers static bind and inflate entry points keyed to that
 * layout id. It declares no bindable variables, so callers fill these views directly, while
 * ItemMineUsualFunBlockBindingImpl only locates them. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public abstract class ItemMineUsualFunBlockBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout pointsArea;

  /**
   * Nothing in this binding configures the list, so its adapter and layout manager come from the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  public ItemMineUsualFunBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pointsArea, RecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsArea = pointsArea;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public static ItemMineUsualFunBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineUsualFunBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from item_mine_usual_fun_block; the result is cast to this
    // type.
    return (ItemMineUsualFunBlockBinding) ViewDataBinding.bind(component, view, R.layout.item_mine_usual_fun_block);
  }

  @NonNull
  public static ItemMineUsualFunBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineUsualFunBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return (ItemMineUsualFunBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_usual_fun_block, null, false, component);
  }

  @NonNull
  public static ItemMineUsualFunBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; in either case root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineUsualFunBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMineUsualFunBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_usual_fun_block, root, attachToRoot, component);
  }
}
