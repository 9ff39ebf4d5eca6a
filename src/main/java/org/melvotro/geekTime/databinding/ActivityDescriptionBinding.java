/*
 * Binds the activity_description layout to four fields: a RelativeLayout, an EditText, a TextView
 * and the root itself. inflate leads to bind, which looks up three ids in order and throws naming
 * the first one absent. The root is not searched for, so the root field and getRoot return one and
 * the same LinearLayout.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final EditText edtDescription;

  /**
   * This is the same object as rootView, filled by a cast in bind and not by a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTextNumber;

  private ActivityDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout content, @NonNull EditText edtDescription,
      @NonNull LinearLayout root, @NonNull TextView tvTextNumber) {
    this.rootView = rootView;
    this.content = content;
    this.edtDescription = edtDescription;
    this.root = root;
    this.tvTextNumber = tvTextNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below so that bind receives the layout
    // root, and passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDescriptionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edt_description;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      // There is no lookup and no break here, so id still holds R.id.edt_description. If
      // tv_text_number is then missing, id is reassigned before that search, so the report still
      // names the right view.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_text_number;
      TextView tvTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNumber == null) {
        break missingId;
      }

      return new ActivityDescriptionBinding((LinearLayout) rootView, content, edtDescription, root,
          tvTextNumber);
    }
    // getResourceName gives the full name of the missing id, for example tv_text_number when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
