/*
 * Binds a screen made of a pull-to-refresh container, a user header, VIP status, sign-in and candy
 * panels, and an included net-error layout to a MemberChoiceVM and a few plain variables. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits and writes only the views whose inputs changed. Four LiveData
 * values of the view model and the included binding are observed in slots 0–4 and report changes
 * through onFieldChange. The constructor's invalidateAll sets the full-rebind bit 4096, which
 * every mask includes, so the first pass fills every view.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.melvotro.banner.Banner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.ChargeConfigBeanV4;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.generated.callback.OnClickListener;
import org.melvotro.geekTime.project.university.base.SubBaseFragment;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;
import org.melvotro.geekTimeKtx.framework.widget.GkClassicsHeader;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.melvotro.geekTimeKtx.project.member.choice.vm.MemberChoiceVM;
import org.melvotro.geekTimeKtx.project.member.data.response.SignInResponse;

public class FragmentChoiceBindingImpl extends FragmentChoiceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click listener with source id 1. It is attached to tvSign only on a full rebind and forwards
     * to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Bits: 1, 2, 8 and 16 are LiveData slots 0, 1, 3 and 4; 4 is the included binding; 32
     * isLogin; 64 userInfo; 128 vm; 512 vipInfoData; 2048 isShowCandy; 4096 full rebind. All
     * access is guarded by this. The initial -1 is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The mboundView fields hold bound views that have no id in sViewsWithIds, taken from binding
     * indices 0, 14, 15, 2 and 5.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final FrameLayout mboundView15;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView5;
    /**
     * Cached lazily in executeBindings and reused on later passes; only the wrapped view model is
     * swapped.
     */
    private FragmentChoiceBindingImpl.RefreshAction refreshAction;
    private FragmentChoiceBindingImpl.LoadMoreAction loadMoreAction;

    public FragmentChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the view array that mapBindings fills, matching the IncludedLayouts
        // size in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots, matching the cases 0–4 in onFieldChange.
        super(bindingComponent, root, 5, (Banner) bindings[20], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[22], (RelativeLayout) bindings[3], (FrameLayout) bindings[21], (Guideline) bindings[23], (GkClassicsHeader) bindings[17], (ItemNetErrorBinding) bindings[16], (ImageView) bindings[4], (ImageView) bindings[27], (ProgressBar) bindings[30], (NestedScrollView) bindings[18], (ProgressBar) bindings[25], (SmartRefreshLayout) bindings[1], (ConstraintLayout) bindings[12], (RelativeLayout) bindings[13], (ConstraintLayout) bindings[10], (RecyclerView) bindings[29], (TextView) bindings[8], (TextView) bindings[28], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[24], (TextView) bindings[26], (TextView) bindings[7]);
        // The setTag(null) calls clear the layout tags that mapBindings used to locate each bound
        // view.
        this.flAuthor.setTag(null);
        // Registering the included binding lets hasPendingBindings and the observer slot 2 see its
        // state.
        this.setContainedBinding(this.includeNetError);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshLayout.setTag(null);
        this.rlCandy.setTag(null);
        this.rlFloating.setTag(null);
        this.rlSign.setTag(null);
        this.tvActiveStatus.setTag(null);
        this.tvFirst6.setTag(null);
        this.tvName.setTag(null);
        this.tvSign.setTag(null);
        this.tvValidity.setTag(null);
        this.setRootTag(root);
        this.mCallback15 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass computes and writes every
        // value.
        this.invalidateAll();
    }

    /**
     * Only fieldId 0, a change of the whole object, counts. It sets bit 4, which is checked by no
     * mask, so it just marks a pass as pending; the included layout is refreshed by
     * executeBindingsOn at the end of every pass.
     */
    private boolean onChangeIncludeNetError(ItemNetErrorBinding includeNetError, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }
    }

    /**
     * A change to the error LiveData sets bit 2, so the 4226 mask reruns and the included layout's
     * visibility is recomputed.
     */
    private boolean onChangeVmErrorLiveData(MutableLiveData<Boolean> errorLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    /**
     * Bit 1 feeds the 4225 mask, which re-reads the load-more flag and passes it to the refresh
     * layout.
     */
    private boolean onChangeVmFinishLoadMoreLiveData(MutableLiveData<Boolean> finishLoadMoreLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    /**
     * Bit 8 feeds the 4232 mask for finishing a refresh.
     */
    private boolean onChangeVmFinishRefreshLiveData(MutableLiveData<Boolean> finishRefreshLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }
    }

    /**
     * Bit 16 feeds the 4240 mask that shows or hides mboundView15.
     */
    private boolean onChangeVmShowLoadingLiveData(MutableLiveData<Boolean> showLoadingLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        MemberChoiceVM vm = this.mVm;
        boolean hasVm;
        if (vm != null) {
            hasVm = true;
        } else {
            hasVm = false;
        }

        if (hasVm) {
            vm.signIn(false);
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means any setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean isLogin = this.mIsLogin;
        UserInfo userInfo = this.mUserInfo;
        MemberChoiceVM vm = this.mVm;
        VipInfo vipInfoData = this.mVipInfoData;
        Boolean isShowCandy = this.mIsShowCandy;

        int authorVisibility;
        int loggedOutVisibility;
        // 4128 is 4096 | 32: a full rebind or setIsLogin. A null isLogin unboxes to false.
        if ((dirtyFlags & 4128L) != 0L) {
            boolean loggedIn = ViewDataBinding.safeUnbox(isLogin);
            if ((dirtyFlags & 4128L) != 0L) {
                dirtyFlags |= loggedIn ? 16384L : 8192L;
            }

            // The values are View visibility constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. flAuthor
            // keeps its space when logged out, while mboundView2 shows only when logged out.
            authorVisibility = loggedIn ? 0 : 4;
            boolean loggedOut = !loggedIn;
            if ((dirtyFlags & 4128L) != 0L) {
                dirtyFlags |= loggedOut ? 65536L : 32768L;
            }

            loggedOutVisibility = loggedOut ? 0 : 8;
        } else {
            loggedOutVisibility = 0;
            authorVisibility = 0;
        }

        String avatarUrl;
        // 4160 is 4096 | 64; a null userInfo yields a null URL for the avatar loader.
        if ((dirtyFlags & 4160L) != 0L && userInfo != null) {
            avatarUrl = userInfo.getAvatar();
        } else {
            avatarUrl = null;
        }

        boolean finishLoadMore;
        int netErrorVisibility;
        boolean vmLogin;
        boolean finishRefresh;
        boolean showLoading;
        FragmentChoiceBindingImpl.LoadMoreAction loadMoreCallback;
        FragmentChoiceBindingImpl.RefreshAction refreshCallback;
        // 4315 is 4096 | 128 | 64 | 16 | 8 | 2 | 1: any view-model, user or LiveData change enters
        // this block.
        if ((dirtyFlags & 4315L) != 0L) {
            // The actions are rebuilt only when vm changes (4224 = 4096 | 128). With no vm both
            // are null, which detaches the refresh layout's listeners.
            if ((dirtyFlags & 4224L) != 0L && vm != null) {
                FragmentChoiceBindingImpl.LoadMoreAction cachedLoadMore = this.loadMoreAction;
                if (cachedLoadMore == null) {
                    cachedLoadMore = new LoadMoreAction();
                    this.loadMoreAction = cachedLoadMore;
                }

                loadMoreCallback = cachedLoadMore.setValue(vm);
                FragmentChoiceBindingImpl.RefreshAction cachedRefresh = this.refreshAction;
                if (cachedRefresh == null) {
                    cachedRefresh = new RefreshAction();
                    this.refreshAction = cachedRefresh;
                }

                refreshCallback = cachedRefresh.setValue(vm);
            } else {
                loadMoreCallback = null;
                refreshCallback = null;
            }

            if ((dirtyFlags & 4225L) != 0L) {
                LiveData finishLoadMoreLiveData;
                if (vm != null) {
                    finishLoadMoreLiveData = vm.getFinishLoadMoreLiveData();
                } else {
                    finishLoadMoreLiveData = null;
                }

                // Slot 0 now observes this LiveData, or nothing if it is null. A later value
                // change arrives through onFieldChange as bit 1.
                this.updateLiveDataRegistration(0, finishLoadMoreLiveData);
                finishLoadMore = ViewDataBinding.safeUnbox(finishLoadMoreLiveData != null
                        ? (Boolean) finishLoadMoreLiveData.getValue() : null);
            } else {
                finishLoadMore = false;
            }

            if ((dirtyFlags & 4226L) != 0L) {
                LiveData errorLiveData;
                if (vm != null) {
                    errorLiveData = vm.getErrorLiveData();
                } else {
                    errorLiveData = null;
                }

                this.updateLiveDataRegistration(1, errorLiveData);
                // safeUnbox turns a null or unset LiveData value into false, so the error view
                // stays GONE until the model posts true.
                boolean showError = ViewDataBinding.safeUnbox(errorLiveData != null
                        ? (Boolean) errorLiveData.getValue() : null);
                if ((dirtyFlags & 4226L) != 0L) {
                    dirtyFlags |= showError ? 4194304L : 2097152L;
                }

                if (showError) {
                    netErrorVisibility = 0;
                } else {
                    netErrorVisibility = 8;
                }
            } else {
                netErrorVisibility = 0;
            }

            // 4288 is 4096 | 128 | 64, so a new userInfo also re-reads vm.isLogin(); the name line
            // depends on both.
            if ((dirtyFlags & 4288L) != 0L) {
                if (vm != null) {
                    vmLogin = vm.isLogin();
                } else {
                    vmLogin = false;
                }

                if ((dirtyFlags & 4288L) != 0L) {
                    if (vmLogin) {
                        // Bit 268435456 gates the nickname lookup further down.
                        dirtyFlags |= 268435456L;
                    } else {
                        dirtyFlags |= 134217728L;
                    }
                }
            } else {
                vmLogin = false;
            }

            if ((dirtyFlags & 4232L) != 0L) {
                LiveData finishRefreshLiveData;
                if (vm != null) {
                    finishRefreshLiveData = vm.getFinishRefreshLiveData();
                } else {
                    finishRefreshLiveData = null;
                }

                this.updateLiveDataRegistration(3, finishRefreshLiveData);
                finishRefresh = ViewDataBinding.safeUnbox(finishRefreshLiveData != null
                        ? (Boolean) finishRefreshLiveData.getValue() : null);
            } else {
                finishRefresh = false;
            }

            if ((dirtyFlags & 4240L) != 0L) {
                LiveData showLoadingLiveData;
                if (vm != null) {
                    showLoadingLiveData = vm.getShowLoadingLiveData();
                } else {
                    showLoadingLiveData = null;
                }

                this.updateLiveDataRegistration(4, showLoadingLiveData);
                showLoading = ViewDataBinding.safeUnbox(showLoadingLiveData != null
                        ? (Boolean) showLoadingLiveData.getValue() : null);
            } else {
                showLoading = false;
            }
        } else {
            loadMoreCallback = null;
            refreshCallback = null;
            finishRefresh = false;
            showLoading = false;
            finishLoadMore = false;
            netErrorVisibility = 0;
            vmLogin = false;
        }

        int pVipIconVisibility;
        String activeStatusText;
        // 4608 is 4096 | 512. A null vipInfoData counts as no subscription, which hides the icon
        // and picks the "open" text over the "renew" text.
        if ((dirtyFlags & 4608L) != 0L) {
            boolean hasSubPVip;
            boolean hasSubPVipForText;
            if (vipInfoData != null) {
                hasSubPVip = vipInfoData.hasSubPVip();
                hasSubPVipForText = vipInfoData.hasSubPVip();
            } else {
                hasSubPVipForText = false;
                hasSubPVip = false;
            }

            if ((dirtyFlags & 4608L) != 0L) {
                dirtyFlags |= hasSubPVip ? 16777216L : 8388608L;
            }

            if ((dirtyFlags & 4608L) != 0L) {
                dirtyFlags |= hasSubPVipForText ? 4294967296L : 2147483648L;
            }

            pVipIconVisibility = hasSubPVip ? 0 : 8;
            activeStatusText = hasSubPVipForText ? "立即续费" : "立即开通";
        } else {
            activeStatusText = null;
            pVipIconVisibility = 0;
        }

        boolean hideCandy;
        int signVisibility;
        int candyVisibility;
        // 6272 is 4096 | 2048 | 128, because tvValidity depends on both the candy flag and the
        // view model's login state. The panel swap itself uses only 6144, which is 4096 | 2048.
        if ((dirtyFlags & 6272L) != 0L) {
            boolean showCandy = ViewDataBinding.safeUnbox(isShowCandy);
            if ((dirtyFlags & 6144L) != 0L) {
                if (showCandy) {
                    dirtyFlags = dirtyFlags | 1048576L | 1073741824L;
                } else {
                    dirtyFlags = dirtyFlags | 524288L | 536870912L;
                }
            }

            hideCandy = !showCandy;
            if ((dirtyFlags & 6272L) != 0L) {
                if (hideCandy) {
                    // Bit 67108864 marks the hidden-candy case, in which the login state must be
                    // re-read below.
                    dirtyFlags |= 67108864L;
                } else {
                    dirtyFlags |= 33554432L;
                }
            }

            if ((dirtyFlags & 6144L) != 0L) {
                // The two panels are exclusive: with isShowCandy true, rlCandy is VISIBLE and
                // rlSign GONE, and false gives the reverse. A null value counts as false.
                signVisibility = showCandy ? 8 : 0;
                candyVisibility = showCandy ? 0 : 8;
            } else {
                candyVisibility = 0;
                signVisibility = 0;
            }
        } else {
            candyVisibility = 0;
            signVisibility = 0;
            hideCandy = false;
        }

        String firstMonthPriceText;
        // Only a full rebind reaches this block, so the price comes from AppParams and VipInfo as
        // they are at that moment. Later changes to them show up only after invalidateAll.
        if ((dirtyFlags & 4096L) != 0L) {
            ChargeConfigBeanV4.PvipAutoRenewalBean renewalConfig = AppParams.getInstance().getPvipRenewalConfigBean();
            if ((dirtyFlags & 4096L) != 0L) {
                dirtyFlags |= VipInfo.getHasFirstAutoRenewalRight() ? 262144L : 131072L;
            }

            ChargeConfigBeanV4.PvipAutoRenewalBean.MonthBean month;
            if (renewalConfig != null) {
                month = renewalConfig.getMonth();
            } else {
                month = null;
            }

            int firstPrice;
            if (month != null) {
                // A missing config or month entry gives a price of 0, which is still formatted
                // into the text.
                firstPrice = month.getFirst_price();
            } else {
                firstPrice = 0;
            }

            StringBuilder priceBuilder = new StringBuilder();
            priceBuilder.append("首月");
            priceBuilder.append(SubBaseFragment.priceCoverFun(firstPrice));
            priceBuilder.append("元");
            firstMonthPriceText = priceBuilder.toString();
        } else {
            firstMonthPriceText = null;
        }

        // The validity line needs the login state whenever the candy is hidden
        if ((dirtyFlags & 67108864L) != 0L) {
            // Example: only setIsShowCandy(false) ran, so the flags are 2048. 4315 misses and
            // vmLogin stays false, but the candy block set 67108864, so the login state is re-read
            // here and tvValidity can show for a logged-in user.
            if (vm != null) {
                vmLogin = vm.isLogin();
            }

            if ((dirtyFlags & 4288L) != 0L) {
                if (vmLogin) {
                    dirtyFlags |= 268435456L;
                } else {
                    dirtyFlags |= 134217728L;
                }
            }
        }

        long firstBindFlags = dirtyFlags & 4096L;
        String openButtonText;
        // Users with the first auto-renewal right see the first-month price on mboundView14; other
        // users see the member_choose_p_vip_open string.
        if (firstBindFlags != 0L) {
            if (VipInfo.getHasFirstAutoRenewalRight()) {
                openButtonText = firstMonthPriceText;
            } else {
                openButtonText = this.mboundView14.getResources().getString(R.string.member_choose_p_vip_open);
            }
        } else {
            openButtonText = null;
        }

        boolean validityDirty = (dirtyFlags & 6272L) != 0L;
        // tvValidity is visible only when the candy panel is hidden and the view model reports a
        // login.
        boolean showValidity = validityDirty && hideCandy && vmLogin;

        String nickname;
        // The nickname is read only when the 4288 check found vmLogin true, so a logged-out view
        // never touches userInfo.
        if ((dirtyFlags & 268435456L) != 0L && userInfo != null) {
            nickname = userInfo.getNickname();
        } else {
            nickname = null;
        }

        long nameFlags = dirtyFlags & 4288L;
        String nameText;
        if (nameFlags != 0L) {
            // When logged out, the prompt text replaces the name. When logged in with a null
            // userInfo, nickname is null and the text is cleared.
            nameText = !vmLogin ? "点击登录" : nickname;
        } else {
            nameText = null;
        }

        // The write phase mirrors the masks above, so each view is touched only when one of its
        // inputs changed in this pass.
        if ((dirtyFlags & 4128L) != 0L) {
            this.flAuthor.setVisibility(authorVisibility);
            this.mboundView2.setVisibility(loggedOutVisibility);
        }

        if ((dirtyFlags & 4226L) != 0L) {
            this.includeNetError.getRoot().setVisibility(netErrorVisibility);
        }

        if ((dirtyFlags & 4160L) != 0L) {
            ImageViewBindingAdapterKt.loadMineCircleHeader(this.ivAvatar, avatarUrl);
        }

        if (firstBindFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, openButtonText);
            // The floating panel is hidden on every full rebind whatever isShowFloating holds,
            // since that variable sets no dirty bit.
            ViewBindingAdapterKt.setVisibleOrGone(this.rlFloating, false);
            TextViewBindingAdapter.setText(this.tvFirst6, firstMonthPriceText);
            // The 0L is passed as the singleClick interval for tvSign.
            ViewExtensionKt.singleClick(this.tvSign, this.mCallback15, 0L);
        }

        if ((dirtyFlags & 4240L) != 0L) {
            ViewBindingAdapterKt.setVisibleOrGone(this.mboundView15, showLoading);
        }

        if ((dirtyFlags & 4608L) != 0L) {
            this.mboundView5.setVisibility(pVipIconVisibility);
            TextViewBindingAdapter.setText(this.tvActiveStatus, activeStatusText);
        }

        if ((dirtyFlags & 4225L) != 0L) {
            RefreshLayoutBindingAdapterKt.finishLoadMore(this.refreshLayout, finishLoadMore);
        }

        if ((dirtyFlags & 4232L) != 0L) {
            RefreshLayoutBindingAdapterKt.finishRefresh(this.refreshLayout, finishRefresh);
        }

        if ((dirtyFlags & 4224L) != 0L) {
            // Passing null callbacks, when vm is null, leaves the refresh layout with no load-more
            // or refresh action.
            RefreshLayoutBindingAdapterKt.loadMore(this.refreshLayout, loadMoreCallback);
            RefreshLayoutBindingAdapterKt.refresh(this.refreshLayout, refreshCallback);
        }

        if ((dirtyFlags & 6144L) != 0L) {
            this.rlCandy.setVisibility(candyVisibility);
            this.rlSign.setVisibility(signVisibility);
        }

        if (nameFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvName, nameText);
        }

        if (validityDirty) {
            ViewBindingAdapterKt.setVisibleOrGone(this.tvValidity, showValidity);
        }

        // Runs outside any mask so the included layout applies its own pending bindings on every
        // pass.
        ViewDataBinding.executeBindingsOn(this.includeNetError);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included one does.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.includeNetError.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: bit 4096 alone satisfies every mask in executeBindings,
            // so the other bits add nothing.
            this.mDirtyFlags = 4096L;
        }

        this.includeNetError.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeVmFinishLoadMoreLiveData((MutableLiveData) object, fieldId);
                break;
            case 1:
                changed = this.onChangeVmErrorLiveData((MutableLiveData) object, fieldId);
                break;
            case 2:
                changed = this.onChangeIncludeNetError((ItemNetErrorBinding) object, fieldId);
                break;
            case 3:
                changed = this.onChangeVmFinishRefreshLiveData((MutableLiveData) object, fieldId);
                break;
            case 4:
                changed = this.onChangeVmShowLoadingLiveData((MutableLiveData) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public void setIsLogin(@Nullable Boolean isLogin) {
        this.mIsLogin = isLogin;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setIsShowCandy(@Nullable Boolean isShowCandy) {
        this.mIsShowCandy = isShowCandy;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setIsShowFloating(@Nullable Boolean isShowFloating) {
        this.mIsShowFloating = isShowFloating;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeNetError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSignIn(@Nullable SignInResponse signIn) {
        this.mSignIn = signIn;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (37 == variableId) {
            this.setIsLogin((Boolean) variable);
        } else if (101 == variableId) {
            this.setUserInfo((UserInfo) variable);
        } else if (106 == variableId) {
            this.setVm((MemberChoiceVM) variable);
        } else if (89 == variableId) {
            this.setSignIn((SignInResponse) variable);
        } else if (105 == variableId) {
            this.setVipInfoData((VipInfo) variable);
        } else if (41 == variableId) {
            this.setIsShowFloating((Boolean) variable);
        } else {
            if (40 != variableId) {
                return false;
            }

            this.setIsShowCandy((Boolean) variable);
        }

        return true;
    }

    @Override
    public void setVipInfoData(@Nullable VipInfo vipInfoData) {
        this.mVipInfoData = vipInfoData;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable MemberChoiceVM vm) {
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    static {
        // The included item_net_error layout is placed at index 16 inside the root view at index
        // 0.
        IncludedLayouts includedLayouts = new IncludedLayouts(31);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_net_error"}, new int[]{16}, new int[]{R.layout.item_net_error});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Views found by id fill indices 17–30. They are reachable through the base class fields
        // but take no binding expressions here.
        viewsWithIds.put(R.id.header, 17);
        viewsWithIds.put(R.id.nsv_content, 18);
        viewsWithIds.put(R.id.cl_header, 19);
        viewsWithIds.put(R.id.banner, 20);
        viewsWithIds.put(R.id.fl_user_info_bottom_bg, 21);
        viewsWithIds.put(R.id.cl_user_info, 22);
        viewsWithIds.put(R.id.guide_line, 23);
        viewsWithIds.put(R.id.tv_sign_info, 24);
        viewsWithIds.put(R.id.pb_progress, 25);
        viewsWithIds.put(R.id.tv_signed_in, 26);
        viewsWithIds.put(R.id.iv_candy, 27);
        viewsWithIds.put(R.id.tv_candy_msg, 28);
        viewsWithIds.put(R.id.rv_list, 29);
        viewsWithIds.put(R.id.loading, 30);
    }

    /**
     * Adapts the view model's loadMore call to the Function0 that the refresh-layout adapter
     * expects. The result is null because Unit is not needed.
     */
    public static class LoadMoreAction implements Function0<Unit> {
        private MemberChoiceVM value;

        @Override
        public Unit invoke() {
            this.value.loadMore();
            return null;
        }

        /**
         * Returns this for a non-null model and null otherwise, so a null model clears the
         * layout's listener.
         */
        public FragmentChoiceBindingImpl.LoadMoreAction setValue(MemberChoiceVM value) {
            this.value = value;
            FragmentChoiceBindingImpl.LoadMoreAction result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }
    }

    /**
     * Same pattern as LoadMoreAction, but it calls refresh on the view model.
     */
    public static class RefreshAction implements Function0<Unit> {
        private MemberChoiceVM value;

        @Override
        public Unit invoke() {
            this.value.refresh();
            return null;
        }

        public FragmentChoiceBindingImpl.RefreshAction setValue(MemberChoiceVM value) {
            this.value = value;
            FragmentChoiceBindingImpl.RefreshAction result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }
    }
}
