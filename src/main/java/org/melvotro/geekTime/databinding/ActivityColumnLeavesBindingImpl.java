/*
 * Implements the column-leaves activity binding by recording which inputs changed in a bit mask
 * and pushing only the affected values into the views on the next binding pass. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags and request a rebind; executeBindings takes
 * and clears the mask, reads the view model's leaves and finishRefreshLiveData, feeds them to the
 * list and refresh-layout adapters, and hands the toolbar model to the included title bar.
 * Pull-to-refresh runs through a Function0 callback ending in _internalCallbackInvoke, which calls
 * pullRefresh on the current view model. The included title-bar binding is invalidated, checked
 * and executed together with this one.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.generated.callback.Function0;

public class ActivityColumnLeavesBindingImpl extends ActivityColumnLeavesBinding implements Function0.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
            // Four binding slots; slot 0, the root, includes layout_title_bar, whose binding lands
            // in slot 3, matching the cast of bindings[3] to LayoutTitleBarBinding in the
            // constructor.
            sIncludes = new IncludedLayouts(4);
            sIncludes.setIncludes(0
                        , new String[] {"layout_title_bar"}
                        , new int[] {3}
                        , new int[] {R.layout.layout_title_bar});
                // No view is looked up by id alone; every slot comes from a binding tag or from
                // the include.
                sViewsWithIds = null;
            }

            @NonNull
        private final ConstraintLayout mboundView0;
            /**
             * Kotlin function object handed to the refresh adapter; it is built once in the
             * constructor with source id 1 and is never reassigned.
             */
            @Nullable
        private final kotlin.jvm.functions.Function0 mCallback43;

            // State Fields
        private long mDirtyFlags = -1L;

        /**
         * mapBindings walks the inflated root into a four-entry array, using sIncludes to create
         * the title-bar binding for slot 3.
         */
        public ActivityColumnLeavesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
            }

            private ActivityColumnLeavesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Three observable local fields: 0 for the title bar, 1 for finishRefreshLiveData
                // and 2 for leaves, matching the cases in onFieldChange. Slot 2 holds the
                // RecyclerView and slot 1 the refresh layout.
                super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[3]
        );
                    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
                        this.rv.setTag(null);
                        this.slv.setTag(null);
                            // Links the included title-bar binding to this one as its container.
                            setContainedBinding(this.titleBar);

                            setRootTag(root);
            // listeners
                            this.mCallback43 = new org.melvotro.geekTime.generated.callback.Function0(this, 1);
                // Marks everything dirty so the first pass sets up every view, including the
                // one-time refresh wiring guarded by bit 0x20.
                invalidateAll();
            }

            @Override
            public void invalidateAll() {
                    synchronized(this) {
                        // Bits: 0x1 title bar, 0x2 finishRefreshLiveData, 0x4 leaves, 0x8 toolbar
                        // model, 0x10 view model, 0x20 full invalidation. Assigning instead of
                        // OR-ing replaces the initial -1 and any pending bits with 0x20 alone, and
                        // every check in executeBindings includes 0x20, so all branches run.
                        mDirtyFlags = 0x20L;
                    }
                            // The included title bar keeps its own dirty state and has to be
                            // invalidated separately.
                            titleBar.invalidateAll();
                                    requestRebind();
                                }

                                @Override
                                public boolean hasPendingBindings() {
                                    synchronized(this) {
                                        // Any set bit means a rebind is outstanding; with none,
                                        // the included title bar is asked as well.
                                        if (mDirtyFlags != 0) {
                                            return true;
                                        }
                                    }
                                            if (titleBar.hasPendingBindings()) {
                        return true;
                    }
                                return false;
                            }

    /**
     * Dispatches by variable id: 65 goes to the toolbar model and 71 to the view model, the same
     * ids each setter passes to notifyPropertyChanged. Any other id leaves state untouched and
     * returns false; a value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (65 == variableId) {
                    setToolbarViewModel((org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel) variable);
        }
            else if (71 == variableId) {
                    setViewModule((org.melvotro.geekTimeKtx.project.columnleave.vm.ColumnLeavesActivityViewModule) variable);
        }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setToolbarViewModel(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel ToolbarViewModel) {
                this.mToolbarViewModel = ToolbarViewModel;
                synchronized(this) {
                    // Only bit 0x8 is set, so the next pass runs just the toolbar branch (mask
                    // 0x28) and leaves the list and refresh state alone.
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(65);
                        super.requestRebind();
            }
        @Override
        public void setViewModule(@Nullable org.melvotro.geekTimeKtx.project.columnleave.vm.ColumnLeavesActivityViewModule ViewModule) {
                this.mViewModule = ViewModule;
                synchronized(this) {
                    // Bit 0x10 is in both 0x32 and 0x34, so replacing the view model makes the
                    // next pass re-read and re-register both of its LiveData fields.
                    mDirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(71);
                        super.requestRebind();
            }

            @Override
            public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
                super.setLifecycleOwner(lifecycleOwner);
                // Forwarded so that the title bar's own LiveData observers follow the same
                // lifecycle.
                titleBar.setLifecycleOwner(lifecycleOwner);
            }

            @Override
            public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // localFieldId is the slot the observable was registered under; returning true
                // tells the base class a rebind is needed, and false means the change is ignored.
                switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModuleFinishRefreshLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModuleLeaves((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
                    private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
                        // Only a change reported with fieldId 0 counts; any other field id returns
                        // false without marking anything.
                        if (fieldId == 0) {
                            synchronized(this) {
                                    mDirtyFlags |= 0x1L;
                                }
                                return true;
                            }
                            return false;
                        }
                        private boolean onChangeViewModuleFinishRefreshLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModuleFinishRefreshLiveData, int fieldId) {
                            if (fieldId == 0) {
                                synchronized(this) {
                                        // Bit 0x2 selects the finish-refresh branch on the next
                                        // pass without re-reading the leaves.
                                        mDirtyFlags |= 0x2L;
                                    }
                                    return true;
                                }
                                return false;
                            }
                            private boolean onChangeViewModuleLeaves(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModuleLeaves, int fieldId) {
                                if (fieldId == 0) {
                                    synchronized(this) {
                                            // Bit 0x4 selects the leaves branch, so the list is
                                            // re-read and passed to the RecyclerView adapter.
                                            mDirtyFlags |= 0x4L;
                                        }
                                        return true;
                                    }
                                    return false;
                                }

                                @Override
            public void executeBindings() {
                long dirtyFlags = 0;
                synchronized(this) {
                    // The mask is copied and cleared under the lock, so bits set by a change
                    // arriving mid-pass survive and trigger another pass instead of being lost.
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                    // Both models are read once into locals; a later write to either field is
                    // picked up by the pass its setter requests.
                    org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
                    org.melvotro.geekTimeKtx.project.columnleave.vm.ColumnLeavesActivityViewModule viewModule = mViewModule;
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModuleFinishRefreshLiveData = null;
                    java.lang.Boolean viewModuleFinishRefreshLiveDataGetValue2 = null;
                    androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> viewModuleLeaves = null;
                    java.util.List<java.lang.Object> viewModuleLeavesGetValue = null;
                    boolean viewModuleFinishRefreshLiveDataGetValue2IsNull = false;

                    // Mask 0x36 covers full invalidation, the view model and either LiveData, the
                    // only cases that need values read from the view model.
                    if ((dirtyFlags & 0x36L) != 0) {


                                // Example: after setViewModule dirtyFlags is 0x10, and 0x10 & 0x32
                                // is nonzero, so this branch runs.
                                if ((dirtyFlags & 0x32L) != 0) {
                                        if (viewModule != null) {
                                            // read viewModule.finishRefreshLiveData
                                            viewModuleFinishRefreshLiveData = viewModule.getFinishRefreshLiveData();
                                        }
                                        // Moves the slot-1 observer to the current LiveData; with
                                        // no view model it is given null, so nothing is observed
                                        // in that slot.
                                        updateLiveDataRegistration(1, viewModuleFinishRefreshLiveData);


                                        // A missing LiveData or an unset value leaves the Boolean
                                        // null, and safeUnbox below turns that into false.
                                        if (viewModuleFinishRefreshLiveData != null) {
                                            // read viewModule.finishRefreshLiveData.getValue()
                                            viewModuleFinishRefreshLiveDataGetValue2 = viewModuleFinishRefreshLiveData.getValue();
                                        }


                                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModule.finishRefreshLiveData.getValue())
                                        viewModuleFinishRefreshLiveDataGetValue2IsNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModuleFinishRefreshLiveDataGetValue2);
                                    }
                                if ((dirtyFlags & 0x34L) != 0) {



                                        if (viewModule != null) {
                                            // read viewModule.leaves
                                            viewModuleLeaves = viewModule.getLeaves();
                                        }
                                        // Slot 2 is re-pointed the same way, so later leaves
                                        // updates reach onFieldChange case 2.
                                        updateLiveDataRegistration(2, viewModuleLeaves);


                                        if (viewModuleLeaves != null) {
                                            // read viewModule.leaves.getValue()
                                            viewModuleLeavesGetValue = viewModuleLeaves.getValue();
                                        }
                                    }
                            }
                            // Runs even when the view model is null, in which case setItems
                            // receives a null list.
                            if ((dirtyFlags & 0x34L) != 0) {

                                    org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rv, viewModuleLeavesGetValue);
                                }
                            // Set up only on full invalidation: load-more is disabled and the
                            // refresh callback attached, since neither depends on any variable.
                            if ((dirtyFlags & 0x20L) != 0) {

                                    org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.enableLoadMore(this.slv, java.lang.Boolean.valueOf(false));
                            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.refresh(this.slv, mCallback43);
                                }
                            if ((dirtyFlags & 0x32L) != 0) {

                                    // The unboxed flag reaches finishRefresh whenever
                                    // finishRefreshLiveData or the view model changed, or on full
                                    // invalidation.
                                    org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.finishRefresh(this.slv, viewModuleFinishRefreshLiveDataGetValue2IsNull);
                                }
                            if ((dirtyFlags & 0x28L) != 0) {

                                    // The model is handed over before executeBindingsOn, so the
                                    // title bar can bind it within this same pass.
                                    this.titleBar.setToolbarViewModel(toolbarViewModel);
                                }
                            // Runs the included binding's pending work after this binding's own
                            // views have been set.
                            executeBindingsOn(titleBar);
                        }
            /**
             * Invoked through mCallback43 when the refresh adapter fires it; sourceId is not
             * checked because this binding creates just one callback, and null is returned in
             * place of kotlin.Unit.
             */
            public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
                // localize variables for thread safety
                // viewModule != null
                boolean viewModuleJavaLangObjectNull = false;
                // viewModule
                org.melvotro.geekTimeKtx.project.columnleave.vm.ColumnLeavesActivityViewModule viewModule = mViewModule;


                // With no view model set, a refresh gesture does nothing.
                viewModuleJavaLangObjectNull = (viewModule) != (null);
                if (viewModuleJavaLangObjectNull) {




                            viewModule.pullRefresh();
                        }
                return null;
            }
    }
