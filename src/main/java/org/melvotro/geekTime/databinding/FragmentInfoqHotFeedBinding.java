/*
 * Connects the views of the fragment_infoq_hot_feed layout to typed fields, so callers do not have
 * to look them up themselves. inflate builds the view hierarchy and passes it to bind. Callers can
 * also call bind directly on a hierarchy they already hold. bind finds eight required children in
 * a fixed order and calls the private constructor only when all of them are found, so no public
 * field of a returned instance is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public final class FragmentInfoqHotFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final ImageView ivExtend;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llMainTopic;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvChannel;

  /**
   * Looked up by the id tv_name, not tvName, so renaming the id in the layout means changing the
   * lookup in bind as well.
   */
  @NonNull
  public final TextView tvName;

  private FragmentInfoqHotFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull DWebView dWebView, @NonNull ImageView ivExtend, @NonNull ImageView ivLoading,
      @NonNull LinearLayout llMainTopic, @NonNull RelativeLayout rlChannel,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvChannel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.ivExtend = ivExtend;
    this.ivLoading = ivLoading;
    this.llMainTopic = llMainTopic;
    this.rlChannel = rlChannel;
    this.rv = rv;
    this.rvChannel = rvChannel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoqHotFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoqHotFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout parameters
    // while the step below does the attaching; that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_infoq_hot_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoqHotFeedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. If only
    // ivExtend is absent, the dWebView check passes, id becomes R.id.ivExtend, and the six later
    // lookups never run.
    missingId: {
      id = R.id.dWebView;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, R.id.dWebView);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ivExtend;
      ImageView ivExtend = ViewBindings.findChildViewById(rootView, R.id.ivExtend);
      if (ivExtend == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.ivLoading);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.llMainTopic;
      LinearLayout llMainTopic = ViewBindings.findChildViewById(rootView, R.id.llMainTopic);
      if (llMainTopic == null) {
        break missingId;
      }

      id = R.id.rlChannel;
      RelativeLayout rlChannel = ViewBindings.findChildViewById(rootView, R.id.rlChannel);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvChannel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, R.id.rvChannel);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails here with a ClassCastException
      // instead of the missing-view error.
      return new FragmentInfoqHotFeedBinding((RelativeLayout) rootView, dWebView, ivExtend,
          ivLoading, llMainTopic, rlChannel, rv, rvChannel, tvName);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
