/*
 * Wraps the message-code activity layout. inflate builds the view tree from
 * R.layout.activity_layout_msg_code and hands it to bind, which casts the root to LinearLayout,
 * finds six required children by ID and stores them in final fields. Callers then reach the views
 * through these fields and getRoot. A missing child ends bind with a NullPointerException naming
 * the first absent ID, and a root of another type ends it with a ClassCastException from the cast.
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
import org.melvotro.geekTime.project.start.login.msgCodeWidget.MsgCodeWidget;

public final class ActivityLayoutMsgCodeBinding implements ViewBinding {
  /**
   * Same object as llRooot; held privately so getRoot can return it with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRooot;

  @NonNull
  public final MsgCodeWidget msgCode;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGetMsgCodeLogin;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTicketDesc;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null once an
   * instance exists.
   */
  private ActivityLayoutMsgCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRooot, @NonNull MsgCodeWidget msgCode, @NonNull TextView tvExplain,
      @NonNull TextView tvGetMsgCodeLogin, @NonNull TextView tvHelp, @NonNull TextView tvResend,
      @NonNull TextView tvTicketDesc) {
    this.rootView = rootView;
    this.llRooot = llRooot;
    this.msgCode = msgCode;
    this.tvExplain = tvExplain;
    this.tvGetMsgCodeLogin = tvGetMsgCodeLogin;
    this.tvHelp = tvHelp;
    this.tvResend = tvResend;
    this.tvTicketDesc = tvTicketDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutMsgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToParent false, so parent only supplies layout parameters.
   * Attaching is then done by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityLayoutMsgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_layout_msg_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutMsgCodeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a failed lookup reports its resource name.
    int id;
    // Each lookup runs in a fixed order and breaks out at the first null, so if tv_help and
    // tv_resend were both absent only tv_help would be reported.
    missingId: {
      LinearLayout llRooot = (LinearLayout) rootView;

      id = R.id.msg_code;
      MsgCodeWidget msgCode = (MsgCodeWidget) ViewBindings.findChildViewById(rootView, id);
      if (msgCode == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_get_msg_code_login;
      TextView tvGetMsgCodeLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetMsgCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_ticket_desc;
      TextView tvTicketDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDesc == null) {
        break missingId;
      }

      return new ActivityLayoutMsgCodeBinding((LinearLayout) rootView, llRooot, msgCode, tvExplain,
          tvGetMsgCodeLogin, tvHelp, tvResend, tvTicketDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
