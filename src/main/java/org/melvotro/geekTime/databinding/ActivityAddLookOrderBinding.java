/*
 * Binds the activity_add_look_order layout, a LinearLayout root holding one EditText. It uses the
 * same inflate-then-bind flow: bind finds the EditText by id or throws, naming the missing id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityAddLookOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtOrderContent;

  private ActivityAddLookOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtOrderContent) {
    this.rootView = rootView;
    this.edtOrderContent = edtOrderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLookOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLookOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_add_look_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLookOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so the thrown message can name it.
      id = R.id.edt_order_content;
      EditText edtOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (edtOrderContent == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAddLookOrderBinding((LinearLayout) rootView, edtOrderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
