/*
 * Binds the vp_player_oc layout, whose root is a CardView. The root itself serves as vpContent, so
 * bind needs no child lookup, and the returned binding holds the same view twice.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

public final class VpPlayerOcBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView vpContent;

    private VpPlayerOcBinding(@NonNull CardView rootView, @NonNull CardView vpContent) {
        this.rootView = rootView;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VpPlayerOcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VpPlayerOcBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vp_player_oc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VpPlayerOcBinding bind(@NonNull View rootView) {
        // The annotation alone does not stop a null from being passed, so a null root fails here
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // vpContent is the root view cast, not a child, so getRoot() and vpContent return one
        // object.
        CardView vpContent = (CardView) rootView;

        return new VpPlayerOcBinding((CardView) rootView, vpContent);
    }
}
