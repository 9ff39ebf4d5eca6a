/*
 * Binds the pop_xuanji layout, whose root is a RecyclerView, so rvXuanji and getRoot refer to the
 * same view. bind does no child lookup: it rejects a null root with a NullPointerException and
 * otherwise casts, which throws ClassCastException when the root is not a RecyclerView.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

public final class PopXuanjiBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvXuanji;

  private PopXuanjiBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvXuanji) {
    this.rootView = rootView;
    this.rvXuanji = rvXuanji;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopXuanjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopXuanjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RecyclerView root rather than parent; attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_xuanji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopXuanjiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvXuanji = (RecyclerView) rootView;

    return new PopXuanjiBinding((RecyclerView) rootView, rvXuanji);
  }
}
