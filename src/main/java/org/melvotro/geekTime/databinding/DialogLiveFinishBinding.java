/*
 * Binds the dialog_live_finish layout: a RelativeLayout root holding two ImageViews and two
 * TextViews. The inflate overloads create the tree and delegate to bind, which resolves the four
 * IDs in field order. bind stores them in final fields. If any of the four is absent, the first
 * missing one is named in a NullPointerException, so no partial instance is returned.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogLiveFinishBinding implements ViewBinding {
    /**
     * The view bind received, cast to RelativeLayout; getRoot returns it as is.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivSorry;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvFinishDes;

    /**
     * Private; reached only from bind once all four lookups have returned non-null views.
     */
    private DialogLiveFinishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
                                    @NonNull ImageView ivSorry, @NonNull TextView tvBtn, @NonNull TextView tvFinishDes) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivSorry = ivSorry;
        this.tvBtn = tvBtn;
        this.tvFinishDes = tvFinishDes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root takes no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToRoot) {
        // Always passes false, so the returned view is the layout root itself. A non-null parent
        // still affects its layout params. Attaching is done manually and needs parent to be
        // non-null if attachToRoot is true.
        View root = inflater.inflate(R.layout.dialog_live_finish, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveFinishBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID is reported in the exception below.
        int id;
        // A null result breaks out of this labelled block past the return, leaving id as the ID
        // that failed.
        missingId: {
            // iv_cancel is checked first, so if iv_cancel and tv_btn are both missing, only
            // iv_cancel is reported.
            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_sorry;
            ImageView ivSorry = ViewBindings.findChildViewById(rootView, id);
            if (ivSorry == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_finish_des;
            TextView tvFinishDes = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishDes == null) {
                break missingId;
            }

            // Reached only when all four views are found; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new DialogLiveFinishBinding((RelativeLayout) rootView, ivCancel, ivSorry, tvBtn, tvFinishDes);
        }
        // getResourceName gives the full package:type/entry name, for example
        // "<package>:id/tv_finish_des".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
