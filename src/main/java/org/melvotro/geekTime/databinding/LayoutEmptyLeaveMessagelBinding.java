/*
 * Binds the layout layout_empty_leave_messagel, whose root must be a RelativeLayout with a
 * TextView child of id tv_des. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds the child and wraps the root and the child in an instance, so every instance
 * holds two non-null views.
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

public final class LayoutEmptyLeaveMessagelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDes;

    private LayoutEmptyLeaveMessagelBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDes) {
        this.rootView = rootView;
        this.tvDes = tvDes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyLeaveMessagelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyLeaveMessagelBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the root itself comes back, while the parent still
        // shapes its layout params; when attachToParent is true the root is added by hand below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty_leave_messagel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyLeaveMessagelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_des;
            TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            return new LayoutEmptyLeaveMessagelBinding((RelativeLayout) rootView, tvDes);
        }
        // Reached only when tv_des is missing; the id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
