/*
 * Inflates or binds the popup_chapters_list layout. Its LinearLayout root is exposed twice, as
 * getRoot and as popupBgClick, alongside the rv_chapter_list RecyclerView found below it. Only the
 * RecyclerView is looked up by id; bind throws a NullPointerException naming rv_chapter_list when
 * it is absent, so every built binding has both views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class PopupChaptersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupBgClick;

  @NonNull
  public final RecyclerView rvChapterList;

  private PopupChaptersListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupBgClick, @NonNull RecyclerView rvChapterList) {
    this.rootView = rootView;
    this.popupBgClick = popupBgClick;
    this.rvChapterList = rvChapterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChaptersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChaptersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root LinearLayout, which bind casts; the parent is
    // attached by hand and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_chapters_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChaptersListBinding bind(@NonNull View rootView) {
    // popupBgClick is the root view itself, so it and getRoot return the same object; if the root
    // is not a LinearLayout, this cast throws ClassCastException before any lookup.
    LinearLayout popupBgClick = (LinearLayout) rootView;

    RecyclerView rvChapterList = ViewBindings.findChildViewById(rootView, R.id.rv_chapter_list);
    if (rvChapterList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_chapter_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PopupChaptersListBinding((LinearLayout) rootView, popupBgClick, rvChapterList);
  }
}
