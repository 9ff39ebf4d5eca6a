/*
 * Binds the activity_privacy_setting layout. inflate builds the view tree from the layout resource
 * and can add it to a parent, then passes the root to bind. bind finds the one required switch and
 * wraps it, together with the root, in an immutable holder.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;

public final class ActivityPrivacySettingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final UISwitchButton ubRecommend;

    private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
                                          @NonNull UISwitchButton ubRecommend) {
        this.rootView = rootView;
        this.ubRecommend = ubRecommend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params for the root.
        // Attaching is done separately below, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.ubRecommend;
            UISwitchButton ubRecommend = ViewBindings.findChildViewById(rootView, id);
            if (ubRecommend == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ActivityPrivacySettingBinding((LinearLayout) rootView, ubRecommend);
        }
        // id still holds the last resource id tried, so the message names the view whose lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
