/*
 * Binds fragment_found_web, whose FrameLayout root is exposed twice: through getRoot and as
 * flLayoutParent. It also holds a SmartRefreshLayout and a MainAdvertiseWeb. The inflate overloads
 * create the root and may attach it, then call bind. bind looks up the two children by id and
 * returns the holder only if both are present, otherwise it throws naming the absent one.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.common.fragment.MainAdvertiseWeb;

public final class FragmentFoundWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayoutParent;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MainAdvertiseWeb webView;

  private FragmentFoundWebBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayoutParent, @NonNull SmartRefreshLayout srl,
      @NonNull MainAdvertiseWeb webView) {
    this.rootView = rootView;
    this.flLayoutParent = flLayoutParent;
    this.srl = srl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoundWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps attaching in the next step. That step fails on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_found_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // flLayoutParent is the root view itself, so it is taken by cast, not by lookup. It can
      // never be reported missing, but a root that is not a FrameLayout throws ClassCastException
      // here, before any lookup.
      FrameLayout flLayoutParent = (FrameLayout) rootView;

      // id is first set here, and every break happens after an assignment, so id always holds a
      // real id when the error path reads it.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.webView;
      // If only webView is missing, srl has already been found, id is R.id.webView at the break,
      // and the message names webView.
      MainAdvertiseWeb webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and flLayoutParent are the same object here, so getRoot() and the flLayoutParent
      // field return the same view.
      return new FragmentFoundWebBinding((FrameLayout) rootView, flLayoutParent, srl, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
