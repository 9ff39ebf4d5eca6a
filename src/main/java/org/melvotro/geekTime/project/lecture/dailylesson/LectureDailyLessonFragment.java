/*
 * Builds the daily lesson page of the lecture tab: one block-list request is converted to items on
 * an IO thread, then bound into an adapter that a wrapper decorates with a VIP header row and an
 * empty-state row. Binding starts follow-up product-list requests for the sub-label and all-videos
 * blocks, and their responses are written back into those blocks' data through mItems. In
 * parallel, the label list is loaded and marked against the block's labels, and a label check then
 * shows the subscription dialog at once or defers it through isNeedShowDialog. Saving from the
 * dialog stores the labels and reloads the page; login, logout and bus events also reload through
 * requestData.
 */
package org.melvotro.geekTime.project.lecture.dailylesson;

import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.app.BaseFunction;
import com.core.cache.model.CacheResult;
import com.core.http.exception.ApiException;
import com.core.rxcore.GkSubscribe;
import com.core.rxcore.RxBus;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoResult;
import org.melvotro.geekTime.bury.dailylesson.ClickDLButton;
import org.melvotro.geekTime.bury.dailylesson.ClickDLResource;
import org.melvotro.geekTime.bury.dailylesson.PageDailyLesson;
import org.melvotro.geekTime.bury.found.SaveInterestTagSuccess;
import org.melvotro.geekTime.bury.main.PageAppTab;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.BlockCovertHelper;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B20_TagBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B30_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B31_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B32_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExploreAllContact;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExploreAllModel;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExplorePresenter;
import org.melvotro.geekTime.project.common.mvp.vip.VipInfoContact;
import org.melvotro.geekTime.project.common.mvp.vip.VipInfoModel;
import org.melvotro.geekTime.project.common.mvp.vip.VipInfoPresenter;
import org.melvotro.geekTime.project.lecture.column.item.LectureDailyEmptyItem;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.DailyClassificationActivity;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.DLLabelListResult;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.lecture.dailylesson.cons.DLAllConsActivity;
import org.melvotro.geekTime.project.lecture.dailylesson.dialog.DailyLessonMainDialogUtil;
import org.melvotro.geekTime.project.lecture.dailylesson.item.DailyBanner;
import org.melvotro.geekTime.project.lecture.dailylesson.item.MainDLAllVideolItem;
import org.melvotro.geekTime.project.lecture.dailylesson.item.MainDLEditorRecommendItem;
import org.melvotro.geekTime.project.lecture.dailylesson.item.MainDLSubLabelItem;
import org.melvotro.geekTime.project.lecture.dailylesson.item.MainDLTopicTopItem;
import org.melvotro.geekTime.project.lecture.dailylesson.item.MainDLVipHelper;
import org.melvotro.geekTime.project.lecture.dailylesson.mvp.DLLabelStoreContact;
import org.melvotro.geekTime.project.lecture.dailylesson.mvp.DLLabelStoreModel;
import org.melvotro.geekTime.project.lecture.dailylesson.mvp.DLLabelStorePresenter;
import org.melvotro.geekTime.project.lecture.dailylesson.mvp.DLProductListContact;
import org.melvotro.geekTime.project.lecture.dailylesson.mvp.DLProductListModel;
import org.melvotro.geekTime.project.lecture.dailylesson.mvp.DLProductListPresenter;
import org.melvotro.geekTime.project.lecture.dailylesson.result.DLLabelCheckResult;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.DLConVideoListActivity;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.DLTopicListActivity;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListContact;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListModel;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.main.item.BlockItemDailyConVideo;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.DailyTopicDetailActivity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoContact;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoModel;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoPresenter;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;
import org.melvotro.geekTime.project.qcon.result.VipInfoResult;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

/**
 * Description:讲堂Tab->每日一课
 */
public class LectureDailyLessonFragment extends AbsNetBaseFragment<ExplorePresenter, ExploreAllModel>
		implements ExploreAllContact.V, DailyVipInfoContact.V, LabelListContact.V,
		BlockItemDailyConVideo.DailyConVideoOnClickListener, DLProductListContact.V,
		MainDLEditorRecommendItem.IEditorRecommendListener, MainDLAllVideolItem.IDailySubLabelListener, MainDLTopicTopItem.ITopicTopListner, DailyBanner.BannerOnClickListener, DailyLessonMainDialogUtil.IDLMainDialogListener, DLLabelStoreContact.V, VipInfoContact.V {

    /**
     * Passed to BlockCovertHelper.covert2Items each time the block list is converted, so the items
     * built there share one exposure tracker tied to this fragment.
     */
    private final ExposureManager exposureManager = new ExposureManager(this);

	@BindView(R.id.rv)
	public RecyclerView rv;
	@BindView(R.id.srl)
	public SmartRefreshLayout srl;

	/**
	 * Set on the first doLoad so that the initial request runs only once. Later reloads call
	 * requestData directly: pull-to-refresh, retry, bus events and a successful label save.
	 */
	private boolean isDataInit;
	/**
	 * Inner adapter that holds the block items. The RecyclerView is given the wrapper around it,
	 * so the header and empty rows live outside it. Its item count decides whether requestData
	 * asks for a loading indicator.
	 */
	private BaseLayoutItemAdapter mAdapter;
	//区块实体类集合
	private List<BaseLayoutItem> mDatas;
	//Adapter外加上空数据item的封装类
	private BaseWrapper wrapper;
	/**
	 * Copy of the last bound block list. The product-list callbacks and the hot/new handlers
	 * search it for the sub-label and all-videos items whose data they update. bindBlockItems
	 * replaces its contents on each bind.
	 */
	private List<BaseLayoutItem> mItems = new ArrayList<>();

	/**
	 * Keeps the last non-null daily VIP result. getVipInfoSuccess writes the remaining-day count
	 * into it before the header shows it, and the VIP info request that leads there is only issued
	 * from getDailyVipInfoSuccess.
	 */
	private DailyVipInfoResult mDailyVipInfoResult;
	//每日一课和vip封装的M层
	private DailyVipInfoContact.M dviModel;
	//每日一课和vip封装的P层请求接口
	private DailyVipInfoContact.P dviPresenter;
	/**
	 * Drives the VIP header row. It is reset with initView(null) when logged out and on logout,
	 * and filled by vipResult2View after the VIP info call.
	 */
	private MainDLVipHelper mainDLVipHelper;
	/**
	 * Product-list presenter pair; its responses return to getProductMainListSuccess or
	 * getProductSubListSuccess.
	 */
	private DLProductListContact.M productListM;
	private DLProductListContact.P productListP;
	//处理每日一课的一级标签的M层
	private LabelListContact.M labelListM;
	//处理每日一课的一级标签的P层
	private LabelListContact.P labelListP;
	/**
	 * Label-store pair. It saves the chosen labels through setLabelStore and asks through
	 * requestLabelCheck whether the subscription dialog should pop.
	 */
	private DLLabelStoreContact.M labelStoreM;
	private DLLabelStoreContact.P labelStoreP;
	private VipInfoModel vipInfoM;
	private VipInfoPresenter vipInfoP;
	/**
	 * Created in extraInit with this fragment as its listener, so dialog saves arrive in
	 * onSaveClicked.
	 */
	private DailyLessonMainDialogUtil dailyLessonMainDialogUtil;
	/**
	 * First-level labels from getLabelList; entries whose id matches one of productLabelBeans are
	 * marked selected. Cleared on logout and after a successful save, so no dialog can open from
	 * it until the next label response refills it.
	 */
	private List<LabelBean> labelBeanList;
	/**
	 * Labels of the current sub-label block, taken from MainDLSubLabelItem's data. These are the
	 * ids used to mark labelBeanList entries as selected, in whichever order the two responses
	 * arrive.
	 */
	private List<B32_DailyLessonBlockBean.LessonLabelBean> productLabelBeans;
	/**
	 * Set when the label check wants the dialog but the tab or fragment is not visible. onVisible
	 * or the lecture_page_come event then shows the dialog once and clears the flag.
	 */
	private boolean isNeedShowDialog;
	//保存标签时选中的标签数量，-1表示无待上报的保存
	private int saveLabelSize = -1;
	//每日一课vip的头部view
	private View vipHeaderView;

	/**
	 * Creates mDatas before any view exists, because initView hands this same list to the
	 * BaseLayoutItemAdapter constructor.
	 */
	@Override
	public void doBeforeOnCreateView() {
		super.doBeforeOnCreateView();
		mDatas = new ArrayList<>();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_daily_lesson;
	}

	/**
	 * The daily lesson page event is logged on every call; the tab page report is sent only if the
	 * fragment is already visible.
	 */
	@Override
	public void come(String flag) {
		super.come(flag);
		logDailyLessonHomePageShow();
		if (isFragmentVisible) {
			page2Show();
		}
	}

	/**
	 * Only the first call requests data; the trace report is sent on every call.
	 */
	@Override
	public void doLoad() {
		super.doLoad();
		if (!isDataInit) {
			isDataInit = true;
			requestData(false);
		}
		TraceRecord.getInstance().userTraceReport("page_daily_course");
	}

	@Override
	public void extraInit() {
		super.extraInit();
		regRxbus();
		dailyLessonMainDialogUtil = new DailyLessonMainDialogUtil();
		dailyLessonMainDialogUtil.setDialogListener(this);
	}

	/**
	 * Inflates with attachToRoot false because the wrapper, not rv, adds the view as a header. The
	 * helper starts in its empty state until VIP data arrives.
	 */
	private View createAndInitVipHeaderView() {
		View vipHeaderView = LayoutInflater.from(mContext).inflate(R.layout.item_main_dl_vip, rv, false);
		mainDLVipHelper = new MainDLVipHelper(mContext, (LinearLayout) vipHeaderView.findViewById(R.id.ll_vip));
		mainDLVipHelper.initView(null);
		return vipHeaderView;
	}

	private void page2Show() {
		PageAppTab.getInstance(getActivity())
				  .put("position_name", "讲堂tab")
				  .put("page_name", "每日一课")
				  .report();
	}

	/**
	 * Login, logout and the VIP status message each reload the whole page. Logout also resets the
	 * header and empties both label lists, so no subscriptions stay marked after the account
	 * changes.
	 */
	private void regRxbus() {
		mRxManager.on("login_success", new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				requestData(false);
			}
		});

		mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				requestData(false);
				if (mainDLVipHelper != null) {
					mainDLVipHelper.initView(null);
				}
				if (labelBeanList != null) {
					labelBeanList.clear();
				}
				if (productLabelBeans != null) {
					productLabelBeans.clear();
				}
			}
		});
		mRxManager.on("lectureTabReselected", new Consumer<Integer>() {
			@Override public void accept(Integer tabPos) {
				// Only a reselection reporting tab position 2 scrolls this list to the top. The
				// field is read again and null-checked because the view may have been destroyed.
				if (tabPos == 2) {
					RecyclerView rv = LectureDailyLessonFragment.this.rv;
					if (rv != null) {
						rv.smoothScrollToPosition(0);
					}
				}
			}
		});
		mRxManager.on("ws_msg_daily_vip_status_changed", new Consumer<Integer>() {
			@Override public void accept(Integer initiator) throws Exception {
				requestData(false);
			}
		});
		mRxManager.on("lecture_page_show_hinde", new Consumer<String>() {
			@Override
			public void accept(@NotNull String doThing) throws Exception {
				// Shows a deferred dialog when the lecture page comes back while this fragment is
				// visible, then clears the flag so it shows once.
				if ("lecture_page_come".equals(doThing)) {
					if (isFragmentVisible) {
						if (isNeedShowDialog && !CollectionUtil.isEmpty(labelBeanList)) {
							dailyLessonMainDialogUtil.creatSubFormeDialog(mContext, getFragmentManager(), labelBeanList, true, false);
							isNeedShowDialog = false;
						}
					}
				}
			}
		});
	}

	/**
	 * Every call issues the block-list and label requests; the daily VIP request is sent only when
	 * logged in, and otherwise the header is reset. showLoading is true only when the adapter
	 * exists and is empty. For example, a refresh on a filled list passes false, and a call made
	 * before initView passes false because mAdapter is still null. isTry is passed through from
	 * the retry paths.
	 */
	private void requestData(boolean isTry) {
		boolean showLoading = mAdapter != null && mAdapter.getItemCount() <= 0;
		mPresenter.getExploreAll("daily_lesson_v2", showLoading, isTry);
		labelListP.getLabelList("d", false, true);
		if (BaseFunction.isLogin(mContext)) {
			dviPresenter.getDailyVipInfo();
		} else {
			if (mainDLVipHelper != null) {
				mainDLVipHelper.initView(null);
			}
		}
	}

	/**
	 * For the first sub-label item, and any later one, each label id is seeded in the result map
	 * and its product list requested; the all-videos item gets one main-list request. Example: a
	 * block with label ids 5 and 9 gives the map {5:null, 9:null} and two sub requests. Listeners
	 * are attached here, so the hot/new callbacks reach this fragment.
	 */
	private void bindBlockItems(final List items) throws Throwable {
		mItems.clear();
		mItems.addAll(items);
		for (BaseLayoutItem item : mItems) {
			if (item instanceof MainDLSubLabelItem) {
				MainDLSubLabelItem subLabelItem = (MainDLSubLabelItem) item;
				productLabelBeans = (subLabelItem.getData().getList());
				for (int i = 0; i < productLabelBeans.size(); i++) {
					// Seeding each id with null registers it as expected: getProductSubListSuccess
					// stores a response only if its label id is already a key.
					subLabelItem.getData().getHashMap().put(productLabelBeans.get(i).getId(), null);
					productListP.getProductListForSub(false, productLabelBeans.get(i).getId(), "hot", 0L, 4, 0, "d", false, false, false);
					if (!CollectionUtil.isEmpty(labelBeanList)) {
						for (int j = 0; j < labelBeanList.size(); j++) {
							// Matching labels are marked both selected and dialog-selected, so the
							// dialog opens with the block's current labels checked.
							if (productLabelBeans.get(i).getId() == labelBeanList.get(j).getId()) {
								labelBeanList.get(j).setSelected(true);
								labelBeanList.get(j).setDialogSelected(true);
							}
						}
					}
				}
				subLabelItem.setSelectedListener(LectureDailyLessonFragment.this);
			} else if (item instanceof MainDLAllVideolItem) {
				productListP.getProductListForMain(false, 0, "hot", 0L, 4, 0, "d", false, false, false);
				((MainDLAllVideolItem) item).setSelectedListener(this);
			}
		}
		if (null != rv) {
			if (!CollectionUtil.isEmpty(items)) {
				// Sized to the block count plus one, so offscreen block views stay in
				// RecyclerView's view cache instead of being rebound. The cache is left as it is
				// for an empty list.
				rv.setItemViewCacheSize(items.size() + 1);
			}
		}
		// The adapter's items are always replaced. An empty block list also shows the empty item
		// through the wrapper.
		mAdapter.replaceAllItem(items);
		if (CollectionUtil.isEmpty(items)) {
			showEmptyUi("暂无数据");
		}

	}

	/**
	 * Builds an empty-state item carrying the message and installs it on the wrapper. Its tv_try
	 * child is the retry button handled in initView.
	 */
	private void showEmptyUi(String message) {
		BaseLayoutItem<String> emptyItem = new LectureDailyEmptyItem();
		emptyItem.setData(message);
		wrapper.setEmptyData(emptyItem);
	}

	/**
	 * The models must exist before initPresenter, which binds each one to its presenter.
	 */
	@Override
	public void initModel() {
		super.initModel();
		dviModel = new DailyVipInfoModel();
		productListM = new DLProductListModel();
		labelListM = new LabelListModel();
		labelStoreM = new DLLabelStoreModel();
		vipInfoM = new VipInfoModel();
	}

	/**
	 * Every presenter gets the context and this fragment as its view, so all request callbacks
	 * come back to the methods below.
	 */
	@Override
	public void initPresenter() {
		super.initPresenter();
		mPresenter.setMV(mModel, this);
		//初始化每日一课接口请求对象
		dviPresenter = new DailyVipInfoPresenter();
		dviPresenter.mContext = mContext;
		dviPresenter.setMV(dviModel, this);
		//初始化请求每日一课视频列表接口对象
		productListP = new DLProductListPresenter();
		productListP.mContext = mContext;
		productListP.setMV(productListM, this);
		//初始化一级标签对象
		labelListP = new LabelListPresenter();
		labelListP.mContext = mContext;
		labelListP.setMV(labelListM, this);
		//保存标签
		labelStoreP = new DLLabelStorePresenter();
		labelStoreP.mContext = mContext;
		labelStoreP.setMV(labelStoreM, this);
		//请求vip信息接口
		vipInfoP = new VipInfoPresenter();
		vipInfoP.mContext = mContext;
		vipInfoP.setMV(vipInfoM, this);
	}

	/**
	 * Existing decorations and touch listeners are cleared first, so only the ones added here stay
	 * on rv when the view is set up again.
	 */
	@Override
	public void initView() {
		//初始化recycleView
		rv.setLayoutManager(new LinearLayoutManager(mContext));
		BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
		BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
		GirdItemDecoration itemDecoration = new GirdItemDecoration(1, 0, 0);
		// The last row gets the home_content_bottom spacing below it; the other arguments add no
		// gaps between items.
		itemDecoration.setLastDefinitionDistance(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.home_content_bottom));
		rv.addItemDecoration(itemDecoration);
		//初始化adapter
		mAdapter = new BaseLayoutItemAdapter(mContext, mDatas);
		wrapper = new BaseWrapper<>(mContext, mAdapter);
		vipHeaderView = createAndInitVipHeaderView();
		wrapper.addHeader(vipHeaderView);
		rv.setAdapter(wrapper);
		rv.addOnItemTouchListener(new RvClickListenerIml() {
			@Override
			public void onEmptyItemChildClick(BaseAdapter adapter, View view, int position) {
				super.onEmptyItemChildClick(adapter, view, position);
				// Only the empty row's tv_try button retries, and it passes isTry true.
				if (view.getId() == R.id.tv_try) {
					requestData(true);
				}
			}
		});
		//初始化刷新
		srl.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				requestData(false);
			}
		});
		// Load-more is off because the whole page comes from one request per refresh.
		srl.setEnableLoadMore(false);
	}

	@Override
	public void dailyConVideoItemClick(B20_TagBlockBean dailyConVideoBean, B20_TagBlockBean.TagBlockBean bean, int position) {
		if (bean != null) {
			int cid = Integer.parseInt(bean.getRedirect_param());
			DLConVideoListActivity.comeIn(mContext, cid);
			ClickDLResource.logTechnologyMeeting(mContext, dailyConVideoBean, position);
		}
	}

	@Override
	public void dailyConVideoMoreClick(B20_TagBlockBean dailyConVideoBean) {
		DLAllConsActivity.comeIn(mContext);
		ClickDLButton.getInstance(mContext).put("dl_button_position", "技术大会").put("dl_button_name", "查看全部(技术大会)").report();
	}

	/**
	 * A null result keeps the previously stored one. The VIP info request is sent either way, and
	 * its response refreshes the header.
	 */
	@SuppressLint("SetTextI18n")
	@Override
	public void getDailyVipInfoSuccess(DailyVipInfoResult result) {
		if (result != null) {
			this.mDailyVipInfoResult = result;
		}
		vipInfoP.getVipInfo(false, 1);
	}

	/**
	 * The refresh spinner is stopped first. Conversion runs on the IO scheduler and binding on the
	 * main thread. The subscription is held by mRxManager together with the bus listeners. A
	 * conversion or bind failure replaces the content with the network-error empty item.
	 */
	@SuppressLint("CheckResult")
	@Override
	public void getExploreAllSuccess(final CacheResult result) {
		srl.finishRefresh(true);
		mRxManager.add(Observable.create(new GkSubscribe<List<BaseLayoutItem>>() {
			@Override
			public List<BaseLayoutItem> execute() throws Throwable {
				return BlockCovertHelper.covert2Items(result, LectureDailyLessonFragment.this, LectureDailyLessonFragment.this, exposureManager);
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
			bindBlockItems(list);
		}, throwable -> {
			showEmptyUi("网络异常，请稍后重试");
		}));

	}

	/**
	 * An empty response is ignored, which keeps any previous labels. Labels are marked against
	 * productLabelBeans here as well as in bindBlockItems, so the result is the same whichever
	 * response arrives first. The label check starts only once labels exist, because its callback
	 * needs them.
	 */
	@Override
	public void getLabelListSuccess(DLLabelListResult dlLabelListResult) {
		if (!CollectionUtil.isEmpty(dlLabelListResult.getList())) {
			labelBeanList = dlLabelListResult.getList();
			if (!CollectionUtil.isEmpty(productLabelBeans)) {
				for (int i = 0; i < productLabelBeans.size(); i++) {
					for (int j = 0; j < labelBeanList.size(); j++) {
						if (productLabelBeans.get(i).getId() == labelBeanList.get(j).getId()) {
							labelBeanList.get(j).setSelected(true);
							labelBeanList.get(j).setDialogSelected(true);
						}
					}
				}
			}
			labelStoreP.requestLabelCheck();
		}
	}

	/**
	 * Only the first all-videos item in mItems is updated; isMore is not used. The adapter is
	 * notified even when no such item is found.
	 */
	@Override
	public void getProductMainListSuccess(ProductListResult result, boolean isMore) {
		MainDLAllVideolItem allVideolItem = null;
		for (int i = 0; i < mItems.size(); i++) {
			if (mItems.get(i) instanceof MainDLAllVideolItem) {
				allVideolItem = (MainDLAllVideolItem) mItems.get(i);
				break;
			}
		}
		if (allVideolItem != null) {
			B32_DailyLessonBlockBean block = allVideolItem.getData();
			block.setProductInfos(result.getList());
			allVideolItem.setData(block);
		}
		mAdapter.notifyDataSetChangedOut();
	}

	/**
	 * Updates only the first sub-label item. Example: with the map {5:null, 9:null}, a response
	 * for label 9 is stored, and one for label 7 left over from an earlier bind is dropped.
	 * Setting the same map and bean back on the item applies the change before the adapter is
	 * notified.
	 */
	@Override
	public void getProductSubListSuccess(ProductListResult result, boolean isMore, int productLabelId) {
		MainDLSubLabelItem subLabelItem = null;
		for (int i = 0; i < mItems.size(); i++) {
			if (mItems.get(i) instanceof MainDLSubLabelItem) {
				subLabelItem = (MainDLSubLabelItem) mItems.get(i);
				break;
			}
		}
		if (subLabelItem != null) {
			HashMap<Integer, ProductListResult> resultsByLabel = subLabelItem.getData().getHashMap();
			Set<Integer> keySet = resultsByLabel.keySet();
			if (keySet.contains(productLabelId)) {
				resultsByLabel.put(productLabelId, result);
			}
			B32_DailyLessonBlockBean tempBean = subLabelItem.getData();
			tempBean.setHashMap(resultsByLabel);
			subLabelItem.setData(tempBean);
		}
		mAdapter.notifyDataSetChangedOut();
	}

	/**
	 * Only the first entry is read. When its status is 1, the remaining days are computed from
	 * etime, converted from seconds to milliseconds with long arithmetic from the L suffix,
	 * against result.getNow(). The header is refreshed for any non-empty list, even if no day
	 * count was set.
	 */
	@Override
	public void getVipInfoSuccess(VipInfoResult result) {
		if (!CollectionUtil.isEmpty(result.getInfos())) {
			VipInfoResult.InfosBean bean = result.getInfos().get(0);
			if (bean.getStatus() == 1) {
				int offectDay = TimeFromatUtil.getOffectDay(bean.getEtime() * 1000L, result.getNow());
				mDailyVipInfoResult.setLocalOffectDay(offectDay);
			}
			mainDLVipHelper.vipResult2View(mDailyVipInfoResult);
		}
	}

	/**
	 * The lesson's sku serves as the id of the video detail page.
	 */
	@Override
	public void onEditorRecommendItemClicked(B30_DailyLessonBlockBean.RecommendLessonBean recommendLessonBean, int position) {
		int id = recommendLessonBean.getSku();
		DailyLessonVideoDetailActivity.comeIn(mContext, id, false);
		//埋点
		ClickDLResource.logEditRecommendClicked(getContext(), recommendLessonBean, position);
	}

	@Override
	public void onTopicBlockGuideClick() {
		//进去专题列表界面
		DLTopicListActivity.comeIn(mContext);
		//埋点
		ClickDLButton.getInstance(mContext).put("dl_button_position", "精选专题").put("dl_button_name", "查看全部(精选专题)").report();
	}

	@Override
	public void onTopicItemClick(B31_DailyLessonBlockBean.TopictopBean topictopBean, int position) {
		//精选专题item
		if (topictopBean != null) {
			DailyTopicDetailActivity.comeIn(mContext, topictopBean.getId());
			//埋点
			ClickDLResource.logDLTopicClicked(mContext, topictopBean, position);
		}
	}

	@Override
	public void bannerOnItemClick(B1_BannerBlockBean.BannerBlockBean bannerBean, int position) {
		AdJumpHelper.adJump(mContext, bannerBean);
		ClickDLResource.logBannerClicked(getContext(), position);
	}

	/**
	 * Only the reported button position depends on the tab; the button name is the same for both.
	 */
	@Override
	public void onSubBlockGuideClicked(boolean isAllTab) {
		//进入分类导购界面
		DailyClassificationActivity.comeIn(mContext, "d");
		ClickDLButton.getInstance(mContext).put("dl_button_position", isAllTab ? "全部视频" : "为我定制").put("dl_button_name", "全部分类(全部视频)").report();
	}

	/**
	 * Login is required only from the all-videos tab. Each label's dialog selection is reset to
	 * its saved selection, so checks left unsaved in an earlier dialog are dropped. Nothing opens
	 * while the label list is empty.
	 */
	@Override
	public void onSubForMeClicked(boolean isAllTab) {
		//弹出对话框
		if (isAllTab && !BaseFunction.isLogin(mContext)) {
			jump2Login();
			return;
		}
		if(!CollectionUtil.isEmpty(labelBeanList)){
			for (int i = 0; i < labelBeanList.size(); i++) {
				LabelBean labelBean = labelBeanList.get(i);
				labelBean.setDialogSelected(labelBean.isSelected());
			}
			dailyLessonMainDialogUtil.creatSubFormeDialog(mContext, getFragmentManager(), labelBeanList, false, false);
		}

	}

	@Override
	public void onSubVideoClicked(ProductInfo productInfo, B32_DailyLessonBlockBean.LessonLabelBean lessonLabelBean, int position) {
		//跳转至视频详情
		DailyLessonVideoDetailActivity.comeIn(mContext, productInfo.getId(), false);
		ClickDLResource.logSubVideoClicked(mContext, productInfo, lessonLabelBean, position);
	}

	/**
	 * A deferred dialog is shown only when logged in, the lecture tab visibility flag in
	 * preferences is true, a dialog is pending and labels are loaded. Both page events are logged
	 * on every visit.
	 */
	@Override
	public void onVisible() {
		super.onVisible();
		if (BaseFunction.isLogin(mContext)) {
			if ((Boolean) SPUtil.get(mContext, "lecture_tab_visible_status", false) && isNeedShowDialog && !CollectionUtil.isEmpty(labelBeanList)) {
				dailyLessonMainDialogUtil.creatSubFormeDialog(mContext, getFragmentManager(), labelBeanList, true, false);
				isNeedShowDialog = false;
			}
		}
		//页面曝光埋点
		logDailyLessonHomePageShow();
		page2Show();
	}

	/**
	 * In the all-videos tab, the main list is requested again with the given label, ordered "hot".
	 * Otherwise productLabelId is not used: every label of every sub-label item is re-seeded as
	 * null and requested again, and matches are re-marked.
	 */
	@Override
	public void onHotClicked(boolean isAllTab, int productLabelId) {
		if (isAllTab) {
			productListP.getProductListForMain(false, productLabelId, "hot", 0L, 4, 0, "d", false, false, false);
		} else {
			MainDLSubLabelItem item = null;
			for (int i = 0; i < mItems.size(); i++) {
				if (mItems.get(i) instanceof MainDLSubLabelItem) {
					item = (MainDLSubLabelItem) mItems.get(i);
					productLabelBeans = item.getData().getList();
					for (int j = 0; j < productLabelBeans.size(); j++) {
						item.getData().getHashMap().put(productLabelBeans.get(j).getId(), null);
						productListP.getProductListForSub(false, productLabelBeans.get(j).getId(), "hot", 0L, 4, 0, "d", false, false, false);
						if (!CollectionUtil.isEmpty(labelBeanList)) {
							for (int k = 0; k < labelBeanList.size(); k++) {
								if (productLabelBeans.get(j).getId() == labelBeanList.get(k).getId()) {
									labelBeanList.get(k).setSelected(true);
									labelBeanList.get(k).setDialogSelected(true);
								}
							}
						}
					}
					item.setSelectedListener(this);
				}
			}
		}
		ClickDLButton.getInstance(mContext)
					 .put("dl_button_position", isAllTab ? "全部视频" : "为我定制")
					 .put("dl_button_name", "最新最热(全部视频)")
					 .report();
	}

	/**
	 * Same flow as onHotClicked, with the "new" ordering.
	 */
	@Override
	public void onNewClicked(boolean isAllTab, int productLabelId) {
		if (isAllTab) {
			productListP.getProductListForMain(false, productLabelId, "new", 0L, 4, 0, "d", false, false, false);
		} else {
			MainDLSubLabelItem item = null;
			for (int i = 0; i < mItems.size(); i++) {
				if (mItems.get(i) instanceof MainDLSubLabelItem) {
					item = (MainDLSubLabelItem) mItems.get(i);
					productLabelBeans = item.getData().getList();
					for (int j = 0; j < productLabelBeans.size(); j++) {
						item.getData().getHashMap().put(productLabelBeans.get(j).getId(), null);
						productListP.getProductListForSub(false, productLabelBeans.get(j).getId(), "new", 0L, 4, 0, "d", false, false, false);
						if (!CollectionUtil.isEmpty(labelBeanList)) {
							for (int k = 0; k < labelBeanList.size(); k++) {
								if (productLabelBeans.get(j).getId() == labelBeanList.get(k).getId()) {
									labelBeanList.get(k).setSelected(true);
									labelBeanList.get(k).setDialogSelected(true);
								}
							}
						}
					}
					item.setSelectedListener(this);
				}
			}
		}
		ClickDLButton.getInstance(mContext)
					 .put("dl_button_position", isAllTab ? "全部视频" : "为我定制")
					 .put("dl_button_name", "最新最热(全部视频)")
					 .report();
	}

	/**
	 * The dialog needs login, the skip flag in preferences unset, show_pop from the server and a
	 * non-empty label list. It opens now only if both the tab flag and this fragment are visible;
	 * otherwise it is deferred through isNeedShowDialog.
	 */
	@Override
	public void requestLabelCheckSuccess(DLLabelCheckResult mResult) {
		if (BaseFunction.isLogin(mContext)) {
			if (!(Boolean) SPUtil.get(mContext, "skip_daily_lesson_dialog", false) && mResult.isShow_pop()) {
				if(!CollectionUtil.isEmpty(labelBeanList)) {
					if ((Boolean) SPUtil.get(mContext, "lecture_tab_visible_status", false) && isFragmentVisible) {
						dailyLessonMainDialogUtil.creatSubFormeDialog(mContext, getFragmentManager(), labelBeanList, true, false);
					} else {
						isNeedShowDialog = true;
					}
				}
			}
		}
	}

	/**
	 * On success, the found page is told to refresh, this page reloads with isTry true, and both
	 * label lists are emptied until new responses arrive. The save event is reported only while
	 * saveLabelSize holds a count from onSaveClicked, then reset to -1 so it is reported once. The
	 * dialog is dismissed on success and on failure.
	 */
	@Override
	public void setLabelStoreStatus(boolean isSuccess) {
		if (isSuccess) {
			RxBus.getInstance().post("found_v3_refresh", new Object());
			requestData(true);
			if (labelBeanList != null) {
				labelBeanList.clear();
			}
			if (productLabelBeans != null) {
				productLabelBeans.clear();
			}
			if (saveLabelSize >= 0) {
				//保存成功的事件埋点
				SaveInterestTagSuccess.getInstance(getContext()).put("show_position", "每日一课").put("dailylesson_vip_status", SaveInterestTagSuccess.formatDailyVipStatus(AppFunction.getDailyVipStatus())).put("choose_interest_tag_quantity", saveLabelSize).report();
				saveLabelSize = -1;
			}
		} else {
			toast("保存失败");
		}
		dailyLessonMainDialogUtil.disMissDialog();
	}

	/**
	 * Reports the trace only when visible, created and not just after doLoad, which already
	 * reported it. doLoadUsed suppresses one report and is then cleared.
	 */
	public void comeReport() {
		if (isFragmentVisible && hasCreateView && !doLoadUsed) {
			TraceRecord.getInstance().userTraceReport("page_daily_course");
		}
		if (doLoadUsed) doLoadUsed = false;
	}

	//每日一课首页曝光埋点
	public void logDailyLessonHomePageShow() {
		// The VIP status is attached only for logged-in users; guests get the bare event.
		if (BaseFunction.isLogin(getContext())) {
			PageDailyLesson.getInstance(getContext()).put("dailylesson_vip_status", PageDailyLesson.formatDailyVipStatus(AppFunction.getDailyVipStatus())).report();
		} else {
			PageDailyLesson.getInstance(getContext()).report();
		}
	}

	/**
	 * Every presenter is destroyed before super. The null checks cover a fragment destroyed before
	 * initPresenter ran.
	 */
	@Override
	public void onDestroy() {
		if (dviPresenter != null) {
			dviPresenter.onDestroy();
		}
		if (productListP != null) {
			productListP.onDestroy();
		}
		if (labelListP != null) {
			labelListP.onDestroy();
		}
		if (labelStoreP != null) {
			labelStoreP.onDestroy();
		}
		if (vipInfoP != null) {
			vipInfoP.onDestroy();
		}
		super.onDestroy();
	}

	/**
	 * The refresh is marked failed. The error empty item is shown only when mDatas, the list given
	 * to the adapter, is empty, so loaded content stays on screen. The base class still handles
	 * the error.
	 */
	@Override
	public boolean childInterceptException(String code, ApiException e) {
		srl.finishRefresh(false);
		if (CollectionUtil.isEmpty(mDatas)) {
			showEmptyUi("网络异常，请稍后重试");
		}
		return super.childInterceptException(code, e);
	}

	/**
	 * A null array is ignored. The chosen count is kept for the success report; for example, three
	 * labels give saveLabelSize 3, which is reported as choose_interest_tag_quantity and then
	 * reset.
	 */
	@Override
	public void onSaveClicked(JSONArray jsonArray) {
		if (jsonArray != null) {
			saveLabelSize = jsonArray.length();
			labelStoreP.setLabelStore(jsonArray, false);
		}
	}
}
