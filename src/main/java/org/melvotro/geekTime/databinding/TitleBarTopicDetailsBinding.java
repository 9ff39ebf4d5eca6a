/*
 * Binds the title_bar_topic_details layout, a LinearLayout root holding an ImageView ivBarIc and a
 * TextView tvBarTitle. The inflate overloads inflate detached, optionally add the root to the
 * parent, then call bind, which resolves both children by ID before constructing the binding. A
 * missing child stops bind with an exception naming that ID, so a returned instance never holds a
 * null view.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

/**
 * title_bar_topic_details 绑定类
 * @see R.layout#title_bar_topic_details
 */
public final class TitleBarTopicDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.ivBarIc
   */
  @NonNull
  public final ImageView ivBarIc;

  /**
   * R.id.tvBarTitle
   */
  @NonNull
  public final TextView tvBarTitle;

  private TitleBarTopicDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarIc,
      @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.ivBarIc = ivBarIc;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarTopicDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its ID.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.ivBarIc;
      ImageView ivBarIc = ViewBindings.findChildViewById(rootView, id);
      if (ivBarIc == null) {
        break missingId;
      }

      // ivBarIc is checked first, so if both views are missing the message names ivBarIc's ID.
      id = R.id.tvBarTitle;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      return new TitleBarTopicDetailsBinding((LinearLayout) rootView, ivBarIc, tvBarTitle);
    }
    // getResourceName yields the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
