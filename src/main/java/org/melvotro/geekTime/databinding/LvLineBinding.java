/*
 * Binds the lv_line layout, whose RelativeLayout root holds a single required text view,
 * tvLonginLvLine. The inflate overloads inflate the layout and call bind, which finds the text
 * view, checks it for null and builds the immutable holder.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LvLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLonginLvLine;

  private LvLineBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLonginLvLine) {
    this.rootView = rootView;
    this.tvLonginLvLine = tvLonginLvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the parent otherwise only supplies layout parameters.
    View root = inflater.inflate(R.layout.lv_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvLineBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break means tv_longin_lv_line was not found, and id already holds
    // that ID for the message.
    missingId: {
      id = R.id.tv_longin_lv_line;
      TextView tvLonginLvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLonginLvLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new LvLineBinding((RelativeLayout) rootView, tvLonginLvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
