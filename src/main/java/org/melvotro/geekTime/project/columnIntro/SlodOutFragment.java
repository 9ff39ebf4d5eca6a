/*
 * Shows a column's sold-out page. It has a title bar with the column title and an audio play icon,
 * then a recycler list of recommended items wrapped with a header and a footer button. The header
 * holds the recommendation title and an empty area. The host activity, cast in onAttach, supplies
 * the column intro. When the column info request succeeds, refreshByIntro sets the title, attaches
 * an item click listener built from the intro and starts the first list request. requestData asks
 * the presenter by the intro's id, and getSoldOutRecommendSuccess fills the list and resizes the
 * empty area. Events on "refresh_audio_icon" keep the play icon in step with FloatManager.
 */
package org.melvotro.geekTime.project.columnIntro;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.smallelement.title.AbsTitleBar;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.activity.AbsRvBaseFragment;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.SoldOutRecommendResult;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.RecommendRvClickListener;
import org.melvotro.geekTime.project.columnIntro.helper.SlodOutFrHelper;
import org.melvotro.geekTime.project.columnIntro.mvp.SoldOutContact;
import org.melvotro.geekTime.project.columnIntro.mvp.SoldOutModel;
import org.melvotro.geekTime.project.columnIntro.mvp.SoldOutPresenter;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;

/**
 * 功能描述: 已过期专栏类型UI表现
 */
public class SlodOutFragment extends AbsRvBaseFragment<SoldOutPresenter, SoldOutModel, BaseLayoutItem>
        implements SoldOutContact.V, BaseRequestUtil.SynListener {

    /**
     * Set in onAttach by casting the context, so hosting this fragment in anything but a
     * BaseIntroActivity throws ClassCastException; its intro may still be null while views are
     * built.
     */
    public BaseIntroActivity mCIA;
    private TextView tvTitle;
    /**
     * Filled by the view binding; the title bar is built inside this container.
     */
    @BindView(R.id.ll_content) LinearLayout ll_content;
    private ImageView ivPlaying;
    private RelativeLayout rlPlaying;
    /**
     * Both come from the header view, so they stay null until createHeaderView has run from
     * createWrapperAdapter.
     */
    private RelativeLayout rl_recommend_title;
    private RelativeLayout rl_empty;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCIA = (BaseIntroActivity) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sold_out;
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Starts with the play icon shown; nothing happens unless the host is an AbsBaseActivity.
        refreshPlayingStatus(true);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Wires the presenter to the model and to this fragment as its view, so recommendation
        // results come back to getSoldOutRecommendSuccess.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
        int itemDistance = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.column_item_distance);
        rv.addItemDecoration(new GirdItemDecoration(1, 0, itemDistance));
    }

    @Override
    public void initView() {
        // The title bar is built into ll_content before the inherited view setup runs.
        initTitle();
        super.initView();
    }

    private void initTitle() {
        //创建专栏介绍页-标题设置
        AbsTitleBar titleBar = new DefaultTitleBar.DefaultBuilder(mContext, ll_content).builder();
        tvTitle = (TextView) titleBar.getInsideView(R.id.tv_title_left);
        // Keeps only the left padding; top, right and bottom become zero.
        tvTitle.setPadding(tvTitle.getPaddingLeft(), 0, 0, 0);
        // One line, ellipsized at the end and at most dp_250 wide, so a long column title is cut
        // with "…" instead of wrapping.
        tvTitle.setMaxLines(1);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setMaxWidth(ResUtil.getResDimensionPixelOffset(mCIA, R.dimen.dp_250));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResUtil.getResDimensionPixelSize(mContext, R.dimen.title_bar_title_font_size));
        // The intro may not have loaded yet; the title then stays hidden until refreshByIntro sets
        // and shows it.
        if (mCIA.intro != null) {
            tvTitle.setText(mCIA.intro.getTitle());
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        ivPlaying = (ImageView) titleBar.getInsideView(R.id.iv_title_right_1);
        rlPlaying = (RelativeLayout) titleBar.getInsideView(R.id.rl_title_iv_right_1);
        // Starts hidden; refreshPlayingStatus and the refresh_audio_icon events decide when it
        // shows.
        ivPlaying.setVisibility(View.GONE);
        // The tap target is the whole right-hand container, not just the icon; each tap logs an
        // analytics event and then calls FloatManager's onInfoClick.
        RxViewUtil.addOnClick(mRxManager, rlPlaying, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                UmengUtils.execEvent(mContext, "audio_bar_open_btn_click", "topIcon");
                FloatManager.getInstance().onInfoClick();
            }
        });
        //支持刷新图标的状态: 播放 or 隐藏
        mRxManager.on("refresh_audio_icon", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The payload must be an Integer: any other type makes this unboxing cast throw,
                // and null throws NullPointerException.
                int type = (int) o;
                FloatUtil.showLog("SoldOutFragment", "regRxBus", "收到显示隐藏图标的通知: 类型为:" + type);
                // 1 shows the icon, 2 hides it, and 0 leaves visibility alone and only redraws the
                // icon for FloatManager's current playing state; any other value is ignored.
                switch (type) {
                    case 1:
                        refreshPlayingStatus(true);
                        break;
                    case 2:
                        refreshPlayingStatus(false);
                        break;
                    case 0:
                        boolean isPlaying = FloatManager.getInstance().isPlaying();
                        changeIvPlayIcon(isPlaying);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void changeIvPlayIcon(boolean isPlaying) {
        // Does nothing when detached or hosted elsewhere, since getActivity is then null or fails
        // the instanceof check.
        if (getActivity() instanceof AbsBaseActivity) {
            AbsBaseActivity activity = (AbsBaseActivity) getActivity();
            activity.changeIvPlayIcon(ivPlaying, isPlaying);
        }
    }

    @Override
    public boolean childInterceptException(String apiName, ApiException apiException) {
        // Only a failure of the recommendation request marks the list request as failed; every
        // exception still goes to the superclass, whose result is returned.
        if (apiName.equals("serv/v3/column/recommend_product")) {
            requestListFailure();
        }
        return super.childInterceptException(apiName, apiException);
    }

    @Override
    public void resetFirstParam() {

    }

    @Override
    public void resetNextParam() {

    }

    @Override
    public BaseAdapter<BaseLayoutItem> createAdapter() {
        // mDatas is handed to the adapter, so the items that requestListSuccess adds are the ones
        // the list renders.
        return new BaseLayoutItemAdapter(mContext, mDatas);
    }

    @Override
    public BaseWrapper<BaseLayoutItem> createWrapperAdapter() {
        BaseWrapper<BaseLayoutItem> uiTestBaseWrapper = new BaseWrapper<>(mContext, mAdapter);
        // Building the header also assigns rl_recommend_title and rl_empty, which later callbacks
        // use.
        uiTestBaseWrapper.addHeader(createHeaderView());
        uiTestBaseWrapper.addFooter(createFooterView());
        return uiTestBaseWrapper;
    }

    /**
     * 接口请求结束
     *
     * @param isRequestSuc 是否成功
     */
    @Override
    public void endRequest(boolean isRequestSuc, String url) {
        // Failures and the end of any other request are ignored here.
        if (isRequestSuc && "serv/v3/column/info".equals(url)) {
            //刷新专栏信息相关的UI
            refreshByIntro(mCIA.intro);
        }
    }

    /**
     * Needs a non-null intro, since its title is read without a check. The click listener and the
     * first list request wait until here because both depend on the loaded intro.
     */
    public void refreshByIntro(ColumnIntroResult intro) {
        if (tvTitle != null) {
            tvTitle.setText(intro.getTitle());
            tvTitle.setVisibility(View.VISIBLE);
        }
        //添加rv点击事件
        RecommendRvClickListener listener = new RecommendRvClickListener(intro);
        rv.addOnItemTouchListener(listener);
        //获取推荐列表
        requestListFirst(false);
    }

    /**
     * 创建头布局
     */
    private View createHeaderView() {
        // With a null parent the XML root's layout params are dropped, so explicit full-width,
        // wrap-content params are set next.
        View viewHeader = LayoutInflater.from(mContext).inflate(R.layout.header_sold_out, null);
        ViewGroup.LayoutParams lpSuite = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        viewHeader.setLayoutParams(lpSuite);
        LinearLayout emptyLy = (LinearLayout) viewHeader.findViewById(R.id.ll_empty_content);
        rl_recommend_title = (RelativeLayout) viewHeader.findViewById(R.id.rl_recommend_title);
        rl_empty = (RelativeLayout) viewHeader.findViewById(R.id.rl_empty);
        // Tapping the empty area reloads the whole page through the activity, but only while the
        // activity exists and is not finishing.
        RxViewUtil.addOnClick(mRxManager, emptyLy, new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                if (mCIA !=null && !mCIA.isFinishing()) {
                    mCIA.reSetPageData();
                }
            }
        });
        return viewHeader;
    }

    /**
     * 创建底部按钮布局
     */
    private View createFooterView() {
        //按钮布局
        View viewFooter = LayoutInflater.from(mContext).inflate(R.layout.footer_sold_out, null);
        // As with the header, the null parent drops the root's params; the footer gets full width
        // and a fixed dp_42 height.
        ViewGroup.LayoutParams lpSuite = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_42));
        viewFooter.setLayoutParams(lpSuite);
        TextView tvBtn = (TextView) viewFooter.findViewById(R.id.tv_btn);
        RxViewUtil.addOnClick(mRxManager, tvBtn, new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                RouterUtil.rootPresenterActivity(mContext, "time://classroom?tab=0");
            }
        });
        return viewFooter;
    }

    /**
     * 获取已过期推荐专栏列表成功
     */
    @Override
    public void getSoldOutRecommendSuccess(SoldOutRecommendResult result) {
        // The result is turned into list items before entering the inherited list flow, which adds
        // them to mDatas.
        List<BaseLayoutItem> items = SlodOutFrHelper.getSoldOutItems(result);
        requestListSuccess(items);
        // The title is shown and the empty area shrunk only when the list now holds items; the
        // no-data case is handled in createNoDataEmpty.
        if (!CollectionUtil.isEmpty(mDatas)) {
            rl_recommend_title.setVisibility(View.VISIBLE);
            changeEmptyPosition(true);
        }
    }

    /**
     * With items, rl_empty is dp_240 tall. Without items it takes the free screen height: for
     * example, screen 1920, title bar 132, status bar 72 and dp_110 as 330 give 1920 − 132 − 72 −
     * 330 = 1386 px. It is skipped while the header is not built.
     */
    private void changeEmptyPosition(boolean hadItem) {
        if (rl_empty != null) {
            int showEmptyHeight = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_240);
            int screenHeight = DisplayUtil.getScreenHeight(mContext);
            int titleHeight = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_height);
            int statusBarHeight = DisplayUtil.getStatusBarHeight(mContext);
            int rvDefaultMargin = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_110);
            int defaultEmptyPosition = screenHeight - titleHeight - statusBarHeight - rvDefaultMargin;
            // The cast requires rl_empty's parent in the header layout to be a LinearLayout; any
            // other parent makes it throw.
            LinearLayout.LayoutParams lpd = (LinearLayout.LayoutParams) rl_empty.getLayoutParams();
            if (hadItem) {
                lpd.height = showEmptyHeight;
            } else {
                lpd.height = defaultEmptyPosition;
            }
            rl_empty.setLayoutParams(lpd);
        }
    }

    @Override
    public void requestData(boolean rePullAll) {
        // With no intro there is no id to request by, so it returns without setting isRequesting;
        // an id of 0 is skipped the same way.
        if (mCIA.intro == null) {
            return;
        }
        if (mCIA.intro.getId() != 0) {
            // Marked before the presenter call, which reports back through
            // getSoldOutRecommendSuccess or, on failure, childInterceptException.
            isRequesting = true;
            mPresenter.getSoldOutRecommend(mCIA.intro.getId());
        }
    }

    @Override
    public void startRequest(String url) {
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        //隐藏头部
        rl_recommend_title.setVisibility(View.GONE);
        changeEmptyPosition(false);
        return null;
    }

    /**
     * Shows or hides the play icon through the host activity. When showing, it also lets the
     * activity try a tip popup on the icon, passing the inherited isComeIn flag.
     */
    public void refreshPlayingStatus(boolean isShow) {
        if (getActivity() instanceof AbsBaseActivity) {
            AbsBaseActivity activity = (AbsBaseActivity) getActivity();
            activity.refreshPlayingStatus(ivPlaying, isShow);
            if (isShow) {
                activity.tryShowTipPopOnPlaying(ivPlaying, isComeIn);
            }
        }
    }
}
