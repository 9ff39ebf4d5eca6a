/*
 * Binds the layout_column_class_bottom_btns hierarchy, a RelativeLayout root with two required
 * TextViews. The root itself is also exposed as rlClassStatusBottom, so bind casts it up front,
 * then looks up tv_first_pro and tv_subscribe in order, throwing with the first missing ID.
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

public final class LayoutColumnClassBottomBtnsBinding implements ViewBinding {
    /**
     * Same instance as rootView; bind passes the one RelativeLayout for both.
     */
    @NonNull
    public final RelativeLayout rlClassStatusBottom;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvFirstPro;
    @NonNull
    public final TextView tvSubscribe;

    private LayoutColumnClassBottomBtnsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlClassStatusBottom, @NonNull TextView tvFirstPro, @NonNull TextView tvSubscribe) {
        this.rootView = rootView;
        this.rlClassStatusBottom = rlClassStatusBottom;
        this.tvFirstPro = tvFirstPro;
        this.tvSubscribe = tvSubscribe;
    }

    @NonNull
    public static LayoutColumnClassBottomBtnsBinding bind(@NonNull View rootView) {
        // The cast happens before any child lookup, so a root that is not a RelativeLayout fails
        // with a ClassCastException before its children are checked.
        RelativeLayout rlClassStatusBottom = (RelativeLayout) rootView;
        // id tracks the current lookup; if tv_first_pro is found but tv_subscribe is not, the
        // message names tv_subscribe.
        int id = R.id.tv_first_pro;
        TextView tvFirstPro = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_first_pro);
        if (tvFirstPro != null) {
            id = R.id.tv_subscribe;
            TextView tvSubscribe = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_subscribe);
            if (tvSubscribe != null) {
                return new LayoutColumnClassBottomBtnsBinding(rlClassStatusBottom, rlClassStatusBottom, tvFirstPro, tvSubscribe);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutColumnClassBottomBtnsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutColumnClassBottomBtnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than the parent because attachToRoot is false; the
        // optional attach is done by addView.
        View root = inflater.inflate(R.layout.layout_column_class_bottom_btns, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
