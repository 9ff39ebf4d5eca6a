/*
 * Gives typed access to the three text views of the list_item layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and hand it to bind. bind looks up
 * pop_listLenth, pop_listSize and pop_listTitle in that order, and the first one not found ends
 * the method with a NullPointerException naming its resource. Only when all three are found does
 * the private constructor run, so an instance never holds a null view.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popListLenth;

  @NonNull
  public final TextView popListSize;

  @NonNull
  public final TextView popListTitle;

  /**
   * Reached only from bind, after all three lookups succeeded. The three parameters share the
   * TextView type, so argument order in bind decides which view each field gets.
   */
  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView popListLenth,
      @NonNull TextView popListSize, @NonNull TextView popListTitle) {
    this.rootView = rootView;
    this.popListLenth = popListLenth;
    this.popListSize = popListSize;
    this.popListTitle = popListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the inflated root without adopting it. The root
    // joins the parent only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The first absent view decides the message. With pop_listSize and pop_listTitle both
      // absent, it names pop_listSize.
      TextView popListLenth = ViewBindings.findChildViewById(rootView, R.id.pop_listLenth);
      if (popListLenth == null) {
        id = R.id.pop_listLenth;
        break missingId;
      }

      TextView popListSize = ViewBindings.findChildViewById(rootView, R.id.pop_listSize);
      if (popListSize == null) {
        id = R.id.pop_listSize;
        break missingId;
      }

      TextView popListTitle = ViewBindings.findChildViewById(rootView, R.id.pop_listTitle);
      if (popListTitle == null) {
        id = R.id.pop_listTitle;
        break missingId;
      }

      // The root must be a LinearLayout here; any other type throws ClassCastException.
      return new ListItemBinding((LinearLayout) rootView, popListLenth, popListSize, popListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
