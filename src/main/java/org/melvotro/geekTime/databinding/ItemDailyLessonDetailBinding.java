/*
 * Holds typed references to the item_daily_lesson_detail layout: a divider View, a LinearLayout, a
 * HorizontalScrollView and a DWebView under a ConstraintLayout root. Instances come either from
 * inflate, which inflates the layout and delegates to bind, or from calling bind on an existing
 * view. bind fails fast if any of the four children is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public final class ItemDailyLessonDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final HorizontalScrollView labelRoot;

  @NonNull
  public final DWebView webView;

  private ItemDailyLessonDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout labelContainer, @NonNull HorizontalScrollView labelRoot,
      @NonNull DWebView webView) {
    this.rootView = rootView;
    this.divider = divider;
    this.labelContainer = labelContainer;
    this.labelRoot = labelRoot;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout parameters; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching, so the returned view is this layout's
    // root, which is what bind expects. Attaching happens afterwards only when requested.
    View root = inflater.inflate(R.layout.item_daily_lesson_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyLessonDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, labelContainer, labelRoot, webView, and id tracks the
    // current one. If labelContainer and webView are both missing, only labelContainer is
    // reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.labelRoot;
      HorizontalScrollView labelRoot = ViewBindings.findChildViewById(rootView, id);
      if (labelRoot == null) {
        break missingId;
      }

      id = R.id.webView;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast is unchecked and throws ClassCastException when the bound root is not a
      // ConstraintLayout.
      return new ItemDailyLessonDetailBinding((ConstraintLayout) rootView, divider, labelContainer,
          labelRoot, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
