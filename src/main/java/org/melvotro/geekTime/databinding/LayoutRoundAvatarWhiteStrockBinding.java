/*
 * Gives typed access to the round-avatar layout: its RelativeLayout root and the ivAvatar image
 * view. Both inflate overloads build the view tree and pass its root to bind, which looks up
 * ivAvatar by ID, so a binding only exists once that view has been found.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutRoundAvatarWhiteStrockBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivAvatar;

    /**
     * The constructor is private, so bind is the only way to create a binding and fields are set
     * only after the lookup has succeeded.
     */
    private LayoutRoundAvatarWhiteStrockBinding(@NonNull RelativeLayout rootView,
                                                @NonNull AppCompatImageView ivAvatar) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoundAvatarWhiteStrockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing supplies layout parameters and the caller must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoundAvatarWhiteStrockBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, while
        // parent can still supply layout parameters. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.layout_round_avatar_white_strock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoundAvatarWhiteStrockBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
            if (ivAvatar == null) {
                id = R.id.ivAvatar;
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a
            // RelativeLayout.
            return new LayoutRoundAvatarWhiteStrockBinding((RelativeLayout) rootView, ivAvatar);
        }
        // Turns the numeric ID into its resource name so the exception message names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
