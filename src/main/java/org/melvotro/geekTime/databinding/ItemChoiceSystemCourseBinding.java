/*
 * Declares the view handles and bindable values for a single course card built from
 * R.layout.item_choice_system_course, covering cover, prices, subscription marker, title and
 * subtitle. Callers get an instance through inflate or bind, both of which go through the androidx
 * data binding runtime. They then push data with setInfo, setIsShowBadges and setVipInfoData, and
 * the concrete subclass decides how those values reach the views. The getters return whatever the
 * subclass setters last stored.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse;

/**
 * Abstract; ItemChoiceSystemCourseBindingImpl implements the three setters and the pass that
 * writes the views.
 */
public abstract class ItemChoiceSystemCourseBinding extends ViewDataBinding {

    /**
     * The subclass passes the square cover value to loadRound for this view.
     */
    @NonNull
    public final ImageView ivCover;

    /**
     * ivMember, tvPromo and tvSalePrice are exposed for callers, but the subclass binding pass
     * never writes them.
     */
    @NonNull
    public final ImageView ivMember;

    /**
     * The subclass shows this price row only while hadSub is false.
     */
    @NonNull
    public final LinearLayoutCompat llPrices;

    @NonNull
    public final TextView tvHasSub;

    /**
     * The subclass shows this view only when the market price is greater than the sale price.
     */
    @NonNull
    public final TextView tvMarketPrice;

    @NonNull
    public final TextView tvPromo;

    @NonNull
    public final TextView tvSalePrice;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the last value passed to setInfo, or null before any call; the subclass reads it when
     * binding.
     */
    @Bindable
    protected ChoiceProductResponse mInfo;

    /**
     * Boxed, so null is allowed; the subclass unboxes null as false, which hides the badge label.
     */
    @Bindable
    protected Boolean mIsShowBadges;

    /**
     * Stored by setVipInfoData; the shown binding pass does not read it.
     */
    @Bindable
    protected VipInfo mVipInfoData;

    /**
     * Receives views the subclass has already pulled out of its mapped array and keeps them for
     * the life of the binding; _localFieldCount goes straight to ViewDataBinding.
     */
    public ItemChoiceSystemCourseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivCover, ImageView ivMember,
            LinearLayoutCompat llPrices, TextView tvHasSub, TextView tvMarketPrice,
            TextView tvPromo, TextView tvSalePrice, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivMember = ivMember;
        this.llPrices = llPrices;
        this.tvHasSub = tvHasSub;
        this.tvMarketPrice = tvMarketPrice;
        this.tvPromo = tvPromo;
        this.tvSalePrice = tvSalePrice;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setInfo(@Nullable ChoiceProductResponse info);

    @Nullable
    public ChoiceProductResponse getInfo() {
        return mInfo;
    }

    public abstract void setIsShowBadges(@Nullable Boolean isShowBadges);

    @Nullable
    public Boolean getIsShowBadges() {
        return mIsShowBadges;
    }

    public abstract void setVipInfoData(@Nullable VipInfo vipInfoData);

    @Nullable
    public VipInfo getVipInfoData() {
        return mVipInfoData;
    }

    /**
     * Forwards to the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static ItemChoiceSystemCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and the default binding component.
     */
    @NonNull
    public static ItemChoiceSystemCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChoiceSystemCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets the data binding runtime inflate item_choice_system_course and cast the binding it
        // returns; the cast relies on that layout being bound to this class.
        return (ItemChoiceSystemCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_system_course, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChoiceSystemCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemChoiceSystemCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_system_course, null, false, component);
    }

    /**
     * Binds a view already inflated from item_choice_system_course, using the default component.
     */
    public static ItemChoiceSystemCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChoiceSystemCourseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for this view and layout id, and the result is
        // cast to this type.
        return (ItemChoiceSystemCourseBinding)bind(component, view, R.layout.item_choice_system_course);
    }
}
