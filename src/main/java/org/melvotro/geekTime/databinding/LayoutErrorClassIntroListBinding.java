/*
 * Binds layout_error_class_intro_list, a ConstraintLayout root holding an error view, a view with
 * id match, a ProgressBar and two TextViews. inflate builds the tree and passes its root to bind,
 * which looks the five children up in order and builds an instance only when all are found. The
 * root is exposed twice, through getRoot and through llErrorListParent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutErrorClassIntroListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept as a plain View, so bind does no cast; code that needs it as a particular widget must
     * cast it itself.
     */
    @NonNull
    public final View ivError;

    /**
     * The same object as rootView, not a separate child.
     */
    @NonNull
    public final ConstraintLayout llErrorListParent;

    @NonNull
    public final View match;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvErrorDes;

    @NonNull
    public final TextView tvTry;

    private LayoutErrorClassIntroListBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull View ivError, @NonNull ConstraintLayout llErrorListParent, @NonNull View match,
                                             @NonNull ProgressBar pbLoading, @NonNull TextView tvErrorDes, @NonNull TextView tvTry) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.llErrorListParent = llErrorListParent;
        this.match = match;
        this.pbLoading = pbLoading;
        this.tvErrorDes = tvErrorDes;
        this.tvTry = tvTry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorClassIntroListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorClassIntroListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the root comes back; it is added to parent by hand
        // when attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_error_class_intro_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorClassIntroListBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves it on the first id not found, which the
        // exception then names: for example tv_error_des, when iv_error, match and pb_loading were
        // found.
        int id;
        missingId: {
            id = R.id.iv_error;
            View ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            // Taken from the root itself without a lookup, so it can never be the missing id.
            ConstraintLayout llErrorListParent = (ConstraintLayout) rootView;

            id = R.id.match;
            View match = ViewBindings.findChildViewById(rootView, id);
            if (match == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.tv_error_des;
            TextView tvErrorDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorDes == null) {
                break missingId;
            }

            id = R.id.tv_try;
            TextView tvTry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTry == null) {
                break missingId;
            }

            return new LayoutErrorClassIntroListBinding((ConstraintLayout) rootView, ivError,
                    llErrorListParent, match, pbLoading, tvErrorDes, tvTry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
