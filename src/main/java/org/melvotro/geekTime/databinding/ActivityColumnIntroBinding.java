/*
 * Binds the activity_column_intro layout, a FrameLayout root with one required FrameLayout child.
 * bind finds the child by ID and stores the root twice, as rootView and as flRoot.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityColumnIntroBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flRoot;

    private ActivityColumnIntroBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
            @NonNull FrameLayout flRoot) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.flRoot = flRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the returned view is the layout's own root; when attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_column_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnIntroBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be named in the error.
        int id;
        // fl_content is the only lookup, so it is the only ID this error can name.
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            // fl_root is the root element itself, which findChildViewById does not search, so it
            // is obtained by casting. A root that is not a FrameLayout throws a ClassCastException
            // here.
            FrameLayout flRoot = (FrameLayout) rootView;

            return new ActivityColumnIntroBinding((FrameLayout) rootView, flContent, flRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
