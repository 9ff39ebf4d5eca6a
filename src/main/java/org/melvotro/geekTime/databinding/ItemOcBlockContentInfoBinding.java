/*
 * Binds the item_oc_block_content_info layout, whose RelativeLayout root contains the
 * iv_item_column_thumb and ivVideo images, an rl_img container, and text views for tv_action,
 * tv_item_author, tv_item_author_info, tv_item_hassub, tv_item_title and tv_study_count. bind
 * resolves these nine children one at a time and throws on the first that is absent, naming it in
 * the message. The inflate overloads create the layout and pass it to bind. The root view also
 * fills rlContent, so rlContent and getRoot() return the same object.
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

public final class ItemOcBlockContentInfoBinding implements ViewBinding {
    @NonNull
    public final ImageView ivItemColumnThumb;
    @NonNull
    public final ImageView ivVideo;
    /**
     * Not looked up as a child. bind stores the root view itself here.
     */
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlImg;
    /**
     * Backs getRoot(). It is the same instance as rlContent.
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
     * Private. bind is the only caller, and it runs only after every lookup has returned non-null.
     */
    private ItemOcBlockContentInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemColumnThumb, @NonNull ImageView ivVideo, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImg, @NonNull TextView tvAction, @NonNull TextView tvItemAuthor, @NonNull TextView tvItemAuthorInfo, @NonNull TextView tvItemHassub, @NonNull TextView tvItemTitle, @NonNull TextView tvStudyCount) {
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
    }

    @NonNull
    public static ItemOcBlockContentInfoBinding bind(@NonNull View rootView) {
        // id tracks the view being searched, so a null lookup falls through to the throw with that
        // id. For example, if iv_item_column_thumb and ivVideo are found but rl_img is not, the
        // message reports rl_img.
        int id = R.id.iv_item_column_thumb;
        ImageView ivItemColumnThumb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_item_column_thumb);
        if (ivItemColumnThumb != null) {
            // The lookup uses the resource id spelled exactly ivVideo, as it stands.
            id = R.id.ivVideo;
            ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivVideo);
            if (ivVideo != null) {
                // The root is cast only after the first two lookups succeed. A root that is not a
                // RelativeLayout fails here with ClassCastException.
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
                                            // rlContent fills both the root parameter and the
                                            // rlContent parameter.
                                            return new ItemOcBlockContentInfoBinding(rlContent, ivItemColumnThumb, ivVideo, rlContent, rlImg, tvAction, tvItemAuthor, tvItemAuthorInfo, tvItemHassub, tvItemTitle, tvStudyCount);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last id tried into
        // its readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemOcBlockContentInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, no parent-derived layout params are applied and the view is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemOcBlockContentInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only uses the parent for layout
        // params. Attaching happens below, and attachToParent true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_oc_block_content_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout held in rlContent.
        return this.rootView;
    }
}
