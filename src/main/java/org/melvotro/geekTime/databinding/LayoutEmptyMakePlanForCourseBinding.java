/*
 * Binds layout_empty_make_plan_for_course: a ConstraintLayout root with a Guideline, an ImageView
 * and a TextView as children. inflate builds the tree and hands the root to bind. bind looks each
 * child up by id in a fixed order and builds an instance only when all three are found, so callers
 * can use the public fields without null checks.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutEmptyMakePlanForCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView tvContent;

    private LayoutEmptyMakePlanForCourseBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull Guideline guideLine, @NonNull ImageView ivEmpty, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.guideLine = guideLine;
        this.ivEmpty = ivEmpty;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyMakePlanForCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyMakePlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the root comes back and takes its layout params from
        // parent; when attachToParent is true it is added by hand, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.layout_empty_make_plan_for_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyMakePlanForCourseBinding bind(@NonNull View rootView) {
        // Holds the id of the child looked up last. Any break out of the labelled block leaves it
        // on the missing one, so the exception below names it: for example ivEmpty, when guideLine
        // was found but the image was not.
        int id;
        missingId: {
            id = R.id.guideLine;
            Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new LayoutEmptyMakePlanForCourseBinding((ConstraintLayout) rootView, guideLine,
                    ivEmpty, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
