/*
 * Wraps the chat item layout for a student entry. Each inflate overload builds the view tree from
 * the layout resource and hands its root to bind. bind looks up the one text view and pairs it
 * with the root in an immutable instance. The root must be a RelativeLayout holding a tvStudent
 * descendant, or bind throws instead of returning.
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

public final class LiveChatItemStudentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvStudent;

    /**
     * Private, so every instance comes from bind, which has already checked that the text view
     * exists.
     */
    private LiveChatItemStudentBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvStudent) {
        this.rootView = rootView;
        this.tvStudent = tvStudent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveChatItemStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveChatItemStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching happens on the next lines. With attachToParent true the parent must be
        // non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.live_chat_item_student, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveChatItemStudentBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        missingId:
        {
            id = R.id.tvStudent;
            TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvStudent == null) {
                break missingId;
            }

            return new LiveChatItemStudentBinding((RelativeLayout) rootView, tvStudent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
