/*
 * Binds the layout_colum_tab_bubble layout, whose root is itself a single TextView with no
 * children to look up.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

public final class LayoutColumTabBubbleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvBubble;

    private LayoutColumTabBubbleBinding(@NonNull TextView rootView, @NonNull TextView tvBubble) {
        this.rootView = rootView;
        this.tvBubble = tvBubble;
    }

    @NonNull
    public static LayoutColumTabBubbleBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            // The same TextView instance serves as both rootView and tvBubble, so getRoot() and
            // tvBubble refer to one view and a change made through either shows in both.
            return new LayoutColumTabBubbleBinding(textView, textView);
        }
        // Reached only for a null root; a root that is not a TextView instead fails at the cast
        // above with a ClassCastException.
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LayoutColumTabBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutColumTabBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_colum_tab_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
