/*
 * Binds the item_open_course_list layout. Its RelativeLayout root contains the
 * iv_item_column_thumb and ivVideo images, an rl_img container, and text views for tv_action,
 * tv_item_author, tv_item_author_info, tv_item_hassub, tv_item_title, tv_study_count and
 * tv_sub_title. bind checks these ten children in a fixed order and throws on the first missing
 * one, naming it. The inflate overloads create the layout and always pass it through bind. The
 * root view also serves as rlContent, so those two references are one object.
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

public final class ItemOpenCourseListBinding implements ViewBinding {
    @NonNull
    public final ImageView ivItemColumnThumb;
    @NonNull
    public final ImageView ivVideo;
    /**
     * Not searched for. bind assigns the root view itself to this field.
     */
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlImg;
    /**
     * Backs getRoot(). It is the same object as rlContent.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvItemAuthor;
    @NonNull
    public final TextView tvItemAuthorInfo;
    @NonNull
    public final TextView tvItemHassub;
    @NonNull
    public final TextView tvItemTitle;
    @NonNull
    public final TextView tvStudyCount;
    /**
     * tv_sub_title is the last lookup in bind, so a layout missing only this view still passes
     * every earlier check before the throw.
     */
    @NonNull
    public final TextView tvSubTitle;

    /**
     * Private. bind is the only caller, and it calls this only after all ten lookups return
     * non-null.
     */
    private ItemOpenCourseListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemColumnThumb, @NonNull ImageView ivVideo, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImg, @NonNull TextView tvAction, @NonNull TextView tvItemAuthor, @NonNull TextView tvItemAuthorInfo, @NonNull TextView tvItemHassub, @NonNull TextView tvItemTitle, @NonNull TextView tvStudyCount, @NonNull TextView tvSubTitle) {
        this.rootView = rootView;
        this.ivItemColumnThumb = ivItemColumnThumb;
        this.ivVideo = ivVideo;
        this.rlContent = rlContent;
        this.rlImg = rlImg;
        this.tvAction = tvAction;
        this.tvItemAuthor = tvItemAuthor;
        this.tvItemAuthorInfo = tvItemAuthorInfo;
        this.tvItemHassub = tvItemHassub;
        this.tvItemTitle = tvItemTitle;
        this.tvStudyCount = tvStudyCount;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public static ItemOpenCourseListBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the message names the first absent view. Trace: with
        // every view except tv_study_count present, id is R.id.tv_study_count when the throw runs,
        // and tv_sub_title is never searched.
        int id = R.id.iv_item_column_thumb;
        ImageView ivItemColumnThumb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_item_column_thumb);
        if (ivItemColumnThumb != null) {
            // The lookup uses the resource id spelled exactly ivVideo, as it stands.
            id = R.id.ivVideo;
            ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivVideo);
            if (ivVideo != null) {
                // The cast runs after the first two lookups. A root that is not a RelativeLayout
                // raises ClassCastException here rather than the missing-view exception.
                RelativeLayout rlContent = (RelativeLayout) rootView;
                id = R.id.rl_img;
                RelativeLayout rlImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_img);
                if (rlImg != null) {
                    id = R.id.tv_action;
                    TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_action);
                    if (tvAction != null) {
                        id = R.id.tv_item_author;
                        TextView tvItemAuthor = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_item_author);
                        if (tvItemAuthor != null) {
                            id = R.id.tv_item_author_info;
                            TextView tvItemAuthorInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_item_author_info);
                            if (tvItemAuthorInfo != null) {
                                id = R.id.tv_item_hassub;
                                TextView tvItemHassub = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_item_hassub);
                                if (tvItemHassub != null) {
                                    id = R.id.tv_item_title;
                                    TextView tvItemTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_item_title);
                                    if (tvItemTitle != null) {
                                        id = R.id.tv_study_count;
                                        TextView tvStudyCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_study_count);
                                        if (tvStudyCount != null) {
                                            id = R.id.tv_sub_title;
                                            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
                                            if (tvSubTitle != null) {
                                                // rlContent is passed twice: once as the root and
                                                // once as the rlContent field.
                                                return new ItemOpenCourseListBinding(rlContent, ivItemColumnThumb, ivVideo, rlContent, rlImg, tvAction, tvItemAuthor, tvItemAuthorInfo, tvItemHassub, tvItemTitle, tvStudyCount, tvSubTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup. getResourceName converts the id last assigned into
        // its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemOpenCourseListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means no parent-derived layout params and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemOpenCourseListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here, because attachToRoot is false. Adding the
        // view is done below and requires a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_open_course_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout stored in rlContent.
        return this.rootView;
    }
}
