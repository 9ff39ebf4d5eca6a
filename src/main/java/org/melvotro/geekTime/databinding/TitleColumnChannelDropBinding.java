/*
 * Wraps title_column_channel_drop, whose root is a DropDownMenuExtend with no named children;
 * inflate creates and optionally attaches the root, and bind null-checks it, casts it and stores
 * it for getRoot.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.smallelement.dropmenu.DropDownMenuExtend;

import org.melvotro.geekTime.R;

/**
 * title_column_channel_drop 绑定类
 * @see R.layout#title_column_channel_drop
 */
public final class TitleColumnChannelDropBinding implements ViewBinding {
  @NonNull
  private final DropDownMenuExtend rootView;

  private TitleColumnChannelDropBinding(@NonNull DropDownMenuExtend rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DropDownMenuExtend getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleColumnChannelDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleColumnChannelDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the DropDownMenuExtend root, not the
    // parent; attachToParent true then requires parent to be non-null.
    View root = inflater.inflate(R.layout.title_column_channel_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleColumnChannelDropBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view's class is not DropDownMenuExtend or a
    // subclass.
    return new TitleColumnChannelDropBinding((DropDownMenuExtend) rootView);
  }
}
