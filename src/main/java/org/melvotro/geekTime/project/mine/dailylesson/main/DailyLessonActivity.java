/*
 * Shows the daily lesson home screen: a list of sections, each a guide row followed by lesson
 * cards, with a search header and a VIP info header above the list. Two presenters feed it: the
 * main presenter returns the sections to getDailyMainInfoSuccess, and a VIP presenter, which this
 * class creates and destroys, returns membership info to getDailyVipInfoSuccess. Both are
 * requested on every resume and on pull-to-refresh, and the VIP call is made only for logged-in
 * users. Taps on rows, prices and toolbar icons open other screens, and scrolling swaps a large
 * title for a compact title bar.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.http.exception.ApiException;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.gjg.smartrefresh.SmartRefreshLayout;
import com.gjg.smartrefresh.api.RefreshLayout;
import com.gjg.smartrefresh.listener.OnRefreshListener;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyManResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoMainBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoResult;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFuntion;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.mine.dailylesson.classify.DailyClassifyActivity;
import org.melvotro.geekTime.project.mine.dailylesson.collection.DailyCollectionActivity;
import org.melvotro.geekTime.project.mine.dailylesson.common.VideoItemApplier;
import org.melvotro.geekTime.project.mine.dailylesson.history.DailyHistoryActivity;
import org.melvotro.geekTime.project.mine.dailylesson.local.DailyLocalVideoActivity;
import org.melvotro.geekTime.project.mine.dailylesson.main.item.DailyMainBigItem;
import org.melvotro.geekTime.project.mine.dailylesson.main.item.DailyMainGuideItem;
import org.melvotro.geekTime.project.mine.dailylesson.main.item.DailyMainSmallItem;
import org.melvotro.geekTime.project.mine.dailylesson.main.mvp.DailyMainModel;
import org.melvotro.geekTime.project.mine.dailylesson.main.mvp.DailyMainPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.main.mvp.DailyManContact;
import org.melvotro.geekTime.project.mine.dailylesson.search.DailySearchActivity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyVideoDetailActivity;
import org.melvotro.geekTime.project.mine.dailylesson.vip.DailyVipTopHelper;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoContact;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoModel;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoPresenter;

/**
 * 每日一课
 */
public class DailyLessonActivity extends AbsNetBaseActivity<DailyMainPresenter, DailyMainModel>
        implements DailyManContact.View, DailyVipInfoContact.V {
    @BindView(R.id.iv_history)
    ImageView iv_history;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.iv_classify)
    ImageView iv_classify;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_title_big)
    TextView tv_title_big;
    /**
     * Small title inside the title bar built in initView; it is hidden at the top of the list and
     * shown once the list scrolls away from it.
     */
    private TextView tv_title;
    @BindView(R.id.rl_search_small)
    RelativeLayout rl_search_small;
    /**
     * Large search box inside the search header; rl_search_small is the compact copy that stays
     * outside the list.
     */
    private RelativeLayout rl_search;
    /**
     * Wraps the VIP header's views; it is created in initView and filled later by
     * getDailyVipInfoSuccess.
     */
    private DailyVipTopHelper dailyVipTopHelper;
    /**
     * The second model/presenter pair serves VIP info, so it is held here beside the base class's
     * mModel and mPresenter.
     */
    private DailyVipInfoContact.M dviModel;
    private DailyVipInfoContact.P dviPresenter;
    private BaseLayoutItemAdapter adapter;
    /**
     * Flattened rows built from the server's sections; they are cleared and rebuilt on each
     * successful load, then handed to the adapter.
     */
    private List<BaseLayoutItem> mDatas;

    /**
     * Static entry point that other screens use to open this activity.
     */
    public static void comeIn(Context context){
        ModuleStartActivityUtil.startActivity(context, new Intent(context, DailyLessonActivity.class));
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // The row list exists before any data arrives, so the success callback can always clear
        // and refill it.
        mDatas = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_lesson;
    }

    @Override
    public void initView() {
        // Builds the title bar and keeps its title view, which the scroll listener toggles.
        tv_title = (TextView) new DefaultTitleBar.DefaultBuilder(mContext)
                .setDarkModeStartBar(1)
                .builder()
                .getInsideView(R.id.tv_title_title);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseLayoutItemAdapter(mContext);
        // The wrapper puts the two header views in front of the adapter's rows, so clicks and
        // scrolling work in wrapper positions while the rows live in adapter.
        BaseWrapper wrapper = new BaseWrapper(mContext,adapter);
        wrapper.addHeader(createAndInitSearchHeaderView());
        wrapper.addHeader(createAndInitVipHeaderView());
        rv.setAdapter(wrapper);
        rv.addOnItemTouchListener(new RvClickListenerIml(){
            @Override
            public void onItemChildClick(BaseAdapter adapter, View childView, int position) {
                super.onItemChildClick(adapter, childView, position);
                // The more icon on a guide row opens that section's block screen, passing the
                // whole section result as a serializable extra; rows of other types are ignored.
                if (childView.getId() == R.id.iv_more) {
                    Object object = adapter.getData(position);
                    if (null != object && object instanceof DailyMainGuideItem) {
                        DailyManResult result = ((DailyMainGuideItem) object).getData();
                        if (null != result) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(DailyBlockActivity.TYPE_BEAN, result);
                            startAty(DailyBlockActivity.class,bundle);
                        }
                    }
                }else if (childView.getId() == R.id.tv_price){
                    // The price button sits on lesson cards. result stays null for any other row
                    // type before it reaches buyOne.
                    BaseLayoutItem item = (BaseLayoutItem) adapter.getData(position);
                    DailyVideoMainBean result = null;
                    if (item instanceof DailyMainBigItem) {
                        result = ((DailyMainBigItem) item).getData();
                    } else if (item instanceof DailyMainSmallItem) {
                        result = ((DailyMainSmallItem) item).getData();
                    }
                    VideoItemApplier.buyOne(DailyLessonActivity.this,result);
                }
            }
            @Override
            public void onItemClick(BaseAdapter adapter, View childView, int position) {
                super.onItemClick(adapter, childView, position);
                BaseLayoutItem item = (BaseLayoutItem) adapter.getData(position);
                // Only lesson cards react to a row tap; guide rows fall through this check.
                if (null != item && (item instanceof DailyMainBigItem || item instanceof DailyMainSmallItem)) {
                    DailyVideoMainBean bean = (DailyVideoMainBean) item.getData();
                    // Type 1 is a single lesson and type 2 a collection; any other type does
                    // nothing. For type 1 the card's fields are copied into a DailyVideoInfo, with
                    // the numeric aid turned into a string by concatenation, for example 42
                    // becomes "42".
                    if (bean.getType() == 1) {
                        //进入单课
                        DailyVideoInfo info = new DailyVideoInfo();
                        info.setArticle_id(bean.getAid()+"");
                        info.setSku(bean.getSku());
                        info.setColumn_title(bean.getTitle());
                        info.setColumn_subtitle(bean.getSubtitle());
                        info.setColumn_cover_url(bean.getCover());
                        info.setPrice_sale(bean.getPrice());
                        info.setIs_sub(bean.isHad_sub());
                        info.setPreview(bean.isPreview());
                        info.setVideo_duration_seconds(bean.getDuration());
                        DailyVideoDetailActivity.comeFromSingle(DailyLessonActivity.this, info);
                    } else if (bean.getType() == 2) {
                        //进入合集
                        Bundle bundle = new Bundle();
                        // The collection screen reads its id under the "collection_id" key.
                        bundle.putInt("collection_id",bean.getCollect_id());
                        startAty(DailyCollectionActivity.class,bundle);
                    }
                }
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int fvPos = layoutManager.findFirstVisibleItemPosition();
                int fvcPos = layoutManager.findFirstCompletelyVisibleItemPosition();
                PrintLog.d("onScrolledPos","fvPos="+fvPos+"  fvcPos"+fvcPos);
                // At position 0, the top of the list, the large title shows and the compact search
                // bar and small title are hidden. At any other position the compact search bar and
                // bold small title replace it, and the title text is set on every scroll event in
                // that range.
                if (fvPos == 0){
                    rl_search_small.setVisibility(View.GONE);
                    tv_title.setVisibility(View.GONE);
                    tv_title_big.setVisibility(View.VISIBLE);
                }else {
                    rl_search_small.setVisibility(View.VISIBLE);
                    tv_title.setText("每日一课");
                    tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title_big.setVisibility(View.GONE);
                }
            }
        });
        srl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads without the loading indicator, because the refresh
                // layout already shows progress.
                requestData(false);
            }
        });
        srl.b(false);
        initListener();
    }

    @Override
    public void initModel() {
        super.initModel();
        // initPresenter hands dviModel to the VIP presenter, so it must already exist when
        // initPresenter runs.
        dviModel = new DailyVipInfoModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel,this);
        dviPresenter = new DailyVipInfoPresenter();
        // The VIP presenter is created here rather than by the base class, so its context and
        // model/view pair are set by hand.
        dviPresenter.mContext = this;
        dviPresenter.setMV(dviModel,this);
    }

    @Override
    public void extraInit() {
        super.extraInit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps purchase, subscription and VIP state current after the
        // user returns from detail, purchase or login screens.
        requestData(true);
    }

    private void initListener(){
        RxViewUtil.addOnClick(mRxManager, iv_history, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The history screen requires login; a guest is sent to the login flow instead.
                if (!AppFuntion.isLogin(mContext)){
                    jump2Login();
                }else {
                    startAty(DailyHistoryActivity.class);
                }
            }
        });
        RxViewUtil.addOnClick(mRxManager, iv_down, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                startAty(DailyLocalVideoActivity.class);
            }
        });
        RxViewUtil.addOnClick(mRxManager, iv_classify, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                startAty(DailyClassifyActivity.class);
            }
        });
    }

    private View createAndInitSearchHeaderView(){
        // The header is inflated against rv without attaching it, so it gets the list's layout
        // params while the wrapper adds it.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_search,rv,false);
        rl_search = headerView.findViewById(R.id.rl_search);
        RxViewUtil.addOnClick(mRxManager, rl_search, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                startAty(DailySearchActivity.class);
            }
        });
        // The compact search bar lives outside the list but opens the same search screen as the
        // header's search box.
        RxViewUtil.addOnClick(mRxManager, rl_search_small, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                startAty(DailySearchActivity.class);
            }
        });
        return headerView;
    }

    private View createAndInitVipHeaderView(){
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_vip_info_main,rv,false);
        RelativeLayout rl_vip = headerView.findViewById(R.id.rl_vip);
        // The helper binds the VIP header's views; its data comes later through vipResult2View.
        dailyVipTopHelper = new DailyVipTopHelper(this,rl_vip,0);
        dailyVipTopHelper.initView();
        return headerView;
    }

    /**
     * 请求网络数据
     */
    private void requestData(boolean showLoading){
        // The main list is always requested; the VIP request runs only for logged-in users, so a
        // guest's VIP header is never filled by this screen.
        mPresenter.getDailyMainInfo("daily_lesson",showLoading);
        if (AppFuntion.isLogin(this)) {
            dviPresenter.getDailyVipInfo();
        }
    }

    @Override
    public boolean childInterceptException(String method, ApiException e) {
        // On a failed request the refresh layout gets false, matching the true passed on success,
        // so a pull-to-refresh does not stay pending.
        srl.t(false);
        return super.childInterceptException(method, e);
    }

    @Override
    public void getDailyMainInfoSuccess(List<DailyManResult> datas) {
        srl.t(true);
        // An empty or null result leaves the rows already shown untouched.
        if (!CollectionUtil.isEmpty(datas)) {
            mDatas.clear();
            for (DailyManResult result : datas){
                DailyMainGuideItem guideItem = new DailyMainGuideItem();
                guideItem.setData(result);
                mDatas.add(guideItem);
                List<DailyVideoMainBean> lists = result.getList();
                if (CollectionUtil.isEmpty(lists)) continue;
                // Each section yields one guide row, then cards by count. One item gives one big
                // card, two give two small cards, and three or more give a big card for the first
                // and small cards for the rest. For example, sizes 1, 2 and 3 give guide+big,
                // guide+small+small and guide+big+small+small. A section with no items gives only
                // its guide row.
                if (lists.size() == 1) {
                    DailyMainBigItem bigItem = new DailyMainBigItem();
                    bigItem.setData(lists.get(0));
                    mDatas.add(bigItem);
                } else if (lists.size() == 2) {
                    for (int i = 0;i < lists.size();i++) {
                        DailyMainSmallItem smallItem = new DailyMainSmallItem();
                        smallItem.setData(lists.get(i));
                        mDatas.add(smallItem);
                    }
                } else {
                    for (int i = 0;i < lists.size();i++) {
                        if (i == 0) {
                            DailyMainBigItem bigItem = new DailyMainBigItem();
                            bigItem.setData(lists.get(i));
                            mDatas.add(bigItem);
                        } else {
                            DailyMainSmallItem smallItem = new DailyMainSmallItem();
                            smallItem.setData(lists.get(i));
                            mDatas.add(smallItem);
                        }
                    }
                }
            }
            adapter.replaceAllItem(mDatas);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getDailyVipInfoSuccess(DailyVipInfoResult result) {
        // The helper is only built in initView, so a result arriving before that is dropped.
        if (null != dailyVipTopHelper) dailyVipTopHelper.vipResult2View(result);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class does not own this second presenter, so it is released here.
        if (null != dviPresenter) dviPresenter.onDestroy();
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Set after super so this screen turns the flag off whatever the base class chose.
        initCanShowFloat = false;
    }
}
