/*
 * Binds layout_empty_study, a RelativeLayout root with an ImageView of id empty_study and a
 * TextView of id tv_des. inflate creates the tree and hands the root to bind. bind looks both
 * children up in that order and returns an instance only when both exist; otherwise it throws,
 * naming the missing id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutEmptyStudyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView emptyStudy;

    @NonNull
    public final TextView tvDes;

    private LayoutEmptyStudyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyStudy,
                                    @NonNull TextView tvDes) {
        this.rootView = rootView;
        this.emptyStudy = emptyStudy;
        this.tvDes = tvDes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyStudyBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root is returned rather than parent; it is attached by hand
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyStudyBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the exception names the first one missing: if
        // empty_study is absent, tv_des is never searched and the message names empty_study.
        int id;
        missingId: {
            id = R.id.empty_study;
            ImageView emptyStudy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyStudy == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            return new LayoutEmptyStudyBinding((RelativeLayout) rootView, emptyStudy, tvDes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
