/*
 * Binds the views of the dialog_message layout to typed fields: four TextViews and one plain View.
 * Either inflate method inflates the layout and hands its root to bind, which looks up the five
 * views by ID in order. On the first absent one it throws a NullPointerException with that ID's
 * resource name; when all are found, the root, cast to LinearLayout, and the views go into the
 * private constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as View, so the lookup accepts whatever view type the layout gives this ID.
     */
    @NonNull
    public final View alertDialogLine;

    @NonNull
    public final TextView btnDialogLeft;

    @NonNull
    public final TextView btnDialogRight;

    @NonNull
    public final TextView tvDialogMessage;

    @NonNull
    public final TextView tvDialogTitle;

    private DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull View alertDialogLine,
            @NonNull TextView btnDialogLeft, @NonNull TextView btnDialogRight,
            @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.alertDialogLine = alertDialogLine;
        this.btnDialogLeft = btnDialogLeft;
        this.btnDialogRight = btnDialogRight;
        this.tvDialogMessage = tvDialogMessage;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself; when
        // attachToParent is set the root is added to parent next, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a failure reports the missing view.
        int id;
        // Example: with tv_dialog_message missing, the three lookups before it succeed, id holds
        // R.id.tv_dialog_message at the break, and control lands after this block at the throw.
        missingId: {
            id = R.id.alert_dialog_line;
            View alertDialogLine = ViewBindings.findChildViewById(rootView, id);
            if (alertDialogLine == null) {
                break missingId;
            }

            id = R.id.btn_dialog_left;
            TextView btnDialogLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogLeft == null) {
                break missingId;
            }

            id = R.id.btn_dialog_right;
            TextView btnDialogRight = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogRight == null) {
                break missingId;
            }

            id = R.id.tv_dialog_message;
            TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogMessage == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            return new DialogMessageBinding((LinearLayout) rootView, alertDialogLine,
                    btnDialogLeft, btnDialogRight, tvDialogMessage, tvDialogTitle);
        }
        // getResourceName turns the integer ID into its package:type/entry name; reaching here
        // always means a lookup returned null, because a full match returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
