/*
 * Holds typed references to the views of the dialog_class_info_group_buy layout, so callers reach
 * them without repeating id lookups. Either inflate overload turns the layout into a view tree and
 * hands its root to bind. bind can also be called directly on a tree that was inflated elsewhere.
 * It looks up each required descendant by id and builds the holder through the private
 * constructor, or throws a NullPointerException naming the first view it cannot find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.MaxHeightRecyclerView;

public final class DialogClassInfoGroupBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCheckGroupRule;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWarpper;

  @NonNull
  public final RelativeLayout rlGroupBuy;

  @NonNull
  public final View rvFooter;

  @NonNull
  public final MaxHeightRecyclerView rvGroup;

  @NonNull
  public final View rvHeader;

  @NonNull
  public final TextView tvOpenGroup;

  /**
   * Private, so instances come only from bind, after every required view has been found; the
   * fields are final and set once.
   */
  private DialogClassInfoGroupBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCheckGroupRule, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llWarpper, @NonNull RelativeLayout rlGroupBuy, @NonNull View rvFooter,
      @NonNull MaxHeightRecyclerView rvGroup, @NonNull View rvHeader,
      @NonNull TextView tvOpenGroup) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCheckGroupRule = llCheckGroupRule;
    this.llContent = llContent;
    this.llWarpper = llWarpper;
    this.rlGroupBuy = rlGroupBuy;
    this.rvFooter = rvFooter;
    this.rvGroup = rvGroup;
    this.rvHeader = rvHeader;
    this.tvOpenGroup = tvOpenGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassInfoGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassInfoGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from that container, while
    // false stops the inflater from attaching it; attachment is done below by addView instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_class_info_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogClassInfoGroupBuyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a null result leaves the failing id in the
      // variable; lookups run in this order, so if both iv_close and rv_group are missing, only
      // iv_close is named.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_check_group_rule;
      LinearLayout llCheckGroupRule = ViewBindings.findChildViewById(rootView, id);
      if (llCheckGroupRule == null) {
        break missingId;
      }

      // llContent is the root itself, cast rather than looked up, so it can never take the
      // missing-view path; the cast assumes the layout's root is a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_warpper;
      LinearLayout llWarpper = ViewBindings.findChildViewById(rootView, id);
      if (llWarpper == null) {
        break missingId;
      }

      id = R.id.rl_group_buy;
      RelativeLayout rlGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupBuy == null) {
        break missingId;
      }

      id = R.id.rv_footer;
      // rvFooter and rvHeader are bound as plain View, so only View members are available on them.
      View rvFooter = ViewBindings.findChildViewById(rootView, id);
      if (rvFooter == null) {
        break missingId;
      }

      id = R.id.rv_group;
      MaxHeightRecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rv_header;
      View rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.tv_open_group;
      TextView tvOpenGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGroup == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; every break jumps past this return.
      return new DialogClassInfoGroupBuyBinding((LinearLayout) rootView, ivClose, llCheckGroupRule,
          llContent, llWarpper, rlGroupBuy, rvFooter, rvGroup, rvHeader, tvOpenGroup);
    }
    // Converts the numeric id into its resource name, so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
