/*
 * Holds typed references to the views of the mine page's learn-info layout and one bindable
 * MineLearnInfoEntity, and offers static factories that inflate that layout or bind a view already
 * inflated from it. The constructor only stores the views it is handed. Filling the text views and
 * wiring clicks is left to a subclass through the abstract setItemData. Each factory without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. That overload reaches ViewDataBinding with the layout_item_mine_learn_info_core
 * resource.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineLearnInfoEntity;

public abstract class LayoutItemMineLearnInfoCoreBinding extends ViewDataBinding {
    @NonNull
    public final View average1;
    @NonNull
    public final View average2;
    @NonNull
    public final View average3;
    @NonNull
    public final View average4;
    @NonNull
    public final View certDot;
    @NonNull
    public final ConstraintLayout cslCertificate;
    @NonNull
    public final View dotGuideLine;
    @NonNull
    public final LinearLayoutCompat llColumn;
    @NonNull
    public final LinearLayoutCompat llLearnTime;
    @NonNull
    public final LinearLayoutCompat llMedal;
    @NonNull
    public final AppCompatTextView tvCertificateCount;
    @NonNull
    public final AppCompatTextView tvCertificateUnit;
    @NonNull
    public final AppCompatTextView tvColumnNum;
    @NonNull
    public final AppCompatTextView tvLearnTime;
    @NonNull
    public final AppCompatTextView tvMedalCount;
    @Bindable
    protected MineLearnInfoEntity mItemData;

    /**
     * Views are assigned strictly in parameter order, and nine of the parameters share a few view
     * types, so a swapped argument still compiles but points a field at the wrong view.
     */
    public LayoutItemMineLearnInfoCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View average1, View average2, View average3, View average4, View certDot, ConstraintLayout cslCertificate,
        View dotGuideLine, LinearLayoutCompat llColumn, LinearLayoutCompat llLearnTime, LinearLayoutCompat llMedal,
        AppCompatTextView tvCertificateCount, AppCompatTextView tvCertificateUnit, AppCompatTextView tvColumnNum,
        AppCompatTextView tvLearnTime, AppCompatTextView tvMedalCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.average1 = average1;
        this.average2 = average2;
        this.average3 = average3;
        this.average4 = average4;
        this.certDot = certDot;
        this.cslCertificate = cslCertificate;
        this.dotGuideLine = dotGuideLine;
        this.llColumn = llColumn;
        this.llLearnTime = llLearnTime;
        this.llMedal = llMedal;
        this.tvCertificateCount = tvCertificateCount;
        this.tvCertificateUnit = tvCertificateUnit;
        this.tvColumnNum = tvColumnNum;
        this.tvLearnTime = tvLearnTime;
        this.tvMedalCount = tvMedalCount;
    }

    /**
     * Implementations accept null, which leaves the bound text views with no text.
     */
    public abstract void setItemData(@Nullable MineLearnInfoEntity itemData);

    @androidx.annotation.Nullable
    public MineLearnInfoEntity getItemData() {
        return mItemData;
    }

    @NonNull
    public static LayoutItemMineLearnInfoCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With no component given, the one from DataBindingUtil.getDefaultComponent() is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed here, which is why the result can be typed to this class; when
     * attachToRoot is true, the inflated view is added to root.
     */
    @Deprecated
    @NonNull
    public static LayoutItemMineLearnInfoCoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, org.melvotro.geekTime.R.layout.layout_item_mine_learn_info_core, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemMineLearnInfoCoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemMineLearnInfoCoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the view is inflated standalone and the caller must add it
        // to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, org.melvotro.geekTime.R.layout.layout_item_mine_learn_info_core, null, false, component);
    }

    /**
     * For a view that already exists; it must have been inflated from
     * layout_item_mine_learn_info_core.
     */
    public static LayoutItemMineLearnInfoCoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemMineLearnInfoCoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here must match the layout the view came from, otherwise no binding
        // of this type can be produced.
        return ViewDataBinding.bind(component, view, org.melvotro.geekTime.R.layout.layout_item_mine_learn_info_core);
    }
}
