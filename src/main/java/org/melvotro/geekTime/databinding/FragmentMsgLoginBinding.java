/*
 * Binds the fragment_msg_login layout, a LinearLayout root with thirteen required child views, to
 * typed fields. inflate builds the hierarchy and hands it to bind. bind looks up each child in the
 * order the fields are declared and calls the private constructor only after all thirteen are
 * found, so no field of a returned binding is null. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id in that order.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class FragmentMsgLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id et_phone. Nine fields here come from snake_case ids: et_phone,
   * iv_area_code, iv_clear_et, ll_area_code, permission_select, phone_line, tv_area_code,
   * tv_explain and tv_get_msg_code. ivLoginIcon, llPrivacy, rvPlatform and tvOtherLogin are
   * spelled the same as their ids.
   */
  @NonNull
  public final EditText etPhone;

  /**
   * The declared type must match the layout. If the view with id iv_area_code is not an
   * AppCompatImageView, assigning the generic lookup result in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivAreaCode;

  @NonNull
  public final AppCompatImageView ivClearEt;

  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final LinearLayout llAreaCode;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final AppCompatImageView permissionSelect;

  /**
   * Typed as a plain View, so any widget with id phone_line satisfies the lookup.
   */
  @NonNull
  public final View phoneLine;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGetMsgCode;

  @NonNull
  public final TextView tvOtherLogin;

  private FragmentMsgLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull AppCompatImageView ivAreaCode, @NonNull AppCompatImageView ivClearEt,
      @NonNull ImageView ivLoginIcon, @NonNull LinearLayout llAreaCode,
      @NonNull LinearLayout llPrivacy, @NonNull AppCompatImageView permissionSelect,
      @NonNull View phoneLine, @NonNull RecyclerView rvPlatform, @NonNull TextView tvAreaCode,
      @NonNull TextView tvExplain, @NonNull TextView tvGetMsgCode, @NonNull TextView tvOtherLogin) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivAreaCode = ivAreaCode;
    this.ivClearEt = ivClearEt;
    this.ivLoginIcon = ivLoginIcon;
    this.llAreaCode = llAreaCode;
    this.llPrivacy = llPrivacy;
    this.permissionSelect = permissionSelect;
    this.phoneLine = phoneLine;
    this.rvPlatform = rvPlatform;
    this.tvAreaCode = tvAreaCode;
    this.tvExplain = tvExplain;
    this.tvGetMsgCode = tvGetMsgCode;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_msg_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so the break carries the right id out. If tv_explain
    // is the only missing view, the first ten lookups pass, id becomes R.id.tv_explain, and the
    // exception names it; tv_get_msg_code and tvOtherLogin are never searched.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_area_code;
      AppCompatImageView ivAreaCode = ViewBindings.findChildViewById(rootView, R.id.iv_area_code);
      if (ivAreaCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_et;
      AppCompatImageView ivClearEt = ViewBindings.findChildViewById(rootView, R.id.iv_clear_et);
      if (ivClearEt == null) {
        break missingId;
      }

      id = R.id.ivLoginIcon;
      ImageView ivLoginIcon = ViewBindings.findChildViewById(rootView, R.id.ivLoginIcon);
      if (ivLoginIcon == null) {
        break missingId;
      }

      id = R.id.ll_area_code;
      LinearLayout llAreaCode = ViewBindings.findChildViewById(rootView, R.id.ll_area_code);
      if (llAreaCode == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, R.id.llPrivacy);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.permission_select;
      AppCompatImageView permissionSelect = ViewBindings.findChildViewById(rootView, R.id.permission_select);
      if (permissionSelect == null) {
        break missingId;
      }

      id = R.id.phone_line;
      View phoneLine = ViewBindings.findChildViewById(rootView, R.id.phone_line);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.rvPlatform;
      RecyclerView rvPlatform = ViewBindings.findChildViewById(rootView, R.id.rvPlatform);
      if (rvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, R.id.tv_area_code);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, R.id.tv_explain);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_get_msg_code;
      TextView tvGetMsgCode = ViewBindings.findChildViewById(rootView, R.id.tv_get_msg_code);
      if (tvGetMsgCode == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, R.id.tvOtherLogin);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root type throws a ClassCastException here
      // even after all the children were found.
      return new FragmentMsgLoginBinding((LinearLayout) rootView, etPhone, ivAreaCode, ivClearEt,
          ivLoginIcon, llAreaCode, llPrivacy, permissionSelect, phoneLine, rvPlatform, tvAreaCode,
          tvExplain, tvGetMsgCode, tvOtherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
