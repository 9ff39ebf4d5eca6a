/*
 * Wraps the layout_vp_nobuy_nologin layout, a RelativeLayout root with a LinearLayout and five
 * TextViews, in a holder with typed fields. The inflate overloads create the tree and hand it to
 * bind. bind looks up the six children in field order within a labeled block, records the first
 * missing id and breaks to a single throw, so a binding exists only when every child is present.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutVpNobuyNologinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGoStudy;

  /**
   * The root itself, also held by rootView; getRoot and this field return the same object.
   */
  @NonNull
  public final RelativeLayout nobuyNologinLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFirstPro;

  /**
   * tv_nobuy_nologin2 and tv_nobuy_nologin3 are separate required views, and bind fails if either
   * is absent.
   */
  @NonNull
  public final TextView tvNobuyNologin2;

  @NonNull
  public final TextView tvNobuyNologin3;

  @NonNull
  public final TextView tvNologginJoinstudy;

  private LayoutVpNobuyNologinBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGoStudy, @NonNull RelativeLayout nobuyNologinLayout,
      @NonNull TextView tvDes, @NonNull TextView tvFirstPro, @NonNull TextView tvNobuyNologin2,
      @NonNull TextView tvNobuyNologin3, @NonNull TextView tvNologginJoinstudy) {
    this.rootView = rootView;
    this.llGoStudy = llGoStudy;
    this.nobuyNologinLayout = nobuyNologinLayout;
    this.tvDes = tvDes;
    this.tvFirstPro = tvFirstPro;
    this.tvNobuyNologin2 = tvNobuyNologin2;
    this.tvNobuyNologin3 = tvNobuyNologin3;
    this.tvNologginJoinstudy = tvNologginJoinstudy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVpNobuyNologinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root and must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpNobuyNologinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vp_nobuy_nologin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpNobuyNologinBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // The block exits in only two ways: return with a full binding, or break with id set. That is
    // why id needs no initial value and why the code after the block always throws.
    missingId: {
      LinearLayout llGoStudy = ViewBindings.findChildViewById(rootView, R.id.ll_go_study);
      if (llGoStudy == null) {
        id = R.id.ll_go_study;
        break missingId;
      }

      // This cast does not depend on the lookups, but it runs after ll_go_study is found, so a
      // root that is not a RelativeLayout throws ClassCastException only then.
      RelativeLayout nobuyNologinLayout = (RelativeLayout) rootView;

      TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
      if (tvDes == null) {
        id = R.id.tv_des;
        break missingId;
      }

      TextView tvFirstPro = ViewBindings.findChildViewById(rootView, R.id.tv_first_pro);
      if (tvFirstPro == null) {
        id = R.id.tv_first_pro;
        break missingId;
      }

      TextView tvNobuyNologin2 = ViewBindings.findChildViewById(rootView, R.id.tv_nobuy_nologin2);
      if (tvNobuyNologin2 == null) {
        id = R.id.tv_nobuy_nologin2;
        break missingId;
      }

      TextView tvNobuyNologin3 = ViewBindings.findChildViewById(rootView, R.id.tv_nobuy_nologin3);
      if (tvNobuyNologin3 == null) {
        id = R.id.tv_nobuy_nologin3;
        break missingId;
      }

      // Last check: an absent tv_nologgin_joinstudy is reported only when all five earlier lookups
      // succeeded.
      TextView tvNologginJoinstudy = ViewBindings.findChildViewById(rootView, R.id.tv_nologgin_joinstudy);
      if (tvNologginJoinstudy == null) {
        id = R.id.tv_nologgin_joinstudy;
        break missingId;
      }

      return new LayoutVpNobuyNologinBinding((RelativeLayout) rootView, llGoStudy,
          nobuyNologinLayout, tvDes, tvFirstPro, tvNobuyNologin2, tvNobuyNologin3,
          tvNologginJoinstudy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
