/*
 * Inflates or binds the activity_media_preview layout, whose root is a RelativeLayout. It keeps a
 * final reference to each of its fourteen id-bearing children, among them a PreviewViewPager, the
 * top back image, the bottom toolbar and the check and original-size controls. Both inflate
 * overloads funnel into bind, so every instance passes the same checks. bind looks up each child
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * named after its resource. Only when all fourteen are found does it call the private constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.PreviewViewPager;

public final class ActivityMediaPreviewBinding implements ViewBinding {
    /**
     * Root of the tree, private and exposed through getRoot; none of the public fields refers to
     * it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed only as View, so bind accepts any view class under background_view; callers need a
     * cast for subclass-specific calls.
     */
    @NonNull
    public final View backgroundView;

    @NonNull
    public final FrameLayout bottomToolbar;

    @NonNull
    public final TextView buttonApply;

    @NonNull
    public final FrameLayout frCheckBtn;

    @NonNull
    public final ImageView ivIsOriginal;

    @NonNull
    public final LinearLayout llCheckBtn;

    @NonNull
    public final LinearLayout llOriginalSize;

    @NonNull
    public final LinearLayout llOriginalSizeShowing;

    @NonNull
    public final LinearLayout originalLayout;

    /**
     * The lookup result is assigned to a PreviewViewPager local, so if pager had another class in
     * the layout, bind would fail with a ClassCastException instead of the missing-view
     * NullPointerException.
     */
    @NonNull
    public final PreviewViewPager pager;

    @NonNull
    public final View statusBarLayout;

    @NonNull
    public final ImageView topBack;

    @NonNull
    public final TextView tvCheckBtn;

    @NonNull
    public final TextView tvOriginalSize;

    /**
     * Reached only from bind, after all fourteen children have passed their null checks.
     */
    private ActivityMediaPreviewBinding(@NonNull RelativeLayout rootView, @NonNull View backgroundView,
            @NonNull FrameLayout bottomToolbar, @NonNull TextView buttonApply, @NonNull FrameLayout frCheckBtn,
            @NonNull ImageView ivIsOriginal, @NonNull LinearLayout llCheckBtn, @NonNull LinearLayout llOriginalSize,
            @NonNull LinearLayout llOriginalSizeShowing, @NonNull LinearLayout originalLayout,
            @NonNull PreviewViewPager pager, @NonNull View statusBarLayout, @NonNull ImageView topBack,
            @NonNull TextView tvCheckBtn, @NonNull TextView tvOriginalSize) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.bottomToolbar = bottomToolbar;
        this.buttonApply = buttonApply;
        this.frCheckBtn = frCheckBtn;
        this.ivIsOriginal = ivIsOriginal;
        this.llCheckBtn = llCheckBtn;
        this.llOriginalSize = llOriginalSize;
        this.llOriginalSizeShowing = llOriginalSizeShowing;
        this.originalLayout = originalLayout;
        this.pager = pager;
        this.statusBarLayout = statusBarLayout;
        this.topBack = topBack;
        this.tvCheckBtn = tvCheckBtn;
        this.tvOriginalSize = tvOriginalSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachment off so root is the layout itself, not the parent; the parent is
        // passed only so layout params can be built.
        View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Every lookup sets id before searching and breaks to the throw on null. For example, if
        // ll_check_btn and pager are both missing, the search stops at ll_check_btn and the
        // message names it.
        missingId: {
            id = R.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.bottom_toolbar;
            FrameLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomToolbar == null) {
                break missingId;
            }

            id = R.id.button_apply;
            TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
            if (buttonApply == null) {
                break missingId;
            }

            id = R.id.fr_check_btn;
            FrameLayout frCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (frCheckBtn == null) {
                break missingId;
            }

            id = R.id.iv_is_original;
            ImageView ivIsOriginal = ViewBindings.findChildViewById(rootView, id);
            if (ivIsOriginal == null) {
                break missingId;
            }

            id = R.id.ll_check_btn;
            LinearLayout llCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (llCheckBtn == null) {
                break missingId;
            }

            id = R.id.ll_original_size;
            LinearLayout llOriginalSize = ViewBindings.findChildViewById(rootView, id);
            if (llOriginalSize == null) {
                break missingId;
            }

            id = R.id.ll_original_size_showing;
            LinearLayout llOriginalSizeShowing = ViewBindings.findChildViewById(rootView, id);
            if (llOriginalSizeShowing == null) {
                break missingId;
            }

            id = R.id.originalLayout;
            LinearLayout originalLayout = ViewBindings.findChildViewById(rootView, id);
            if (originalLayout == null) {
                break missingId;
            }

            id = R.id.pager;
            PreviewViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.status_bar_layout;
            View statusBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusBarLayout == null) {
                break missingId;
            }

            id = R.id.top_back;
            ImageView topBack = ViewBindings.findChildViewById(rootView, id);
            if (topBack == null) {
                break missingId;
            }

            id = R.id.tv_check_btn;
            TextView tvCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckBtn == null) {
                break missingId;
            }

            id = R.id.tv_original_size;
            TextView tvOriginalSize = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalSize == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all lookups succeed, so a root
            // of another type shows up as a ClassCastException rather than as the missing-view
            // error.
            return new ActivityMediaPreviewBinding((RelativeLayout) rootView, backgroundView, bottomToolbar,
                    buttonApply, frCheckBtn, ivIsOriginal, llCheckBtn, llOriginalSize, llOriginalSizeShowing,
                    originalLayout, pager, statusBarLayout, topBack, tvCheckBtn, tvOriginalSize);
        }
        // Turns the failing numeric id into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
