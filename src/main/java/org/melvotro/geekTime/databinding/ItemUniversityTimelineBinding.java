/*
 * Holds typed references to the views of the item_university_timeline layout. Its RelativeLayout
 * root holds a dot image with its LinearLayout, a time LinearLayout, month, year and name texts,
 * and top and bottom line views. inflate creates the tree and passes it to bind, which searches
 * the eight children by ID and builds the holder only when all are found. If any child is missing,
 * bind throws with that child's resource name.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemUniversityTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvMonths;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  /**
   * The constructor is private, so a binding is only created by bind, after every child reference
   * has been checked.
   */
  private ItemUniversityTimelineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDot,
      @NonNull LinearLayout llDot, @NonNull LinearLayout llTime, @NonNull TextView tvMonths,
      @NonNull TextView tvName, @NonNull TextView tvYear, @NonNull View vLineBottom,
      @NonNull View vLineTop) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.llDot = llDot;
    this.llTime = llTime;
    this.tvMonths = tvMonths;
    this.tvName = tvName;
    this.tvYear = tvYear;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUniversityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the inflater cannot apply the root's layout parameters
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUniversityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the addView below attaches only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_university_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUniversityTimelineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break anywhere in this block skips the constructor and lands on the throw, with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.llDot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvMonths;
      TextView tvMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvMonths == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vLineTop;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, which runs only after all eight lookups
      // have succeeded.
      return new ItemUniversityTimelineBinding((RelativeLayout) rootView, ivDot, llDot, llTime,
          tvMonths, tvName, tvYear, vLineBottom, vLineTop);
    }
    // For example, if every view except vLineTop is found, the last break fires with id set to
    // R.id.vLineTop, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
