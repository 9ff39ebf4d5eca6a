/*
 * Wraps the chat item layout that shows a visitors line. Inflation feeds bind, and bind finds the
 * tvVisitors text view below the root. bind then returns a binding that holds that view and the
 * RelativeLayout root. A missing view ends in a NullPointerException that carries the resource
 * name instead of a half-filled binding.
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

public final class LiveChatItemVisitorsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvVisitors;

    private LiveChatItemVisitorsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvVisitors) {
        this.rootView = rootView;
        this.tvVisitors = tvVisitors;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveChatItemVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach. The root's layout params therefore
        // do not come from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveChatItemVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_chat_item_visitors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveChatItemVisitorsBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        missingId:
        {
            id = R.id.tvVisitors;
            TextView tvVisitors = ViewBindings.findChildViewById(rootView, id);
            // A null result breaks out of the labeled block. Control skips the return and falls
            // through to the error path, where id still holds R.id.tvVisitors.
            if (tvVisitors == null) {
                break missingId;
            }

            return new LiveChatItemVisitorsBinding((RelativeLayout) rootView, tvVisitors);
        }
        // getResourceName turns the int id into its package:type/entry form, so the exception text
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
