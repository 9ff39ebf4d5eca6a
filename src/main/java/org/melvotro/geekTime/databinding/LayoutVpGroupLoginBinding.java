/*
 * Wraps the layout_vp_group_login layout, a RelativeLayout root with one required TextView, in a
 * holder with typed fields. The static inflate methods build the view tree and pass it to bind,
 * and bind also accepts a tree inflated elsewhere. Either way, the child is looked up by id once,
 * and callers read fields afterwards.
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

public final class LayoutVpGroupLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind stores the root in both fields.
   */
  @NonNull
  public final RelativeLayout nobuyLoginLayout;

  @NonNull
  public final TextView tvNobuyJoinstudy;

  private LayoutVpGroupLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nobuyLoginLayout, @NonNull TextView tvNobuyJoinstudy) {
    this.rootView = rootView;
    this.nobuyLoginLayout = nobuyLoginLayout;
    this.tvNobuyJoinstudy = tvNobuyJoinstudy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVpGroupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpGroupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_vp_group_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpGroupLoginBinding bind(@NonNull View rootView) {
    RelativeLayout nobuyLoginLayout = (RelativeLayout) rootView;

    TextView tvNobuyJoinstudy = ViewBindings.findChildViewById(rootView, R.id.tv_nobuy_joinstudy);
    // A missing child stops binding with a NullPointerException that names its resource, so no
    // binding is built with a null field.
    if (tvNobuyJoinstudy == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_nobuy_joinstudy);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutVpGroupLoginBinding((RelativeLayout) rootView, nobuyLoginLayout,
        tvNobuyJoinstudy);
  }
}
