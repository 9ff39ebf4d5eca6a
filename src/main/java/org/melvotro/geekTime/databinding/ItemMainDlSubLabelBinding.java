/*
 * Wraps the item_main_dl_sub_label layout under a LinearLayout root and binds ten required
 * children: two LinearLayouts, a SlidingTabLayout, six TextViews and a CstViewPager. Both inflate
 * overloads hand the inflated root to bind. bind resolves the children one at a time and throws at
 * the first absent one, so any returned binding has every field set. The binding keeps no other
 * state; its fields are final references into the view tree it was built from.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.swepemenu.CstViewPager;

import org.melvotro.geekTime.R;

public final class ItemMainDlSubLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llForme;

  @NonNull
  public final LinearLayout llTab;

  /**
   * The view found under slTab must be a SlidingTabLayout, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout slTab;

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

  @NonNull
  public final CstViewPager vp;

  private ItemMainDlSubLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llForme,
      @NonNull LinearLayout llTab, @NonNull SlidingTabLayout slTab, @NonNull TextView tvBlockGuide,
      @NonNull TextView tvBlockTitle, @NonNull TextView tvHottest, @NonNull TextView tvNewest,
      @NonNull TextView tvSeemore, @NonNull TextView tvSubForme, @NonNull CstViewPager vp) {
    this.rootView = rootView;
    this.llForme = llForme;
    this.llTab = llTab;
    this.slTab = slTab;
    this.tvBlockGuide = tvBlockGuide;
    this.tvBlockTitle = tvBlockTitle;
    this.tvHottest = tvHottest;
    this.tvNewest = tvNewest;
    this.tvSeemore = tvSeemore;
    this.tvSubForme = tvSubForme;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDlSubLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDlSubLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards, so root is the layout root
    // rather than the parent. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_main_dl_sub_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDlSubLabelBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    missingId: {
      // Lookups run from llForme to vp in this order. When several views are missing, the message
      // names the earliest, so llTab is reported ahead of vp.
      id = R.id.llForme;
      LinearLayout llForme = ViewBindings.findChildViewById(rootView, id);
      if (llForme == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.slTab;
      SlidingTabLayout slTab = ViewBindings.findChildViewById(rootView, id);
      if (slTab == null) {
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

      // vp is checked last. A layout that lacks only the pager fails here, after all nine other
      // lookups have succeeded.
      id = R.id.vp;
      CstViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise the cast throws a ClassCastException.
      return new ItemMainDlSubLabelBinding((LinearLayout) rootView, llForme, llTab, slTab,
          tvBlockGuide, tvBlockTitle, tvHottest, tvNewest, tvSeemore, tvSubForme, vp);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns that id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
