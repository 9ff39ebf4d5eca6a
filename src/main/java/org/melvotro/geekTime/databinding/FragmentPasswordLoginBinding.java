/*
 * Binds the fragment_password_login layout to typed, final view fields. inflate builds the tree
 * and passes its root to bind. bind finds seventeen children by ID in a fixed order and stops at
 * the first one that is absent. Otherwise it constructs the binding with the root cast to
 * LinearLayout, and instances hold only these references.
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

/**
 * Every public field is final and set once in the private constructor, so it is never reassigned;
 * a fresh inflate or bind yields a new instance.
 */
public final class FragmentPasswordLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot. Unlike the child fields it is not looked up by ID: it is the view
     * passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final AppCompatImageView ivAreaCode;

    @NonNull
    public final AppCompatImageView ivClearEt;

    @NonNull
    public final ImageView ivLoginIcon;

    @NonNull
    public final ImageView ivPassword;

    @NonNull
    public final LinearLayout llAreaCode;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final AppCompatImageView permissionSelect;

    @NonNull
    public final View phoneLine;

    @NonNull
    public final View pwLine;

    @NonNull
    public final RecyclerView rvPlatform;

    @NonNull
    public final TextView tvAreaCode;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvForgetPw;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvOtherLogin;

    /**
     * Called only from bind once all seventeen lookups succeed. Argument order must match, because
     * several parameters share a type, such as the three AppCompatImageView and five TextView
     * slots.
     */
    private FragmentPasswordLoginBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etPassword, @NonNull EditText etPhone,
            @NonNull AppCompatImageView ivAreaCode, @NonNull AppCompatImageView ivClearEt,
            @NonNull ImageView ivLoginIcon, @NonNull ImageView ivPassword,
            @NonNull LinearLayout llAreaCode, @NonNull LinearLayout llPrivacy,
            @NonNull AppCompatImageView permissionSelect, @NonNull View phoneLine,
            @NonNull View pwLine, @NonNull RecyclerView rvPlatform, @NonNull TextView tvAreaCode,
            @NonNull TextView tvExplain, @NonNull TextView tvForgetPw, @NonNull TextView tvLogin,
            @NonNull TextView tvOtherLogin) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivAreaCode = ivAreaCode;
        this.ivClearEt = ivClearEt;
        this.ivLoginIcon = ivLoginIcon;
        this.ivPassword = ivPassword;
        this.llAreaCode = llAreaCode;
        this.llPrivacy = llPrivacy;
        this.permissionSelect = permissionSelect;
        this.phoneLine = phoneLine;
        this.pwLine = pwLine;
        this.rvPlatform = rvPlatform;
        this.tvAreaCode = tvAreaCode;
        this.tvExplain = tvExplain;
        this.tvForgetPw = tvForgetPw;
        this.tvLogin = tvLogin;
        this.tvOtherLogin = tvOtherLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching; the root then has no
     * layout params from a container.
     */
    @NonNull
    public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout root, which bind
        // needs; a true value would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
        // Attaches by hand. parent must be non-null whenever attachToParent is true, or addView
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root, since it is cast to LinearLayout at construction.
     * Lookups go through ViewBindings.findChildViewById, which searches below the root, not the
     * root itself.
     */
    @NonNull
    public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Each step assigns id before searching, so a break leaves id set to the ID that failed;
        // success returns from inside the block.
        missingId: {
            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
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

            id = R.id.ivLoginIcon;
            ImageView ivLoginIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginIcon == null) {
                break missingId;
            }

            id = R.id.iv_password;
            ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivPassword == null) {
                break missingId;
            }

            id = R.id.ll_area_code;
            LinearLayout llAreaCode = ViewBindings.findChildViewById(rootView, id);
            if (llAreaCode == null) {
                break missingId;
            }

            id = R.id.llPrivacy;
            LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacy == null) {
                break missingId;
            }

            // Order decides the reported ID: if both permission_select and rvPlatform are missing,
            // only permission_select is named.
            id = R.id.permission_select;
            AppCompatImageView permissionSelect = ViewBindings.findChildViewById(rootView, id);
            if (permissionSelect == null) {
                break missingId;
            }

            id = R.id.phone_line;
            View phoneLine = ViewBindings.findChildViewById(rootView, id);
            if (phoneLine == null) {
                break missingId;
            }

            id = R.id.pw_line;
            View pwLine = ViewBindings.findChildViewById(rootView, id);
            if (pwLine == null) {
                break missingId;
            }

            id = R.id.rvPlatform;
            RecyclerView rvPlatform = ViewBindings.findChildViewById(rootView, id);
            if (rvPlatform == null) {
                break missingId;
            }

            id = R.id.tv_area_code;
            TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaCode == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_forget_pw;
            TextView tvForgetPw = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPw == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvOtherLogin;
            TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLogin == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root of the wrong class fails
            // with ClassCastException only when every child was found.
            return new FragmentPasswordLoginBinding((LinearLayout) rootView, etPassword, etPhone,
                    ivAreaCode, ivClearEt, ivLoginIcon, ivPassword, llAreaCode, llPrivacy,
                    permissionSelect, phoneLine, pwLine, rvPlatform, tvAreaCode, tvExplain,
                    tvForgetPw, tvLogin, tvOtherLogin);
        }
        // Turns the integer into package:type/entry form, so a missing login text view gives a
        // message ending in ':id/tv_login'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
