/*
 * Binds the activity_pw_init layout. Two password fields, two icons, two line views and two text
 * views are resolved under the root and kept as final fields. inflate creates the tree from the
 * resource and can add it to a given parent, then hands the root to bind. bind runs the lookups in
 * declaration order and throws on the first view it cannot find, naming its resource.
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

public final class ActivityPwInitBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPassword1;

    @NonNull
    public final EditText etPassword2;

    @NonNull
    public final ImageView ivPassword1;

    @NonNull
    public final ImageView ivPassword2;

    /**
     * Typed as plain View, so any view class placed under pw_line1 in the layout satisfies the
     * lookup; the same holds for pwLine2.
     */
    @NonNull
    public final View pwLine1;

    @NonNull
    public final View pwLine2;

    @NonNull
    public final TextView tvCertainly;

    @NonNull
    public final TextView tvNextOne;

    /**
     * Private constructor; bind is the only caller and passes the views in field order, after
     * every lookup has succeeded.
     */
    private ActivityPwInitBinding(@NonNull LinearLayout rootView,
                                  @NonNull EditText etPassword1,
                                  @NonNull EditText etPassword2,
                                  @NonNull ImageView ivPassword1,
                                  @NonNull ImageView ivPassword2,
                                  @NonNull View pwLine1,
                                  @NonNull View pwLine2,
                                  @NonNull TextView tvCertainly,
                                  @NonNull TextView tvNextOne) {
        this.rootView = rootView;
        this.etPassword1 = etPassword1;
        this.etPassword2 = etPassword2;
        this.ivPassword1 = ivPassword1;
        this.ivPassword2 = ivPassword2;
        this.pwLine1 = pwLine1;
        this.pwLine2 = pwLine2;
        this.tvCertainly = tvCertainly;
        this.tvNextOne = tvNextOne;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPwInitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it without a check.
     */
    @NonNull
    public static ActivityPwInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false gives the root layout params suited to
        // that parent while leaving the adding to the step below.
        View root = inflater.inflate(R.layout.activity_pw_init, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPwInitBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // Each break leaves this labeled block, skipping the return and reaching the throw.
        // Falling out of the block therefore always means a lookup returned null.
        missingId:
        {
            // Order matters for the error: if both et_password2 and tv_next_one are missing,
            // et_password2 is reported because it is checked first.
            id = R.id.et_password1;
            EditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
            if (etPassword1 == null) {
                break missingId;
            }

            id = R.id.et_password2;
            EditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
            if (etPassword2 == null) {
                break missingId;
            }

            id = R.id.iv_password1;
            ImageView ivPassword1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPassword1 == null) {
                break missingId;
            }

            id = R.id.iv_password2;
            ImageView ivPassword2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPassword2 == null) {
                break missingId;
            }

            id = R.id.pw_line1;
            View pwLine1 = ViewBindings.findChildViewById(rootView, id);
            if (pwLine1 == null) {
                break missingId;
            }

            id = R.id.pw_line2;
            View pwLine2 = ViewBindings.findChildViewById(rootView, id);
            if (pwLine2 == null) {
                break missingId;
            }

            id = R.id.tv_certainly;
            TextView tvCertainly = ViewBindings.findChildViewById(rootView, id);
            if (tvCertainly == null) {
                break missingId;
            }

            id = R.id.tv_next_one;
            TextView tvNextOne = ViewBindings.findChildViewById(rootView, id);
            if (tvNextOne == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout with another root type throws
            // ClassCastException here.
            return new ActivityPwInitBinding((LinearLayout) rootView, etPassword1, etPassword2,
                    ivPassword1, ivPassword2, pwLine1, pwLine2, tvCertainly, tvNextOne);
        }
        // id holds the resource id of the lookup that failed, and getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
