/*
 * Binds a personal-information screen's views to the LiveData fields of a personal-information
 * view model and to a toolbar view model, and sends clicks on nine rows to that view model's
 * onClick. The constructor takes the 29 views from the inflated hierarchy, clears their binding
 * tags, attaches the included title-bar binding, creates the click callbacks and forces a full
 * first pass. Setters and LiveData change notices only OR bits into the shared mDirtyFlags mask
 * under the object's lock and ask for a rebind. executeBindings later takes and clears that mask,
 * re-reads and re-observes only the LiveData whose bits are set, and updates only the matching
 * views. The title-bar binding follows this one for lifecycle owner, invalidation, pending state
 * and execution.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that each OnClickListener built with `this` and an id from 1
 * to 9 comes back into _internalCallbackOnClick with that id.
 */
public class ActivityPersonalInfomationBindingImpl extends ActivityPersonalInfomationBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    /**
     * Layout-include table shared by every instance and filled once in the static block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource ids of views that have no binding tag, each mapped to its slot in the binding
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes a 29-slot binding array. Slot 1 (the root LinearLayoutCompat) includes
        // layout_title_bar, and that included layout's binding is stored at slot 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {24},
            new int[] {org.melvotro.geekTime.R.layout.layout_title_bar});
        // Views found by resource id rather than by tag go to slots 25 to 28 of the same array.
        // Slot 26 is passed to the base class, and slots 25, 27 and 28 are passed as TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvNameNumberCountDown, 25);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.lletIntroduction, 26);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvIntroductionNumberCountDown, 27);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvEdu, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 of the binding array, and the parent that hosts the included title bar.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLinearLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback field holds a listener with a fixed source id. In executeBindings each one is
     * attached to one row and ends in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityPersonalInfomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 29-element array, using the include and
        // id tables. The private constructor then casts its slots to typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the count of observable local slots, and it matches the local field ids 0 to
        // 12 handled in onFieldChange. The slot indices in this argument list must follow the base
        // constructor's parameter order, because each slot is cast to the type of the field it
        // fills.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (org.melvotro.geekTime.fuction.live.view.HeadView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Tags were needed only so mapBindings could place each view in its slot. They are cleared
        // once the views are held in fields.
        this.clAvatar.setTag(null);
        this.etIntroduction.setTag(null);
        this.etNickName.setTag(null);
        this.ivAvatar.setTag(null);
        this.llBirthday.setTag(null);
        this.llEducation.setTag(null);
        this.llEducationAttestation.setTag(null);
        this.llGender.setTag(null);
        this.llInterest.setTag(null);
        this.llLearningPurpose.setTag(null);
        this.llPost.setTag(null);
        this.llYearsWork.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLinearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.rootLinearLayout.setTag(null);
        this.rvInterestList.setTag(null);
        this.rvLearningList.setTag(null);
        // The included title bar has no tag to clear. Instead it is registered with this binding
        // as a contained binding.
        setContainedBinding(this.titleBar);
        this.tvBirthday.setTag(null);
        this.tvEducation.setTag(null);
        this.tvEducationAttestation.setTag(null);
        this.tvGender.setTag(null);
        this.tvInterestEmpty.setTag(null);
        this.tvPost.setTag(null);
        this.tvWorkYears.setTag(null);
        // After the root tag is set, nine listeners are created with ids 1 to 9. The field names
        // match those ids, for example mCallback3 holds id 3. They are created once and never
        // replaced, which is why executeBindings attaches them only on a full pass.
        setRootTag(root);
        // listeners
        mCallback3 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 3);
        mCallback2 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        mCallback6 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 6);
        mCallback4 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 4);
        mCallback7 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 7);
        mCallback5 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 5);
        mCallback8 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 8);
        mCallback1 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        mCallback9 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 9);
        // Forces the first executeBindings to read every LiveData and attach the click listeners.
        // The invalidateAll call replaces the -1 that mDirtyFlags starts with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8000 alone is enough for a full pass, because every mask tested in
                // executeBindings contains it: 0xdff7, each 0xc0xx mask, 0xd000, 0xa000 and
                // 0x8000. For example, 0x8000 & 0xc001 = 0x8000, which is not 0, so the post text
                // is re-read.
                mDirtyFlags = 0x8000L;
        }
        // A full invalidation here also invalidates the nested title bar, so both layouts rebind
        // together.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and change handlers use to write the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title bar counts as pending for this binding as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 96 goes to the toolbar view model and id 55 to the personal-information view model.
        // Any other id leaves both fields alone and returns false, which tells the caller this
        // layout has no such variable.
        if (96 == variableId) {
            setToolBarVm((org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel) variable);
        }
        else if (55 == variableId) {
            setPersonalInformationVm((org.melvotro.geekTimeKtx.project.mine.info.vm.PersonalInfomationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarVm(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel ToolBarVm) {
        // Only the toolbar bit 0x2000 is set. That bit is outside 0xdff7, so no LiveData is
        // re-read for it; only the 0xa000 check matches, and that passes the new model to the
        // title bar.
        this.mToolBarVm = ToolBarVm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setPersonalInformationVm(@Nullable org.melvotro.geekTimeKtx.project.mine.info.vm.PersonalInfomationViewModel PersonalInformationVm) {
        // Bit 0x4000 is part of every LiveData mask, from 0xc001 through 0xd000. Replacing the
        // model therefore re-fetches all twelve LiveData objects from the new model and moves each
        // observer registration. It is not in 0xa000, so the title bar is left alone.
        this.mPersonalInformationVm = PersonalInformationVm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title-bar binding observes its own data with the same
        // lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, or to the
        // title-bar registration for slot 3. Slot n sets bit 1<<n; for example, slot 5 (the
        // interest list) sets 0x20. Any id outside 0 to 12 returns false and leaves the mask
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalInformationVmPostLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePersonalInformationVmIntroductionLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePersonalInformationVmAcademicLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
            case 4 :
                return onChangePersonalInformationVmBirthdayLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePersonalInformationVmInterestListLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>>) object, fieldId);
            case 6 :
                return onChangePersonalInformationVmWorkYearsLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePersonalInformationVmAvatarUrlLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePersonalInformationVmSexLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePersonalInformationVmShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangePersonalInformationVmStudentAttestationLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePersonalInformationVmLearningListLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>>) object, fieldId);
            case 12 :
                return onChangePersonalInformationVmNickNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler below follows the same rule. Only a fieldId of 0 ORs the handler's
     * single bit into mDirtyFlags under the lock and returns true; any other fieldId returns
     * false. This one sets 0x1, which drives tvPost through the 0xc001 checks.
     */
    private boolean onChangePersonalInformationVmPostLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalInformationVmPostLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the introduction EditText through 0xc002.
     */
    private boolean onChangePersonalInformationVmIntroductionLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalInformationVmIntroductionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the education text through 0xc004.
     */
    private boolean onChangePersonalInformationVmAcademicLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalInformationVmAcademicLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is not part of 0xdff7 or of any view mask, so a title-bar change does not re-read
     * any of this screen's LiveData.
     */
    private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the birthday text through 0xc010.
     */
    private boolean onChangePersonalInformationVmBirthdayLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalInformationVmBirthdayLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives three views together: the interest RecyclerView's items, that RecyclerView's
     * visibility and the empty-state text's visibility.
     */
    private boolean onChangePersonalInformationVmInterestListLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>> PersonalInformationVmInterestListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the work-years text through 0xc040.
     */
    private boolean onChangePersonalInformationVmWorkYearsLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalInformationVmWorkYearsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the circular avatar image through 0xc080.
     */
    private boolean onChangePersonalInformationVmAvatarUrlLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalInformationVmAvatarUrlLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the gender text through 0xc100.
     */
    private boolean onChangePersonalInformationVmSexLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalInformationVmSexLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the loading ProgressBar's visibility through 0xc200.
     */
    private boolean onChangePersonalInformationVmShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PersonalInformationVmShowLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the education-attestation text through 0xc400.
     */
    private boolean onChangePersonalInformationVmStudentAttestationLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalInformationVmStudentAttestationLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the learning-purpose list's items through 0xc800.
     */
    private boolean onChangePersonalInformationVmLearningListLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>> PersonalInformationVmLearningListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the nickname EditText through 0xd000.
     */
    private boolean onChangePersonalInformationVmNickNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalInformationVmNickNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives while views are
        // being updated sets new bits for the next pass instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> postLiveData = null;
        // Both view models are read once into locals, so a setter running during this pass cannot
        // mix values from two different models.
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolBarVm = mToolBarVm;
        java.lang.String postLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> workYearsLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> avatarUrlLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> introductionLiveData = null;
        boolean showLoadingLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> academicLiveData = null;
        int interestListVmListSize = 0;
        java.util.ArrayList<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem> learningListLiveDataGetValue = null;
        java.lang.String sexLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> birthdayLiveData = null;
        boolean interestListLiveDataGetValueIsEmpty = false;
        boolean interestListVmListSizeGreaterThan0 = false;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>> learningListLiveData = null;
        java.lang.String avatarUrlLiveDataGetValue = null;
        java.lang.String studentAttestationLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> showLoadingLiveData = null;
        org.melvotro.geekTimeKtx.project.mine.info.vm.PersonalInfomationViewModel personalInformationVm = mPersonalInformationVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> nickNameLiveData = null;
        java.lang.String introductionLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>> interestList = null;
        java.util.ArrayList<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem> interestListLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sexLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> studentAttestationLiveData = null;
        java.lang.String birthdayLiveDataGetValue = null;
        java.lang.String nickNameLiveDataGetValue = null;
        java.lang.String academicLiveDataGetValue = null;
        java.lang.String workYearsLiveDataGetValue = null;

        // 0xdff7 covers every bit except 0x8 (title bar) and 0x2000 (toolbar model). When only
        // those two are dirty, no LiveData is read, and every local keeps its default of null,
        // false or 0.
        if ((dirtyFlags & 0xdff7L) != 0) {


            if ((dirtyFlags & 0xc001L) != 0) {

                    // With no view model, postLiveData stays null. The registration call then
                    // drops observer slot 0, and tvPost receives null text.
                    if (personalInformationVm != null) {
                        // read PersonalInformationVm.postLiveData
                        postLiveData = personalInformationVm.getPostLiveData();
                    }
                    // Points observer slot 0 at the current LiveData, so that later value changes
                    // arrive as onFieldChange case 0 and set 0x1. Each block below does the same
                    // for its own slot number.
                    updateLiveDataRegistration(0, postLiveData);


                    // A LiveData with no value yet also gives null here, so the text is set to
                    // null as well.
                    if (postLiveData != null) {
                        // read PersonalInformationVm.postLiveData.getValue()
                        postLiveDataGetValue = postLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (personalInformationVm != null) {
                        // read PersonalInformationVm.introductionLiveData
                        introductionLiveData = personalInformationVm.getIntroductionLiveData();
                    }
                    updateLiveDataRegistration(1, introductionLiveData);


                    if (introductionLiveData != null) {
                        // read PersonalInformationVm.introductionLiveData.getValue()
                        introductionLiveDataGetValue = introductionLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (personalInformationVm != null) {
                        // read PersonalInformationVm.academicLiveData
                        academicLiveData = personalInformationVm.getAcademicLiveData();
                    }
                    updateLiveDataRegistration(2, academicLiveData);


                    if (academicLiveData != null) {
                        // read PersonalInformationVm.academicLiveData.getValue()
                        academicLiveDataGetValue = academicLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (personalInformationVm != null) {
                        // read PersonalInformationVm.birthdayLiveData
                        birthdayLiveData = personalInformationVm.getBirthdayLiveData();
                    }
                    updateLiveDataRegistration(4, birthdayLiveData);


                    if (birthdayLiveData != null) {
                        // read PersonalInformationVm.birthdayLiveData.getValue()
                        birthdayLiveDataGetValue = birthdayLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (personalInformationVm != null) {
                        // read PersonalInformationVm.interestListLiveData
                        interestList = personalInformationVm.getInterestListLiveData();
                    }
                    updateLiveDataRegistration(5, interestList);


                    if (interestList != null) {
                        // read PersonalInformationVm.interestListLiveData.getValue()
                        interestListLiveDataGetValue = interestList.getValue();
                    }
                    // The size and emptiness are read only when the list itself is non-null. A
                    // list of 3 gives isEmpty false and size 3, so the RecyclerView gets true and
                    // the empty text gets false. An empty list gives the RecyclerView false and
                    // the empty text true. A null list leaves isEmpty false and size 0, so both
                    // views get false.
                    if (interestList != null) {
                    if (interestListLiveDataGetValue != null) {
                        // read PersonalInformationVm.interestListLiveData.getValue().isEmpty()
                        interestListLiveDataGetValueIsEmpty = interestListLiveDataGetValue.isEmpty();
                        // read PersonalInformationVm.interestListLiveData.getValue().size()
                        interestListVmListSize = interestListLiveDataGetValue.size();
                    }


                    // read (PersonalInformationVm.interestListLiveData.getValue().size()) > (0)
                    interestListVmListSizeGreaterThan0 = (interestListVmListSize) > (0);
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (personalInformationVm != null) {
                        // read PersonalInformationVm.workYearsLiveData
                        workYearsLiveData = personalInformationVm.getWorkYearsLiveData();
                    }
                    updateLiveDataRegistration(6, workYearsLiveData);


                    if (workYearsLiveData != null) {
                        // read PersonalInformationVm.workYearsLiveData.getValue()
                        workYearsLiveDataGetValue = workYearsLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (personalInformationVm != null) {
                        // read PersonalInformationVm.avatarUrlLiveData
                        avatarUrlLiveData = personalInformationVm.getAvatarUrlLiveData();
                    }
                    updateLiveDataRegistration(7, avatarUrlLiveData);


                    if (avatarUrlLiveData != null) {
                        // read PersonalInformationVm.avatarUrlLiveData.getValue()
                        avatarUrlLiveDataGetValue = avatarUrlLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (personalInformationVm != null) {
                        // read PersonalInformationVm.sexLiveData
                        sexLiveData = personalInformationVm.getSexLiveData();
                    }
                    updateLiveDataRegistration(8, sexLiveData);


                    if (sexLiveData != null) {
                        // read PersonalInformationVm.sexLiveData.getValue()
                        sexLiveDataGetValue = sexLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (personalInformationVm != null) {
                        // read PersonalInformationVm.showLoadingLiveData
                        showLoadingLiveData = personalInformationVm.getShowLoadingLiveData();
                    }
                    updateLiveDataRegistration(9, showLoadingLiveData);


                    if (showLoadingLiveData != null) {
                        // read PersonalInformationVm.showLoadingLiveData.getValue()
                        showLoadingLiveDataGetValue = safeUnbox(showLoadingLiveData.getValue());
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (personalInformationVm != null) {
                        // read PersonalInformationVm.studentAttestationLiveData
                        studentAttestationLiveData = personalInformationVm.getStudentAttestationLiveData();
                    }
                    updateLiveDataRegistration(10, studentAttestationLiveData);


                    if (studentAttestationLiveData != null) {
                        // read PersonalInformationVm.studentAttestationLiveData.getValue()
                        studentAttestationLiveDataGetValue = studentAttestationLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (personalInformationVm != null) {
                        // read PersonalInformationVm.learningListLiveData
                        learningListLiveData = personalInformationVm.getLearningListLiveData();
                    }
                    updateLiveDataRegistration(11, learningListLiveData);


                    if (learningListLiveData != null) {
                        // read PersonalInformationVm.learningListLiveData.getValue()
                        learningListLiveDataGetValue = learningListLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (personalInformationVm != null) {
                        // read PersonalInformationVm.nickNameLiveData
                        nickNameLiveData = personalInformationVm.getNickNameLiveData();
                    }
                    // Slot 12 is read under 0xd000 rather than 0xc000-based masks, because its own
                    // bit 0x1000 shares the 0xd000 nibble with 0x8000 and 0x4000.
                    updateLiveDataRegistration(12, nickNameLiveData);


                    if (nickNameLiveData != null) {
                        // read PersonalInformationVm.nickNameLiveData.getValue()
                        nickNameLiveDataGetValue = nickNameLiveData.getValue();
                    }
            }
        }
        // Listeners are attached only on a full pass, because the callback objects never change
        // after construction. The pairs are: clAvatar 1, llGender 2, llBirthday 3, llEducation 4,
        // llEducationAttestation 5, llPost 6, llYearsWork 7, llInterest 8 and llLearningPurpose 9.
        // The third argument, 0L, is passed the same way to every row.
        if ((dirtyFlags & 0x8000L) != 0) {
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.clAvatar, mCallback1, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.llBirthday, mCallback3, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.llEducation, mCallback4, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.llEducationAttestation, mCallback5, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.llGender, mCallback2, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.llInterest, mCallback8, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.llLearningPurpose, mCallback9, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.llPost, mCallback6, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.llYearsWork, mCallback7, 0L);
        }
        // Each view update uses the same mask as the read block that filled its local. A view is
        // therefore written only in a pass where its value was actually read.
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntroduction, introductionLiveDataGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, nickNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // The avatar URL, which may be null, is handed to the app's circular-image adapter for
            // ivAvatar.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadCircleHeader(this.ivAvatar, avatarUrlLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.loading, showLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // The same list object goes to the adapter, and the two booleans worked out above pick
            // which of the list and the empty text is visible.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvInterestList, interestListLiveDataGetValue);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.rvInterestList, interestListVmListSizeGreaterThan0);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.tvInterestEmpty, interestListLiveDataGetValueIsEmpty);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // The learning list gets its items here, but unlike the interest list no visibility is
            // bound for it.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvLearningList, learningListLiveDataGetValue);
        }
        // 0xa000 matches when the toolbar model changed or on a full pass; the same toolbar model
        // is sent to the title bar both times.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.titleBar.setToolbarViewModel(toolBarVm);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, birthdayLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducation, academicLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducationAttestation, studentAttestationLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, sexLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPost, postLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkYears, workYearsLiveDataGetValue);
        }
        // Runs the title bar's own pending work after its toolbar model has been set above, so it
        // binds the new model in this same pass.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // personalInformationVm
        org.melvotro.geekTimeKtx.project.mine.info.vm.PersonalInfomationViewModel personalInformationVm = mPersonalInformationVm;
        // personalInformationVm != null
        boolean personalInformationVmJavaLangObjectNull = false;
        // personalInformationVm
        personalInformationVmJavaLangObjectNull = (personalInformationVm) != (null);



        // All nine ids make the same call, so the view model tells the rows apart only by the View
        // it receives. The model is read once into a local; when it is null, any click is ignored.
        switch(sourceId) {
            case 1: {
                if (personalInformationVmJavaLangObjectNull) {
                    personalInformationVm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (personalInformationVmJavaLangObjectNull) {
                    personalInformationVm.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (personalInformationVmJavaLangObjectNull) {
                    personalInformationVm.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (personalInformationVmJavaLangObjectNull) {
                    personalInformationVm.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (personalInformationVmJavaLangObjectNull) {
                    personalInformationVm.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (personalInformationVmJavaLangObjectNull) {
                    personalInformationVm.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (personalInformationVmJavaLangObjectNull) {
                    personalInformationVm.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                if (personalInformationVmJavaLangObjectNull) {
                    personalInformationVm.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                if (personalInformationVmJavaLangObjectNull) {
                    personalInformationVm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): PersonalInformationVm.postLiveData
        flag 1 (0x2L): PersonalInformationVm.introductionLiveData
        flag 2 (0x4L): PersonalInformationVm.academicLiveData
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): PersonalInformationVm.birthdayLiveData
        flag 5 (0x20L): PersonalInformationVm.interestListLiveData
        flag 6 (0x40L): PersonalInformationVm.workYearsLiveData
        flag 7 (0x80L): PersonalInformationVm.avatarUrlLiveData
        flag 8 (0x100L): PersonalInformationVm.sexLiveData
        flag 9 (0x200L): PersonalInformationVm.showLoadingLiveData
        flag 10 (0x400L): PersonalInformationVm.studentAttestationLiveData
        flag 11 (0x800L): PersonalInformationVm.learningListLiveData
        flag 12 (0x1000L): PersonalInformationVm.nickNameLiveData
        flag 13 (0x2000L): ToolBarVm
        flag 14 (0x4000L): PersonalInformationVm
        flag 15 (0x8000L): null
    flag mapping end*/
}
