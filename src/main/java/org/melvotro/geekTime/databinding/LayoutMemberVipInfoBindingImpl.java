/*
 * Turns one MoreInfo record into the text of eight TextViews in the member VIP info layout:
 * titles, subtitles, descriptions and two prices. setMoreInfo stores the record, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the mask
 * under the object lock; if either bit is set, it reads every field of the record and writes all
 * eight texts. Prices go through SubBaseFragment.priceCoverFun, and only the common price gets a
 * prefix. Views without expressions, such as the indicator and the list, are mapped but never
 * written here.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse;

public class LayoutMemberVipInfoBindingImpl extends LayoutMemberVipInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 9 to 15 hold views found by id; slots 0 to 8 hold the root and the eight bound text
   * views, which are mapped through their tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v_white_bg, 9);
    sViewsWithIds.put(R.id.rv_member_info_list, 10);
    sViewsWithIds.put(R.id.indicator, 11);
    sViewsWithIds.put(R.id.v_normal_bg, 12);
    sViewsWithIds.put(R.id.v_super_bg, 13);
    sViewsWithIds.put(R.id._iv_crown, 14);
    sViewsWithIds.put(R.id._tv_symbol, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView8;

  public LayoutMemberVipInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots cover indices 0 to 15, and 15 is the highest id-mapped slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private LayoutMemberVipInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base class's parameter order, not slot order; for example,
    // tvNormalUser comes from slot 1 and IvCrown from slot 14.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (org.melvotro.geekTimeKtx.framework.widget.SimpleIndicatorView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[9]
        );
    // Only the root and the text views written by executeBindings have their tags cleared; the
    // id-mapped views keep theirs.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvNormalPrice.setTag(null);
    this.tvNormalPriceTitle.setTag(null);
    this.tvNormalUnlock.setTag(null);
    this.tvNormalUser.setTag(null);
    this.tvSuperPrice.setTag(null);
    this.tvSuperPriceTitle.setTag(null);
    this.tvSuperTitle.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the texts are set even if setMoreInfo is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full rewrite; both blocks in executeBindings test 0x3, so it has the
        // same effect as a changed record.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false; a non-null value that is not a MoreInfo fails the cast with
    // ClassCastException.
    if (51 == variableId) {
      setMoreInfo((MyMemberIntroResponse.MoreInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMoreInfo(@Nullable MyMemberIntroResponse.MoreInfo MoreInfo) {
    this.mMoreInfo = MoreInfo;
    // Setting the bit under the lock keeps it from being lost if executeBindings is clearing the
    // mask at the same time.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable accepts, so callbacks registered for that property are
    // told of the change.
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so field changes never trigger a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the mask and zeroing it together means a setMoreInfo call made after this point
      // starts a new pass instead of being absorbed into this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse.MoreInfo moreInfo = mMoreInfo;
    java.lang.String tvNormalPriceAndroidStringPriceCoverFunMoreInfoGetCommonPrice = null;
    // Held as an Integer and unboxed later with safeUnbox, which maps null to 0 instead of
    // throwing.
    java.lang.Integer moreInfoCommonPrice = null;
    java.lang.String moreInfoCommonTitle = null;
    java.lang.String tvSuperPriceAndroidStringPriceCoverFunMoreInfoGetPVipPrice = null;
    java.lang.String moreInfoCommonSubTitle = null;
    int moreInfoPVipPrice = 0;
    java.lang.String tvNormalPriceAndroidStringStudyMakePlanSymbolTvSuperPriceAndroidStringPriceCoverFunMoreInfoGetCommonPrice = null;
    java.lang.String moreInfoCommonDesc = null;
    int moreInfoCommonPriceInt = 0;
    java.lang.String moreInfoPVipDesc = null;
    java.lang.String moreInfoPVipSubTitle = null;
    java.lang.String moreInfoPVipTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // When the record is null none of these reads happen, so every text stays null and
                // the VIP price stays 0.
                if (moreInfo != null) {
                    // read moreInfo.commonPrice
                    moreInfoCommonPrice = moreInfo.getCommonPrice();
                    // read moreInfo.commonTitle
                    moreInfoCommonTitle = moreInfo.getCommonTitle();
                    // read moreInfo.commonSubTitle
                    moreInfoCommonSubTitle = moreInfo.getCommonSubTitle();
                    // read moreInfo.commonDesc
                    moreInfoCommonDesc = moreInfo.getCommonDesc();
                    // read moreInfo.pVipTitle
                    moreInfoPVipTitle = moreInfo.getPVipTitle();
                    // read moreInfo.pVipSubTitle
                    moreInfoPVipSubTitle = moreInfo.getPVipSubTitle();
                    // read moreInfo.pVipDesc
                    moreInfoPVipDesc = moreInfo.getPVipDesc();
                    // read moreInfo.pVipPrice
                    moreInfoPVipPrice = moreInfo.getPVipPrice();
                }

                // read ViewDataBinding.safeUnbox(moreInfo.commonPrice)
                moreInfoCommonPriceInt = ViewDataBinding.safeUnbox(moreInfoCommonPrice);
                // read SubBaseFragment.priceCoverFun(moreInfoCommonPriceInt)
                tvNormalPriceAndroidStringPriceCoverFunMoreInfoGetCommonPrice = org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment.priceCoverFun(moreInfoCommonPriceInt);
                // prefix the common price with the currency symbol
                tvNormalPriceAndroidStringPriceCoverFunMoreInfoGetCommonPrice = tvNormalPriceAndroidStringStudyMakePlanSymbolTvSuperPriceAndroidStringPriceCoverFunMoreInfoGetCommonPrice = "\uFFE5" + tvNormalPriceAndroidStringPriceCoverFunMoreInfoGetCommonPrice;
                // read SubBaseFragment.priceCoverFun(moreInfo.pVipPrice)
                tvSuperPriceAndroidStringPriceCoverFunMoreInfoGetPVipPrice = org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment.priceCoverFun(moreInfoPVipPrice);
    }
    // Example: setMoreInfo(null) leaves the mask at 0x1, and 0x1 & 0x3 is nonzero, so all eight
    // setText calls run. Six get null; tvSuperPrice gets priceCoverFun(0), and tvNormalPrice gets
    // the prefix followed by that same result.
    if ((dirtyFlags & 0x3L) != 0) {
        // mboundView8 has no field in the base class and receives the VIP description.
        TextViewBindingAdapter.setText(this.mboundView8, moreInfoPVipDesc);
        TextViewBindingAdapter.setText(this.tvNormalPrice, tvNormalPriceAndroidStringStudyMakePlanSymbolTvSuperPriceAndroidStringPriceCoverFunMoreInfoGetCommonPrice);
        TextViewBindingAdapter.setText(this.tvNormalPriceTitle, moreInfoCommonSubTitle);
        TextViewBindingAdapter.setText(this.tvNormalUnlock, moreInfoCommonDesc);
        TextViewBindingAdapter.setText(this.tvNormalUser, moreInfoCommonTitle);
        TextViewBindingAdapter.setText(this.tvSuperPrice, tvSuperPriceAndroidStringPriceCoverFunMoreInfoGetPVipPrice);
        TextViewBindingAdapter.setText(this.tvSuperPriceTitle, moreInfoPVipSubTitle);
        TextViewBindingAdapter.setText(this.tvSuperTitle, moreInfoPVipTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): moreInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
