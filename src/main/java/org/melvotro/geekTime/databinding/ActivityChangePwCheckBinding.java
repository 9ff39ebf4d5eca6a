/*
 * Holds typed references to the five child views of the password-check layout, so callers use
 * fields instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_change_pw_check and passes its root to bind. bind looks up every required
 * child and creates the instance only when all of them are present; otherwise it throws, naming
 * the first absent id. getRoot returns the LinearLayout root that bind received.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityChangePwCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final View pwLine;

  @NonNull
  public final TextView tvCertainly;

  @NonNull
  public final TextView tvPhoneCheck;

  private ActivityChangePwCheckBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull ImageView ivPassword, @NonNull View pwLine,
      @NonNull TextView tvCertainly, @NonNull TextView tvPhoneCheck) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivPassword = ivPassword;
    this.pwLine = pwLine;
    this.tvCertainly = tvCertainly;
    this.tvPhoneCheck = tvPhoneCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the add is done by hand below. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_change_pw_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwCheckBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    // Lookups run in field order and stop at the first null. With et_password present and
    // iv_password absent, the message names iv_password even if later ids are also missing.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.pw_line;
      View pwLine = ViewBindings.findChildViewById(rootView, id);
      if (pwLine == null) {
        break missingId;
      }

      id = R.id.tv_certainly;
      TextView tvCertainly = ViewBindings.findChildViewById(rootView, id);
      if (tvCertainly == null) {
        break missingId;
      }

      id = R.id.tv_phone_check;
      TextView tvPhoneCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCheck == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityChangePwCheckBinding((LinearLayout) rootView, etPassword, ivPassword,
          pwLine, tvCertainly, tvPhoneCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
