/*
 * Gives typed access to the tribe_channel_select_label layout: a FrameLayout root containing a
 * linear container, a RecyclerView, a background view and a text view. bind finds the four
 * children by id in a fixed order and stops at the first one missing, throwing with its resource
 * name. The root is exposed twice, through getRoot and as clChannelSelecter, and both refer to the
 * same object.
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

public final class TribeChannelSelectLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView. It is taken from the root rather than looked up, so it can never be
   * the view reported as missing.
   */
  @NonNull
  public final FrameLayout clChannelSelecter;

  @NonNull
  public final LinearLayout llChannelSelecter;

  @NonNull
  public final RecyclerView rvLabelView;

  /**
   * Held as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View tabBackground;

  @NonNull
  public final TextView tvChannel;

  private TribeChannelSelectLabelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clChannelSelecter, @NonNull LinearLayout llChannelSelecter,
      @NonNull RecyclerView rvLabelView, @NonNull View tabBackground,
      @NonNull TextView tvChannel) {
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
  public static TribeChannelSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TribeChannelSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tribe_channel_select_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TribeChannelSelectLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root needs no lookup, so id is not set here. Every break below happens after id is
      // assigned, so the exception always names a real id.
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

      // The order of these lookups decides what gets reported: with both tab_background and
      // tvChannel absent, only tab_background is named.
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

      return new TribeChannelSelectLabelBinding((FrameLayout) rootView, clChannelSelecter,
          llChannelSelecter, rvLabelView, tabBackground, tvChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
