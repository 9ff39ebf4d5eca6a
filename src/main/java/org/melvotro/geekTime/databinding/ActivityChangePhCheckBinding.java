/*
 * Binds the activity_change_ph_check layout, whose LinearLayout root carries fourteen required
 * views looked up by id. inflate builds the tree and forwards its root to bind. bind checks the
 * ids in a fixed order and keeps in id the one being tried. It then either builds an instance with
 * all fourteen views or throws, naming the first id it could not find. The binding holds the view
 * references and no other state.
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

public final class ActivityChangePhCheckBinding implements ViewBinding {
  /**
   * Private root; callers reach it only through getRoot, and it is the view the lookups search
   * under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout areaCode;

  /**
   * The only EditText here; tvPhone is typed TextView, and since EditText extends TextView, an
   * EditText with that id would also pass.
   */
  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final AppCompatImageView ivAreaCode;

  @NonNull
  public final AppCompatImageView ivClearEt;

  /**
   * This and the next two fields are typed plain View, so their ids may belong to any view class.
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
  public final TextView tvCertainly;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGetMsgCode;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwCheck;

  /**
   * Private; bind is the only caller and passes views it has checked for null.
   */
  private ActivityChangePhCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout areaCode, @NonNull EditText etSmsCode,
      @NonNull AppCompatImageView ivAreaCode, @NonNull AppCompatImageView ivClearEt,
      @NonNull View lineMsgCode, @NonNull View phoneLine, @NonNull View smsCodeLine,
      @NonNull TextView tvAreaCode, @NonNull TextView tvCertainly, @NonNull TextView tvExplain,
      @NonNull TextView tvGetMsgCode, @NonNull TextView tvHelp, @NonNull TextView tvPhone,
      @NonNull TextView tvPwCheck) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.etSmsCode = etSmsCode;
    this.ivAreaCode = ivAreaCode;
    this.ivClearEt = ivClearEt;
    this.lineMsgCode = lineMsgCode;
    this.phoneLine = phoneLine;
    this.smsCodeLine = smsCodeLine;
    this.tvAreaCode = tvAreaCode;
    this.tvCertainly = tvCertainly;
    this.tvExplain = tvExplain;
    this.tvGetMsgCode = tvGetMsgCode;
    this.tvHelp = tvHelp;
    this.tvPhone = tvPhone;
    this.tvPwCheck = tvPwCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent, when given, only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_change_ph_check, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    // The labeled block exists so that every failed lookup can jump to the shared throw below
    // instead of repeating it.
    missingId: {
      id = R.id.areaCode;
      ConstraintLayout areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      // Example: if both et_sms_code and tv_phone are absent, the break comes here, so only
      // et_sms_code is reported.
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

      id = R.id.tv_certainly;
      TextView tvCertainly = ViewBindings.findChildViewById(rootView, id);
      if (tvCertainly == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pw_check;
      TextView tvPwCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvPwCheck == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a wrong root type shows as ClassCastException
      // only when all fourteen views were found.
      return new ActivityChangePhCheckBinding((LinearLayout) rootView, areaCode, etSmsCode,
          ivAreaCode, ivClearEt, lineMsgCode, phoneLine, smsCodeLine, tvAreaCode, tvCertainly,
          tvExplain, tvGetMsgCode, tvHelp, tvPhone, tvPwCheck);
    }
    // getResourceName returns the full package:type/entry name, which the message appends; bind
    // never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
