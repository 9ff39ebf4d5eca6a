/*
 * Gives typed access to the child views of the item_block_lecture_column_learn_path_content
 * layout, whose root is a ShadowLayout. The inflate overloads inflate the layout and delegate to
 * bind, which looks up the arrow, the image, the title row and three text views by id. Unlike the
 * other bindings, the root is held twice: getRoot reads the private root field, while the public
 * rootView field points to the same ShadowLayout. The first missing id ends bind with a
 * NullPointerException naming it.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public final class ItemBlockLectureColumnLearnPathContentBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout root;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final ImageView ivPathImg;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * Same ShadowLayout instance as root, exposed as a public field so callers can use the root
     * directly.
     */
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final TextView tvClassCount;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvLearnCount;

    /**
     * Private; bind passes the same root object as both the first and the fifth arguments.
     */
    private ItemBlockLectureColumnLearnPathContentBinding(@NonNull ShadowLayout root,
            @NonNull AppCompatImageView ivArrow, @NonNull ImageView ivPathImg,
            @NonNull LinearLayout llTitle, @NonNull ShadowLayout rootView,
            @NonNull TextView tvClassCount, @NonNull TextView tvItemTitle,
            @NonNull TextView tvLearnCount) {
        this.root = root;
        this.ivArrow = ivArrow;
        this.ivPathImg = ivPathImg;
        this.llTitle = llTitle;
        this.rootView = rootView;
        this.tvClassCount = tvClassCount;
        this.tvItemTitle = tvItemTitle;
        this.tvLearnCount = tvLearnCount;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemBlockLectureColumnLearnPathContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the result is standalone with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockLectureColumnLearnPathContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; when attachToParent is true, the addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_block_lecture_column_learn_path_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockLectureColumnLearnPathContentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // Breaking out leaves id holding the failing lookup; the cast partway through happens
        // before the text views are looked up, so a non-ShadowLayout root throws
        // ClassCastException even if a later text view is also missing.
        missingId: {
            // This id is camelCase, unlike the snake_case ids in the other lookups.
            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_path_img;
            ImageView ivPathImg = ViewBindings.findChildViewById(rootView, id);
            if (ivPathImg == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            // the root itself is also exposed through the rootView field
            ShadowLayout rootView2 = (ShadowLayout) rootView;

            id = R.id.tv_class_count;
            TextView tvClassCount = ViewBindings.findChildViewById(rootView, id);
            if (tvClassCount == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_learn_count;
            TextView tvLearnCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLearnCount == null) {
                break missingId;
            }

            // root and rootView end up as the same object; the repeated cast cannot fail here
            // because the earlier cast already succeeded.
            return new ItemBlockLectureColumnLearnPathContentBinding((ShadowLayout) rootView, ivArrow,
                    ivPathImg, llTitle, rootView2, tvClassCount, tvItemTitle, tvLearnCount);
        }
        // Resolves the numeric id of the missing view into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
