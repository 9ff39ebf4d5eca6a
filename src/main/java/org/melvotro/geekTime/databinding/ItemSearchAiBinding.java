/*
 * Declares the binding for the item_search_ai layout. It exposes the header image, a plain View
 * named line, a title text, and a bindable SearchAssociateAIEntity held in mSearchAdEntity. The
 * static inflate and bind methods follow one pattern: overloads without a component supply
 * DataBindingUtil's default and delegate to the deprecated forms, which call inflateInternal or
 * bind with item_search_ai.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateAIEntity;

public abstract class ItemSearchAiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SearchAssociateAIEntity mSearchAdEntity;

  /**
   * Subclasses pass the views in the order header, line, title; the fields are final and set once
   * here.
   */
  public ItemSearchAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, View line, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete class decides what a new entity does to the views; getSearchAdEntity returns
   * whatever was last stored.
   */
  public abstract void setSearchAdEntity(@Nullable SearchAssociateAIEntity searchAdEntity);

  @Nullable
  public SearchAssociateAIEntity getSearchAdEntity() {
    return mSearchAdEntity;
  }

  @NonNull
  public static ItemSearchAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_ai, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no layout parameters from a parent are
    // applied here.
    return ViewDataBinding.<ItemSearchAiBinding>inflateInternal(inflater, R.layout.item_search_ai, null, false, component);
  }

  public static ItemSearchAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_search_ai.
    return (ItemSearchAiBinding)bind(component, view, R.layout.item_search_ai);
  }
}
