/*
 * Shows a paged list of daily-lesson videos, filtered through a two-level label menu and sorted by
 * hot or new. The label id in the launch intent seeds label_id. extraInit then asks the label
 * presenter for the label tree. getLabelListSuccess puts an "all" label at the front, builds the
 * group drop-down and the child drop-down for the chosen group, and asks for the first product
 * page. Tab picks, the sort buttons and login or logout events change label_id, pid or orderBy and
 * call requestListFirst. resetFirstParam and resetNextParam move the prev cursor that requestData
 * sends. Errors and empty results fall back to the empty view, whose retry button starts again
 * from the label request.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.base.BasePresenter;
import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.dropmenu.DropDownMenuExtend;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.mvp.product.ProductListContact;
import org.melvotro.geekTime.project.common.mvp.product.ProductListModel;
import org.melvotro.geekTime.project.common.mvp.product.ProductListPresenter;
import org.melvotro.geekTime.project.lecture.channel.adapter.ColumnChannelEmptyItem;
import org.melvotro.geekTime.project.lecture.dailylesson.adapter.ForMeVideoListAdapter;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.DLLabelListResult;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.adapter.VideoListTopTypeAdapter;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListContact;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListModel;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListPresenter;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.utils.VideoListTabHelper;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

/**
 * 每日一课视频列表
 *
 */
public class DLVideoListActivity extends AbsRvBaseActivity<ProductListPresenter, ProductListModel, ProductInfo> implements
		LabelListContact.V, ProductListContact.V {

	/**
	 * Intent extra key for the starting label id; comeIn writes it and doBeforeOnCreate reads it.
	 */
	private static final String ID = "id";

	@BindView(R.id.ddm_second)
	DropDownMenuExtend ddmSecond;
	/**
	 * Not bound by ButterKnife: initView inflates it and places it in the title bar, so it is null
	 * until initView runs.
	 */
	DropDownMenuExtend ddm;
	private LabelListContact.P labelListP;
	private LabelListContact.M labelListM;
	private VideoListTabHelper videoListTabHelper;

	@BindView(R.id.rlEmptyView)
	RelativeLayout rlEmptyView;
	@BindView(R.id.ll_pop_one)
	LinearLayout llPopOne;
	@BindView(R.id.ll_pop_second)
	LinearLayout llPopSecond;
	@BindView(R.id.tvHottest)
	TextView tvHot;
	@BindView(R.id.tvNewest)
	TextView tvNew;
	@BindView(R.id.rlRoot)
	RelativeLayout rlRoot;
	@BindView(R.id.llRoot)
	LinearLayout llRoot;
	/**
	 * 空页面相关
	 */
	@BindView(R.id.tv_error_des)
	TextView tv_error_des;   //错误描述
	@BindView(R.id.tv_try)
	TextView tvTry;        //点击重试


	private boolean isHot = true;//是否是Hot接口参数，true是热门hot，false是最新new
	private int pid = 0;//tab栏第一子目录id，默认是0
	private int label_id = 0;//当前选择的tab id，默认第一个是0，代表全部
	private String title_label_name = "";//当前选择的tab名称，默认是空

	private int label_id_start = 0;

	private int columnType = 0;
	private List<Integer> types = new ArrayList<>();

	/**
	 * The two sort buttons keep this in step with isHot. isHot only decides the background swap,
	 * while this string is what requestData sends.
	 */
	private String orderBy = "hot";// hot = 热门， new = 新
	/**
	 * Paging cursor: 0 asks for the first page (resetFirstParam), otherwise it holds the score of
	 * the last page received.
	 */
	private long prev = 0;
	private int pageSize = 10;

	private boolean loginStatusChanged;
	/**
	 * Latest product response, kept so that resetNextParam can read its page score.
	 */
	private ProductListResult mProductListResult;

	/**
	 * lid may be a group id or a child label id, since initFirstTab checks both levels; 0 selects
	 * the "全部" entry.
	 */
	public static void comeIn(Context context, int lid) {
		Intent intent = new Intent(context, DLVideoListActivity.class);
		intent.putExtra(ID, lid);
		ModuleStartActivityUtil.startActivity(context, intent);
	}

	private void initClickListener() {
		// Retry starts again from the label list, not the product list, because both menus and the
		// first product request depend on it.
		RxViewUtil.addOnClick(tvTry, 500, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				initRequest();
			}
		});

		RxViewUtil.addOnClick(tvHot, 500, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				// The background swap happens only when the order really changes. Tapping the
				// active button again still scrolls to the top and reloads the first page.
				if (!isHot) {
					Drawable btnSelected = mContext.getResources().getDrawable(R.drawable.shape_dl_ll_sort_btn_selected);
					tvHot.setBackground(btnSelected);
					tvNew.setBackground(null);
				}
				isHot = true;
				orderBy = "hot";
				rv.scrollToPosition(0);
				tvHot.setSelected(true);
				tvNew.setSelected(false);
				requestListFirst(true);
			}
		});
		RxViewUtil.addOnClick(tvNew, 500, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				if (isHot) {
					Drawable btnSelected = mContext.getResources().getDrawable(R.drawable.shape_dl_ll_sort_btn_selected);
					tvNew.setBackground(btnSelected);
					tvHot.setBackground(null);
				}
				isHot = false;
				orderBy = "new";
				rv.scrollToPosition(0);
				tvHot.setSelected(false);
				tvNew.setSelected(true);
				requestListFirst(true);
			}
		});
	}

	/**
	 * 初始化第一个tab栏
	 */
	private LabelBean initFirstTab(List<LabelBean> groupLabels) {
		// The only caller always adds the "全部" label first, so this null branch is reached only if
		// another caller passes an empty list.
		if (CollectionUtil.isEmpty(groupLabels)) {
			return null;
		}
		// Falls back to the first group, the added "全部" entry, when label_id matches no label.
		LabelBean mSelectedGroupLabel = groupLabels.get(0);
		List<DropDownMenuExtend.TabBean> tabs = new ArrayList<>();
		DropDownMenuExtend.TabBean tabBean = new DropDownMenuExtend.TabBean();
		tabBean.setState(1);
		tabBean.setNormalTextColor(R.color.color_353535);
		tabBean.setSelectedTextColor(R.color.color_353535);
		tabBean.setDisabledTextColor(R.color.color_353535);
		tabBean.setNormalArrowDown(R.mipmap.icon_black_arrow_down);
		tabBean.setNormalArrowUp(R.mipmap.icon_black_arrow_up);
		tabBean.setSelectedArrowDown(R.mipmap.icon_black_arrow_down);
		tabBean.setSelectedArrowUp(R.mipmap.icon_black_arrow_up);
		tabBean.setDisabledArrowDown(R.mipmap.icon_black_arrow_down);

		// A group whose id equals label_id is chosen directly. Any other group is cleared, and its
		// children are scanned: a child match is selected and makes its parent the chosen group.
		// Example: label_id 12 is a child of group 3, so group 3 and child 12 end up selected. A
		// later match overrides an earlier one.
		for (int i = 0; i < groupLabels.size(); i++) {
			LabelBean labelBean = groupLabels.get(i);
			if (label_id == labelBean.getId()) {
				mSelectedGroupLabel = labelBean;
			} else {
				labelBean.setSelected(false);
				List<LabelBean> sLabels = labelBean.getChilds();
				if (!CollectionUtil.isEmpty(sLabels)) {
					for (int j = 0; j < sLabels.size(); j++) {
						LabelBean sl = sLabels.get(j);
						if (label_id == sl.getId()) {
							sl.setSelected(true);
							tabBean.setTabText(labelBean.getName());
							mSelectedGroupLabel = labelBean;
						} else {
							sl.setSelected(false);
						}
					}
				}
			}
		}
		// The title and tab text always come from the group, so a child match shows the parent's
		// name here. The child's name appears on the second tab through initOrResetSecondTab.
		mSelectedGroupLabel.setSelected(true);
		title_label_name = mSelectedGroupLabel.getName();
		tabBean.setTabText(mSelectedGroupLabel.getName());

		tabs.add(tabBean);
		List<View> viewList = new ArrayList<>();
		// This local rv hides the activity's list rv; it only shows the group labels inside the
		// first drop-down.
		RecyclerView rv = new RecyclerView(mContext);
		rv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		rv.getLayoutParams();
		rv.setLayoutManager(new LinearLayoutManager(mContext));
		rv.setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_FFFFFF));
		rv.setAdapter(new VideoListTopTypeAdapter(mContext, groupLabels));
		rv.addOnItemTouchListener(new RvClickListenerIml() {
			@Override
			public void onItemClick(BaseAdapter parent, View view, int position) {
				super.onItemClick(parent, view, position);
				// Picking a group clears its children's selection so the second tab falls back to
				// "全部分类". It then points label_id and pid at the group, closes the menu and
				// reloads the first page.
				videoListTabHelper.changeSelected(parent, position);
				LabelBean labelBean = (LabelBean) parent.getData(position);
				ddm.setTabText(labelBean.getName(), 1);
				// 取消第二层所有的选择
				if (!CollectionUtil.isEmpty(labelBean.getChilds())) {
					for (int i = 0; i < labelBean.getChilds().size(); i++) {
						labelBean.getChilds().get(i).setSelected(false);
					}
				}
				initOrResetSecondTab(labelBean);
				label_id = labelBean.getId();
				pid = labelBean.getPid();
				title_label_name = labelBean.getName();
				ddm.closeMenu();
				requestListFirst(true);
			}
		});
		viewList.add(rv);
		ddm.setDropDownMenu(tabs, viewList, llPopOne);
		// Opening the first menu closes the second, so only one popup shows at a time.
		ddm.setOnPopListener(new DropDownMenuExtend.onPopListener() {
			@Override
			public void onPopExtend(boolean show) {
				if (ddmSecond != null) {
					ddmSecond.closeMenu();
				}
			}
		});
		return mSelectedGroupLabel;
	}

	/**
	 * 初始化第二个tab栏/重置第二个tab栏数据
	 */
	private void initOrResetSecondTab(LabelBean secondTabBean) {
		if (secondTabBean == null) {
			return;
		}
		List<DropDownMenuExtend.TabBean> tabs = new ArrayList<>();
		DropDownMenuExtend.TabBean tabBean = new DropDownMenuExtend.TabBean();
		// Works on a copy of the child list. When the group has no children, the code below swaps
		// in an empty list.
		List<LabelBean> sLabels = new ArrayList<>(secondTabBean.getChilds());
		if (!CollectionUtil.isEmpty(sLabels)) {
			LabelBean sl = null;
			// The first selected child names the tab in state 1. When no child is selected, the
			// tab shows "全部分类" in state 0.
			for (int i = 0; i < sLabels.size(); i++) {
				if (sLabels.get(i).isSelected()) {
					sl = sLabels.get(i);
					break;
				}
			}
			if (sl != null) {
				tabBean.setTabText(sl.getName());
				tabBean.setState(1);
			} else {
				tabBean.setTabText("全部分类");
				tabBean.setState(0);
			}
		} else {
			sLabels = new ArrayList<>();
			tabBean.setTabText("全部分类");
			tabBean.setState(0);
		}

		tabBean.setTabType(0);
		tabBean = videoListTabHelper.initTabBean(tabBean);
		tabs.add(tabBean);
		List<View> viewList = new ArrayList<>();
		// Picking a child changes only label_id; pid keeps the parent group's value from the
		// earlier group pick.
		View moreLabelView = videoListTabHelper.classifyTabPop(true, secondTabBean, sLabels, new VideoListTabHelper.OnTabSelectedListener() {
			@Override
			public void onTabSelected(LabelBean option) {
				label_id = option.getId();
				requestListFirst(true);
				rv.scrollToPosition(0);
			}
		});
		viewList.add(moreLabelView);
		ddmSecond.setDropDownMenu(tabs, viewList, llPopSecond);
	}

	/**
	 * Both the first load and the retry button come here; products are requested only after the
	 * labels arrive.
	 */
	private void initRequest() {
		labelListP.getLabelList("d", false, true);
	}

	private void showEmptyUI(String error) {
		// The empty view replaces the list only when nothing has loaded yet, so an error while
		// paging leaves the loaded items visible.
		if (mAdapter.getItemCount() == 0) {
			rlEmptyView.setVisibility(View.VISIBLE);
			tv_error_des.setText(error);
			srl.setVisibility(View.GONE);
		} else {
			rlEmptyView.setVisibility(View.GONE);
			srl.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 显示空页面
	 */
	@Override
	public boolean childInterceptException(String apiName, ApiException exception) {
		// Only these two list APIs mark the list request as failed. Every exception still goes
		// through showEmptyUI, which hides the list only when it is empty.
		if (apiName.equals("serv/v3/product/infos")||apiName.equals("serv/v3/lecture/list")) {
			requestListFailure(true);
		}
		showEmptyUI("网络异常，请稍后重试");
		return super.childInterceptException(apiName, exception);
	}

	// ===========================================
	// BASE
	// ===========================================

	@Override
	public BaseAdapter<ProductInfo> createAdapter() {
		return new ForMeVideoListAdapter(mContext, mDatas);
	}

	@Override
	public BaseLayoutItem createNoDataEmpty() {
		return new ColumnChannelEmptyItem();
	}

	@Override
	public BaseWrapper<ProductInfo> createWrapperAdapter() {
		return new BaseWrapper<>(mContext, mAdapter);
	}

	@Override
	public void doBeforeOnCreate() {
		super.doBeforeOnCreate();
		// Read before onCreate so that initFirstTab can preselect it; a missing extra gives 0, the
		// "全部" entry.
		label_id = getIntent().getIntExtra(ID, 0);
	}

	@Override
	public void extraInit() {
		super.extraInit();
		initRequest();
		// Matches the default isHot = true / orderBy "hot".
		tvHot.setSelected(true);
	}

	@Override
	public void extraInitRv() {
		super.extraInitRv();
		BlockClearRvTouchListenersHelper.clearRvDecorations(rv);

		// A tap on a video opens its detail page, using the product id from the tapped row.
		rv.addOnItemTouchListener(new RvClickListenerIml() {
			@Override
			public void onItemClick(BaseAdapter parent, View view, int position) {
				super.onItemClick(parent, view, position);
				ProductInfo productInfo = (ProductInfo) parent.getData(position);
				DailyLessonVideoDetailActivity.comeIn(mContext, productInfo.getId(), false);
			}
		});
	}

	/**
	 * 顶部label列表
	 */
	@Override
	public void getLabelListSuccess(DLLabelListResult data) {
		// A null response or an empty label list shows the empty view, and no product request is
		// made.
		if (data == null || CollectionUtil.isEmpty(data.getList())) {
			showEmptyUI("暂无数据");
		} else {
			List<LabelBean> labels = data.getList();
			// Synthetic "全部" label with id 0, pid 0 and no children. It is added to the response's
			// own list, so label_id 0 matches it and the second tab shows "全部分类".
			LabelBean allLesson = new LabelBean();
			allLesson.setId(0);
			allLesson.setPid(0);
			allLesson.setChilds(new ArrayList<LabelBean>());
			allLesson.setName("全部");
			labels.add(0, allLesson);

			LabelBean mSelectedGroupLabel = initFirstTab(labels);
			if (mSelectedGroupLabel != null) {
				initOrResetSecondTab(mSelectedGroupLabel);
				requestListFirst(true);
			} else {
				showEmptyUI("暂无数据");
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_dl_video_list;
	}

	@Override
	public void getProductListSuccess(ProductListResult data, boolean isUpData) {
		// Kept for resetNextParam. Any success hides the error view, however many items came back.
		mProductListResult = data;
		rlEmptyView.setVisibility(View.GONE);
		srl.setVisibility(View.VISIBLE);
		requestListSuccess(data);
	}

	@Override
	public void initModel() {
		super.initModel();
		// labelListM must exist before initPresenter passes it to setMV.
		labelListM = new LabelListModel();
	}

	@Override
	public void initPresenter() {
		super.initPresenter();
		mPresenter.setMV(mModel, this);
		labelListP = new LabelListPresenter();
		((BasePresenter) labelListP).mContext = mContext;
		labelListP.setMV(labelListM, this);
	}

	@Override
	public void initView() {
		// ddm is inflated and put in the title bar before super.initView. videoListTabHelper is
		// created afterwards, with ddmSecond.
		View top = LayoutInflater.from(mContext).inflate(R.layout.title_column_channel_drop, null);
		ddm = (DropDownMenuExtend) top;
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		ddm.setLayoutParams(lp);
		addIvPlayIcon2TitleBar(new DefaultTitleBar.DefaultBuilder(mContext).setCustomCenterArea(top).builder());
		super.initView();
		videoListTabHelper = new VideoListTabHelper(ddmSecond, mContext);
		initClickListener();
	}

	@Override
	public void onDestroy() {
		// labelListP is created here, outside the mPresenter setup, so this class destroys it
		// before the base teardown.
		if (labelListP != null) {
			labelListP.onDestroy();
		}
		super.onDestroy();
	}

	@Override
	public void regRxBus() {
		super.regRxBus();
		// Login and logout both reload the first page with the current filters, passing false
		// instead of true.
		mRxManager.on("login_success", new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				loginStatusChanged = true;
				requestListFirst(false);
			}
		});
		mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				loginStatusChanged = true;
				requestListFirst(false);
			}
		});
	}

	@Override
	public void requestData(boolean isUpData) {
		isRequesting = true;
		// Sends the full filter state: label_id, orderBy, the prev cursor, pageSize and pid.
		mPresenter.getProductList(false, label_id, orderBy, prev, pageSize, pid, "d", false, false, true);
	}

	@Override
	public void resetFirstParam() {
		prev = 0;
	}

	@Override
	public void resetNextParam() {
		// With no stored result or page, prev keeps its old value.
		if (mProductListResult != null && mProductListResult.getPage() != null) {
			prev = mProductListResult.getPage().getScore();// 分页参数
		}
	}

}
