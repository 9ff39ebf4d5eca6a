/*
 * Wraps the chat item layout for a system message. The flow is inflate to bind to the private
 * constructor, and bind checks for the single pc_chat_single_msg text view. If that view is
 * absent, bind throws a NullPointerException that names its resource id. If it is present, bind
 * returns a binding whose getRoot gives back the inflated RelativeLayout.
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

public final class LiveChatItemSystemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView pcChatSingleMsg;

    private LiveChatItemSystemBinding(@NonNull RelativeLayout rootView, @NonNull TextView pcChatSingleMsg) {
        this.rootView = rootView;
        this.pcChatSingleMsg = pcChatSingleMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveChatItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveChatItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView separately gives the same tree as
        // attaching during inflation. It also leaves the root as the returned view rather than the
        // parent.
        View root = inflater.inflate(R.layout.live_chat_item_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveChatItemSystemBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        missingId:
        {
            // The id is stored before the lookup so that, if the view is missing, the message
            // built after the block names pc_chat_single_msg and not some other view.
            id = R.id.pc_chat_single_msg;
            TextView pcChatSingleMsg = ViewBindings.findChildViewById(rootView, id);
            if (pcChatSingleMsg == null) {
                break missingId;
            }

            // The cast is not covered by the null check above. A layout whose root is not a
            // RelativeLayout fails here with a ClassCastException.
            return new LiveChatItemSystemBinding((RelativeLayout) rootView, pcChatSingleMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
