/*
 * Binds the study-plan object selection screen. It holds a StudyMakePlanViewModel and a drawable,
 * observes the view model's makePlanLiveData entity, and pushes the entity's fields into the title
 * text, two selectable options, a button's enabled state and an included header binding. Setters,
 * LiveData changes and header changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, works out which title string and selection styling
 * apply, and runs only the blocks whose mask matches. Clicks on the two options come back through
 * _internalCallbackOnClick, which forwards them to the view model as it stands at click time.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import org.melvotro.geekTime.R;

public class FragmentStudySetObjectBindingImpl extends FragmentStudySetObjectBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the view in slot 1 hosts layout_make_plan_header, and its
     * binding lands in slot 8 of the 11-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag: animRoot goes to slot 9 and tvObjectSubTitle to slot
     * 10, and this class never writes to either.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_make_plan_header"},
            new int[] {8},
            new int[] {R.layout.layout_make_plan_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animRoot, 9);
        sViewsWithIds.put(R.id.tvObjectSubTitle, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container in slot 1 that hosts the included header; its tag is cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Frame for the custom option: its background follows the TYPE_CUSTOM selection, and clicks on
     * it reach onCustomObjectSelected.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Click listener with source id 2, routed to onCustomObjectSelected; mCallback60 above uses id
     * 1 and is routed to onDefaultObjectSelected.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks root and fills 11 slots from the view tags plus sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentStudySetObjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStudySetObjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers field 0, the view model's makePlanLiveData, and field
        // 1, the header binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (org.melvotro.geekTime.databinding.LayoutMakePlanHeaderBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it.
        this.flObjectDefault.setTag(null);
        // Registers the header as a child binding, so the header's rebind requests are routed
        // through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBtn.setTag(null);
        this.tvObjectCustom.setTag(null);
        this.tvObjectDefault.setTag(null);
        this.tvObjectTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 tell _internalCallbackOnClick which view was clicked; both listeners
        // are built once here and attached during the first full binding pass.
        mCallback61 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x40, invalidates the header and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every mask that executeBindings tests (0x69, 0x61, 0x40), so
                // this single bit forces every block to run, including click listener setup.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty state, so a full refresh must invalidate it separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when either this binding or the included header still holds changes that
            // have not been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setMakePlanType((org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanType) variable);
        }
        else if (13 == variableId) {
            setDrawableEnd((android.graphics.drawable.Drawable) variable);
        }
        else if (52 == variableId) {
            setObjectType((org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanObjectType) variable);
        }
        else if (103 == variableId) {
            setViewModel((org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel) variable);
        }
        else {
            // An id that matches none of the four variables returns false, telling the caller this
            // layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMakePlanType(@Nullable org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanType MakePlanType) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // takes the plan type from the LiveData entity instead.
        this.mMakePlanType = MakePlanType;
    }
    @Override
    public void setDrawableEnd(@Nullable android.graphics.drawable.Drawable DrawableEnd) {
        this.mDrawableEnd = DrawableEnd;
        synchronized(this) {
            // 0x8 lies inside 0x69 but not inside 0x61. After this setter alone, executeBindings
            // re-reads the entity and computes the custom flag, skips the text and background
            // block, and reruns just the drawable-end adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setObjectType(@Nullable org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanObjectType ObjectType) {
        // Only stores the value; the selection shown on screen comes from the entity's
        // objectSelectedType.
        this.mObjectType = ObjectType;
    }
    @Override
    public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies inside both 0x61 and 0x69, so a new view model recomputes every
            // entity-derived view and moves the LiveData observer to the new model's
            // makePlanLiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes its own data, so it gets the same owner; without an owner, LiveData
        // bindings such as makePlanLiveData are not observed.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's count of 2; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMakePlanLiveData((androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanEntity>) object, fieldId);
            case 1 :
                return onChangeHeader((org.melvotro.geekTime.databinding.LayoutMakePlanHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMakePlanLiveData(androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanEntity> ViewModelMakePlanLiveData, int fieldId) {
        // Only fieldId 0, a whole-value change, marks 0x1 and returns true so a rebind is
        // scheduled; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(org.melvotro.geekTime.databinding.LayoutMakePlanHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2, which no block in executeBindings tests; the header is brought up
                    // to date by executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable drawableEnd = mDrawableEnd;
        java.lang.String userName = null;
        java.lang.String userSetObjectStr = null;
        boolean viewModelObjectTypeEqualsTypeDefault = false;
        org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanEntity> viewModelMakePlanLiveData = null;
        java.lang.String authorAvatar = null;
        java.lang.String authorName = null;
        java.lang.String objectTitleJavaLangStringStudyMakePlanObjectTitleViewModelMakePlanLiveDataProductName = null;
        org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanEntity viewModelMakePlanLiveDataValue = null;
        java.lang.String viewModelMakePlanLiveDataProductName = null;
        java.lang.String systemObjectStr = null;
        boolean makePlanTypeEqualsTypeFirst = false;
        java.lang.String objectTitleJavaLangStringStudyMakePlanObjectTitleRemakeViewModelMakePlanLiveDataProductName = null;
        org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanType makePlanType = null;
        java.lang.String objectTitleJavaLangStringStudyMakePlanObjectTitleModifyViewModelMakePlanLiveDataProductName = null;
        boolean makePlanTypeEqualsTypeModify = false;
        java.lang.String makePlanTypeEqualsTypeModifyObjectTitle = null;
        org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanObjectType objectTypeSelected = null;
        java.lang.String objectTitle = null;
        boolean objectTypeSelectedMakePlanTypeNull = false;
        boolean viewModelObjectTypeEqualsTypeCustom = false;

        // 0x69 is made of 0x1 (entity), 0x8 (drawable), 0x20 (view model) and 0x40 (all), and each
        // of these needs the current entity.
        if ((dirtyFlags & 0x69L) != 0) {



                if (viewModel != null) {
                    // read viewModel.makePlanLiveData
                    viewModelMakePlanLiveData = viewModel.getMakePlanLiveData();
                }
                // Moves the observer for local field 0 to the current LiveData, or drops it when
                // the view model is null, so later value changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelMakePlanLiveData);


                if (viewModelMakePlanLiveData != null) {
                    // read viewModel.makePlanLiveData.getValue()
                    viewModelMakePlanLiveDataValue = viewModelMakePlanLiveData.getValue();
                }
            // 0x61 leaves out the drawable bit, so these fields are recomputed only when the
            // entity, the view model or the whole binding changed. With no entity, every field
            // stays null.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModelMakePlanLiveDataValue != null) {
                    // read viewModel.makePlanLiveData.value.type
                    makePlanType = viewModelMakePlanLiveDataValue.getType();
                    // read viewModel.makePlanLiveData.value.authorAvatar
                    authorAvatar = viewModelMakePlanLiveDataValue.getAuthorAvatar();
                    // read viewModel.makePlanLiveData.value.userSetObjectStr
                    userSetObjectStr = viewModelMakePlanLiveDataValue.getUserSetObjectStr();
                    // read viewModel.makePlanLiveData.value.systemObjectStr
                    systemObjectStr = viewModelMakePlanLiveDataValue.getSystemObjectStr();
                    // read viewModel.makePlanLiveData.value.userName
                    userName = viewModelMakePlanLiveDataValue.getUserName();
                    // read viewModel.makePlanLiveData.value.authorName
                    authorName = viewModelMakePlanLiveDataValue.getAuthorName();
                }


                    // read viewModel.makePlanLiveData.value.type == TYPE_FIRST
                    makePlanTypeEqualsTypeFirst = (makePlanType) == (org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanType.TYPE_FIRST);
                // The plan type selects a title branch, recorded as a bit in the local copy only:
                // 0x400 for TYPE_FIRST and 0x200 otherwise. These bits therefore last for this
                // pass alone.
                if((dirtyFlags & 0x61L) != 0) {
                    if(makePlanTypeEqualsTypeFirst) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
                // The selected object type is read under 0x69 because the custom flag computed
                // from it also feeds the drawable-end adapter.
                if (viewModelMakePlanLiveDataValue != null) {
                    // read viewModel.makePlanLiveData.value.objectSelectedType
                    objectTypeSelected = viewModelMakePlanLiveDataValue.getObjectSelectedType();
                }
            // TYPE_DEFAULT drives the default option's styling. The button is enabled whenever the
            // selection differs from TYPE_NULL, so with no entity the selection is null and the
            // button ends up enabled.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.makePlanLiveData.value.objectSelectedType == TYPE_DEFAULT
                    viewModelObjectTypeEqualsTypeDefault = (objectTypeSelected) == (org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanObjectType.TYPE_DEFAULT);
                    // read viewModel.makePlanLiveData.value.objectSelectedType != TYPE_NULL
                    objectTypeSelectedMakePlanTypeNull = (objectTypeSelected) != (org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanObjectType.TYPE_NULL);
            }


                    // read viewModel.makePlanLiveData.value.objectSelectedType == TYPE_CUSTOM
                    viewModelObjectTypeEqualsTypeCustom = (objectTypeSelected) == (org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanObjectType.TYPE_CUSTOM);
        }
        // Second-level branch for plans that are not first: 0x100 when the type is TYPE_MODIFY and
        // 0x80 otherwise. A null type counts as neither first nor modify, so it lands on 0x80.
        if ((dirtyFlags & 0x200L) != 0) {

                // read viewModel.makePlanLiveData.value.type == TYPE_MODIFY
                makePlanTypeEqualsTypeModify = (makePlanType) == (org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanType.TYPE_MODIFY);
            if((dirtyFlags & 0x200L) != 0) {
                if(makePlanTypeEqualsTypeModify) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // TYPE_FIRST branch: re-reads the entity's productName and formats
        // study_make_plan_object_title with it, repeating the observer registration for the same
        // LiveData.
        if ((dirtyFlags & 0x400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.makePlanLiveData
                    viewModelMakePlanLiveData = viewModel.getMakePlanLiveData();
                }
                updateLiveDataRegistration(0, viewModelMakePlanLiveData);


                if (viewModelMakePlanLiveData != null) {
                    // read viewModel.makePlanLiveData.getValue()
                    viewModelMakePlanLiveDataValue = viewModelMakePlanLiveData.getValue();
                }


                if (viewModelMakePlanLiveDataValue != null) {
                    // read viewModel.makePlanLiveData.value.productName
                    viewModelMakePlanLiveDataProductName = viewModelMakePlanLiveDataValue.getProductName();
                }


                // read @string/study_make_plan_object_title, viewModel.makePlanLiveData.value.productName
                objectTitleJavaLangStringStudyMakePlanObjectTitleViewModelMakePlanLiveDataProductName = tvObjectTitle.getResources().getString(R.string.study_make_plan_object_title, viewModelMakePlanLiveDataProductName);
        }
        // 0x180 covers both non-first branches. The productName read is shared, and only the
        // string that matches the branch bit is formatted.
        if ((dirtyFlags & 0x180L) != 0) {



                if (viewModel != null) {
                    // read viewModel.makePlanLiveData
                    viewModelMakePlanLiveData = viewModel.getMakePlanLiveData();
                }
                updateLiveDataRegistration(0, viewModelMakePlanLiveData);


                if (viewModelMakePlanLiveData != null) {
                    // read viewModel.makePlanLiveData.getValue()
                    viewModelMakePlanLiveDataValue = viewModelMakePlanLiveData.getValue();
                }


                if (viewModelMakePlanLiveDataValue != null) {
                    // read viewModel.makePlanLiveData.value.productName
                    viewModelMakePlanLiveDataProductName = viewModelMakePlanLiveDataValue.getProductName();
                }
                if ((dirtyFlags & 0x80L) != 0) {

                        // read @string/study_make_plan_object_title_remake, viewModel.makePlanLiveData.value.productName
                        objectTitleJavaLangStringStudyMakePlanObjectTitleRemakeViewModelMakePlanLiveDataProductName = tvObjectTitle.getResources().getString(R.string.study_make_plan_object_title_remake, viewModelMakePlanLiveDataProductName);
                }
                if ((dirtyFlags & 0x100L) != 0) {

                        // read @string/study_make_plan_object_title_modify, viewModel.makePlanLiveData.value.productName
                        objectTitleJavaLangStringStudyMakePlanObjectTitleModifyViewModelMakePlanLiveDataProductName = tvObjectTitle.getResources().getString(R.string.study_make_plan_object_title_modify, viewModelMakePlanLiveDataProductName);
                }
        }
        // Example: type TYPE_MODIFY gives 0x200 and then 0x100, so the modify title is chosen
        // here, and in the next step it becomes objectTitle because the first-plan check is false.
        if ((dirtyFlags & 0x200L) != 0) {
                if (makePlanTypeEqualsTypeModify) {
                        makePlanTypeEqualsTypeModifyObjectTitle = objectTitleJavaLangStringStudyMakePlanObjectTitleModifyViewModelMakePlanLiveDataProductName;
                }
                else {
                        makePlanTypeEqualsTypeModifyObjectTitle = objectTitleJavaLangStringStudyMakePlanObjectTitleRemakeViewModelMakePlanLiveDataProductName;
                }
        }
        // TYPE_FIRST uses its own title; every other type falls back to the modify-or-remake
        // choice made above.
        if ((dirtyFlags & 0x61L) != 0) {



                if (makePlanTypeEqualsTypeFirst) {
                        objectTitle = objectTitleJavaLangStringStudyMakePlanObjectTitleViewModelMakePlanLiveDataProductName;
                }
                else {
                        objectTitle = makePlanTypeEqualsTypeModifyObjectTitle;
                }
        }
        // Applies every entity-derived value. Each option switches between two background
        // drawables and two text colors depending on whether it is the selected type, the header
        // receives author and user data, and the button's enabled state follows the TYPE_NULL
        // check.
        if ((dirtyFlags & 0x61L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setSelectedBackGroundDrawable(this.flObjectDefault, viewModelObjectTypeEqualsTypeDefault, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.flObjectDefault.getContext(), R.drawable.shape_fbf5ee_half_stroke_5), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.flObjectDefault.getContext(), R.drawable.shape_e8e8e8_solid_half));
            this.header.setAuthorName(authorName);
            this.header.setAvatar(authorAvatar);
            this.header.setUserName(userName);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setSelectedBackGroundDrawable(this.mboundView5, viewModelObjectTypeEqualsTypeCustom, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.shape_fbf5ee_half_stroke_5), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.shape_e8e8e8_solid_half));
            this.tvBtn.setEnabled(objectTypeSelectedMakePlanTypeNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObjectCustom, userSetObjectStr);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setSelectedTextColor(this.tvObjectCustom, viewModelObjectTypeEqualsTypeCustom, getColorFromResource(this.tvObjectCustom, R.color.color_ff888888), getColorFromResource(this.tvObjectCustom, R.color.color_FA8919), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObjectDefault, systemObjectStr);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setSelectedTextColor(this.tvObjectDefault, viewModelObjectTypeEqualsTypeDefault, getColorFromResource(this.tvObjectDefault, R.color.color_ff888888), getColorFromResource(this.tvObjectDefault, R.color.color_FA8919), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObjectTitle, objectTitle);
        }
        // Listeners are attached only on a full invalidate, with 0L for the custom frame and 200L
        // for the default text. They read mViewModel at click time, so later variable changes need
        // no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.mboundView5, (android.view.View.OnClickListener)mCallback61, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvObjectDefault, (android.view.View.OnClickListener)mCallback60, 200L);
        }
        // Uses 0x69, the only mask that includes the drawable bit, so a new drawableEnd reaches
        // tvObjectCustom together with the current custom-selection flag.
        if ((dirtyFlags & 0x69L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setSelectedDrawableEndCompat(this.tvObjectCustom, viewModelObjectTypeEqualsTypeCustom, drawableEnd, getColorFromResource(this.tvObjectCustom, R.color.color_ff888888), getColorFromResource(this.tvObjectCustom, R.color.color_FA8919));
        }
        // Runs last so that the header setters called above are applied in this same pass.
        executeBindingsOn(header);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel viewModel = mViewModel;



        // sourceId 1 comes from tvObjectDefault and sourceId 2 from the custom frame; a null view
        // model makes the click do nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCustomObjectSelected();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDefaultObjectSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
