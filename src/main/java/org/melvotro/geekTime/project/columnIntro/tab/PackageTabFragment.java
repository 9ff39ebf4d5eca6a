/*
 * Lists the packages that can be bought for a column and starts payment when a package's buy
 * button is tapped. extraInit reads the product id and type from the intro on the parent
 * fragment's BaseIntroActivity and asks the presenter for the package list. getPackageListSuccess
 * turns the result into layout items through PackageTabHelper and replaces the adapter's contents.
 * endRequest records whether a request succeeded and switches between the list and a retry panel.
 * onResume and onPause time how long the tab is shown and report it.
 */
package org.melvotro.geekTime.project.columnIntro.tab;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.util.ResUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.lecture.CourseDetailShow;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.columnIntro.UnSubFragment;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackageInfo;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackageListResult;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackagePayWrapper;
import org.melvotro.geekTime.project.columnIntro.helper.PackageTabHelper;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnPackageContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnPackageModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnPackagePresenter;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.item.ColumnPackageBlockItem;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;

/**
 * 套餐Tab页
 */
public class PackageTabFragment extends AbsNetBaseFragment<ColumnPackagePresenter, ColumnPackageModel> implements ColumnPackageContact.V, BaseRequestUtil.SynListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_empty)
    RelativeLayout rlNoNet;
    @BindView(R.id.tv_empty_btn)
    TextView tvReTry;
    private BaseLayoutItemAdapter mAdapter;
    /**
     * The list handed to the adapter. It is cleared and refilled on each successful load.
     */
    private List<BaseLayoutItem> mDatas = new ArrayList<>();
    /**
     * Result of the last endRequest. getPackageListSuccess forces the list visible only when this
     * is true.
     */
    private boolean mIsRequestSuc;

    /**
     * Product type and id are captured in extraInit and reused by the retry button.
     */
    private String productType;
    private long productId;

    /**
     * Retry resets the activity's data and also fetches the package list again with the stored id
     * and type.
     */
    private void initClickListener() {
        RxViewUtil.addOnClick(mRxManager, tvReTry, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                BaseIntroActivity introActivity = getParentFragmentAc();
                if (introActivity == null || introActivity.isFinishing()) return;
                introActivity.reSetPageData();
                mPresenter.getPackageList(PackageTabFragment.this.productId, PackageTabFragment.this.productType);
            }
        });
    }

    /**
     * Same visibility timing as the comment tab. For example, 2100 ms between onResume and onPause
     * gives 2.1 s for show_time. It is reported only under an UnSubFragment parent and for an
     * intro with a non-zero id.
     */
    private void logPageShowTime() {
        if (getParentFragment() == null) return;
        if (!(getParentFragment() instanceof UnSubFragment)) return;
        BaseIntroActivity introActivity = getParentFragmentAc();
        if (introActivity == null) return;
        if (showTime == 0) return;
        ColumnIntroResult intro = introActivity.intro;
        if (intro != null && intro.getId() != 0) {
            CourseDetailShow.getInstance(mContext)
                    .put("show_time", NumberFormatUtil.NF1Point((System.currentTimeMillis() - showTime) / 1000f))
                    .put("cur_list_position", 1)
                    .put("cur_position_name", "全部评价")
                    .put("show_position", "评价")
                    .put("goods_sku", intro.getId())
                    .put("goods_name", intro.getTitle())
                    .put("tab_name", "课程详情页-套餐Tab")
                    .put("modular_name", "套餐")
                    .report();
        }
        // Cleared after every report attempt that gets past the guards, so one interval is never
        // sent twice.
        showTime = 0;
    }

    @Override
    public void endRequest(boolean isRequestSuc, String apiName) {
        mIsRequestSuc = isRequestSuc;
        if (!isRequestSuc) {
            rv.setVisibility(View.GONE);
            rlNoNet.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.VISIBLE);
            rlNoNet.setVisibility(View.GONE);
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // When the activity or its intro is missing, this returns before both the fetch and the
        // retry wiring, so the retry button then has no listener.
        BaseIntroActivity introActivity = getParentFragmentAc();
        if (introActivity == null || introActivity.isFinishing()) return;
        ColumnIntroResult intro = introActivity.intro;
        if (intro == null) return;
        productId = intro.getId();
        productType = introActivity.intro.getType();
        mPresenter.getPackageList(productId, productType);
        initClickListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_intro_tab_package;
    }

    @Override
    public void getPackageListSuccess(ColumnPackageListResult data) {
        BaseIntroActivity introActivity = getParentFragmentAc();
        if (introActivity == null || introActivity.isFinishing()) return;
        // The list is made visible only after a success from endRequest. Otherwise the current
        // visibility is left as it is.
        if (rv != null && rlNoNet != null && mIsRequestSuc) {
            rv.setVisibility(View.VISIBLE);
            rlNoNet.setVisibility(View.GONE);
        }
        // Clear then refill, so a second result replaces the items rather than adding to them.
        mDatas.clear();
        mDatas.addAll(PackageTabHelper.getPackageItems(introActivity.intro, data));
        mAdapter.replaceAllItem(mDatas);
    }

    public BaseIntroActivity getParentFragmentAc() {
        if (getParentFragment() != null && getParentFragment().getActivity() instanceof BaseIntroActivity) {
            BaseIntroActivity introActivity = (BaseIntroActivity) getParentFragment().getActivity();
            if (introActivity != null) {
                return introActivity;
            }
        }
        return null;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        rv.setLayoutManager(new GkLinerLayoutManager(mContext));
        // Old decorations and touch listeners are cleared before new ones are added, so calling
        // initView again on the same RecyclerView does not stack them.
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
        int topAndBottom = ResUtil.getResDimensionPixelOffset(requireActivity(), R.dimen.dp_24);
        GirdItemDecoration decoration = new GirdItemDecoration(1, 0, topAndBottom);
        rv.addItemDecoration(decoration);
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        // Only a tap on btnBuy in a ColumnPackageBlockItem row starts payment. The package and the
        // activity's intro are wrapped and handed to PayUtils.
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (view.getId() == R.id.btnBuy) {
                    if (adapter.getData(position) instanceof ColumnPackageBlockItem) {
                        ColumnPackageInfo packageInfo = ((ColumnPackageBlockItem) adapter.getData(position)).getData();
                        ColumnPackagePayWrapper payData = new ColumnPackagePayWrapper(getParentFragmentAc().intro, packageInfo);
                        PayUtils.INSTANCE.pay(requireActivity(), payData);
                    }
                }
            }
        });
        // mAdapter is created here, so initView has to run before getPackageListSuccess can use
        // it.
        mAdapter = new BaseLayoutItemAdapter(mContext);
        rv.setAdapter(mAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        logPageShowTime();
    }

    /**
     * Start of the visible period in epoch milliseconds. 0 means none is pending.
     */
    private long showTime = 0;

    @Override
    public void onResume() {
        super.onResume();
        showTime = System.currentTimeMillis();
        getParentFragmentAc().notifyBury("课程详情页-套餐Tab");
    }

    @Override
    public void startRequest(String apiName) {

    }
}
