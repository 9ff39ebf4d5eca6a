/*
 * Binds the layout of a spinner's selected item, giving typed access to its indicator image and
 * its text under a LinearLayout root. The inflate overloads create the view tree and pass it to
 * bind. bind finds both children by id and returns the holder. If a child is absent, bind throws
 * an exception naming the first missing id.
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

public final class SpinnerSelectedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView spinnerIsseclect;

  @NonNull
  public final TextView spinnerText;

  /**
   * Private; bind is the only caller and supplies two non-null children.
   */
  private SpinnerSelectedItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView spinnerIsseclect, @NonNull TextView spinnerText) {
    this.rootView = rootView;
    this.spinnerIsseclect = spinnerIsseclect;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches and passes no parent, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attachment is done by the explicit addView, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSelectedItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // If spinner_isseclect is missing, the text view is never looked up, and id still holds
    // R.id.spinner_isseclect for the message below.
    missingId: {
      id = R.id.spinner_isseclect;
      ImageView spinnerIsseclect = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIsseclect == null) {
        break missingId;
      }

      id = R.id.spinner_text;
      TextView spinnerText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root.
      return new SpinnerSelectedItemBinding((LinearLayout) rootView, spinnerIsseclect, spinnerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
