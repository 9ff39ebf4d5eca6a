/*
 * Declares the views of the fragment_my_member layout as final fields, with static factories that
 * inflate that layout or bind an already inflated view and return this type. A subclass supplies
 * the views through the constructor, and the class holds no bindable variables. Factories without
 * a component argument delegate to the deprecated ones using
 * DataBindingUtil.getDefaultComponent(). Those deprecated factories call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_my_member.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smallelement.banner.ConvenientBanner;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.widget.GkClassicsHeader;
import org.melvotro.geekTimeKtx.project.member.widget.MemberActionView;

public abstract class FragmentMyMemberBinding extends ViewDataBinding {

    @NonNull
    public final TextView TvPriceInfoContent;

    @NonNull
    public final TextView TvPriceInfoTitle;

    @NonNull
    public final GkClassicsHeader header;

    @NonNull
    public final ImageView ivVipBadge;

    @NonNull
    public final MemberActionView mavAction;

    @NonNull
    public final NestedScrollView nsvContent;

    @NonNull
    public final RecyclerView rvComboType;

    @NonNull
    public final RecyclerView rvOtherMethods;

    @NonNull
    public final RecyclerView rvVipType;

    @NonNull
    public final ShapeableImageView sivAvatar;

    @NonNull
    public final SmartRefreshLayout srlTop;

    @NonNull
    public final TextView tvCancelInfo;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvConfirmInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProblem;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvTitleCombo;

    @NonNull
    public final TextView tvTitleMore;

    @NonNull
    public final TextView tvTitleSuper;

    @NonNull
    public final TextView tvValidateInfo;

    /**
     * vParent is typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vParent;

    @NonNull
    public final ConvenientBanner vPlanBg;

    /**
     * Parameters are positional, and many TextViews come in a row. Passing two of them in swapped
     * order still compiles and silently binds each field to the other view. _localFieldCount goes
     * to ViewDataBinding to size its observed-field slots.
     */
    public FragmentMyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView TvPriceInfoContent, TextView TvPriceInfoTitle, GkClassicsHeader header, ImageView ivVipBadge, MemberActionView mavAction, NestedScrollView nsvContent, RecyclerView rvComboType, RecyclerView rvOtherMethods, RecyclerView rvVipType, ShapeableImageView sivAvatar, SmartRefreshLayout srlTop, TextView tvCancelInfo, TextView tvConfirm, TextView tvConfirmInfo, TextView tvName, TextView tvProblem, TextView tvRecord, TextView tvTitleCombo, TextView tvTitleMore, TextView tvTitleSuper, TextView tvValidateInfo, View vParent, ConvenientBanner vPlanBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TvPriceInfoContent = TvPriceInfoContent;
        this.TvPriceInfoTitle = TvPriceInfoTitle;
        this.header = header;
        this.ivVipBadge = ivVipBadge;
        this.mavAction = mavAction;
        this.nsvContent = nsvContent;
        this.rvComboType = rvComboType;
        this.rvOtherMethods = rvOtherMethods;
        this.rvVipType = rvVipType;
        this.sivAvatar = sivAvatar;
        this.srlTop = srlTop;
        this.tvCancelInfo = tvCancelInfo;
        this.tvConfirm = tvConfirm;
        this.tvConfirmInfo = tvConfirmInfo;
        this.tvName = tvName;
        this.tvProblem = tvProblem;
        this.tvRecord = tvRecord;
        this.tvTitleCombo = tvTitleCombo;
        this.tvTitleMore = tvTitleMore;
        this.tvTitleSuper = tvTitleSuper;
        this.tvValidateInfo = tvValidateInfo;
        this.vParent = vParent;
        this.vPlanBg = vPlanBg;
    }

    @NonNull
    public static FragmentMyMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the returned root to a
     * container itself.
     */
    @NonNull
    public static FragmentMyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object and passed to inflateInternal unchanged, with a null root and
     * attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentMyMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return (FragmentMyMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_member, null, false, component);
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; otherwise root only
     * supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static FragmentMyMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMyMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_member, root, attachToRoot, component);
    }

    /**
     * Binds a hierarchy already inflated from fragment_my_member, since the binding is built for
     * R.layout.fragment_my_member, and casts the result to this type.
     */
    @Deprecated
    public static FragmentMyMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyMemberBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_member);
    }

    /**
     * Same as the overload above, with the default component filled in.
     */
    public static FragmentMyMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
