/*
 * Binds the item_channel_second layout, whose root is itself the single TextView. bind performs no
 * id lookups: it casts the given view, so rootView and tvTitle hold the same object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.melvotro.geekTime.R;

public final class ItemChannelSecondBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemChannelSecondBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelSecondBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of failing later at the cast.
    Objects.requireNonNull(rootView, "rootView");
    // Any view that is not a TextView throws ClassCastException. Otherwise the title and the root
    // are one instance, so changes made through either field affect the same view.
    TextView tvTitle = (TextView) rootView;

    return new ItemChannelSecondBinding((TextView) rootView, tvTitle);
  }
}
