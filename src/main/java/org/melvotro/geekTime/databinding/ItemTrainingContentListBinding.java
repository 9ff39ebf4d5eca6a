/*
 * Wraps the item_training_content_list layout, exposing two image views, a nested RelativeLayout
 * and six text views, plus the root again as rlContent. Both inflate overloads inflate the layout
 * and pass the root to bind, which can also take a view inflated elsewhere. bind checks the nine
 * children by id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. Only when all are found does the private constructor run, so
 * every field of a returned binding is non-null.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemTrainingContentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Refers to the root view itself, not a child, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every argument has been null-checked. The
   * fields are final and are assigned once here.
   */
  private ItemTrainingContentListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImg,
      @NonNull TextView tvAction, @NonNull TextView tvAuthor, @NonNull TextView tvBeginTime,
      @NonNull TextView tvInfo, @NonNull TextView tvReport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivVideo = ivVideo;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.tvAction = tvAction;
    this.tvAuthor = tvAuthor;
    this.tvBeginTime = tvBeginTime;
    this.tvInfo = tvInfo;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. With
    // attachToParent true a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_training_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingContentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // Lookups run in field order, and the first null result is the one reported. If ivVideo and
      // tvReport are both absent, the message names only ivVideo, because the break at the second
      // lookup skips the rest.
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // No lookup is needed because rlContent is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout, even when every child exists.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rlImg;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBeginTime;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. rootView is passed as the root and again,
      // through rlContent, as a field.
      return new ItemTrainingContentListBinding((RelativeLayout) rootView, ivCover, ivVideo,
          rlContent, rlImg, tvAction, tvAuthor, tvBeginTime, tvInfo, tvReport, tvTitle);
    }
    // id still holds the id of the lookup that broke out. getResourceName converts it to the
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
