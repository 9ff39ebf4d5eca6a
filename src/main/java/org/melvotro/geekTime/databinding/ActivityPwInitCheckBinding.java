/*
 * Binds the views of the activity_pw_init_check layout, whose root is a LinearLayout, to eleven
 * typed final fields so callers reach them without repeated id lookups. Both inflate overloads end
 * in bind. bind searches under the root one id at a time and builds the object only when every
 * view is found. The first missing id stops the search and is reported by its resource name. The
 * object holds only these references, fixed at construction, so it stays tied to the one view tree
 * it was bound to.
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

public final class ActivityPwInitCheckBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etSmsCode;

    @NonNull
    public final AppCompatImageView ivAreaCode;

    @NonNull
    public final AppCompatImageView ivClearEt;

    @NonNull
    public final LinearLayout llAreaCode;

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

    private ActivityPwInitCheckBinding(@NonNull LinearLayout rootView,
                                       @NonNull EditText etPhone, @NonNull EditText etSmsCode,
                                       @NonNull AppCompatImageView ivAreaCode,
                                       @NonNull AppCompatImageView ivClearEt,
                                       @NonNull LinearLayout llAreaCode, @NonNull View phoneLine,
                                       @NonNull View smsCodeLine, @NonNull TextView tvAreaCode,
                                       @NonNull TextView tvFinish, @NonNull TextView tvGetMsgCode,
                                       @NonNull TextView tvHelp) {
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
    public static ActivityPwInitCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent there is no container to build LayoutParams from, so the root's
        // layout_* attributes from the XML go unresolved; use the three-argument form when a
        // parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPwInitCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent, which is the view bind needs; the parent only supplies LayoutParams here,
        // and attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_pw_init_check, parent, false);
        // Asking to attach while passing a null parent fails at addView with a
        // NullPointerException, so a parent is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPwInitCheckBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Each failed check breaks out of this block, skipping the return and falling through to
        // the throw below; that throw is reached no other way.
        missingId: {
            id = R.id.et_phone;
            // The generic result is cast to the assigned type, so a view that exists under this id
            // but has another class throws ClassCastException, not the named missing-view
            // exception.
            EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.et_phone);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_sms_code;
            EditText etSmsCode = ViewBindings.findChildViewById(rootView, R.id.et_sms_code);
            if (etSmsCode == null) {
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

            id = R.id.ll_area_code;
            LinearLayout llAreaCode = ViewBindings.findChildViewById(rootView, R.id.ll_area_code);
            if (llAreaCode == null) {
                break missingId;
            }

            id = R.id.phone_line;
            View phoneLine = ViewBindings.findChildViewById(rootView, R.id.phone_line);
            if (phoneLine == null) {
                break missingId;
            }

            id = R.id.sms_code_line;
            View smsCodeLine = ViewBindings.findChildViewById(rootView, R.id.sms_code_line);
            if (smsCodeLine == null) {
                break missingId;
            }

            id = R.id.tv_area_code;
            TextView tvAreaCode = ViewBindings.findChildViewById(rootView, R.id.tv_area_code);
            if (tvAreaCode == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, R.id.tv_finish);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_get_msg_code;
            TextView tvGetMsgCode = ViewBindings.findChildViewById(rootView, R.id.tv_get_msg_code);
            if (tvGetMsgCode == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, R.id.tv_help);
            if (tvHelp == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException, and only after all eleven lookups have succeeded.
            return new ActivityPwInitCheckBinding((LinearLayout) rootView, etPhone, etSmsCode,
                    ivAreaCode, ivClearEt, llAreaCode, phoneLine, smsCodeLine, tvAreaCode,
                    tvFinish, tvGetMsgCode, tvHelp);
        }
        // id still holds the last value written, which is the first lookup that came back null.
        // For example, if et_phone is found but et_sms_code is not, getResourceName gives the
        // package:type/entry form and the message ends in id/et_sms_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
