/*
 * Binds the newcomer_gift_item layout, a RelativeLayout root holding four required text views.
 * Either inflate overload inflates the layout and passes the root to bind, which finds each text
 * view in order and builds an immutable holder only when all four exist. A missing view raises a
 * NullPointerException naming the first absent ID.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class NewcomerGiftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ncgCount;

  @NonNull
  public final TextView ncgDate;

  @NonNull
  public final TextView ncgDesc;

  @NonNull
  public final TextView ncgTitle;

  private NewcomerGiftItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView ncgCount,
      @NonNull TextView ncgDate, @NonNull TextView ncgDesc, @NonNull TextView ncgTitle) {
    this.rootView = rootView;
    this.ncgCount = ncgCount;
    this.ncgDate = ncgDate;
    this.ncgDesc = ncgDesc;
    this.ncgTitle = ncgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewcomerGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewcomerGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.newcomer_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewcomerGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it holding the ID that was not found;
    // with ncg_date missing, ncg_count succeeds, the block exits at ncg_date, and ncg_desc and
    // ncg_title are never searched.
    missingId: {
      id = R.id.ncg_count;
      TextView ncgCount = ViewBindings.findChildViewById(rootView, id);
      if (ncgCount == null) {
        break missingId;
      }

      id = R.id.ncg_date;
      TextView ncgDate = ViewBindings.findChildViewById(rootView, id);
      if (ncgDate == null) {
        break missingId;
      }

      id = R.id.ncg_desc;
      TextView ncgDesc = ViewBindings.findChildViewById(rootView, id);
      if (ncgDesc == null) {
        break missingId;
      }

      id = R.id.ncg_title;
      TextView ncgTitle = ViewBindings.findChildViewById(rootView, id);
      if (ncgTitle == null) {
        break missingId;
      }

      // Reached only after all four text views are found; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new NewcomerGiftItemBinding((RelativeLayout) rootView, ncgCount, ncgDate, ncgDesc,
          ncgTitle);
    }
    // This runs only after a break; getResourceName converts the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
