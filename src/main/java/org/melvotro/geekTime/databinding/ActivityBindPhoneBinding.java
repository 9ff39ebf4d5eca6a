/*
 * Binds the views of the activity_bind_phone layout: two EditText fields, two AppCompatImageViews,
 * a nested LinearLayout, two plain divider views and four text views, under a root LinearLayout.
 * The inflate methods inflate the layout, optionally add it to a parent, and pass the root to
 * bind. bind looks up each required id in a fixed order and constructs the instance only if all
 * are present; otherwise it throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

/**
 * Unlike the other bindings here, this one exposes no field that aliases the root; getRoot is the
 * only route to it.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etSmsCode;

    /**
     * Typed as AppCompatImageView, so the iv_area_code view must be that class or a subclass for
     * the cast in bind to succeed.
     */
    @NonNull
    public final AppCompatImageView ivAreaCode;

    @NonNull
    public final AppCompatImageView ivClearEt;

    /**
     * A nested LinearLayout found by id, not the root; it is a different object from getRoot().
     */
    @NonNull
    public final LinearLayout llAreaCode;

    /**
     * Typed as plain View, so any widget with id phone_line satisfies the lookup regardless of its
     * class.
     */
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

    private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
            @NonNull EditText etSmsCode, @NonNull AppCompatImageView ivAreaCode,
            @NonNull AppCompatImageView ivClearEt, @NonNull LinearLayout llAreaCode,
            @NonNull View phoneLine, @NonNull View smsCodeLine, @NonNull TextView tvAreaCode,
            @NonNull TextView tvFinish, @NonNull TextView tvGetMsgCode, @NonNull TextView tvHelp) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.etSmsCode = etSmsCode;
        this.ivAreaCode = ivAreaCode;
        this.ivClearEt = ivClearEt;
        this.llAreaCode = llAreaCode;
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
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while attachToRoot stays false, so the returned view is
        // the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is used by casting rather than by lookup, and that cast happens only when the
     * constructor is called.
     */
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // Holds the id of the first required view that is not found.
        int id;
        missingId: {
            // Lookups run in this order, and the first null ends the search; with both et_phone
            // and tv_help absent, only et_phone is named.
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

            id = R.id.ll_area_code;
            LinearLayout llAreaCode = ViewBindings.findChildViewById(rootView, id);
            if (llAreaCode == null) {
                break missingId;
            }

            id = R.id.phone_line;
            // A plain View type means this assignment can never throw ClassCastException, unlike
            // the typed lookups around it.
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

            // Reached only after all eleven lookups succeed, so a root that is not a LinearLayout
            // surfaces as ClassCastException here and never as the missing-view error.
            return new ActivityBindPhoneBinding((LinearLayout) rootView, etPhone, etSmsCode,
                    ivAreaCode, ivClearEt, llAreaCode, phoneLine, smsCodeLine, tvAreaCode, tvFinish,
                    tvGetMsgCode, tvHelp);
        }
        // id still holds the failed lookup; getResourceName throws Resources.NotFoundException if
        // that id is unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
