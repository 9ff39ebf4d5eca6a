/*
 * Binds the study_block_hot_underline layout, exposing its root LinearLayout and the RecyclerView
 * with ID rv as fields. Either inflate overload inflates the layout, optionally adds it to a
 * parent, and passes the root to bind; bind can also wrap a view inflated elsewhere. bind returns
 * an instance only after the RecyclerView is found, and throws otherwise.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

/**
 * study_block_hot_underline 绑定类
 * @see R.layout#study_block_hot_underline
 */
public final class StudyBlockHotUnderlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.rv
   */
  @NonNull
  public final RecyclerView rv;

  private StudyBlockHotUnderlineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyBlockHotUnderlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyBlockHotUnderlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so bind receives
    // the view it must cast.
    View root = inflater.inflate(R.layout.study_block_hot_underline, parent, false);
    if (attachToParent) {
      // parent is nullable, yet attachToParent true dereferences it here, so that combination
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyBlockHotUnderlineBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new StudyBlockHotUnderlineBinding((LinearLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
