/*
 * Binds the member-choice header layout from five variables: user info, a view model, a sign-in
 * response, VIP info and a candy flag. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * pushes only the affected values into the views. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 belong to the
 * five variables and 0x20 means a full rebind; higher bits are set only on the local copy to
 * record which side of a condition was taken. Values read from app-wide statics are refreshed only
 * on a full rebind.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.core.util.strformat.TimeFromatUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.ChargeConfigBeanV4;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

public class ItemChoiceHeaderBindingImpl extends ItemChoiceHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13–17 of the bindings array for views that carry an id but no bound
     * expression, so mapBindings can place them in those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_line, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.fl_author, 15);
        sViewsWithIds.put(R.id.tv_economy, 16);
        sViewsWithIds.put(R.id.tv_not_login_msg, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Visible only when the sign-in response's today flag is false; the text view in slot 10 shows
     * in the opposite case, so exactly one of the two is visible after a sign-in rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visible only when the VIP info reports hasSubPVip(); a null vipInfoData hides it.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the sign-in completion percentage, or 0 when no day has been signed.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView9;

    /**
     * mapBindings walks the inflated tree and returns an 18-slot array (indices 0–17), which the
     * private constructor casts into the superclass fields and the mboundView fields.
     */
    public ItemChoiceHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemChoiceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly; a slot in
        // the wrong position fails with ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (org.melvotro.banner.Banner) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on views located through their binding tags; the id-mapped views
        // in slots 13–17 keep their tags.
        this.clHeader.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.rlCandy.setTag(null);
        this.rlSign.setTag(null);
        this.tvActiveStatus.setTag(null);
        this.tvFirst6.setTag(null);
        this.tvName.setTag(null);
        this.tvSign.setTag(null);
        this.tvValidity.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending single-variable bits are replaced by 0x20; every
        // variable mask used in executeBindings also contains 0x20, so nothing is skipped.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still pending; executeBindings is the only place
            // that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generated variable id to its typed setter and returns false for any id this layout
     * does not declare; a value of the wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setUserInfo((org.melvotro.geekTime.bean.project.common.UserInfo) variable);
        }
        else if (106 == variableId) {
            setVm((org.melvotro.geekTimeKtx.project.member.choice.vm.MemberChoiceVM) variable);
        }
        else if (89 == variableId) {
            setSignIn((org.melvotro.geekTimeKtx.project.member.data.response.SignInResponse) variable);
        }
        else if (105 == variableId) {
            setVipInfoData((org.melvotro.geekTimeKtx.funtion.vip.VipInfo) variable);
        }
        else if (40 == variableId) {
            setIsShowCandy((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, OR its bit under the lock, notify
     * listeners with the same id that setVariable uses, then request a rebind; the views change
     * only at the next executeBindings.
     */
    public void setUserInfo(@Nullable org.melvotro.geekTime.bean.project.common.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public void setVm(@Nullable org.melvotro.geekTimeKtx.project.member.choice.vm.MemberChoiceVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setSignIn(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.SignInResponse SignIn) {
        this.mSignIn = SignIn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setVipInfoData(@Nullable org.melvotro.geekTimeKtx.funtion.vip.VipInfo VipInfoData) {
        this.mVipInfoData = VipInfoData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setIsShowCandy(@Nullable java.lang.Boolean IsShowCandy) {
        this.mIsShowCandy = IsShowCandy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so field changes never trigger a
        // rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
        org.melvotro.geekTime.bean.project.common.UserInfo userInfo = mUserInfo;
        org.melvotro.geekTimeKtx.project.member.choice.vm.MemberChoiceVM vm = mVm;
        org.melvotro.geekTimeKtx.project.member.data.response.SignInResponse signIn = mSignIn;
        org.melvotro.geekTimeKtx.funtion.vip.VipInfo vipInfoData = mVipInfoData;
        java.lang.Boolean isShowCandy = mIsShowCandy;
        java.lang.String userAvatar = null;
        java.lang.String userName = null;
        boolean vmIsLogin = false;
        int currentNum = 0;
        int totalNum = 0;
        boolean SignTodayResult_getToday = false;
        boolean hasSignedIn = false;
        int signNum = 0;
        int mboundView10Visibility = 0;
        int mboundView11Visibility = 0;
        java.lang.String signOutLineValidDay = null;
        boolean vipInfoDataHasSubPVip = false;
        boolean isBuy = false;
        int mboundView2Visibility = 0;
        java.lang.String vipDescription = null;
        int rlCandyVisibility = 0;
        int signVisibility = 0;
        java.lang.String firstPriceText = null;
        java.lang.String validateTime = null;

        // Mask 0x21 covers userInfo and full rebinds; a null userInfo passes a null avatar to the
        // loader.
        if ((dirtyFlags & 0x21L) != 0) {
                if(userInfo != null) {
                    // read userInfo.getAvatar()
                    userAvatar = userInfo.getAvatar();
                }
        }
        // A null vm counts as logged out, because vmIsLogin keeps its false default.
        if ((dirtyFlags & 0x23L) != 0) {
                if(vm != null) {
                    // read vm.isLogin()
                    vmIsLogin = vm.isLogin();
                }
            if ((dirtyFlags & 0x23L) != 0) {
                // 0x200 records the logged-in case and later gates reading the nickname; 0x100
                // records the logged-out case.
                if (vmIsLogin) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // A null signIn leaves current and length at 0 and today false; for example, current 3 of
        // length 7 puts 7 − 3 = 4 into the sign text and marks hasSignedIn.
        if ((dirtyFlags & 0x24L) != 0) {
                if(signIn != null) {
                    // read signIn.getCurrent()
                    currentNum = signIn.getCurrent();
                    // read signIn.getToday()
                    SignTodayResult_getToday = signIn.getToday();
                    // read signIn.getLength()
                    totalNum = signIn.getLength();
                }
            // read (signIn.getCurrent()) > (0)
            hasSignedIn = (currentNum) > ((0));
            if ((dirtyFlags & 0x24L) != 0) {
                if (hasSignedIn) {
                        // 0x20000 records that at least one day is signed and gates the percentage
                        // computation further down.
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (SignTodayResult_getToday) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read signIn.getToday() ? android.view.View.VISIBLE : android.view.View.GONE
                mboundView10Visibility = (SignTodayResult_getToday) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read signIn.getToday() ? android.view.View.GONE : android.view.View.VISIBLE
                mboundView11Visibility = (SignTodayResult_getToday) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // days left until the reward
                signOutLineValidDay = "\u7ee7\u7eed\u7b7e\u5230" + (totalNum - currentNum) + "\u5929\u9886\u76f2\u76d2";
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // hasSubPVip() feeds two locals, which drive the image visibility, the button
                // label and the validity text; a null vipInfoData counts as not subscribed.
                if(vipInfoData != null) {
                    // read vipInfoData.hasSubPVip()
                    vipInfoDataHasSubPVip = vipInfoData.hasSubPVip();
                    // read vipInfoData.hasSubPVip()
                    isBuy = vipInfoData.hasSubPVip();
                }
            if ((dirtyFlags & 0x28L) != 0) {
                if (vipInfoDataHasSubPVip) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (isBuy) {
                        // 0x80 records the subscribed case, so the expiry date text gets built
                        // below.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                }
            }
                // read vipInfoData.hasSubPVip() ? android.view.View.VISIBLE : android.view.View.GONE
                mboundView2Visibility = (vipInfoDataHasSubPVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // The button label is one of two fixed strings, chosen by subscription state.
                vipDescription = (isBuy) ? ("\u7acb\u5373\u7eed\u8d39") : ("\u7acb\u5373\u5f00\u901a");
        }
        // safeUnbox turns a null Boolean into false, so a missing flag hides the candy row and
        // shows the sign row.
        if ((dirtyFlags & 0x30L) != 0) {
                // read safeUnbox(isShowCandy)
                boolean isShowCandyIs = androidx.databinding.ViewDataBinding.safeUnbox(isShowCandy);
            if ((dirtyFlags & 0x30L) != 0) {
                if (isShowCandyIs) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
                // read safeUnbox(isShowCandy) ? android.view.View.VISIBLE : android.view.View.GONE
                rlCandyVisibility = (isShowCandyIs) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read !safeUnbox(isShowCandy) ? android.view.View.VISIBLE : android.view.View.GONE
                signVisibility = (!isShowCandyIs) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Reached only on a full rebind: the renewal config comes from app-wide state and
                // is not re-read when a variable changes; a missing config or month prints 0 as
                // the first-month price.
                ChargeConfigBeanV4.PvipAutoRenewalBean pvipRenewalConfigBean = AppParams.getInstance().getPvipRenewalConfigBean();
                ChargeConfigBeanV4.PvipAutoRenewalBean.MonthBean month = null;
                if(pvipRenewalConfigBean != null) {
                    // read appHelper.getPvipRenewalConfigBean().getMonth()
                    month = pvipRenewalConfigBean.getMonth();
                }
                firstPriceText = "\u9996\u6708" + (month != null ? month.getFirst_price() : 0) + "\u5143";
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // Runs only when 0x200 was set, i.e. the user is logged in; a null userInfo leaves
                // the name null.
                if(userInfo != null) {
                    // read userInfo.getNickname()
                    userName = userInfo.getNickname();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // Subscribed case: the expiry timestamp (0 when vipInfoData is null) is formatted
                // with dateFormatYMD2 and inserted into the p_vip_end_time string.
                long onlyPVipOverDueTime = 0L;
                if(vipInfoData != null) {
                    // read vipInfoData.getOnlyPVipOverDueTime()
                    onlyPVipOverDueTime = vipInfoData.getOnlyPVipOverDueTime();
                }
                validateTime = tvValidity.getResources().getString(R.string.p_vip_end_time, TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD2, onlyPVipOverDueTime));
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // percentage of the sign-in cycle completed
                signNum = (currentNum) * 100 / (totalNum);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // When not subscribed, the expiry text is replaced by a fixed string; the null in
                // the else branch is never shown, because tvValidity is written only when 0x28 is
                // dirty.
                if(!isBuy) {
                    validateTime = "\u89e3\u9501\u6d77\u91cf\u5185\u5bb9\u514d\u8d39\u5b66\u7279\u6743";
                }
        }
        else {
                validateTime = null;
        }
        if ((dirtyFlags & 0x23L) != 0) {
                // A logged-out user sees the geek_time_super_vip string in place of a nickname.
                if(!vmIsLogin) {
                    userName = tvName.getResources().getString(R.string.geek_time_super_vip);
                }
        }
        else {
                userName = null;
        }
        int mboundView9SignNum = 0;
        // The progress falls back to 0 when nothing is signed, so the bar empties instead of
        // keeping a stale value.
        if ((dirtyFlags & 0x24L) != 0) {
                if(hasSignedIn) {
                    // read signNum
                    mboundView9SignNum = (signNum);
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The avatar goes through a project adapter that loads it as a circle and also
            // receives the my_member_crown drawable.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadCircle(this.ivAvatar, userAvatar, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.my_member_crown));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView9.setProgress(mboundView9SignNum);
            // The sign row accepts clicks only when today's flag from signIn is true.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setViewClickable(this.rlSign, SignTodayResult_getToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, signOutLineValidDay);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveStatus, vipDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidity, validateTime);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The candy row and the sign row are opposite: for any flag value exactly one is
            // VISIBLE.
            this.rlCandy.setVisibility(rlCandyVisibility);
            this.rlSign.setVisibility(signVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst6, firstPriceText);
            // Visibility comes from the static VipInfo.getHasFirstAutoRenewalRight() and is
            // evaluated only on full rebinds, so a change in that right shows only after
            // invalidateAll.
            ViewBindingAdapterKt.setVisibleOrGone(this.tvFirst6, VipInfo.getHasFirstAutoRenewalRight());
            this.tvFirst6.setText(this.tvFirst6.getResources().getString(R.string.mine_p_vip_6_yuan_for_the_first_order));
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Mask 0x23 means the name is refreshed when userInfo, vm or a full rebind is dirty,
            // since both the nickname and the login state feed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
