package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse;

/**
 * This class holds all view bindings for the layout
 * Use the static functions to create the ViewBinding object.
 */
public abstract class ItemMyMemberOtherMethodBinding extends ViewDataBinding {

    /**
     * Set only through setVm and may be null. getVm returns it as stored.
     */
    @Bindable
    protected MyMemberIntroResponse.RightPVipInfo mVm;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShareFriend;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView sivContent;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The four views are final and assigned once. Each must be non-null, as their annotations
     * require.
     */
    public ItemMyMemberOtherMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clShareFriend,
            com.google.android.material.imageview.ShapeableImageView sivContent,
            android.widget.TextView tvAction,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clShareFriend = clShareFriend;
        this.sivContent = sivContent;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds the views of an already inflated layout, using the default binding component.
     *
     * @param view The root view of the inflated layout.
     *
     * @return A new or reused binding instance.
     */
    public static ItemMyMemberOtherMethodBinding bind(@NonNull View view) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent(), so all bind paths share one cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds its views, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root An optional parent view to be the parent of the generated
     * hierarchy or to attach the newly created hierarchy to.
     * @param attachToParent Whether the inflated hierarchy should be attached to
     * the parent view. If false, parent is only used to create
     * the correct subclass of LayoutParams for the root view in the XML.
     *
     * @return A new or reused binding for inflated view.
     */
    @NonNull
    public static ItemMyMemberOtherMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the component from DataBindingUtil.getDefaultComponent() and keeps the caller's parent and attach
        // flag.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds its views, using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root An optional parent view to be the parent of the generated
     * hierarchy or to attach the newly created hierarchy to.
     * @param attachToParent Whether the inflated hierarchy should be attached to
     * the parent view. If false, parent is only used to create
     * the correct subclass of LayoutParams for the root view in the XML.
     * @param bindingComponent The DataBindingComponent to use.
     *
     * @return A new or reused binding for inflated view.
     */
    @Deprecated
    @NonNull
    public static ItemMyMemberOtherMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.item_my_member_other_method maps to this class.
        return (ItemMyMemberOtherMethodBinding)inflateInternal(inflater, R.layout.item_my_member_other_method, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates the layout without a parent and binds its views, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     *
     * @return A new or reused binding for inflated view.
     */
    @NonNull
    public static ItemMyMemberOtherMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent and binds its views, using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The DataBindingComponent to use.
     *
     * @return A new or reused binding for inflated view.
     */
    @Deprecated
    @NonNull
    public static ItemMyMemberOtherMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With null and false, the root gets no LayoutParams from a parent, so the caller must
        // supply them.
        return (ItemMyMemberOtherMethodBinding)inflateInternal(inflater, R.layout.item_my_member_other_method, null, false, bindingComponent);
    }

    /**
     * Binds the views of an already inflated layout, using the given binding component.
     *
     * @param view The root view of the inflated layout.
     * @param bindingComponent The DataBindingComponent to use.
     *
     * @return A new or reused binding instance.
     */
    @Deprecated
    public static ItemMyMemberOtherMethodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // A view already tagged by setRootTag can return its existing binding, so the result is
        // not always new.
        return (ItemMyMemberOtherMethodBinding)bind(bindingComponent, view, R.layout.item_my_member_other_method);
    }
    @Nullable
    public MyMemberIntroResponse.RightPVipInfo getVm() {
      return mVm;
    }

    /**
     * Implementations must mark the binding dirty and request a rebind, or the views keep showing
     * the values from the last pass.
     */
    public abstract void setVm(@Nullable
                                   MyMemberIntroResponse.RightPVipInfo vm);
}
