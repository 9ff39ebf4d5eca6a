/*
 * Gives typed access to the views of the activity_dl_topic_list layout, so callers reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up eleven child views in a fixed order, then either hands all of them
 * to the private constructor or throws, naming the first id it could not find. Every field is
 * final and set once, so a binding always points at the views that existed when bind ran.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smallelement.dropmenu.DropDownMenuExtend;

import org.melvotro.geekTime.R;

public final class ActivityDlTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenuExtend ddmSecond;

  @NonNull
  public final LinearLayout llPopSecond;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llddm;

  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final TextView tvHottest;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvTry;

  private ActivityDlTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenuExtend ddmSecond, @NonNull LinearLayout llPopSecond,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llddm,
      @NonNull RelativeLayout rlEmptyView, @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvErrorDes, @NonNull TextView tvHottest,
      @NonNull TextView tvNewest, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.ddmSecond = ddmSecond;
    this.llPopSecond = llPopSecond;
    this.llRoot = llRoot;
    this.llddm = llddm;
    this.rlEmptyView = rlEmptyView;
    this.rlRoot = rlRoot;
    this.rv = rv;
    this.srl = srl;
    this.tvErrorDes = tvErrorDes;
    this.tvHottest = tvHottest;
    this.tvNewest = tvNewest;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDlTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDlTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view. Adding it by hand afterwards keeps the inflated root, not
    // parent, as the value handed to bind. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dl_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDlTopicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ddm_second;
      DropDownMenuExtend ddmSecond = ViewBindings.findChildViewById(rootView, id);
      if (ddmSecond == null) {
        break missingId;
      }

      id = R.id.ll_pop_second;
      LinearLayout llPopSecond = ViewBindings.findChildViewById(rootView, id);
      if (llPopSecond == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this throws ClassCastException instead of
      // taking the missing-id path.
      LinearLayout llRoot_ = (LinearLayout) rootView;

      id = R.id.llddm;
      LinearLayout llddm = ViewBindings.findChildViewById(rootView, id);
      if (llddm == null) {
        break missingId;
      }

      id = R.id.rlEmptyView;
      RelativeLayout rlEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyView == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_error_des;
      TextView tvErrorDes = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDes == null) {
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

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      return new ActivityDlTopicListBinding((LinearLayout) rootView, ddmSecond, llPopSecond,
          llRoot_, llddm, rlEmptyView, rlRoot, rv, srl, tvErrorDes, tvHottest, tvNewest, tvTry);
    }
    // Reached only through a break, so id still holds the first lookup that came back null, and
    // later views are never checked. For example, if both rv and srl are absent, id is R.id.rv and
    // the message ends with a name such as package:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
