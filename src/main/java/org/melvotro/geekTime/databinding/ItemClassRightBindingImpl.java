/*
 * Binds a UserRightHistoryEntity onto the class-right item views. setItem and invalidateAll record
 * what changed in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those flags under the object's lock, clears them, derives the end-time text, the exchange-count
 * text, the title and the subtitle, and writes them to the TextViews. Reads of item.extra are
 * gated by extra flag bits chosen in the same pass, so selected and total are read only when extra
 * exists. The constructor maps the inflated views into a seven-slot array and invalidates
 * everything, so the first pass binds all texts.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.util.strformat.TimeFromatUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.network.response.vip.UserRightHistoryEntity;

public class ItemClassRightBindingImpl extends ItemClassRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by ID get fixed slots: tvGetClass goes to 5 and subTitleDiv to 6. Slots 0 to
        // 4 hold the views that receive bound values, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGetClass, 5);
        sViewsWithIds.put(R.id.subTitleDiv, 6);
    }
    // views
    @NonNull
    private final com.smallelement.shadow.ShadowLayout rootLayout;

    public ItemClassRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array, one slot per view, and the private constructor
        // unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemClassRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the mapping: subTitleDiv is 6, tvEndTime 2, tvExchange 3,
        // tvGetClass 5, tvSubTitle 4 and tvTitle 1. The local field count is 0 because no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (com.smallelement.shadow.ShadowLayout) bindings[0];
        // Tags are cleared once the views have been mapped into their slots.
        this.rootLayout.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvExchange.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first executeBindings writes every text even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone falls inside the 0x3 mask, which is
                // enough to recompute every bound text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work to do. Each run of executeBindings
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id leaves the state untouched and returns
        // false.
        if (43 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives with this id.
            setItem((UserRightHistoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UserRightHistoryEntity Item) {
        // The field is written outside the lock. Only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable checks. It then schedules a rebind
        // instead of binding at once.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting it under the lock means a setItem made during this
            // pass sets fresh bits and requests another rebind, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetTitle = null;
        UserRightHistoryEntity item = mItem;
        java.lang.String tvExchangeAndroidStringMineVipHistoryClassRightExchange = null;
        org.melvotro.geekTimeKtx.network.response.vip.UserRightExtra itemExtra = null;
        java.lang.Integer itemExtraSelected = null;
        java.lang.String itemGetSubTitle = null;
        int safeUnboxItemExtraSelected = 0;
        java.lang.String itemGetEndTime2 = null;
        java.lang.Integer itemExtraTotal = null;
        java.lang.String tvEndTimeAndroidStringMineVipHistoryVipEndTimeItemGetEndTime2 = null;
        boolean itemExtraIsNull = false;
        int safeUnboxItemExtraTotal = 0;
        long itemGetEndTime = 0;

        // This runs when either the item changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                        // With a null item, endTime stays 0, the title, subtitle and extra stay
                        // null, and 0 is still formatted as the end date.
                        if (item != null) {
                            // read item.getEndTime()
                            itemGetEndTime = item.getEndTime();
                            // read item.getTitle()
                            itemGetTitle = item.getTitle();
                            // read item.getExtra()
                            itemExtra = item.getExtra();
                            // read item.getSubTitle()
                            itemGetSubTitle = item.getSubTitle();
                        }
                        // read TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD2, item.getEndTime())
                        itemGetEndTime2 = TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD2, itemGetEndTime);
                    // read (item.extra) == (null)
                    itemExtraIsNull = (itemExtra) == (null);
                    // Records in the local copy which extra branch applies. With a null extra only
                    // 0x8 and 0x20 are set, so the 0x4 and 0x10 reads below are skipped.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(itemExtraIsNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                        }
                    }


                        // read tvEndTime.getResources().getString(R.string.mine_vip_history_vip_end_time, TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD2, item.getEndTime()))
                        tvEndTimeAndroidStringMineVipHistoryVipEndTimeItemGetEndTime2 = tvEndTime.getResources().getString(R.string.mine_vip_history_vip_end_time, itemGetEndTime2);
        }

        // Reached only when extra is non-null. safeUnbox turns a null total into 0.
        if ((dirtyFlags & 0x10L) != 0) {
                if (itemExtra != null) {
                    // read item.extra.total
                    itemExtraTotal = itemExtra.getTotal();
                }
                // read safeUnbox(item.extra.total)
                safeUnboxItemExtraTotal = androidx.databinding.ViewDataBinding.safeUnbox(itemExtraTotal);
        }
        // Works the same way for selected: a null Integer becomes 0.
        if ((dirtyFlags & 0x4L) != 0) {
                if (itemExtra != null) {
                    // read item.extra.selected
                    itemExtraSelected = itemExtra.getSelected();
                }
                // read safeUnbox(item.extra.selected)
                safeUnboxItemExtraSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemExtraSelected);
        }

        // For example, an extra with selected 2 and total 5 formats the exchange string as 2 and
        // 5.
        if ((dirtyFlags & 0x3L) != 0) {
                // both counts fall back to 0 when item.extra is null
                tvExchangeAndroidStringMineVipHistoryClassRightExchange = tvExchange.getResources().getString(R.string.mine_vip_history_class_right_exchange, itemExtraIsNull ? 0 : safeUnboxItemExtraSelected, itemExtraIsNull ? 0 : safeUnboxItemExtraTotal);
        }
        // All four texts are written together whenever the item or the whole layout is dirty.
        // tvGetClass and subTitleDiv are not written here.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, tvEndTimeAndroidStringMineVipHistoryVipEndTimeItemGetEndTime2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchange, tvExchangeAndroidStringMineVipHistoryClassRightExchange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemGetSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.extra != null, read item.extra.selected
        flag 3 (0x8L): item.extra == null
        flag 4 (0x10L): item.extra != null, read item.extra.total
        flag 5 (0x20L): item.extra == null
    flag mapping end*/
}
