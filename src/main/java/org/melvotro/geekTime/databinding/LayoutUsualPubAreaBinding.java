/*
 * Gives typed access to the four child views of the layout_usual_pub_area layout, whose root must
 * be a RelativeLayout. The inflate overloads create the tree and delegate to bind. bind checks the
 * children in a fixed order and either returns a fully populated holder or throws a
 * NullPointerException naming the first id it could not find.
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

public final class LayoutUsualPubAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPublishColumnFace;

  /**
   * Typed only as View, so any widget under public_column_interval satisfies the lookup.
   */
  @NonNull
  public final View publicColumnInterval;

  @NonNull
  public final TextView tvPublishColumnTeacher;

  @NonNull
  public final TextView tvPublishColumnTitle;

  private LayoutUsualPubAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPublishColumnFace, @NonNull View publicColumnInterval,
      @NonNull TextView tvPublishColumnTeacher, @NonNull TextView tvPublishColumnTitle) {
    this.rootView = rootView;
    this.ivPublishColumnFace = ivPublishColumnFace;
    this.publicColumnInterval = publicColumnInterval;
    this.tvPublishColumnTeacher = tvPublishColumnTeacher;
    this.tvPublishColumnTitle = tvPublishColumnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsualPubAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsualPubAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_usual_pub_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsualPubAreaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The block ends either in the return or in a break with id set to the failed lookup. For
    // example, a tree lacking only tv_publish_column_teacher breaks on the third check, and the
    // exception names that id while tv_publish_column_title is never searched.
    missingId: {
      id = R.id.iv_publish_column_face;
      ImageView ivPublishColumnFace = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishColumnFace == null) {
        break missingId;
      }

      id = R.id.public_column_interval;
      View publicColumnInterval = ViewBindings.findChildViewById(rootView, id);
      if (publicColumnInterval == null) {
        break missingId;
      }

      id = R.id.tv_publish_column_teacher;
      TextView tvPublishColumnTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishColumnTeacher == null) {
        break missingId;
      }

      id = R.id.tv_publish_column_title;
      TextView tvPublishColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishColumnTitle == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout root; any other type throws
      // ClassCastException here.
      return new LayoutUsualPubAreaBinding((RelativeLayout) rootView, ivPublishColumnFace,
          publicColumnInterval, tvPublishColumnTeacher, tvPublishColumnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
