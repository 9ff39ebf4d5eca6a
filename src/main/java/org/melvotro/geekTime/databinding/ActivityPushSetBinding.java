/*
 * Binds the activity_push_set layout. Two text views and four switch buttons are looked up under
 * the root and held as final fields, and the root itself is exposed through getRoot. inflate
 * builds the tree from the layout resource and can attach it to a parent before delegating to
 * bind. bind fails fast on the first missing view.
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
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;

public final class ActivityPushSetBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalDescribe;

    @NonNull
    public final UISwitchButton ubContent;

    @NonNull
    public final UISwitchButton ubStudyHelper;

    @NonNull
    public final UISwitchButton ubSubscribe;

    @NonNull
    public final UISwitchButton ubTotal;

    /**
     * Private, so bind is the only way to obtain an instance, and only once all six children have
     * been resolved.
     */
    private ActivityPushSetBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView tvTotal,
                                   @NonNull TextView tvTotalDescribe,
                                   @NonNull UISwitchButton ubContent,
                                   @NonNull UISwitchButton ubStudyHelper,
                                   @NonNull UISwitchButton ubSubscribe,
                                   @NonNull UISwitchButton ubTotal) {
        this.rootView = rootView;
        this.tvTotal = tvTotal;
        this.tvTotalDescribe = tvTotalDescribe;
        this.ubContent = ubContent;
        this.ubStudyHelper = ubStudyHelper;
        this.ubSubscribe = ubSubscribe;
        this.ubTotal = ubTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPushSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent would fail at addView, so a parent is required in
     * that case.
     */
    @NonNull
    public static ActivityPushSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params here; attaching is left to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.activity_push_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPushSetBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // Any null lookup breaks to the code after this block, where id still names the view that
        // was not found.
        missingId:
        {
            // Checks run from tv_total to ub_total. With ub_content and ub_total both absent,
            // ub_content is the one named in the exception.
            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_total_describe;
            TextView tvTotalDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDescribe == null) {
                break missingId;
            }

            id = R.id.ub_content;
            UISwitchButton ubContent = ViewBindings.findChildViewById(rootView, id);
            if (ubContent == null) {
                break missingId;
            }

            id = R.id.ub_study_helper;
            UISwitchButton ubStudyHelper = ViewBindings.findChildViewById(rootView, id);
            if (ubStudyHelper == null) {
                break missingId;
            }

            id = R.id.ub_subscribe;
            UISwitchButton ubSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (ubSubscribe == null) {
                break missingId;
            }

            id = R.id.ub_total;
            UISwitchButton ubTotal = ViewBindings.findChildViewById(rootView, id);
            if (ubTotal == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException
            // instead of the missing-view error.
            return new ActivityPushSetBinding((LinearLayout) rootView, tvTotal, tvTotalDescribe,
                    ubContent, ubStudyHelper, ubSubscribe, ubTotal);
        }
        // Uses the id left from the failed lookup to build the error text, for example ending in
        // id/ub_subscribe when that switch is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
