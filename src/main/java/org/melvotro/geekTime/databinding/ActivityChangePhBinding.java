/*
 * Binds the activity_change_ph layout to typed fields for the twelve views it looks up under a
 * LinearLayout root. These are one ConstraintLayout, two EditTexts, two AppCompatImageViews, three
 * plain Views and four TextViews. Either inflate overload inflates the layout and hands its root
 * to bind. bind resolves each id in turn and then either returns a complete instance or throws, so
 * a caller never holds a partly filled binding.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityChangePhBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.areaCode, the one camel-case id here; the field name matches it unchanged.
   */
  @NonNull
  public final ConstraintLayout areaCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final AppCompatImageView ivAreaCode;

  @NonNull
  public final AppCompatImageView ivClearEt;

  /**
   * lineMsgCode, phoneLine and smsCodeLine are declared as plain View, so any view class with
   * their ids is accepted.
   */
  @NonNull
  public final View lineMsgCode;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final View smsCodeLine;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGetMsgCode;

  @NonNull
  public final TextView tvHelp;

  /**
   * Private; the only caller is bind, after every lookup has returned non-null.
   */
  private ActivityChangePhBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout areaCode, @NonNull EditText etPhone, @NonNull EditText etSmsCode,
      @NonNull AppCompatImageView ivAreaCode, @NonNull AppCompatImageView ivClearEt,
      @NonNull View lineMsgCode, @NonNull View phoneLine, @NonNull View smsCodeLine,
      @NonNull TextView tvAreaCode, @NonNull TextView tvFinish, @NonNull TextView tvGetMsgCode,
      @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.ivAreaCode = ivAreaCode;
    this.ivClearEt = ivClearEt;
    this.lineMsgCode = lineMsgCode;
    this.phoneLine = phoneLine;
    this.smsCodeLine = smsCodeLine;
    this.tvAreaCode = tvAreaCode;
    this.tvFinish = tvFinish;
    this.tvGetMsgCode = tvGetMsgCode;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the result is detached until the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; inflate always gets false, so it returns the layout root,
    // and the parent serves only for layout params.
    View root = inflater.inflate(R.layout.activity_change_ph, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.areaCode;
      ConstraintLayout areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_area_code;
      AppCompatImageView ivAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_et;
      AppCompatImageView ivClearEt = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEt == null) {
        break missingId;
      }

      id = R.id.line_msg_code;
      View lineMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (lineMsgCode == null) {
        break missingId;
      }

      id = R.id.phone_line;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.sms_code_line;
      View smsCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeLine == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Example: with the first ten ids found and tv_get_msg_code absent, id equals
      // R.id.tv_get_msg_code when the break runs, and that is the name in the exception.
      id = R.id.tv_get_msg_code;
      TextView tvGetMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMsgCode == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all lookups have
      // already passed.
      return new ActivityChangePhBinding((LinearLayout) rootView, areaCode, etPhone, etSmsCode,
          ivAreaCode, ivClearEt, lineMsgCode, phoneLine, smsCodeLine, tvAreaCode, tvFinish,
          tvGetMsgCode, tvHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
