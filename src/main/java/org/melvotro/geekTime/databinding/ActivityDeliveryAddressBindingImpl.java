/*
 * Concrete binding for the delivery-address layout, built from a view tree already inflated from
 * it. The constructor maps tagged views and id-only views into an 11-slot array, hands them to the
 * abstract parent, and then schedules a full rebind. The setters and the nested title bar set bits
 * in mDirtyFlags under a lock. executeBindings takes those bits and applies only the affected
 * work: the province click listener on a full invalidate, and the toolbar view model when it
 * changes. A click on the province row goes through mCallback112 to _internalCallbackOnClick,
 * which calls the bound activity.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.generated.callback.OnClickListener;

public class ActivityDeliveryAddressBindingImpl extends ActivityDeliveryAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots, one per entry of the bindings array; the include at index 1 puts the
        // layout_title_bar binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {R.layout.layout_title_bar});
        // Views that have an id but no expression get fixed slots 4 to 10, so bindings[8] is
        // etAddressDetail and bindings[10] is loading.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.tvNameNumberCountDown, 5);
        sViewsWithIds.put(R.id.etPhone, 6);
        sViewsWithIds.put(R.id.tvProvince, 7);
        sViewsWithIds.put(R.id.etAddressDetail, 8);
        sViewsWithIds.put(R.id.tvAddressDetailNumberCountDown, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public ActivityDeliveryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 11-entry array that the private constructor
        // then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the single observed slot, the title bar, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings read, so these views are not treated as still unbound.
        this.llProvince.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the nested binding so that its changes reach onFieldChange and set flag 0x1.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 1);
        // The first pass must run even if no variables are ever set, because the province click
        // listener is only installed on a full invalidate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-invalidate
                // bit, which executeBindings treats as rebinding everything.
                mDirtyFlags = 0x8L;
        }
        // The nested title bar keeps its own flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the title bar counts as pending here, even when this binding's own
        // flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves every field untouched and returns false, so the caller can tell
        // that this layout has no such variable.
        if (96 == variableId) {
            setToolBarVm((org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel) variable);
        }
        else if (3 == variableId) {
            setAty((org.melvotro.geekTimeKtx.project.mine.setting.DeliveryAddressEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolBarVm(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel ToolBarVm) {
        this.mToolBarVm = ToolBarVm;
        synchronized(this) {
            // Bit 0x4 makes executeBindings pass the new view model to the title bar;
            // notifyPropertyChanged alerts observers before the rebind is queued.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setAty(@Nullable org.melvotro.geekTimeKtx.project.mine.setting.DeliveryAddressEditActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            // No expression in executeBindings tests 0x2, because mAty is read only when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title bar registered by setContainedBinding; any other slot returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets the flag and returns true; other field ids leave the flags as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the pass marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolBarVm = mToolBarVm;
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full invalidate (0x8), so the listener is attached once rather
            // than on every variable change.
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.llProvince, mCallback112, 0);
        }
        // The mask 0xc is 0x4 | 0x8. setToolBarVm alone leaves 0x4, which passes; a full
        // invalidate leaves 0x8, which also passes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setToolbarViewModel(toolBarVm);
        }
        // The nested binding executes last, after it has received the toolbar view model set just
        // above.
        executeBindingsOn(titleBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean aty_javaLangObjectNull = false;
        // mAty is read once into a local; when it is null, as before setAty is called, the click
        // does nothing.
        org.melvotro.geekTimeKtx.project.mine.setting.DeliveryAddressEditActivity aty = mAty;


        aty_javaLangObjectNull = (aty) != (null);
        if (aty_javaLangObjectNull) {


            aty.onSelectProvinceClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): aty
        flag 2 (0x4L): toolBarVm
        flag 3 (0x8L): null
    flag mapping end*/
}
