/*
 * Wraps the qs_summary_single layout, giving typed access to its count and order text views and
 * its progress bar. inflate builds the tree from the layout resource and hands it to bind. bind
 * finds the three children in a fixed order and returns a binding only once all three are present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class QsSummarySingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qsSummaryCount;

  @NonNull
  public final TextView qsSummaryOrder;

  @NonNull
  public final ProgressBar qsSummaryProgressBar;

  private QsSummarySingleBinding(@NonNull LinearLayout rootView, @NonNull TextView qsSummaryCount,
      @NonNull TextView qsSummaryOrder, @NonNull ProgressBar qsSummaryProgressBar) {
    this.rootView = rootView;
    this.qsSummaryCount = qsSummaryCount;
    this.qsSummaryOrder = qsSummaryOrder;
    this.qsSummaryProgressBar = qsSummaryProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QsSummarySingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to derive its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QsSummarySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qs_summary_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QsSummarySingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with qs_summary_count present but qs_summary_order absent, the block is left at the
    // second check, id equals R.id.qs_summary_order, and the progress bar is never looked up.
    missingId: {
      id = R.id.qs_summary_count;
      TextView qsSummaryCount = ViewBindings.findChildViewById(rootView, id);
      if (qsSummaryCount == null) {
        break missingId;
      }

      id = R.id.qs_summary_order;
      TextView qsSummaryOrder = ViewBindings.findChildViewById(rootView, id);
      if (qsSummaryOrder == null) {
        break missingId;
      }

      id = R.id.qs_summary_progressBar;
      ProgressBar qsSummaryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (qsSummaryProgressBar == null) {
        break missingId;
      }

      // The root is expected to be a LinearLayout, and getRoot() returns it with that type.
      return new QsSummarySingleBinding((LinearLayout) rootView, qsSummaryCount, qsSummaryOrder,
          qsSummaryProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
