/*
 * Binds a toolbar view model's LiveData of GeekTimeToolbarEntity onto a title-bar layout and sends
 * the bar's clicks back to that view model. Setting the view model or a change in the LiveData
 * only raises bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, reads the entity once, and pushes text, colours, sizes, images, custom views and
 * visibility onto the views. The LiveData is watched through observer slot 0, and its changes
 * arrive in onFieldChange. Ten click listeners, each built with its own id, all call
 * _internalCallbackOnClick, which picks the view model method by that id and reads the current
 * view model at click time.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewGroupBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;
import org.melvotro.geekTimeKtx.framework.mvvm.data.entity.GeekTimeToolbarEntity;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings has none to resolve when it walks the view
     * tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 25 to 28 in the bindings
        // array, after the tagged views in slots 0 to 24. The superclass constructor receives them
        // from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_content, 25);
        sViewsWithIds.put(R.id.rl_left_area, 26);
        sViewsWithIds.put(R.id.rl_right_area, 27);
        sViewsWithIds.put(R.id.ll_right_area, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    /**
     * Container in slot 22; executeBindings places the entity's custom right area view into it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    /**
     * Container in slot 23; executeBindings places the entity's custom bar view into it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    /**
     * Container in slot 5 for the custom centre view; its visibility also depends on whether that
     * view is null.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Listeners are final and built once in the constructor. Each holds only its id and this
     * binding, so swapping the view model never needs new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 29 slots, one for each view this
        // binding knows, and the private constructor takes each view out by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the superclass one observer slot, the slot 0 that executeBindings registers
        // the LiveData into. Each cast must match the view type at that slot in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (org.melvotro.geekTimeKtx.framework.widget.SingleLineTextView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free again once the view is held in a field.
        this.imgTitleCenter.setTag(null);
        this.ivTitleClose.setTag(null);
        this.ivTitleLeft.setTag(null);
        this.ivTitleRight1.setTag(null);
        this.ivTitleRight2.setTag(null);
        this.ivTitleRight3.setTag(null);
        // Four RelativeLayout containers have no field in the superclass and are kept here. Slot
        // 13 holds the custom left view and also takes the left custom area click.
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rlRelativeCenter.setTag(null);
        this.rlTitleCenterArea.setTag(null);
        this.rlTitleIvRight1.setTag(null);
        this.rlTitleIvRight2.setTag(null);
        this.rlTitleIvRight3.setTag(null);
        this.rlTitleLeftClose.setTag(null);
        this.rlTitleLeftIv.setTag(null);
        this.rlTitleTvRight.setTag(null);
        this.titleBottomLine.setTag(null);
        this.titleDefault.setTag(null);
        this.tvLeftBigTitle.setTag(null);
        this.tvTitleLeft.setTag(null);
        this.tvTitleRight.setTag(null);
        this.tvTitleSubtitle.setTag(null);
        this.tvTitleTitle.setTag(null);
        // Links this binding to the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback27 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        // Each listener carries the id that _internalCallbackOnClick later receives as sourceId.
        // The field suffixes do not match the ids: mCallback30 carries 5, and the ids run from 1
        // to 10.
        mCallback30 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 5);
        mCallback28 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 3);
        mCallback32 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 7);
        mCallback31 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 6);
        mCallback26 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        mCallback35 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 10);
        mCallback33 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 8);
        mCallback29 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 4);
        mCallback34 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 9);
        // Runs last, after every view field and listener exists, because the first pass both fills
        // the views and attaches the listeners that need those fields.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with all bits set, and the constructor's call here replaces that with 0x4
     * before any pass runs. Every read and write of the flags happens inside synchronized(this).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x7 and the 0x4 checks in
                // executeBindings, so every view and listener is applied again and older bits add
                // nothing.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change is waiting; executeBindings resets the flags to 0
            // when it takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97 is the only variable id handled here, the same id setToolbarViewModel reports through
        // notifyPropertyChanged. Any other id leaves state untouched and returns false, telling
        // the caller the variable is not part of this layout. An object of the wrong type with id
        // 97 fails in the cast.
        if (97 == variableId) {
            setToolbarViewModel((org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel ToolbarViewModel) {
        // Only the reference is stored here; the switch to the new model's toolbarLiveData happens
        // in the next executeBindings through updateLiveDataRegistration.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass reloads the entity and rebinds
            // every view. It is outside 0x4, so click listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot number. Slot 0 is the only one, filled with the
        // toolbar LiveData in executeBindings. Returning true tells the superclass a rebind is
        // needed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelToolbarLiveData((androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.framework.mvvm.data.entity.GeekTimeToolbarEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelToolbarLiveData(androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.framework.mvvm.data.entity.GeekTimeToolbarEntity> ToolbarViewModelToolbarLiveData, int fieldId) {
        // Only change id 0 is handled. Setting 0x1 makes the next pass call getValue() again and
        // push the new entity onto the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every entity value in one sweep whenever any of the three bits is set, then attaches
     * click listeners only when 0x4 is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being set raises new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setToolbarViewModel cannot change the model
        // halfway through this pass.
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // These defaults stay when the view model, its LiveData or the entity is null: strings
        // null, ids, colours and sizes 0, and flags false. Every view is still rebound with those
        // defaults.
        LiveData toolbarLiveData = null;
        GeekTimeToolbarEntity toolbarEntity = null;
        java.lang.String title = null;
        java.lang.String leftTitleText = null;
        java.lang.String subTitle = null;
        java.lang.String leftText = null;
        java.lang.String rightText = null;
        android.view.View customRelativeCenterArea = null;
        android.view.View customCenterArea = null;
        android.view.View customRightArea = null;
        android.view.View customLeftArea = null;
        android.view.View customBar = null;
        int bottomViewColor = 0;
        int subTitleTextColor = 0;
        int leftTextSize = 0;
        int centerImage = 0;
        int rightImageResId1 = 0;
        int rightImageResId2 = 0;
        int rightImageResId3 = 0;
        int subTitleTextSize = 0;
        int leftTextColor = 0;
        int leftCloseImageResId = 0;
        int leftImageResId = 0;
        int titleTextColor = 0;
        int titleTextSize = 0;
        int rightTextColor = 0;
        int rightTextSize = 0;
        int rightTextBackground = 0;
        int titleIconPosition = 0;
        int titleIcon = 0;
        int backGroundColor = 0;
        boolean rightImageRes1Show = false;
        boolean rightImageRes1IsGif = false;
        boolean rightImageRes2IsGif = false;
        boolean rightImageRes3IsGif = false;
        boolean leftImageShow = false;
        boolean leftCloseImageShow = false;
        boolean bottomViewVisible = false;
        boolean titleNotNull = false;
        boolean centerImageNotZero = false;
        boolean leftTitleTextNotNull = false;
        boolean subTitleNotNull = false;
        boolean leftTextNotNull = false;
        boolean customRelativeCenterAreaNotNull = false;
        boolean customCenterAreaNotNull = false;
        boolean rightImageResId2NotZero = false;
        boolean rightImageResId3NotZero = false;
        boolean rightTextNotNull = false;

        // Mask 0x7 covers all three bits, so a LiveData change, a new view model or a full
        // invalidation each reload the whole entity. No single field is tracked on its own.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.toolbarLiveData
                        toolbarLiveData = toolbarViewModel.getToolbarLiveData();
                    }
                    // Called even when toolbarLiveData is null. In that case slot 0 drops any
                    // LiveData watched for an earlier view model; otherwise it starts watching the
                    // new one, whose later changes come back through onFieldChange.
                    updateLiveDataRegistration(0, toolbarLiveData);

                    if (toolbarLiveData != null) {
                        // read toolbarViewModel.toolbarLiveData.getValue()
                        toolbarEntity = (GeekTimeToolbarEntity) toolbarLiveData.getValue();
                    }

                    // Every field is copied from one getValue() result, so a single pass never
                    // mixes values from two different entities.
                    if (toolbarEntity != null) {
                        bottomViewColor = toolbarEntity.getBottomViewColor();
                        subTitleTextColor = toolbarEntity.getSubTitleTextColor();
                        rightImageRes1Show = toolbarEntity.getRightImageRes1Show();
                        title = toolbarEntity.getTitle();
                        leftTextSize = toolbarEntity.getLeftTextSize();
                        centerImage = toolbarEntity.getCenterImage();
                        rightImageResId1 = toolbarEntity.getRightImageResId1();
                        subTitleTextSize = toolbarEntity.getSubTitleTextSize();
                        rightImageRes2IsGif = toolbarEntity.getRightImageRes2IsGif();
                        rightImageRes1IsGif = toolbarEntity.getRightImageRes1IsGif();
                        leftTitleText = toolbarEntity.getLeftTitleText();
                        leftTextColor = toolbarEntity.getLeftTextColor();
                        subTitle = toolbarEntity.getSubTitle();
                        leftText = toolbarEntity.getLeftText();
                        leftCloseImageResId = toolbarEntity.getLeftCloseImageResId();
                        titleTextColor = toolbarEntity.getTitleTextColor();
                        rightTextColor = toolbarEntity.getRightTextColor();
                        titleIconPosition = toolbarEntity.getTitleIconPosition();
                        leftImageShow = toolbarEntity.getLeftImageShow();
                        customRelativeCenterArea = toolbarEntity.getCustomRelativeCenterArea();
                        customCenterArea = toolbarEntity.getCustomCenterArea();
                        titleIcon = toolbarEntity.getTitleIcon();
                        customRightArea = toolbarEntity.getCustomRightArea();
                        customLeftArea = toolbarEntity.getCustomLeftArea();
                        rightImageResId3 = toolbarEntity.getRightImageResId3();
                        rightText = toolbarEntity.getRightText();
                        backGroundColor = toolbarEntity.getBackGroundColor();
                        rightImageRes3IsGif = toolbarEntity.getRightImageRes3IsGif();
                        bottomViewVisible = toolbarEntity.getBottomViewVisible();
                        rightTextBackground = toolbarEntity.getRightTextBackground();
                        leftCloseImageShow = toolbarEntity.getLeftCloseImageShow();
                        leftImageResId = toolbarEntity.getLeftImageResId();
                        customBar = toolbarEntity.getCustomBar();
                        titleTextSize = toolbarEntity.getTitleTextSize();
                        rightImageResId2 = toolbarEntity.getRightImageResId2();
                        rightTextSize = toolbarEntity.getRightTextSize();
                    }
            // Visibility follows presence. Text views use non-null strings, and the centre image
            // and right images 2 and 3 use nonzero resource ids. A title of "Home" gives
            // titleNotNull true for tvTitleTitle's setVisibleOrGone call. A rightImageResId2 of 0
            // gives false for ivTitleRight2.
            titleNotNull = title != null;
            centerImageNotZero = centerImage != 0;
            leftTitleTextNotNull = leftTitleText != null;
            subTitleNotNull = subTitle != null;
            leftTextNotNull = leftText != null;
            customRelativeCenterAreaNotNull = customRelativeCenterArea != null;
            customCenterAreaNotNull = customCenterArea != null;
            rightImageResId3NotZero = rightImageResId3 != 0;
            rightTextNotNull = rightText != null;
            rightImageResId2NotZero = rightImageResId2 != 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The centre image is loaded with a null third argument, like the close and left
            // images; only the three right images pass an entity flag there.
            ViewBindingAdapterKt.setVisibleOrGone(imgTitleCenter, centerImageNotZero);
           ImageViewBindingAdapterKt.loadResource(imgTitleCenter, centerImage, null);
           ImageViewBindingAdapterKt.loadResource(ivTitleClose, leftCloseImageResId, null);
           ImageViewBindingAdapterKt.loadResource(ivTitleLeft, leftImageResId, null);
            // Right image 1 differs from images 2 and 3: its visibility comes from the entity's
            // rightImageRes1Show flag, not from its resource id being nonzero.
            ViewBindingAdapterKt.setVisibleOrGone(ivTitleRight1, rightImageRes1Show);
           ImageViewBindingAdapterKt.loadResource(ivTitleRight1, rightImageResId1, rightImageRes1IsGif);
            ViewBindingAdapterKt.setVisibleOrGone(ivTitleRight2, rightImageResId2NotZero);
           ImageViewBindingAdapterKt.loadResource(ivTitleRight2, rightImageResId2, rightImageRes2IsGif);
            ViewBindingAdapterKt.setVisibleOrGone(ivTitleRight3, rightImageResId3NotZero);
           ImageViewBindingAdapterKt.loadResource(ivTitleRight3, rightImageResId3, rightImageRes3IsGif);
            // Each container receives the entity's custom view through addSingleView. Only the
            // centre container and rlRelativeCenter also toggle visibility on whether that view is
            // null; the left, right and bar containers get no visibility call.
            ViewGroupBindingAdapterKt.addSingleView(mboundView13, customLeftArea);
            ViewGroupBindingAdapterKt.addSingleView(mboundView22, customRightArea);
            ViewGroupBindingAdapterKt.addSingleView(mboundView23, customBar);
            ViewGroupBindingAdapterKt.addSingleView(mboundView5, customCenterArea);
            ViewBindingAdapterKt.setVisibleOrGone(mboundView5, customCenterAreaNotNull);
            ViewGroupBindingAdapterKt.addSingleView(rlRelativeCenter, customRelativeCenterArea);
            ViewBindingAdapterKt.setVisibleOrGone(rlRelativeCenter, customRelativeCenterAreaNotNull);
            ViewBindingAdapterKt.setVisibleOrGone(rlTitleLeftClose, leftCloseImageShow);
            ViewBindingAdapterKt.setVisibleOrGone(rlTitleLeftIv, leftImageShow);
           // convertColorToDrawable turns the colour int into a ColorDrawable, so a colour of 0
           // gives a transparent background for the bottom line.
           ViewBindingAdapter.setBackground(titleBottomLine, Converters.convertColorToDrawable(bottomViewColor));
            ViewBindingAdapterKt.setVisibleOrGone(titleBottomLine, bottomViewVisible);
           // The root's background goes through setBackGroundColorResId instead of a
           // ColorDrawable, unlike the bottom line and the right text.
           ViewBindingAdapterKt.setBackGroundColorResId(titleDefault, backGroundColor);
           TextViewBindingAdapter.setText(tvLeftBigTitle, leftTitleText);
           ViewBindingAdapterKt.setVisibleOrGone(tvLeftBigTitle, leftTitleTextNotNull);
           TextViewBindingAdapter.setText(tvTitleLeft, leftText);
           TextViewBindingAdapterKt.setTextColorResId(tvTitleLeft, leftTextColor);
           TextViewBindingAdapterKt.setTextSizeResId(tvTitleLeft, leftTextSize);
           ViewBindingAdapterKt.setVisibleOrGone(tvTitleLeft, leftTextNotNull);
           // The right text's background takes the same colour-to-drawable path as the bottom
           // line, so 0 again means transparent.
           ViewBindingAdapter.setBackground(tvTitleRight, Converters.convertColorToDrawable(rightTextBackground));
           TextViewBindingAdapter.setText(tvTitleRight, rightText);
           TextViewBindingAdapterKt.setTextColorResId(tvTitleRight, rightTextColor);
           TextViewBindingAdapterKt.setTextSizeResId(tvTitleRight, rightTextSize);
           ViewBindingAdapterKt.setVisibleOrGone(tvTitleRight, rightTextNotNull);
           TextViewBindingAdapter.setText(tvTitleSubtitle, subTitle);
           TextViewBindingAdapterKt.setTextColorResId(tvTitleSubtitle, subTitleTextColor);
           TextViewBindingAdapterKt.setTextSizeResId(tvTitleSubtitle, subTitleTextSize);
           ViewBindingAdapterKt.setVisibleOrGone(tvTitleSubtitle, subTitleNotNull);
               TextViewBindingAdapter.setText(tvTitleTitle,
                   title
               );
               TextViewBindingAdapterKt.setTextColorResId(
                   tvTitleTitle,
                   titleTextColor
               );
               TextViewBindingAdapterKt.setTextSizeResId(
                   tvTitleTitle,
                   titleTextSize
               );
               ViewBindingAdapterKt.setVisibleOrGone(
                   tvTitleTitle,
                   titleNotNull
               );
               // The title icon and its position are handed over in one call, after the title
               // text, colour, size and visibility are set.
               TextViewBindingAdapterKt.setCompoundDrawableResId(
                   tvTitleTitle,
                   titleIconPosition,
                   titleIcon
               );
        }
        // Listeners are attached only on a full invalidation, which the constructor starts once.
        // They need no reattaching when the view model changes, because each click reads
        // mToolbarViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            // Views and ids pair as follows: custom left container 6, centre area 2, right image
            // containers 9, 8 and 7 for images 1, 2 and 3, close container 5, left image container
            // 3, right text container 10, root 1 and left text 4.
            ViewExtensionKt.singleClick(this.mboundView13, mCallback31, 0L);
            ViewExtensionKt.singleClick(this.rlTitleCenterArea, mCallback27, 0L);
            ViewExtensionKt.singleClick(this.rlTitleIvRight1, mCallback34, 0L);
            ViewExtensionKt.singleClick(this.rlTitleIvRight2, mCallback33, 0L);
            ViewExtensionKt.singleClick(this.rlTitleIvRight3, mCallback32, 0L);
            ViewExtensionKt.singleClick(this.rlTitleLeftClose, mCallback30, 0L);
            ViewExtensionKt.singleClick(this.rlTitleLeftIv, mCallback28, 0L);
            ViewExtensionKt.singleClick(this.rlTitleTvRight, mCallback35, 0L);
            ViewExtensionKt.singleClick(this.titleDefault, mCallback26, 0L);
            ViewExtensionKt.singleClick(this.tvTitleLeft, mCallback29, 0L);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; an id with no case matches
        // nothing and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // toolbarViewModel
                org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
                // toolbarViewModel != null
                boolean toolbarViewModelJavaLangObjectNull = false;



                // If no view model has been set yet, the click is dropped without an error; every
                // case below follows the same rule.
                toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
                if (toolbarViewModelJavaLangObjectNull) {



                    // Id 1 belongs to the root layout titleDefault.
                    toolbarViewModel.clickRoot();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // toolbarViewModel
                org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
                // toolbarViewModel != null
                boolean toolbarViewModelJavaLangObjectNull = false;



                toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
                if (toolbarViewModelJavaLangObjectNull) {



                    // Id 2 comes from the rlTitleCenterArea container.
                    toolbarViewModel.centerAreaClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // toolbarViewModel
                org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
                // toolbarViewModel != null
                boolean toolbarViewModelJavaLangObjectNull = false;



                toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
                if (toolbarViewModelJavaLangObjectNull) {



                    // Id 3 comes from the left image container, and the click is reported to the
                    // view model as a back action.
                    toolbarViewModel.leftBackClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // toolbarViewModel
                org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
                // toolbarViewModel != null
                boolean toolbarViewModelJavaLangObjectNull = false;



                toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
                if (toolbarViewModelJavaLangObjectNull) {



                    // Id 4 is set on the left text view itself, not on a container around it.
                    toolbarViewModel.leftTextClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // toolbarViewModel
                org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
                // toolbarViewModel != null
                boolean toolbarViewModelJavaLangObjectNull = false;



                toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
                if (toolbarViewModelJavaLangObjectNull) {



                    // Id 5 comes from the container around the close image.
                    toolbarViewModel.leftCloseClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // toolbarViewModel
                org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
                // toolbarViewModel != null
                boolean toolbarViewModelJavaLangObjectNull = false;



                toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
                if (toolbarViewModelJavaLangObjectNull) {



                    // Id 6 comes from the slot 13 container that holds the custom left view.
                    toolbarViewModel.leftCustomAreaClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // toolbarViewModel
                org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
                // toolbarViewModel != null
                boolean toolbarViewModelJavaLangObjectNull = false;



                toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
                if (toolbarViewModelJavaLangObjectNull) {



                    // Id 7 comes from the container of right image 3, whose listener field is
                    // mCallback32.
                    toolbarViewModel.rightImage3Click();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // toolbarViewModel
                org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
                // toolbarViewModel != null
                boolean toolbarViewModelJavaLangObjectNull = false;



                toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
                if (toolbarViewModelJavaLangObjectNull) {



                    // Id 8 comes from the container of right image 2.
                    toolbarViewModel.rightImage2Click();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // toolbarViewModel
                org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
                // toolbarViewModel != null
                boolean toolbarViewModelJavaLangObjectNull = false;



                toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
                if (toolbarViewModelJavaLangObjectNull) {



                    // Id 9 comes from the container of right image 1, whose listener field is
                    // mCallback34.
                    toolbarViewModel.rightImage1Click();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // toolbarViewModel
                org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
                // toolbarViewModel != null
                boolean toolbarViewModelJavaLangObjectNull = false;



                toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
                if (toolbarViewModelJavaLangObjectNull) {



                    // Id 10 comes from the container around the right text, not from the text
                    // view.
                    toolbarViewModel.rightTextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.toolbarLiveData
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
