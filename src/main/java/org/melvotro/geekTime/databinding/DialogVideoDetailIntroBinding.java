/*
 * Binds the dialog_video_detail_intro layout: a LinearLayout root holding a ScrollView, a
 * MaxDWebView, and a ConstraintLayout block with two ImageViews and four TextViews. Both inflate
 * overloads funnel into bind, which resolves every child by id and fails fast on the first absent
 * one, so a returned binding has every field non-null. The llIntro field is the root view itself
 * rather than a looked-up child, so it and getRoot return the same object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.MaxDWebView;

public final class DialogVideoDetailIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clIntroExt;

  @NonNull
  public final ImageView ivExtendIntroExt;

  @NonNull
  public final ImageView ivStudyNumExt;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvIntroDesExt;

  @NonNull
  public final TextView tvStudyNumExt;

  @NonNull
  public final TextView tvSubTitleExt;

  @NonNull
  public final TextView tvTitleExt;

  @NonNull
  public final MaxDWebView wvIntro;

  private DialogVideoDetailIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clIntroExt, @NonNull ImageView ivExtendIntroExt,
      @NonNull ImageView ivStudyNumExt, @NonNull LinearLayout llIntro, @NonNull ScrollView sv,
      @NonNull TextView tvIntroDesExt, @NonNull TextView tvStudyNumExt,
      @NonNull TextView tvSubTitleExt, @NonNull TextView tvTitleExt,
      @NonNull MaxDWebView wvIntro) {
    this.rootView = rootView;
    this.clIntroExt = clIntroExt;
    this.ivExtendIntroExt = ivExtendIntroExt;
    this.ivStudyNumExt = ivStudyNumExt;
    this.llIntro = llIntro;
    this.sv = sv;
    this.tvIntroDesExt = tvIntroDesExt;
    this.tvStudyNumExt = tvStudyNumExt;
    this.tvSubTitleExt = tvSubTitleExt;
    this.tvTitleExt = tvTitleExt;
    this.wvIntro = wvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes declared on the root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets parent-derived layout
    // params; the optional attach happens next. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_video_detail_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoDetailIntroBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are missing, the exception names the
      // earliest one in this sequence; for example, cl_intro_ext is reported before wv_intro.
      id = R.id.cl_intro_ext;
      ConstraintLayout clIntroExt = ViewBindings.findChildViewById(rootView, id);
      if (clIntroExt == null) {
        break missingId;
      }

      id = R.id.iv_extend_intro_ext;
      ImageView ivExtendIntroExt = ViewBindings.findChildViewById(rootView, id);
      if (ivExtendIntroExt == null) {
        break missingId;
      }

      id = R.id.iv_study_num_ext;
      ImageView ivStudyNumExt = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyNumExt == null) {
        break missingId;
      }

      // No lookup for llIntro: the root is reused, and the cast throws ClassCastException if the
      // layout's root is not a LinearLayout, before any later child is checked.
      LinearLayout llIntro = (LinearLayout) rootView;

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_intro_des_ext;
      TextView tvIntroDesExt = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDesExt == null) {
        break missingId;
      }

      id = R.id.tv_study_num_ext;
      TextView tvStudyNumExt = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNumExt == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_ext;
      TextView tvSubTitleExt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleExt == null) {
        break missingId;
      }

      id = R.id.tv_title_ext;
      TextView tvTitleExt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExt == null) {
        break missingId;
      }

      id = R.id.wv_intro;
      MaxDWebView wvIntro = ViewBindings.findChildViewById(rootView, id);
      if (wvIntro == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held as llIntro.
      return new DialogVideoDetailIntroBinding((LinearLayout) rootView, clIntroExt, ivExtendIntroExt,
          ivStudyNumExt, llIntro, sv, tvIntroDesExt, tvStudyNumExt, tvSubTitleExt, tvTitleExt,
          wvIntro);
    }
    // getResourceName turns the integer id into its full name, of the form package:id/entry, for
    // example ending in id/sv when the ScrollView is absent; an id unknown to these resources
    // would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
