/*
 * Binds the views of the found_tribe_channel_select_label layout: channel text, label
 * RecyclerView, tab background and selector container. bind takes the container as the root
 * FrameLayout itself. It finds the other four by id in order and throws with the name of the first
 * one absent. Both inflate overloads end in bind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class FoundTribeChannelSelectLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root held in rootView; bind never looks it up by id.
   */
  @NonNull
  public final FrameLayout clChannelSelecter;

  @NonNull
  public final LinearLayout llChannelSelecter;

  @NonNull
  public final RecyclerView rvLabelView;

  /**
   * Bound as a plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View tabBackground;

  @NonNull
  public final TextView tvChannel;

  private FoundTribeChannelSelectLabelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clChannelSelecter, @NonNull LinearLayout llChannelSelecter,
      @NonNull RecyclerView rvLabelView, @NonNull View tabBackground, @NonNull TextView tvChannel) {
    this.rootView = rootView;
    this.clChannelSelecter = clChannelSelecter;
    this.llChannelSelecter = llChannelSelecter;
    this.rvLabelView = rvLabelView;
    this.tabBackground = tabBackground;
    this.tvChannel = tvChannel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundTribeChannelSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoundTribeChannelSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the root rather than the parent is returned; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.found_tribe_channel_select_label, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundTribeChannelSelectLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root doubles as the selector container, so this can never be the missing view; the
      // cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout clChannelSelecter = (FrameLayout) rootView;

      id = R.id.llChannelSelecter;
      LinearLayout llChannelSelecter = ViewBindings.findChildViewById(rootView, id);
      if (llChannelSelecter == null) {
        break missingId;
      }

      id = R.id.rvLabelView;
      RecyclerView rvLabelView = ViewBindings.findChildViewById(rootView, id);
      if (rvLabelView == null) {
        break missingId;
      }

      id = R.id.tab_background;
      View tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      return new FoundTribeChannelSelectLabelBinding((FrameLayout) rootView, clChannelSelecter,
          llChannelSelecter, rvLabelView, tabBackground, tvChannel);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // rvLabelView is absent the message names it, and tab_background and tvChannel are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
