/*
 * Declares the binding for item_feedback_add_imgs, which exposes only its root ConstraintLayout
 * itemLayout and has no data variables. Each static bind or inflate overload delegates to
 * ViewDataBinding with that layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemFeedbackAddImgsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemLayout;

    public static ItemFeedbackAddImgsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout params.
     */
    @NonNull
    public static ItemFeedbackAddImgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedbackAddImgsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFeedbackAddImgsBinding) ViewDataBinding.bind(component, view, R.layout.item_feedback_add_imgs);
    }

    @Deprecated
    @NonNull
    public static ItemFeedbackAddImgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFeedbackAddImgsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_add_imgs, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedbackAddImgsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and not attached, so the caller must add the returned view to a hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static ItemFeedbackAddImgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemFeedbackAddImgsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_add_imgs, null, false, component);
    }

    /**
     * The subclass passes the root it located, which is stored as itemLayout.
     */
    public ItemFeedbackAddImgsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
    }
}
