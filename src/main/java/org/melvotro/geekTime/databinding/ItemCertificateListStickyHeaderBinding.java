/*
 * Binds the item_certificate_list_sticky_header layout to typed view references. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up three required
 * children by id and stores them, with the root cast to FrameLayout, in an immutable holder. bind
 * can also be called directly on a tree inflated elsewhere. A missing child stops binding with a
 * NullPointerException naming that id, so callers get either a fully populated instance or none.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemCertificateListStickyHeaderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete FrameLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View headerCover;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView tvHeaderYear;

  private ItemCertificateListStickyHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull View headerCover, @NonNull ConstraintLayout llParent,
      @NonNull TextView tvHeaderYear) {
    this.rootView = rootView;
    this.headerCover = headerCover;
    this.llParent = llParent;
    this.tvHeaderYear = tvHeaderYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateListStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, so the root has
    // none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateListStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params for the root
    // while attaching is left to the addView below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_certificate_list_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateListStickyHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookup order decides which id is reported: if ll_parent and tv_header_year are both absent,
    // the exception names only ll_parent.
    missingId: {
      View headerCover = ViewBindings.findChildViewById(rootView, R.id.header_cover);
      if (headerCover == null) {
        id = R.id.header_cover;
        break missingId;
      }
      ConstraintLayout llParent = ViewBindings.findChildViewById(rootView, R.id.ll_parent);
      if (llParent == null) {
        id = R.id.ll_parent;
        break missingId;
      }
      TextView tvHeaderYear = ViewBindings.findChildViewById(rootView, R.id.tv_header_year);
      if (tvHeaderYear == null) {
        id = R.id.tv_header_year;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a FrameLayout, even after all three
      // children were found.
      return new ItemCertificateListStickyHeaderBinding((FrameLayout) rootView, headerCover,
          llParent, tvHeaderYear);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with, for
    // example, ":id/header_cover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
