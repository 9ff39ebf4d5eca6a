/*
 * Gives typed references to the views of the item_column_class_has_buy_img layout, so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required id once, in a fixed order, and hands the results to the private constructor.
 * bind can also be called directly on a tree that was inflated elsewhere. A missing id stops
 * binding with a NullPointerException that names the first id not found. The root is kept as
 * rootView and returned by getRoot, and the parent field points at the same object.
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

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding never changes which views it points at.
 */
public final class ItemColumnClassHasBuyImgBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that class, and getRoot returns it with
     * the narrower type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dividerLineThin;

    @NonNull
    public final ImageView ivClassImage;

    @NonNull
    public final View listModeLearning;

    @NonNull
    public final LinearLayout llTvClassName;

    /**
     * This is the root view under a second name, not a separate child: bind assigns it from a cast
     * of rootView.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final RelativeLayout rlColumnDownloadIcon;

    @NonNull
    public final RelativeLayout rlImageWordModeContent;

    @NonNull
    public final RelativeLayout rlParentWrapper;

    @NonNull
    public final TextView tvClassIntro;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final TextView tvIsCanChooseLearn;

    @NonNull
    public final TextView tvLearnProgress;

    @NonNull
    public final TextView tvReadTime;

    /**
     * Stores views that bind has already resolved and does no lookup or null check of its own, so
     * the non-null contract depends on bind.
     */
    private ItemColumnClassHasBuyImgBinding(@NonNull LinearLayout rootView,
            @NonNull View dividerLineThin, @NonNull ImageView ivClassImage,
            @NonNull View listModeLearning, @NonNull LinearLayout llTvClassName,
            @NonNull LinearLayout parent, @NonNull RelativeLayout rlColumnDownloadIcon,
            @NonNull RelativeLayout rlImageWordModeContent,
            @NonNull RelativeLayout rlParentWrapper, @NonNull TextView tvClassIntro,
            @NonNull TextView tvClassName, @NonNull TextView tvIsCanChooseLearn,
            @NonNull TextView tvLearnProgress, @NonNull TextView tvReadTime) {
        this.rootView = rootView;
        this.dividerLineThin = dividerLineThin;
        this.ivClassImage = ivClassImage;
        this.listModeLearning = listModeLearning;
        this.llTvClassName = llTvClassName;
        this.parent = parent;
        this.rlColumnDownloadIcon = rlColumnDownloadIcon;
        this.rlImageWordModeContent = rlImageWordModeContent;
        this.rlParentWrapper = rlParentWrapper;
        this.tvClassIntro = tvClassIntro;
        this.tvClassName = tvClassName;
        this.tvIsCanChooseLearn = tvIsCanChooseLearn;
        this.tvLearnProgress = tvLearnProgress;
        this.tvReadTime = tvReadTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColumnClassHasBuyImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the tree is built without parent layout params and stays
        // detached; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnClassHasBuyImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive layout params from
        // parent while the tree stays unattached, so bind always sees a detached tree.
        View root = inflater.inflate(R.layout.item_column_class_has_buy_img, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required id is absent, so this overload returns only a fully
        // populated binding.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout whose tree holds all twelve ids looked up below, each with
     * the cast type; a view of the wrong class under a known id throws ClassCastException instead
     * of the missing-id error.
     */
    @NonNull
    public static ItemColumnClassHasBuyImgBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labelled block, while full success returns from
        // inside it, so the code after the block runs only when a lookup misses.
        missingId: {
            // Lookups stop at the first miss: if both iv_class_image and tv_read_time are absent,
            // the message names only iv_class_image.
            id = R.id.divider_line_thin;
            View dividerLineThin = ViewBindings.findChildViewById(rootView, id);
            if (dividerLineThin == null) {
                break missingId;
            }

            id = R.id.iv_class_image;
            ImageView ivClassImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClassImage == null) {
                break missingId;
            }

            id = R.id.list_mode_learning;
            View listModeLearning = ViewBindings.findChildViewById(rootView, id);
            if (listModeLearning == null) {
                break missingId;
            }

            id = R.id.ll_tv_class_name;
            LinearLayout llTvClassName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTvClassName == null) {
                break missingId;
            }

            // parent needs no lookup because it is the root itself; this cast runs after the first
            // four lookups, so a missing divider_line_thin is reported before a wrong root class
            // would be.
            LinearLayout parent = (LinearLayout) rootView;

            id = R.id.rl_column_download_icon;
            RelativeLayout rlColumnDownloadIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlColumnDownloadIcon == null) {
                break missingId;
            }

            id = R.id.rl_image_word_mode_content;
            RelativeLayout rlImageWordModeContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlImageWordModeContent == null) {
                break missingId;
            }

            id = R.id.rl_parent_wrapper;
            RelativeLayout rlParentWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlParentWrapper == null) {
                break missingId;
            }

            id = R.id.tv_class_intro;
            TextView tvClassIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClassIntro == null) {
                break missingId;
            }

            id = R.id.tv_class_name;
            TextView tvClassName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClassName == null) {
                break missingId;
            }

            id = R.id.tv_is_can_choose_learn;
            TextView tvIsCanChooseLearn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIsCanChooseLearn == null) {
                break missingId;
            }

            id = R.id.tv_learn_progress;
            TextView tvLearnProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLearnProgress == null) {
                break missingId;
            }

            id = R.id.tv_read_time;
            TextView tvReadTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReadTime == null) {
                break missingId;
            }

            // The root is cast again for rootView, giving the same object that the parent field
            // holds.
            return new ItemColumnClassHasBuyImgBinding((LinearLayout) rootView, dividerLineThin,
                    ivClassImage, listModeLearning, llTvClassName, parent, rlColumnDownloadIcon,
                    rlImageWordModeContent, rlParentWrapper, tvClassIntro, tvClassName,
                    tvIsCanChooseLearn, tvLearnProgress, tvReadTime);
        }
        // getResourceName gives the "package:type/entry" form, e.g.
        // "org.melvotro.geekTime:id/tv_read_time" when tv_read_time is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull result of bind and of both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
