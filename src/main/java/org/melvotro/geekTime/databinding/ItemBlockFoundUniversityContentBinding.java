/*
 * Gives typed access to the six child views of the item_block_found_university_content layout,
 * which has a RelativeLayout root. The inflate overloads inflate the layout and delegate to bind,
 * which looks up the image, the LinearLayout and the four text views by id in a fixed order. Only
 * when all six are present does bind call the private constructor. Otherwise the first missing id
 * is resolved to its resource name and reported in a NullPointerException.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemBlockFoundUniversityContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivUniversity;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTeacherInfo;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind, after each child has passed its null check.
     */
    private ItemBlockFoundUniversityContentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivUniversity, @NonNull LinearLayout llContent, @NonNull TextView tvDes,
            @NonNull TextView tvTeacherInfo, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivUniversity = ivUniversity;
        this.llContent = llContent;
        this.tvDes = tvDes;
        this.tvTeacherInfo = tvTeacherInfo;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlockFoundUniversityContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a standalone inflation with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockFoundUniversityContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment happens by hand below, so
        // attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.item_block_found_university_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockFoundUniversityContentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // Each lookup sets id first, so breaking out of this block leaves id naming the view that
        // was missing, e.g. R.id.tv_time when the first four were found.
        missingId: {
            id = R.id.iv_university;
            ImageView ivUniversity = ViewBindings.findChildViewById(rootView, id);
            if (ivUniversity == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_teacher_info;
            TextView tvTeacherInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherInfo == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes last, after all six lookups have succeeded.
            return new ItemBlockFoundUniversityContentBinding((RelativeLayout) rootView, ivUniversity,
                    llContent, tvDes, tvTeacherInfo, tvTime, tvTitle);
        }
        // Turns the numeric id into its full resource name so the error message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
