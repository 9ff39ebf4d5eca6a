/*
 * Wraps the item_main_dl_all_video layout, whose root is a LinearLayout, and keeps direct
 * references to its eight required child views so callers skip repeated id lookups. Callers either
 * inflate the layout here or pass an already inflated view to bind. Both routes end in bind, which
 * resolves each child by id and hands them all to the private constructor, so a binding exists
 * only when every child was found. All fields are final and are set once.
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

public final class ItemMainDlAllVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBlockGuide;

  @NonNull
  public final TextView tvBlockTitle;

  @NonNull
  public final TextView tvHottest;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvSeemore;

  @NonNull
  public final TextView tvSubForme;

  private ItemMainDlAllVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNormal,
      @NonNull RecyclerView rv, @NonNull TextView tvBlockGuide, @NonNull TextView tvBlockTitle,
      @NonNull TextView tvHottest, @NonNull TextView tvNewest, @NonNull TextView tvSeemore,
      @NonNull TextView tvSubForme) {
    this.rootView = rootView;
    this.llNormal = llNormal;
    this.rv = rv;
    this.tvBlockGuide = tvBlockGuide;
    this.tvBlockTitle = tvBlockTitle;
    this.tvHottest = tvHottest;
    this.tvNewest = tvNewest;
    this.tvSeemore = tvSeemore;
    this.tvSubForme = tvSubForme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent supplies layout params for the
   * root.
   */
  @NonNull
  public static ItemMainDlAllVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDlAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so the parent only supplies
    // layout params unless attachToParent is set. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_main_dl_all_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDlAllVideoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    missingId: {
      // Views are looked up in a fixed order, from llNormal to tvSubForme. If several are missing,
      // the error names the first in this order; with both rv and tvNewest absent, it reports rv.
      id = R.id.llNormal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_block_guide;
      TextView tvBlockGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockGuide == null) {
        break missingId;
      }

      id = R.id.tv_block_title;
      TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitle == null) {
        break missingId;
      }

      id = R.id.tvHottest;
      TextView tvHottest = ViewBindings.findChildViewById(rootView, id);
      if (tvHottest == null) {
        break missingId;
      }

      id = R.id.tvNewest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tvSeemore;
      TextView tvSeemore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeemore == null) {
        break missingId;
      }

      id = R.id.tvSubForme;
      TextView tvSubForme = ViewBindings.findChildViewById(rootView, id);
      if (tvSubForme == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemMainDlAllVideoBinding((LinearLayout) rootView, llNormal, rv, tvBlockGuide,
          tvBlockTitle, tvHottest, tvNewest, tvSeemore, tvSubForme);
    }
    // Reached only by a break. getResourceName turns the integer id into its resource name, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
