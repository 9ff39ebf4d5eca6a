/*
 * Binds the code-publish layout: a LinearLayout root, a title bar with a cancel image and two text
 * views, and a DWebView from the dsbridge library. inflate builds the tree from
 * R.layout.activity_code_publish and hands the root to bind. bind looks up each required child in
 * order, uses the root itself as llContentParent, and builds the instance only after every lookup
 * succeeds. A missing child stops it with a NullPointerException naming that child's id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public final class ActivityCodePublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPublishCancel;

  /**
   * Holds the root view itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llContentParent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPublishTitle;

  @NonNull
  public final DWebView webView;

  private ActivityCodePublishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPublishCancel, @NonNull LinearLayout llContentParent,
      @NonNull LinearLayout llTitle, @NonNull TextView tvPublish,
      @NonNull TextView tvPublishTitle, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.ivPublishCancel = ivPublishCancel;
    this.llContentParent = llContentParent;
    this.llTitle = llTitle;
    this.tvPublish = tvPublish;
    this.tvPublishTitle = tvPublishTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; addView below attaches the view,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_code_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodePublishBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      // iv_publish_cancel is checked before the root cast, so if it is missing, the
      // NullPointerException wins over any ClassCastException from a wrongly typed root.
      id = R.id.iv_publish_cancel;
      ImageView ivPublishCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishCancel == null) {
        break missingId;
      }

      // Reached only after the first lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here, before ll_title and the later ids are checked.
      LinearLayout llContentParent = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_publish_title;
      TextView tvPublishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTitle == null) {
        break missingId;
      }

      // The last lookup. If tv_publish and webView are both absent, only tv_publish is reported,
      // because lookups stop at the first null.
      id = R.id.webView;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as llContentParent, and both fields refer to the
      // same object.
      return new ActivityCodePublishBinding((LinearLayout) rootView, ivPublishCancel,
          llContentParent, llTitle, tvPublish, tvPublishTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
