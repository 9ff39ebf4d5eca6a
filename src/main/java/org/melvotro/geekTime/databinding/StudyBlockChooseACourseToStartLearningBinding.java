/*
 * Binds a study screen block made of a tip text view and a RecyclerView under a LinearLayout root.
 * Either inflate overload builds the view tree from its layout and calls bind. bind looks up the
 * two children by id, in order, and returns the holder. When a child is missing, bind throws with
 * the resource name of the id that failed.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class StudyBlockChooseACourseToStartLearningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and id both keep the spelling candyTipVIew, so this field matches R.id.candyTipVIew.
   */
  @NonNull
  public final TextView candyTipVIew;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; only bind creates instances, and only after both lookups succeed.
   */
  private StudyBlockChooseACourseToStartLearningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView candyTipVIew, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.candyTipVIew = candyTipVIew;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyBlockChooseACourseToStartLearningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyBlockChooseACourseToStartLearningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below attaches the view when asked, and it needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.study_block_choose_a_course_to_start_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyBlockChooseACourseToStartLearningBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // candyTipVIew is checked before rv, so when both are missing the exception names
    // candyTipVIew.
    missingId: {
      id = R.id.candyTipVIew;
      TextView candyTipVIew = ViewBindings.findChildViewById(rootView, id);
      if (candyTipVIew == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here.
      return new StudyBlockChooseACourseToStartLearningBinding((LinearLayout) rootView,
          candyTipVIew, rv);
    }
    // getResourceName expands the id kept from the failed lookup into package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
