/*
 * Gives typed access to the shake-activity layout: a LinearLayout root holding the ivActivity
 * image and the tvLookNow text. inflate produces the tree and bind checks both views by ID, image
 * first, before wrapping them.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutShakeActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivActivity;

    @NonNull
    public final TextView tvLookNow;

    /**
     * Only reachable through bind, so both view fields are known to be non-null.
     */
    private LayoutShakeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActivity,
                                       @NonNull TextView tvLookNow) {
        this.rootView = rootView;
        this.ivActivity = ivActivity;
        this.tvLookNow = tvLookNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShakeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no parent layout parameters until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShakeActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the inflated root itself. If attachToParent is true, that
        // root is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.layout_shake_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShakeActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // ivActivity is checked before tvLookNow. If both are missing, the message names
            // ivActivity.
            ImageView ivActivity = ViewBindings.findChildViewById(rootView, R.id.ivActivity);
            if (ivActivity == null) {
                id = R.id.ivActivity;
                break missingId;
            }

            TextView tvLookNow = ViewBindings.findChildViewById(rootView, R.id.tvLookNow);
            if (tvLookNow == null) {
                id = R.id.tvLookNow;
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException at this
            // cast.
            return new LayoutShakeActivityBinding((LinearLayout) rootView, ivActivity, tvLookNow);
        }
        // Converts the failed ID to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
