/*
 * Binds the views of the activity_auto_login layout: an icon, a RecyclerView and three text views,
 * with the root LinearLayout exposed both by getRoot and as llAutoLoginRoot. The inflate methods
 * inflate the layout and optionally attach it to a parent, then hand the root to bind. bind looks
 * up each required child id in order and throws a NullPointerException naming the first one
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityAutoLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLoginIcon;

    /**
     * Same object as rootView, because bind casts the root instead of searching for it.
     */
    @NonNull
    public final LinearLayout llAutoLoginRoot;

    /**
     * The binding only holds the reference; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvPlatform;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLoginTitle;

    @NonNull
    public final TextView tvOtherLogin;

    private ActivityAutoLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoginIcon,
            @NonNull LinearLayout llAutoLoginRoot, @NonNull RecyclerView rvPlatform,
            @NonNull TextView tvDesc, @NonNull TextView tvLoginTitle,
            @NonNull TextView tvOtherLogin) {
        this.rootView = rootView;
        this.ivLoginIcon = ivLoginIcon;
        this.llAutoLoginRoot = llAutoLoginRoot;
        this.rvPlatform = rvPlatform;
        this.tvDesc = tvDesc;
        this.tvLoginTitle = tvLoginTitle;
        this.tvOtherLogin = tvOtherLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAutoLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAutoLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from the parent
        // while still returning the layout root, which bind requires.
        View root = inflater.inflate(R.layout.activity_auto_login, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAutoLoginBinding bind(@NonNull View rootView) {
        // Holds the id of the first required view that is not found.
        int id;
        missingId: {
            id = R.id.ivLoginIcon;
            ImageView ivLoginIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginIcon == null) {
                break missingId;
            }

            // The root cast comes after the ivLoginIcon lookup, so a missing icon is reported
            // before a root of the wrong type is detected.
            LinearLayout llAutoLoginRoot = (LinearLayout) rootView;

            id = R.id.rvPlatform;
            RecyclerView rvPlatform = ViewBindings.findChildViewById(rootView, id);
            if (rvPlatform == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvLoginTitle;
            TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTitle == null) {
                break missingId;
            }

            id = R.id.tvOtherLogin;
            TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLogin == null) {
                break missingId;
            }

            return new ActivityAutoLoginBinding((LinearLayout) rootView, ivLoginIcon,
                    llAutoLoginRoot, rvPlatform, tvDesc, tvLoginTitle, tvOtherLogin);
        }
        // For example, if ivLoginIcon is present but tvDesc is absent, id still holds R.id.tvDesc
        // here, and the message ends in ":id/tvDesc".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
