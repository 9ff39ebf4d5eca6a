/*
 * Binds the layout_certificate_title hierarchy, a LinearLayoutCompat root holding a main-title and
 * a sub-title TextView. bind looks both up in that order and builds the binding only when both
 * exist; otherwise it throws, naming the first one missing.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutCertificateTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final TextView tvMainTitle;
    @NonNull
    public final TextView tvSubTitle;

    private LayoutCertificateTitleBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle) {
        this.rootView = rootView;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public static LayoutCertificateTitleBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress: if tv_main_title is absent the message names it, and
        // if it is found but tv_sub_title is absent, id has already moved on and the message names
        // tv_sub_title.
        int id = R.id.tv_main_title;
        TextView tvMainTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_main_title);
        if (tvMainTitle != null) {
            id = R.id.tv_sub_title;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
            if (tvSubTitle != null) {
                return new LayoutCertificateTitleBinding((LinearLayoutCompat) rootView, tvMainTitle, tvSubTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutCertificateTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCertificateTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, possibly null, only informs layout params here; the root is added to it on
        // the next line when attachToParent is true, and bind runs either way.
        View root = inflater.inflate(R.layout.layout_certificate_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
