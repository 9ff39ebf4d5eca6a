/*
 * Binds the fragment_video_lessons_intro layout to typed, non-null references. The inflate methods
 * build the view tree and pass its root to bind, which finds the head view, two text views and the
 * web view by id and keeps them in final fields. A binding is only built when every lookup
 * succeeds, so callers can use the fields without null checks, and the root must be a
 * NestedScrollView.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;

public final class FragmentVideoLessonsIntroBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HeadView ivHead;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WebView web;

  private FragmentVideoLessonsIntroBinding(@NonNull NestedScrollView rootView,
      @NonNull HeadView ivHead, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.web = web;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoLessonsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoLessonsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_lessons_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoLessonsIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id keeps the last one tried, so the first missing view ends the
    // block; e.g. if both tv_des and web are absent, the error names tv_des.
    missingId: {
      id = R.id.iv_head;
      HeadView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new FragmentVideoLessonsIntroBinding((NestedScrollView) rootView, ivHead, tvDes,
          tvName, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
