/*
 * Wraps the views of the include_article_detail_tips_study_rank layout so callers can reach its
 * two text views directly. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child and either returns a binding holding them or throws, naming the
 * missing id. bind can also be called on its own for a tree inflated elsewhere.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class IncludeArticleDetailTipsStudyRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTitle;

  private IncludeArticleDetailTipsStudyRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeArticleDetailTipsStudyRankBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeArticleDetailTipsStudyRankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only supplies layout params, and the root is
    // added by hand below. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.include_article_detail_tips_study_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArticleDetailTipsStudyRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvBtn;
      // id is set before each lookup so that after a break it names the view that was absent. For
      // example, if tvBtn is found but tvTitle is not, the message carries tvTitle's resource
      // name.
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IncludeArticleDetailTipsStudyRankBinding((ConstraintLayout) rootView, tvBtn,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
