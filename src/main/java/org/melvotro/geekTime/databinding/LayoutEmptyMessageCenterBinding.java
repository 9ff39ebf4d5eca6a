/*
 * Binds layout_empty_message_center, a RelativeLayout root with one TextView child of id tv_des.
 * inflate builds the tree and passes its root to bind. bind finds the child and wraps the root and
 * the child, throwing if the child is absent, so an instance never holds a null view.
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

public final class LayoutEmptyMessageCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDes;

    private LayoutEmptyMessageCenterBinding(@NonNull RelativeLayout rootView,
                                            @NonNull TextView tvDes) {
        this.rootView = rootView;
        this.tvDes = tvDes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the view is attached below
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty_message_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyMessageCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_des;
            TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new LayoutEmptyMessageCenterBinding((RelativeLayout) rootView, tvDes);
        }
        // Only a missing tv_des leads here; its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
