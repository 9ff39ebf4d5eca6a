/*
 * Gives the concrete binding for fragment_my_member. It maps the inflated hierarchy into 24 slots,
 * casts them into the fields of FragmentMyMemberBinding and keeps the root LinearLayoutCompat
 * itself. There are no includes, variables or observed fields, so setVariable, onFieldChange and
 * executeBindings do no view work. One dirty bit records a pending pass: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smallelement.banner.ConvenientBanner;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.widget.GkClassicsHeader;
import org.melvotro.geekTimeKtx.project.member.widget.MemberActionView;

public class FragmentMyMemberBindingImpl extends FragmentMyMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Holds slot 0, the root, which is found by its layout tag rather than an id and has no field
     * in the parent class.
     */
    @NonNull
    private final LinearLayoutCompat mboundView0;

    /**
     * Bit 1 is the only flag; -1 keeps the binding dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so mapBindings works only from ids and tags.
        sIncludes = null;

        // Each id gets a fixed slot from 1 to 23, and the private constructor reads the same
        // numbers, so an entry here and its cast there must change together. Example: tv_name is
        // slot 7, so bindings[7] becomes tvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_top, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.nsv_content, 3);
        sViewsWithIds.put(R.id.v_parent, 4);
        sViewsWithIds.put(R.id.siv_avatar, 5);
        sViewsWithIds.put(R.id.iv_vip_badge, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_validate_info, 8);
        sViewsWithIds.put(R.id.tv_record, 9);
        sViewsWithIds.put(R.id.tv_title_super, 10);
        sViewsWithIds.put(R.id.rv_vip_type, 11);
        sViewsWithIds.put(R.id.tv_cancel_info, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
        sViewsWithIds.put(R.id.tv_confirm_info, 14);
        sViewsWithIds.put(R.id.v_plan_bg, 15);
        sViewsWithIds.put(R.id.tv_title_combo, 16);
        sViewsWithIds.put(R.id.rv_combo_type, 17);
        sViewsWithIds.put(R.id.tv_title_more, 18);
        sViewsWithIds.put(R.id.rv_other_methods, 19);
        sViewsWithIds.put(R.id.mav_action, 20);
        sViewsWithIds.put(R.id._tv_price_info_title, 21);
        sViewsWithIds.put(R.id._tv_price_info_content, 22);
        sViewsWithIds.put(R.id.tv_problem, 23);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    public FragmentMyMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Uses 24 slots: the root at 0 plus the 23 id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24,
                sIncludes, sViewsWithIds));
    }

    private FragmentMyMemberBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Slot 22 goes to TvPriceInfoContent and slot 21 to TvPriceInfoTitle,
        // matching _tv_price_info_content and _tv_price_info_title above.
        super(bindingComponent, root, 0
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (GkClassicsHeader) bindings[2]
                , (ImageView) bindings[6]
                , (MemberActionView) bindings[20]
                , (NestedScrollView) bindings[3]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[11]
                , (ShapeableImageView) bindings[5]
                , (SmartRefreshLayout) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[23]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (View) bindings[4]
                , (ConvenientBanner) bindings[15]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag once it is mapped, then tags the root with this binding and
        // schedules the first pass.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because there are no expressions to apply; hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
