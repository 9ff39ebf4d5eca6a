/*
 * Fills a rank row from a QualifyingRankItemEntity: rank and fire numbers as decimal text, the
 * nickname, the title info in the score view, a circular header image, and a pvip flag that sets
 * the visibility of the VIP tag and its background. Clicks on the header and on the nickname both
 * call the handler's onAvrClick with the entity's user id. Each setter stores its variable, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * object lock and rewrites only what changed; listeners and the rank font are applied only on a
 * full pass.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemQualifyingRankBindingImpl extends ItemQualifyingRankBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The one id-only view, in slot 8 after the root in slot 0 and the bound views in slots 1
        // to 7.
        sViewsWithIds.put(R.id.clNickInfo, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ItemQualifyingRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the view array: root, seven bound views and clNickInfo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemQualifyingRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, for example avrBg is slot 3, the header 2, the
        // rank number 1 and the score 7.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.avrBg.setTag(null);
        this.ivHeader.setTag(null);
        this.ivVipTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFire.setTag(null);
        this.tvNickName.setTag(null);
        this.tvRankNum.setTag(null);
        this.tvScore.setTag(null);
        // Stores this binding on the root so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback45 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        mCallback44 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 and requests the first pass, which fills data, attaches listeners and sets
        // the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the data mask 0x5 and the full-pass mask 0x4.
                mDirtyFlags = 0x4L;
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
        // The ids match those passed to notifyPropertyChanged in the setters; any other id returns
        // false.
        if (14 == variableId) {
            setEntity((org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity) variable);
        }
        else if (8 == variableId) {
            setClickHandler((org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingRankItemBinders.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity Entity) {
        // Bit 0x1 falls inside mask 0x5, so the next pass rereads every entity field.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingRankItemBinders.ClickHandler ClickHandler) {
        // Bit 0x2 is tested by no branch of executeBindings, so a new handler changes no view and
        // takes effect on the next click.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter called during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int entityFireNum = 0;
        java.lang.String stringValueEntityFireNum = null;
        // Read once so the whole pass uses one object even if setEntity runs meanwhile.
        org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity entity = mEntity;
        java.lang.String entityHeadImg = null;
        java.lang.String entityTitleInfo = null;
        boolean entityPvip = false;
        int entityRankNum = 0;
        java.lang.String stringValueEntityRankNum = null;
        java.lang.String entityNickName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity the numbers stay 0, text and header image stay null, and pvip
                // stays false for both visibility calls.
                if (entity != null) {
                    // read entity.fireNum
                    entityFireNum = entity.getFireNum();
                    // read entity.headImg
                    entityHeadImg = entity.getHeadImg();
                    // read entity.titleInfo
                    entityTitleInfo = entity.getTitleInfo();
                    // read entity.pvip
                    entityPvip = entity.isPvip();
                    // read entity.rankNum
                    entityRankNum = entity.getRankNum();
                    // read entity.nickName
                    entityNickName = entity.getNickName();
                }


                // read String.valueOf(entity.fireNum)
                stringValueEntityFireNum = java.lang.String.valueOf(entityFireNum);


                // read String.valueOf(entity.rankNum)
                stringValueEntityRankNum = java.lang.String.valueOf(entityRankNum);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same pvip value drives both avrBg and ivVipTag, so the two always agree.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.avrBg, entityPvip);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadCircleHeader(this.ivHeader, entityHeadImg);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.ivVipTag, entityPvip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFire, stringValueEntityFireNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, entityNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankNum, stringValueEntityRankNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, entityTitleInfo);
        }
        // The listeners never change, so they and the font read from R.string.number_font_path are
        // applied only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.ivHeader, this.mCallback44, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvNickName, this.mCallback45, 0L);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setAssetsFont(this.tvRankNum, this.tvRankNum.getResources().getString(R.string.number_font_path));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases make the same call: 1 comes from the header and 2 from the nickname; any
        // other source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // entity
                org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity entity = mEntity;
                // clickHandler
                org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingRankItemBinders.ClickHandler clickHandler = mClickHandler;
                // entity != null
                boolean entityJavaLangObjectNull = false;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // The click reaches the handler only when both handler and entity are non-null;
                // otherwise it is dropped.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    entityJavaLangObjectNull = (entity) != (null);
                    if (entityJavaLangObjectNull) {


                        clickHandler.onAvrClick(callbackArg_0, entity.getUserId());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // entity
                org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity entity = mEntity;
                // clickHandler
                org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingRankItemBinders.ClickHandler clickHandler = mClickHandler;
                // entity != null
                boolean entityJavaLangObjectNull = false;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // Same checks as the header case, so a nickname click is dropped under the same
                // conditions.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    entityJavaLangObjectNull = (entity) != (null);
                    if (entityJavaLangObjectNull) {


                        clickHandler.onAvrClick(callbackArg_0, entity.getUserId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
