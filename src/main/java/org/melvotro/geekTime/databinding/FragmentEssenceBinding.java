/*
 * Wraps the fragment_essence layout: a LinearLayout root that must hold one NestedScrollDebView,
 * with both exposed as final fields. Both inflate overloads end in bind. bind looks the child up
 * by id and either builds the holder or throws, so any instance handed back has non-null views.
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

public final class FragmentEssenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollDebView essenceDwebView;

  private FragmentEssenceBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollDebView essenceDwebView) {
    this.rootView = rootView;
    this.essenceDwebView = essenceDwebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEssenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEssenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it. Adding happens only in the next step, so a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_essence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEssenceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.essenceDwebView;
      // The lookup result is cast to NestedScrollDebView on assignment. A view that has this id
      // but a different class throws ClassCastException here, not the missing-view exception.
      NestedScrollDebView essenceDwebView = ViewBindings.findChildViewById(rootView, id);
      if (essenceDwebView == null) {
        break missingId;
      }

      return new FragmentEssenceBinding((LinearLayout) rootView, essenceDwebView);
    }
    // On the break, id still holds the id that failed, and getResourceName turns it into a
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
