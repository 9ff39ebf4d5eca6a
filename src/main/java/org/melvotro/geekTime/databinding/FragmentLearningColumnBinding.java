/*
 * Binds the fragment_learning_column layout, whose root is a LinearLayout that holds a
 * DropDownMenu. bind searches below the root for the menu and throws a NullPointerException naming
 * its id if the menu is absent. That is the only lookup that can fail, because the second field is
 * the root itself.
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

import com.smallelement.dropmenu.DropDownMenu;

import org.melvotro.geekTime.R;

public final class FragmentLearningColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  /**
   * Refers to the same object as rootView: the root itself carries this view, so bind takes it by
   * casting instead of by looking it up.
   */
  @NonNull
  public final LinearLayout llLearning;

  private FragmentLearningColumnBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull LinearLayout llLearning) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.llLearning = llLearning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learning_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, R.id.dropDownMenu);
      if (dropDownMenu == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so the root's own
      // view is obtained by casting. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout llLearning = (LinearLayout) rootView;

      return new FragmentLearningColumnBinding((LinearLayout) rootView, dropDownMenu, llLearning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
