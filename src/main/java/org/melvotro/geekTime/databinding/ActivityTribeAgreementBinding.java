/*
 * Binds the views of the activity_tribe_agreement layout to fields. inflate produces the root and
 * passes it to bind. bind casts the root, then looks up no_net_layout, tv_error_des and tv_try in
 * that order, and stops with a NullPointerException naming the first one not found.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityTribeAgreementBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final RelativeLayout noNetLayout;

    /**
     * Returned by getRoot; bind stores the same RelativeLayout here and in content.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvErrorDes;

    @NonNull
    public final TextView tvTry;

    private ActivityTribeAgreementBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.content = relativeLayout2;
        this.noNetLayout = relativeLayout3;
        this.tvErrorDes = textView;
        this.tvTry = textView2;
    }

    @NonNull
    public static ActivityTribeAgreementBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before a missing child can be reported.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int i = R.id.no_net_layout;
        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_net_layout);
        if (relativeLayout2 != null) {
            i = R.id.tv_error_des;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error_des);
            if (textView != null) {
                i = R.id.tv_try;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_try);
                if (textView2 != null) {
                    // relativeLayout fills both the rootView and the content parameters.
                    return new ActivityTribeAgreementBinding(relativeLayout, relativeLayout, relativeLayout2, textView, textView2);
                }
            }
        }
        // i names the lookup that returned null; if tv_error_des is missing, i is
        // R.id.tv_error_des here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityTribeAgreementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityTribeAgreementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is left to the branch below; the parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_tribe_agreement, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
