/*
 * Wraps the textview_player_pop layout, whose whole content is a single TextView root; inflate
 * creates it without attaching, adds it to the parent when asked, and bind null-checks and casts
 * it.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

/**
 * textview_player_pop 绑定类
 * @see R.layout#textview_player_pop
 */
public final class TextviewPlayerPopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextviewPlayerPopBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewPlayerPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewPlayerPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the TextView itself, which is what bind casts;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.textview_player_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewPlayerPopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails here with ClassCastException.
    return new TextviewPlayerPopBinding((TextView) rootView);
  }
}
