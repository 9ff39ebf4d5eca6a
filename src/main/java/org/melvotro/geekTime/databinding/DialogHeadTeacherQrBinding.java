/*
 * Wraps the dialog_head_teacher_qr layout. Inflation by either overload ends in bind, which is
 * also the entry point for a tree inflated elsewhere. bind resolves eight child views by ID, in
 * field order, into final fields beside the LinearLayout root. The first ID it cannot find stops
 * the lookups and is reported by name in a NullPointerException. A returned instance therefore
 * holds a non-null view in every field.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogHeadTeacherQrBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so any view type under R.id.divider satisfies bind.
     */
    @NonNull
    public final View divider;

    /**
     * Typed as FrameLayout; a view of another type under fr_head_teacher_qr_area makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout frHeadTeacherQrArea;

    @NonNull
    public final ImageView ivAddHeadTeacherGuide;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHeadTeacherQr;

    @NonNull
    public final TextView tvAddHeadTeacher;

    @NonNull
    public final TextView tvAddHeadTeacherGuide;

    @NonNull
    public final TextView tvHeadTeacherTitle;

    /**
     * Private; bind is the only caller and has already checked each argument for null.
     */
    private DialogHeadTeacherQrBinding(@NonNull LinearLayout rootView, @NonNull View divider,
                                       @NonNull FrameLayout frHeadTeacherQrArea, @NonNull ImageView ivAddHeadTeacherGuide,
                                       @NonNull ImageView ivClose, @NonNull ImageView ivHeadTeacherQr, @NonNull TextView tvAddHeadTeacher,
                                       @NonNull TextView tvAddHeadTeacherGuide, @NonNull TextView tvHeadTeacherTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.frHeadTeacherQrArea = frHeadTeacherQrArea;
        this.ivAddHeadTeacherGuide = ivAddHeadTeacherGuide;
        this.ivClose = ivClose;
        this.ivHeadTeacherQr = ivHeadTeacherQr;
        this.tvAddHeadTeacher = tvAddHeadTeacher;
        this.tvAddHeadTeacherGuide = tvAddHeadTeacherGuide;
        this.tvHeadTeacherTitle = tvHeadTeacherTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHeadTeacherQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: no container shapes the root's layout params, and the root is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHeadTeacherQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToRoot) {
        // attachToRoot is never forwarded, so the inflater returns the layout root itself rather
        // than the parent. A non-null parent is still used for layout params. Attaching happens
        // below and needs parent to be non-null when attachToRoot is true.
        View root = inflater.inflate(R.layout.dialog_head_teacher_qr, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHeadTeacherQrBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID is reported in the exception below.
        int id;
        // A null result breaks out of this labelled block past the return, leaving id as the ID
        // that failed.
        missingId: {
            // divider is looked up first, so if divider and iv_close are both absent, the error
            // names divider.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fr_head_teacher_qr_area;
            FrameLayout frHeadTeacherQrArea = ViewBindings.findChildViewById(rootView, id);
            if (frHeadTeacherQrArea == null) {
                break missingId;
            }

            id = R.id.iv_add_head_teacher_guide;
            ImageView ivAddHeadTeacherGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivAddHeadTeacherGuide == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_head_teacher_qr;
            ImageView ivHeadTeacherQr = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadTeacherQr == null) {
                break missingId;
            }

            id = R.id.tv_add_head_teacher;
            TextView tvAddHeadTeacher = ViewBindings.findChildViewById(rootView, id);
            if (tvAddHeadTeacher == null) {
                break missingId;
            }

            id = R.id.tv_add_head_teacher_guide;
            TextView tvAddHeadTeacherGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvAddHeadTeacherGuide == null) {
                break missingId;
            }

            id = R.id.tv_head_teacher_title;
            TextView tvHeadTeacherTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadTeacherTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new DialogHeadTeacherQrBinding((LinearLayout) rootView, divider, frHeadTeacherQrArea,
                    ivAddHeadTeacherGuide, ivClose, ivHeadTeacherQr, tvAddHeadTeacher, tvAddHeadTeacherGuide,
                    tvHeadTeacherTitle);
        }
        // With tv_head_teacher_title missing, id is R.id.tv_head_teacher_title and the message
        // ends in "<package>:id/tv_head_teacher_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
