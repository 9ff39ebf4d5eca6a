/*
 * Binds the column_class_word_layout layout, a LinearLayout root around one NestedScrollDebView,
 * to a typed holder. The inflate overloads funnel into bind. bind requires that one child and
 * throws with its resource name when it is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;

public final class ColumnClassWordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NestedScrollDebView, so the found view must be of that class. Otherwise the generic
   * return of findChildViewById fails with ClassCastException at the assignment.
   */
  @NonNull
  public final NestedScrollDebView webViewClassIntroWordContent;

  private ColumnClassWordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollDebView webViewClassIntroWordContent) {
    this.rootView = rootView;
    this.webViewClassIntroWordContent = webViewClassIntroWordContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnClassWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnClassWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView explicitly means the method returns the root
    // whether or not it was attached.
    View root = inflater.inflate(R.layout.column_class_word_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnClassWordLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // There is only one lookup, so any break here names web_view_class_intro_word_content.
    missingId: {
      id = R.id.web_view_class_intro_word_content;
      NestedScrollDebView webViewClassIntroWordContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewClassIntroWordContent == null) {
        break missingId;
      }

      return new ColumnClassWordLayoutBinding((LinearLayout) rootView,
          webViewClassIntroWordContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
