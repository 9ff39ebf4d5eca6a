/*
 * Wraps the activity_note_list layout, a LinearLayout root holding a filter bar, a sliding tab
 * strip and a pager. inflate loads it and calls bind, which finds the three children by ID. The
 * root doubles as llRoot. A missing child ends in a NullPointerException naming its resource ID.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

public final class ActivityNoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llNoteFilter;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final RollCtrlViewPager vp;

  private ActivityNoteListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llNoteFilter, @NonNull LinearLayout llRoot,
      @NonNull SlidingTabLayout tab, @NonNull RollCtrlViewPager vp) {
    this.rootView = rootView;
    this.llNoteFilter = llNoteFilter;
    this.llRoot = llRoot;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the addView call below does so only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id holds the ID being checked when a break exits. For example, if tab is missing, id is
    // R.id.tab and the message names tab, not vp.
    missingId: {
      id = R.id.ll_note_filter;
      LinearLayoutCompat llNoteFilter = ViewBindings.findChildViewById(rootView, id);
      if (llNoteFilter == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so llRoot and getRoot() are the same view. A
      // root of another type throws a ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      RollCtrlViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Constructed only after ll_note_filter, tab and vp were all found.
      return new ActivityNoteListBinding((LinearLayout) rootView, llNoteFilter, llRoot, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
