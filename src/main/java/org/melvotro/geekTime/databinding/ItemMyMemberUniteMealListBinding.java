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
public abstract class ItemMyMemberUniteMealListBinding extends ViewDataBinding {

    /**
     * Final and non-null. The list's adapter and layout manager are not set anywhere in this
     * class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. rvList is assigned
     * only here.
     */
    public ItemMyMemberUniteMealListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    /**
     * Binds the views of an already inflated layout, using the default binding component.
     *
     * @param view The root view of the inflated layout.
     *
     * @return A new or reused binding instance.
     */
    public static ItemMyMemberUniteMealListBinding bind(@NonNull View view) {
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
    public static ItemMyMemberUniteMealListBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ItemMyMemberUniteMealListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.item_my_member_unite_meal_list belongs to this class.
        // Another layout here would fail at the cast.
        return (ItemMyMemberUniteMealListBinding)inflateInternal(inflater, R.layout.item_my_member_unite_meal_list, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates the layout without a parent and binds its views, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     *
     * @return A new or reused binding for inflated view.
     */
    @NonNull
    public static ItemMyMemberUniteMealListBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemMyMemberUniteMealListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With null and false, the root gets no LayoutParams from a parent. The caller must set
        // them before adding it to a container.
        return (ItemMyMemberUniteMealListBinding)inflateInternal(inflater, R.layout.item_my_member_unite_meal_list, null, false, bindingComponent);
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
    public static ItemMyMemberUniteMealListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // If the view already carries a binding from setRootTag, that instance may be returned
        // rather than a new one.
        return (ItemMyMemberUniteMealListBinding)bind(bindingComponent, view, R.layout.item_my_member_unite_meal_list);
    }
}
