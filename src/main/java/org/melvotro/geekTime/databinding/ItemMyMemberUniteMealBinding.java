package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

/**
 * This class holds all view bindings for the layout
 * Use the static functions to create the ViewBinding object.
 */
public abstract class ItemMyMemberUniteMealBinding extends ViewDataBinding {

    /**
     * The three views are final and non-null. Their slot numbers in the subclass differ from this
     * field order.
     */
    @NonNull
    public final android.widget.ImageView ivOne;
    @NonNull
    public final android.widget.ImageView ivTwo;
    @NonNull
    public final android.widget.TextView tvCurrentPrice;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Each view is
     * assigned only here.
     */
    public ItemMyMemberUniteMealBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivOne,
            android.widget.ImageView ivTwo,
            android.widget.TextView tvCurrentPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.tvCurrentPrice = tvCurrentPrice;
    }

    /**
     * Binds the views of an already inflated layout, using the default binding component.
     *
     * @param view The root view of the inflated layout.
     *
     * @return A new or reused binding instance.
     */
    public static ItemMyMemberUniteMealBinding bind(@NonNull View view) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent(), so every bind path shares one
        // cast and one layout id.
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
    public static ItemMyMemberUniteMealBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ItemMyMemberUniteMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.item_my_member_unite_meal belongs to this class.
        // Another layout here would fail at the cast.
        return (ItemMyMemberUniteMealBinding)inflateInternal(inflater, R.layout.item_my_member_unite_meal, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates the layout without a parent and binds its views, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     *
     * @return A new or reused binding for inflated view.
     */
    @NonNull
    public static ItemMyMemberUniteMealBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemMyMemberUniteMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With null and false, the root gets no LayoutParams from a parent. The caller must set
        // them when adding it to a container.
        return (ItemMyMemberUniteMealBinding)inflateInternal(inflater, R.layout.item_my_member_unite_meal, null, false, bindingComponent);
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
    public static ItemMyMemberUniteMealBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // A view already tagged by setRootTag can return its existing binding, so the result is
        // not always new.
        return (ItemMyMemberUniteMealBinding)bind(bindingComponent, view, R.layout.item_my_member_unite_meal);
    }
}
