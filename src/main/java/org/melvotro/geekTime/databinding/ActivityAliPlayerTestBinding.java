/*
 * Holds direct references to the root LinearLayout and four child views of the
 * activity_ali_player_test layout, so callers skip repeated id lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves each child by id in a fixed order and
 * builds the holder, and it can also be called alone on a tree that is already inflated.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityAliPlayerTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  private ActivityAliPlayerTestBinding(@NonNull LinearLayout rootView, @NonNull ScrollView svContent,
      @NonNull TextView tvDes, @NonNull TextView tvProgress, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.svContent = svContent;
    this.tvDes = tvDes;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliPlayerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliPlayerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params;
    // attaching happens below, which adds the root once.
    View root = inflater.inflate(R.layout.activity_ali_player_test, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliPlayerTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.sv_content;
      // Each step assigns id before its lookup, so after a null result the shared exit below still
      // knows which view to report.
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityAliPlayerTestBinding((LinearLayout) rootView, svContent, tvDes,
          tvProgress, tvStatus);
    }
    // Example: if sv_content is found but tv_des is not, id still holds R.id.tv_des, so its
    // resource name goes into the message and tv_progress and tv_status are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
