/*
 * Binds the activity_tribe_topic_web layout, a RelativeLayout root holding ivPublish and webView.
 * bind looks up both, in that order, under the root and casts each one. inflate inflates the
 * layout and defers to bind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;

public final class ActivityTribeTopicWebBinding implements ViewBinding {

    @NonNull
    public final ImageView ivPublish;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NestedScrollDebView webView;

    private ActivityTribeTopicWebBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull NestedScrollDebView nestedScrollDebView) {
        this.rootView = relativeLayout;
        this.ivPublish = imageView;
        this.webView = nestedScrollDebView;
    }

    @NonNull
    public static ActivityTribeTopicWebBinding bind(@NonNull View view) {
        // i follows the lookup in progress; after ivPublish succeeds it moves to R.id.webView, so
        // a missing webView is the one reported.
        int i = R.id.ivPublish;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPublish);
        if (imageView != null) {
            i = R.id.webView;
            NestedScrollDebView nestedScrollDebView = (NestedScrollDebView) ViewBindings.findChildViewById(view, R.id.webView);
            if (nestedScrollDebView != null) {
                // The root is cast only here, once both children exist.
                return new ActivityTribeTopicWebBinding((RelativeLayout) view, imageView, nestedScrollDebView);
            }
        }
        // The message carries the resource name of the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityTribeTopicWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityTribeTopicWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is fixed at false; with a parent given, only its layout params are applied
        // until the add below.
        View inflate = layoutInflater.inflate(R.layout.activity_tribe_topic_web, viewGroup, false);
        if (attachToParent) {
            // viewGroup has to be non-null when attachToParent is true.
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
