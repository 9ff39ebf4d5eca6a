/*
 * Concrete binding for item_fav_activity that writes the bound entity's title into tvTitle through
 * setHtmlHighLight, using a colour resource. Setting the entity sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and then applies
 * the title. The constructor maps the view tree once, clears the tags that were used to find
 * views, and calls invalidateAll so that a first pass runs even before any entity is set.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.store.entity.FavActivityEntity;

public class ItemFavActivityBindingImpl extends ItemFavActivityBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // v_line has an id but no expression, so it is found by id and placed in slot 2, after the
        // root in slot 0 and tvTitle in slot 1.
        sViewsWithIds.put(R.id.v_line, 2);
    }

    /**
     * Bit 0x1 marks a changed entity and 0x2 a full invalidation; starting from -1, with every bit
     * set, makes a binding pending from the moment of creation.
     */
    private long mDirtyFlags = -1L;

    public ItemFavActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root, tvTitle and v_line.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFavActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        // The tags served only to locate these views during mapping, so they are cleared here.
        this.rootView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any earlier bits; 0x2 still falls
                // inside the 0x3 mask that executeBindings tests, so the title is written again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id this binding answers to; any other id returns false, which tells the caller
        // the variable was not taken.
        if (15 == variableId) {
            setFavActivityEntity((FavActivityEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavActivityEntity(@Nullable FavActivityEntity FavActivityEntity) {
        this.mFavActivityEntity = FavActivityEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the @Bindable property are told about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever leads here to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock means a setter that runs during the rest of this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        FavActivityEntity favActivityEntity = mFavActivityEntity;
        // localize variables for thread safety
        // favActivityEntity != null
        boolean favActivityEntityJavaLangObjectNull = false;
        // favActivityEntity.title
        java.lang.String favActivityEntityTitle = null;

        // When the entity is null the title stays null, and null is still passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                // read favActivityEntity != null
                favActivityEntityJavaLangObjectNull = (favActivityEntity) != (null);
            if (favActivityEntityJavaLangObjectNull) {

                favActivityEntityTitle = favActivityEntity.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when either bit of 0x3 is set, for example 0x1 after a setter call or 0x2 after
            // invalidateAll.
            TextViewBindingAdapterKt.setHtmlHighLight(this.tvTitle, favActivityEntityTitle, getColorFromResource(tvTitle, R.color.color_FA8919));
        }
    }
}
