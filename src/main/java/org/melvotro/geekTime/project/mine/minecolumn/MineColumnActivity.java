/*
 * Shows the user's courses as a paged, filterable list, or only expired courses when started with
 * isExpired. doBeforeOnCreate reads the intent extras, initView builds the title bar, the
 * drop-down filters and the award observer, and extraInit issues the first request. Each filter
 * tab writes one field (type, learn_status or sort) and re-requests the list. requestData passes
 * every filter field plus the prev cursor to the presenter, whose success callback lands in
 * getColumnListSuccess. Row taps open a detail screen chosen by the product type.
 */
package org.melvotro.geekTime.project.mine.minecolumn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dropmenu.DropDownMenuExtend;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.extra.FirstAward;
import org.melvotro.geekTime.bury.coin.GetGifCoin;
import org.melvotro.geekTime.bury.study.ClickUniversityRenew;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.lecture.channel.adapter.ChannelSecondTypeAdapter;
import org.melvotro.geekTime.project.lecture.channel.bean.Label;
import org.melvotro.geekTime.project.lecture.channel.util.ColumnTabHelper;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTime.project.mine.minecolumn.adapter.MineColumnListAdapter;
import org.melvotro.geekTime.project.mine.minecolumn.mvp.MineColumnContact;
import org.melvotro.geekTime.project.mine.minecolumn.mvp.MineColumnModel;
import org.melvotro.geekTime.project.mine.minecolumn.mvp.MineColumnPresenter;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.MineColumnBean;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.MineColumnListEmptyItem;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.MineColumnListErrorItem;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity;
import org.melvotro.geekTime.project.study.renewals.UniversityRenewalsDialogUtil;
import org.melvotro.geekTime.project.study.renewals.UniversityRenewalsResult;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTimeKtx.project.award.AwardViewModel;

/**
 * Acts as the presenter's view through MineColumnContact.V and as the listener for the renewal
 * dialog.
 */
@AndroidEntryPoint
public class MineColumnActivity extends Hilt_MineColumnActivity<MineColumnPresenter, MineColumnModel, MineColumnBean> implements MineColumnContact.V, UniversityRenewalsDialogUtil.OnRenewalsBtnOpenClickListener {
    private ColumnTabHelper columnTabHelper;
    @BindView(R.id.ddm)
    DropDownMenuExtend ddm;
    private DefaultTitleBar defaultTitleBar;
    /**
     * Always sent as true; no code here changes it.
     */
    private boolean desc = true;
    private boolean isExpired;
    private boolean isFirstOnResume = true;
    private AwardViewModel awardViewModel = null;
    private View footerView = null;
    /**
     * Sent as-is outside expired mode; expired mode sends 2 in its place (see requestData).
     */
    private int expire = 1;
    private int last_learn = 1;
    private int learn_status = 0;
    private ImageView ivExpired;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    /**
     * Paging cursor: 0 for the first page, otherwise the score of the last loaded row (see
     * resetNextParam).
     */
    private int prev = 0;
    /**
     * Page size passed with every request.
     */
    private int size = 10;
    /**
     * Default ordering; the third filter tab overwrites it with the chosen label's id.
     */
    private int sort = 1;
    private TextView tvCheckExpired;
    private TextView tvNoMore;
    /**
     * Course-form filter; empty when no form is chosen.
     */
    private String type = "";

    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        Intent intent = getIntent();
        this.isExpired = intent.getBooleanExtra("isExpired", false);
        String stringExtra = intent.getStringExtra("column_type");
        this.type = stringExtra;
        // A missing column_type extra becomes "" so requests and the first tab's preselection
        // never receive null.
        if (stringExtra == null) {
            this.type = "";
        }
    }

    public int getLayoutId() {
        return R.layout.activity_my_column;
    }

    public void initPresenter() {
        super.initPresenter();
        // The presenter needs the model and this view before extraInit issues the first request.
        this.mPresenter.setMV(this.mModel, this);
    }

    public void initView() {
        super.initView();
        DefaultTitleBar defaultBuilder;
        // Only the expired title has the right icon, so ivExpired stays null otherwise;
        // initListener touches it only in expired mode.
        if (this.isExpired) {
            defaultBuilder = new DefaultTitleBar.DefaultBuilder(this.mContext).setTitle("已过期").setRightImage2(R.mipmap.ic_expired).setBottomViewVisible(false).builder();
            this.defaultTitleBar = defaultBuilder;
            this.ivExpired = (ImageView) defaultBuilder.getInsideView(R.id.iv_title_right_2);
        } else {
            defaultBuilder = new DefaultTitleBar.DefaultBuilder(this.mContext).setTitle("我的课程").setBottomViewVisible(false).builder();
            this.defaultTitleBar = defaultBuilder;
        }
        addIvPlayIcon2TitleBar(defaultBuilder);
        initDdm();
        initListener();
        initAwardViewModel();
    }

    /**
     * Builds two index-aligned lists, one with tab headers and one with their popup views. The
     * third tab is added only outside expired mode, so expired mode has two popups.
     */
    private void initDdm() {
        ColumnTabHelper helper = new ColumnTabHelper(this.ddm, this.mContext);
        this.columnTabHelper = helper;
        List<DropDownMenuExtend.TabBean> tabBeans = new ArrayList<>();
        // The first tab's bean is kept because its popup takes it together with the current type,
        // which lets the popup show the preselected form.
        DropDownMenuExtend.TabBean initTabBean = this.columnTabHelper.initTabBean(new DropDownMenuExtend.TabBean("课程形式"));
        tabBeans.add(initTabBean);
        tabBeans.add(this.columnTabHelper.initTabBean(new DropDownMenuExtend.TabBean("学习状态")));
        List<View> popViews = new ArrayList<>();
        popViews.add(this.columnTabHelper.columnTypeAllTabPop(new ColumnTabHelper.OnTabSelectedListener() {
            public void onTabSelected(Label label) {
                // Stores the chosen label's extra as the type filter, then re-requests the list
                // with the new filter.
                MineColumnActivity.this.type = (String) label.getExtra();
                MineColumnActivity.this.requestListFirst(true);
            }
        }, this.type, initTabBean));
        popViews.add(this.columnTabHelper.studyStatusTabPop(new ColumnTabHelper.OnTabSelectedListener() {
            public void onTabSelected(Label label) {
                // The chosen label's id becomes the study-status filter.
                MineColumnActivity.this.learn_status = label.getLid();
                MineColumnActivity.this.requestListFirst(true);
            }
        }));
        if (!this.isExpired) {
            tabBeans.add(this.columnTabHelper.initTabBean(new DropDownMenuExtend.TabBean("最近学习")));
            popViews.add(this.columnTabHelper.lastStudyTabPop(new ColumnTabHelper.OnTabSelectedListener() {
                public void onTabSelected(Label label) {
                    MineColumnActivity.this.sort = label.getLid();
                    MineColumnActivity.this.requestListFirst(true);
                }
            }));
        }
        this.ddm.setDropDownMenu(tabBeans, popViews, this.llPop);
    }

    private void initListener() {
        if (this.isExpired) {
            // Only the expired screen has the rules icon; tapping it opens the course-expiry rules
            // page in a web view.
            RxViewUtil.addOnClick(this.ivExpired, 1000, new Consumer<Object>() {
                public void accept(Object obj) throws Exception {
                    BaseParentDWebViewTitleActivity.comeIn(MineColumnActivity.this.mContext, "https://courses.example/hybrid/rules/course-outdate", "", false, 0);
                }
            });
        }
    }

    /**
     * The award LiveData is observed for the activity lifecycle; null values are ignored. onResume
     * triggers the refresh that feeds this observer.
     */
    private void initAwardViewModel() {
        AwardViewModel viewModel = new ViewModelProvider(this).get(AwardViewModel.class);
        this.awardViewModel = viewModel;
        viewModel.getAwardLiveData().observe(this, new Observer<FirstAward>() {
            public void onChanged(FirstAward firstAward) {
                if (firstAward != null) {
                    MineColumnActivity.this.tryRefreshFirstAward(firstAward);
                }
            }
        });
    }

    /**
     * Puts a changed award into the first row whose product id equals the award's sku, then
     * redraws the list. Rows without product info or extra are skipped, and nothing changes when
     * no row matches or the list is empty.
     */
    private void tryRefreshFirstAward(@NonNull FirstAward firstAward) {
        if (this.mWrapperAdapter != null && this.mWrapperAdapter.getDatas() != null && !this.mWrapperAdapter.getDatas().isEmpty()) {
            Iterator<MineColumnBean> it = this.mWrapperAdapter.getDatas().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                MineColumnBean next = it.next();
                if (next.getProductsBean() != null && next.getProductsBean().getExtra() != null && next.getProductsBean().getId() == firstAward.getSku()) {
                    next.getProductsBean().getExtra().setFirst_award(firstAward);
                    this.mWrapperAdapter.notifyDataSetChanged();
                    // Stops at the first match, so a later row with the same product id keeps its
                    // old award.
                    break;
                }
            }
        }
    }

    public void extraInit() {
        super.extraInit();
        // First load, passing false where the filter tabs pass true.
        requestListFirst(false);
    }

    public void extraInitRv() {
        super.extraInitRv();
        this.rv.addOnItemTouchListener(new RvClickListenerIml() {
            private BasePowfullDialog basePowfullDialog;

            public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                super.onItemClick(baseAdapter, view, position);
                // Taps on rows whose data is not a MineColumnBean are ignored.
                if (baseAdapter.getData(position) instanceof MineColumnBean) {
                    MineColumnBean mineColumnBean = (MineColumnBean) baseAdapter.getData(position);
                    String ptype = mineColumnBean.getMineColumnListBean().getPtype();
                    // Product types c1 to c6 and c19 open the column intro. The boolean passed is
                    // the subscription's had_done flag, or false when there is no extra or
                    // subscription.
                    if (TextUtils.equals(ptype, "c1") || TextUtils.equals(ptype, "c2") || TextUtils.equals(ptype, "c3") || TextUtils.equals(ptype, "c4") || TextUtils.equals(ptype, "c5") || TextUtils.equals(ptype, "c6") || TextUtils.equals(ptype, "c19")) {
                        ProductInfo productsBean = mineColumnBean.getProductsBean();
                        if (productsBean.getExtra() == null || productsBean.getExtra().getSub() == null) {
                            ColumnIntroActivity.comeIn(MineColumnActivity.this.mContext, productsBean.getId(), false, false);
                        } else {
                            ColumnIntroActivity.comeIn(MineColumnActivity.this.mContext, productsBean.getId(), productsBean.getExtra().getSub().isHad_done(), false);
                        }
                    } else if (TextUtils.equals(ptype, "d")) {
                        // This type opens only with a network connection; otherwise a no-network
                        // toast is shown.
                        if (NetWorkUtil.isNetworkConnected(MineColumnActivity.this.mContext)) {
                            DailyLessonVideoDetailActivity.comeIn(MineColumnActivity.this.mContext, mineColumnBean.getProductsBean().getId(), false);
                        } else {
                            ToastShow.showLong(MineColumnActivity.this.mContext, ResUtil.getResString(MineColumnActivity.this.mContext, R.string.no_net));
                        }
                    } else if (TextUtils.equals("u21", ptype) || TextUtils.equals("u27", ptype)) {
                        ProductInfo productsBean2 = mineColumnBean.getProductsBean();
                        // The u, p and q branches below each open their own intro or detail
                        // screen. The u and p branches skip rows without product info. Any other
                        // product type does nothing.
                        if (productsBean2 != null) {
                            UniversityIntroActivity.comeIn(MineColumnActivity.this.mContext, mineColumnBean.getProductsBean().getId(), productsBean2.getUniversityStatus(), false);
                        }
                    } else if (TextUtils.equals("p29", ptype) || TextUtils.equals("p30", ptype) || TextUtils.equals("p35", ptype)) {
                        ProductInfo productsBean3 = mineColumnBean.getProductsBean();
                        if (productsBean3 != null) {
                            OcIntroActivity.comeIn(MineColumnActivity.this.mContext, mineColumnBean.getProductsBean().getId(), ptype, productsBean3.hasSub(), false);
                        }
                    } else if (TextUtils.equals("q", ptype)) {
                        QConVideoDetailActivity.comeIn(MineColumnActivity.this.mContext, mineColumnBean.getProductsBean().getId(), false);
                    }
                }
            }

            public void onItemChildClick(BaseAdapter baseAdapter, View view, int position) {
                super.onItemChildClick(baseAdapter, view, position);
                // The renewal button opens the renewal dialog for this product and reports the
                // click with the product's sku and title.
                if (view.getId() == R.id.tvRenewal) {
                    ProductInfo productsBean = ((MineColumnBean) baseAdapter.getData(position)).getProductsBean();
                    new UniversityRenewalsDialogUtil().creatRenewalsDialog(MineColumnActivity.this.mContext, MineColumnActivity.this.getSupportFragmentManager(), productsBean.getId(), productsBean.getTitle());
                    ClickUniversityRenew.getInstance(MineColumnActivity.this.mContext).put("button_name", "续期入口").put("goods_sku", productsBean.getId()).put("goods_name", productsBean.getTitle()).report();
                } else if (view.getId() == R.id.clCashBackFinished) {
                    ProductInfo productsBean2 = ((MineColumnBean) baseAdapter.getData(position)).getProductsBean();
                    // The cash-back card jumps using the award's redirect type and parameter,
                    // wrapped in a banner bean for AdJumpHelper, then reports the event. It does
                    // nothing when the product has no award.
                    if (productsBean2.getExtra() != null && productsBean2.getExtra().getFirst_award() != null) {
                        B1_BannerBlockBean.BannerBlockBean bannerBlockBean = new B1_BannerBlockBean.BannerBlockBean();
                        bannerBlockBean.setBanner_redirect_type(productsBean2.getExtra().getFirst_award().getRedirect_type());
                        bannerBlockBean.setBanner_redirect_param(productsBean2.getExtra().getFirst_award().getRedirect_param());
                        AdJumpHelper.adJump(MineColumnActivity.this.mContext, bannerBlockBean);
                        GetGifCoin.getInstance(MineColumnActivity.this.mContext).put("show_position", "我的课程").report();
                    }
                } else {
                    view.getId();
                }
            }

            public void onEmptyItemChildClick(BaseAdapter baseAdapter, View view, int position) {
                super.onEmptyItemChildClick(baseAdapter, view, position);
                // The empty-state link opens a new instance of this screen in expired mode.
                if (view.getId() == R.id.tvCheckExpired) {
                    MineColumnActivity.comeIn(MineColumnActivity.this.mContext, true);
                }
            }
        });
    }

    public void requestData(boolean showLoading) {
        // Expired mode sends 2 in place of expire. All other arguments, including the prev cursor
        // set by resetFirstParam or resetNextParam, are the same in both branches.
        if (this.isExpired) {
            this.mPresenter.getColumnList(this.desc, 2, this.last_learn, this.learn_status, this.prev, this.size, this.sort, this.type, true, true);
        } else {
            this.mPresenter.getColumnList(this.desc, this.expire, this.last_learn, this.learn_status, this.prev, this.size, this.sort, this.type, true, true);
        }
    }

    public void getColumnListSuccess(ListResult<MineColumnBean> listResult) {
        // Drops the footer from the previous page so the list never holds more than one.
        if (this.footerView != null) {
            this.mWrapperAdapter.removeFooter(this.footerView);
            this.footerView = null;
        }
        requestListSuccess(listResult);
        // After the base requestListSuccess handles the result, mDatas decides the branch. More
        // pages with rows present: refresh and keep load-more on. Last page with rows: add the
        // footer and turn load-more off. No rows: return and leave the empty state to the base
        // class. Example: a last page leaving 5 rows adds the footer and disables load-more.
        if (!listResult.getPage().isMore() || this.mDatas.size() <= 0) {
            if (this.mDatas.size() > 0) {
                View inflate = View.inflate(this.mContext, R.layout.item_mine_column_expired_footer, null);
                this.footerView = inflate;
                this.tvCheckExpired = (TextView) inflate.findViewById(R.id.tvCheckExpired);
                TextView textView = (TextView) this.footerView.findViewById(R.id.tvNoMore);
                this.tvNoMore = textView;
                if (this.isExpired) {
                    textView.setText("没有更多了");
                    // Expired mode shows only the "no more" text and hides the link (GONE); the
                    // normal screen shows the link (VISIBLE).
                    this.tvCheckExpired.setVisibility(8);
                } else {
                    textView.setText("没有更多了，");
                    this.tvCheckExpired.setVisibility(0);
                    // Tapping the link opens this screen again in expired mode.
                    RxViewUtil.addOnClick(this.tvCheckExpired, 500, new Consumer() {
                        public final void accept(Object obj) {
                            MineColumnActivity.comeIn(MineColumnActivity.this.mContext, true);
                        }
                    });
                }
                this.mWrapperAdapter.addFooter(this.footerView);
                this.mWrapperAdapter.notifyDataSetChanged();
                this.srl.setEnableLoadMore(false);
                return;
            }
            return;
        }
        this.mWrapperAdapter.notifyDataSetChanged();
        this.srl.setEnableLoadMore(true);
    }

    public void resetFirstParam() {
        // The first page is requested with cursor 0.
        this.prev = 0;
    }

    /**
     * The next page continues from the last loaded row's score; for example, a last row with score
     * 1234 makes the next request send prev = 1234. An empty list or a null last row leaves prev
     * unchanged.
     */
    public void resetNextParam() {
        if (!CollectionUtil.isEmpty(this.mDatas)) {
            int lastIndex = this.mDatas.size() - 1;
            MineColumnBean mineColumnBean = this.mDatas.get(lastIndex);
            if (mineColumnBean != null) {
                this.prev = mineColumnBean.getMineColumnListBean().getScore();
            }
        }
    }

    /**
     * Wraps the list adapter and supplies the error row it shows for network failures.
     */
    public BaseWrapper<MineColumnBean> createWrapperAdapter() {
        BaseWrapper createWrapperAdapter = new BaseWrapper<>(this.mContext, this.mAdapter);
        createWrapperAdapter.setNetErrorData(new MineColumnListErrorItem());
        return createWrapperAdapter;
    }

    public BaseLayoutItem createNoDataEmpty() {
        // The empty row gets isExpired so it can differ by mode; its check-expired link is handled
        // in onEmptyItemChildClick.
        return new MineColumnListEmptyItem(this.isExpired);
    }

    public BaseAdapter<MineColumnBean> createAdapter() {
        return new MineColumnListAdapter(this.mContext, this.mDatas);
    }

    public static void comeIn(Context context, boolean isExpired) {
        // Opens the screen with no course-form filter.
        comeIn(context, isExpired, "");
    }

    public static void comeIn(Context context, boolean isExpired, String columnType) {
        // The extras use the same keys that doBeforeOnCreate reads back.
        Intent intent = new Intent(context, MineColumnActivity.class);
        intent.putExtra("isExpired", isExpired);
        intent.putExtra("column_type", columnType);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    public void onCloseClick() {
    }

    public void onRenewalsBtnOpenClick(UniversityRenewalsResult.ListBean listBean) {
    }

    public void onResume() {
        super.onResume();
        // The first resume follows creation, which already loads the list, so only later resumes
        // refresh awards. The refreshed award reaches the rows through the observer set in
        // initAwardViewModel.
        if (!this.isFirstOnResume && this.awardViewModel != null) {
            this.awardViewModel.refreshAwardAfterResume();
        }
        this.isFirstOnResume = false;
    }

    /**
     * Sets the color-change flag on each label with id 3 in the third filter popup's list, then
     * notifies that adapter once. It does nothing if the menu, popup, list or adapter is missing,
     * or if the list is empty. initDdm creates that popup only outside expired mode.
     */
    public void setHasExpireColumn(boolean hasExpireColumn) {
        DropDownMenuExtend dropDownMenuExtend = this.ddm;
        if (dropDownMenuExtend != null && dropDownMenuExtend.getPopupView(2) != null) {
            RecyclerView recyclerView = (RecyclerView) this.ddm.getPopupView(2).findViewById(R.id.rv_content);
            if (recyclerView != null && (recyclerView.getAdapter() instanceof ChannelSecondTypeAdapter)) {
                BaseAdapter adapter = (ChannelSecondTypeAdapter) recyclerView.getAdapter();
                List datas = adapter.getDatas();
                if (!CollectionUtil.isEmpty(datas)) {
                    for (int i = 0; i < datas.size(); i++) {
                        if (((Label) datas.get(i)).getLid() == 3) {
                            ((Label) datas.get(i)).setChangeColor(hasExpireColumn);
                        }
                    }
                    adapter.notifyDataSetChangedOut();
                }
            }
        }
    }
}
