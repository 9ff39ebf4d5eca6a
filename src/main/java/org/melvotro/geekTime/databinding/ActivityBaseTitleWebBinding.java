/*
 * Binds the activity_base_title_web layout, whose RelativeLayout root must contain a child with id
 * webView of type NestedScrollDebView. inflate creates the layout, attaches it to a parent only if
 * asked, and passes the root to bind. bind either returns both views or throws a
 * NullPointerException naming webView.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;

public final class ActivityBaseTitleWebBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NestedScrollDebView webView;

    private ActivityBaseTitleWebBinding(@NonNull RelativeLayout rootView,
            @NonNull NestedScrollDebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseTitleWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseTitleWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done separately so that bind
        // receives the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_base_title_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseTitleWebBinding bind(@NonNull View rootView) {
        // Holds the id of the first required view that is not found.
        int id;
        missingId: {
            id = R.id.webView;
            NestedScrollDebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Cast after the lookup, so a root that is not a RelativeLayout throws
            // ClassCastException only when webView was found.
            return new ActivityBaseTitleWebBinding((RelativeLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
