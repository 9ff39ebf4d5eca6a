/*
 * Binds the open course content item: a LinearLayout root containing an image, an inner
 * LinearLayout and three text views. Both inflate paths end in bind, which checks the five
 * children one after another and builds the binding only when every one exists. A missing view
 * raises a NullPointerException carrying that view's resource name, and later views are never
 * searched. The binding stores plain references and no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemBlockFoundOpenCourseContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvr;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTitle;

    /**
     * Two LinearLayout parameters arrive here: the first is the root and the second is the inner
     * llContent. Swapping them at the call would point rootView at the inner container.
     */
    private ItemBlockFoundOpenCourseContentBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout contentLayout, @NonNull TextView actionView, @NonNull TextView desView, @NonNull TextView titleView) {
        this.rootView = linearLayout;
        this.ivAvr = imageView;
        this.llContent = contentLayout;
        this.tvAction = actionView;
        this.tvDes = desView;
        this.tvTitle = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBlockFoundOpenCourseContentBinding bind(@NonNull View view) {
        // id tracks the view being looked up so a missing one can be named in the exception
        int id = R.id.iv_avr;
        // The lookup order decides which id is reported. For example, a layout missing both tv_des
        // and tv_title reports tv_des, since the chain stops at the first null.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.ll_content;
            // This must be a LinearLayout found inside the root; a view with this id of another
            // type throws ClassCastException rather than the missing-view exception.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.tv_action;
                TextView actionView = (TextView) ViewBindings.findChildViewById(view, id);
                if (actionView != null) {
                    id = R.id.tv_des;
                    TextView desView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (desView != null) {
                        id = R.id.tv_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            // The root cast throws ClassCastException if the inflated or passed
                            // view is not a LinearLayout.
                            return new ItemBlockFoundOpenCourseContentBinding((LinearLayout) view, imageView, linearLayout, actionView, desView, titleView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemBlockFoundOpenCourseContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach, leaving LayoutParams unset.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBlockFoundOpenCourseContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if given, is used only for LayoutParams here; the attach decision is made
        // separately below.
        View inflate = layoutInflater.inflate(R.layout.item_block_found_open_course_content, viewGroup, false);
        if (attachToParent) {
            // attachToParent set to true requires viewGroup to be non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
