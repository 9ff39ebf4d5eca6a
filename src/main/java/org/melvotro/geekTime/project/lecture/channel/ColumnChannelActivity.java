/*
 * Shows a filterable, paged list of columns. The filters are a two-level category tree plus type,
 * status and sort order, and a horizontal strip of recommended items sits above the list. On
 * start, the intent's label id seeds the filters. extraInit asks the classify presenter for the
 * category list. getColumnClassifyListSuccess then builds the title-bar dropdown for first-level
 * categories and the second filter bar, and loads page one. Each later pick in either bar writes
 * into the shared filter fields and reloads the first page. requestData sends every filter field
 * and the page counter to the channel presenter, whose callbacks fill the list and the
 * recommendation strip.
 */
package org.melvotro.geekTime.project.lecture.channel;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.http.exception.ApiException;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.smallelement.dropmenu.DropDownMenuExtend;
import com.smallelement.dropmenu.DropDownMenuExtend.TabBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.common.ClickResourcePosition;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.lecture.channel.adapter.ChannelOneTypeAdapter;
import org.melvotro.geekTime.project.lecture.channel.adapter.ColumnChanelListAdapter;
import org.melvotro.geekTime.project.lecture.channel.adapter.ColumnChannelEmptyItem;
import org.melvotro.geekTime.project.lecture.channel.adapter.ColumnChannelRecommendAdapter;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelInfosResult;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelRecommendBean;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnClassifyList;
import org.melvotro.geekTime.project.lecture.channel.bean.Label;
import org.melvotro.geekTime.project.lecture.channel.util.ColumnTabHelper;
import org.melvotro.geekTime.project.lecture.channel.util.ProductRvClickListener;
import org.melvotro.geekTime.project.lecture.mvp.ColumnChannelContact;
import org.melvotro.geekTime.project.lecture.mvp.ColumnChannelModel;
import org.melvotro.geekTime.project.lecture.mvp.ColumnChannelPresenter;
import org.melvotro.geekTime.project.lecture.mvp.ColumnClassifyContact;
import org.melvotro.geekTime.project.lecture.mvp.ColumnClassifyModel;
import org.melvotro.geekTime.project.lecture.mvp.ColumnClassifyPresenter;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 专栏频道二级
 */

public class ColumnChannelActivity
				extends AbsRvBaseActivity<ColumnChannelPresenter,ColumnChannelModel, ProductInfo>
        implements ColumnChannelContact.V,ColumnClassifyContact.V{

	/**
	 * Lid of the current first-level category. It is set when the category list arrives and when a
	 * first-level row is picked. It goes into every list request and is used to look up the
	 * category name for recommendation click events.
	 */
	private int banner_id=0;           //一级分类ID
	/**
	 * Lid sent as the category filter. It may hold either a first-level lid or a second-level lid,
	 * depending on what was picked last.
	 */
	private int label_id = 0;          //筛选分类的ID
	private String title_label_name="";//标题
	/**
	 * Fallback for resetNoLabelParam until a first-level label exists. It is also the filter id
	 * reported in onResume.
	 */
	private int label_id_start = 0;    //第一次进来默认的标签id,重置进来的时候用到

	private int columnType = 0;        //类型
	private List<Integer> types = new ArrayList<>();  //专栏类型
	private int memberService = 0;     //会员筛选
	private int statusType = 0;        //状态筛选
	/**
	 * Holds the lid of the picked sort label from createChildLabels. The lid is used rather than
	 * the row index, so removing a row does not shift the values.
	 */
	private int orderType = 0;         //排序,默认为按照最近上架;1:学习人数; 2:活动; 3:价格由高到低;4:价格由低到高

    /**
     * page starts at 1 and is driven by resetFirstParam and resetNextParam.
     * childInterceptException steps it back after a failed load-more.
     */
    private int page = 1;
    private int pageSize = 8;
    /**
     * Set by the VIP observer, sent with the next requestData, then cleared, so only one request
     * carries it.
     */
    private boolean loginStatusChanged;

    //===V层
	@BindView(R.id.rv_commend)
	RecyclerView rvCommend;
	private ColumnChannelRecommendAdapter recommendAdapter;//推荐列表Adapter

	@BindView(R.id.iv_empty)
	ImageView iv_empty;
	@BindView(R.id.tv_error_des)
	TextView tv_error_des;
	@BindView(R.id.tv_try)
    TextView tvTry;

	@BindView(R.id.rlEmptyView)
	RelativeLayout rlEmptyView;
	@BindView(R.id.ll_pop_one)
	LinearLayout llPopOne;
	@BindView(R.id.ddm_second)
	DropDownMenuExtend ddmSecond;
	@BindView(R.id.ll_pop_second)
	LinearLayout llPopSecond;

	@BindView(R.id.tv_block_title)
	TextView tv_block_title;

	//====
	@BindView(R.id.coll_top)
	CollapsingToolbarLayout collTop;
	@BindView(R.id.app_bar)
	AppBarLayout appBar;
	/**
	 * Set by scrollToTop and cleared only once the app bar reaches its fully collapsed offset.
	 */
	private boolean autoScroll;

	//***M
	private ColumnClassifyContact.M classifyM;
	//***P
	private ColumnClassifyContact.P classifyP;

	//==============
	DropDownMenuExtend ddm;
	private static final String LABEL_ID = "label_id";
	private ColumnTabHelper columnTabHelper;

	/**
	 * Starts this screen with lid as the starting category. A missing extra is read as 0 in
	 * doBeforeOnCreate.
	 */
	public static void comeIn(Context context,int lid) {
		Intent intent = new Intent(context, ColumnChannelActivity.class);
		intent.putExtra(LABEL_ID,lid);
		ModuleStartActivityUtil.startActivity(context, intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_column_channel;
	}

	@Override
	public void initTraceRecord() {
		super.initTraceRecord();
		// Marks this page as traced.
		hasTrace = true;
	}

	@Override
	public void doBeforeOnCreate() {
		super.doBeforeOnCreate();
		//获取跳转的参数
		Intent intent = getIntent();
		//取参数
		label_id =label_id_start = intent.getIntExtra(LABEL_ID,0);
	}

	//==========初始化=================
	@Override
	public void initModel () {
		super.initModel ();
		// Created here so initPresenter can bind it; the model must exist before the presenter is
		// wired.
		classifyM = new ColumnClassifyModel();

	}
	@Override
	public void initPresenter () {
		super.initPresenter ();
		//MVP-MV:
		mPresenter.setMV(mModel,this);

		// A second presenter, separate from mPresenter, that only loads the category tree. It
		// reports back to this view through ColumnClassifyContact.V.
		ColumnClassifyPresenter presenter = new ColumnClassifyPresenter();
		classifyP = presenter;
		presenter.mContext = mContext;
		//MVP-MV:
		presenter.setMV(classifyM,this);
	}

	@Override
	public void initView() {
		//通过布局 初始化
		View titlebar_view = LayoutInflater.from(mContext).inflate(R.layout.title_column_channel_drop, null);
		// The cast relies on the root of title_column_channel_drop being a DropDownMenuExtend.
		ddm = (DropDownMenuExtend) titlebar_view;//强转一下
		//配置DropDownMenuExtend的布局属性
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		ddm.setLayoutParams(params1);
		DefaultTitleBar titleBar = new DefaultTitleBar.DefaultBuilder(mContext).setCustomCenterArea(ddm).builder();
		addIvPlayIcon2TitleBar(titleBar);//将公用标题设置上去

		super.initView();
		// Stays hidden until getChannelRecommendSuccess receives a non-empty list.
		tv_block_title.setVisibility(View.GONE);//推荐模块规则，有一个展示，没一个隐藏
		tv_block_title.setText("推荐");

		// Wraps ddmSecond and builds its tabs and popups. It must exist before the category list
		// arrives, because initFirstTab and initOrResetSecondTab use it.
		columnTabHelper = new ColumnTabHelper(ddmSecond,mContext);

		//点击重试按钮
		RxViewUtil.addOnClick(tvTry,500, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				initRequest();
			}
		});

        //展开时滚动到顶部，更多筛选（位置4）展开时重置其数据
        ddmSecond.setOnPopListener(new DropDownMenuExtend.onPopListener() {
            @Override
            public void onPopExtend(boolean b) {
                if (b) {
                    scrollToTop();
                    if (ddmSecond != null && ddmSecond.getCurrent_tab_position() == 4) {
                        columnTabHelper.onMoreSelectClosed();
                    }
				}
			}
		});

	}

	//==========子类必须要写的===============
	@Override
	public BaseAdapter<ProductInfo> createAdapter(){
		return new ColumnChanelListAdapter(mContext,mDatas);
	}

	@Override
	public BaseWrapper<ProductInfo> createWrapperAdapter(){
		return new BaseWrapper<>(mContext,mAdapter);
	}

	@Override
	public BaseLayoutItem createNoDataEmpty(){
		return new ColumnChannelEmptyItem();
	}

	//TOP UI区域UI放到extraInit (网络请求)
	@Override
	public void extraInit() {
		super.extraInit();
		initRequest();
	}

	private void initRequest(){
		// Clears the non-category filters before reloading the tree, so a retry starts from
		// default type, status and sort.
		resetNoLabelParam();
		//专栏分类列表接口
		classifyP.getColumnClassifyList(0,true);
	}

	private void resetNoLabelParam() {
		// Example: started with lid 12 and no category list yet gives label_id 12. Once
		// first-level label 3 is current, it gives 3, dropping any second-level pick. banner_id
		// and types are left unchanged.
		label_id = currentFirstLabel!=null?currentFirstLabel.getLid():label_id_start;//当前的id或者初始进来的id
		columnType = 0;
		memberService = 0;
		statusType = 0;
		orderType = 0;
	}


    @Override
    public boolean childInterceptException(String url,ApiException apiException){
        // Only these two list endpoints end the list request. When a load-more (not a refresh)
        // fails, page returns to its value before the last resetNextParam, so the next attempt
        // asks for the same page; for example, 3 becomes 2.
        if(url.equals("serv/v3/product/infos") ||
                url.equals("serv/v3/lecture/list")){
            if(!isRefresh){
                page--;
            }
            requestListFailure(true);
        }
        showEmptyUI(1);
        return super.childInterceptException(url,apiException);
    }

	//================UI重写=================
	@Override
	public void extraInitRv() {
		super.extraInitRv();
		//清除通用的decoration
		BlockClearRvTouchListenersHelper.clearRvDecorations(rv);

		int height = ResUtil.getResDimensionPixelOffset(mContext,R.dimen.column_item_distance);
		rv.addItemDecoration(new GirdItemDecoration(1,0,height));

		//初始化内部推荐  不要分割线
		LinearLayoutManager manager = new LinearLayoutManager(mContext);
		// The recommendation strip scrolls sideways, inside the collapsing top area.
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		rvCommend.setLayoutManager(manager);
		recommendAdapter = new ColumnChannelRecommendAdapter(mContext);
		rvCommend.setAdapter(recommendAdapter);

		rvCommend.addOnItemTouchListener(new RvClickListenerIml(){
			@Override
			public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
				super.onItemClick(baseAdapter, view, position);
				if(baseAdapter instanceof ColumnChannelRecommendAdapter){
					ColumnChannelRecommendAdapter adapter = (ColumnChannelRecommendAdapter) baseAdapter;
					B1_BannerBlockBean.BannerBlockBean d = adapter.getData(position);
					if(d!=null){
						HashMap<String,String> map = new HashMap<>();
						//根据id找到label_name
						Label label = getFirstLabelById(banner_id,groups);
						map.put("orientation",label == null? "":label.getName());
						map.put("name",d.getBanner_title());
						// The event gets the zero-based position, while the click report is
						// one-based. For example, the first card sends "0" here and
						// getPositionNum(1) below.
						map.put("position",String.valueOf(position));
						UmengUtils.execEvent(mContext,"nave_orientation_banner_click",map);
						ClickResourcePosition.getInstance(mContext)
							.put("position_name","课程方向页相关推荐")
							.put("position_num", BuryDataFormatUtils.getPositionNum(position+1))
							.put("page_title", title_label_name)
							.report();
						// The jump gets the product list that getChannelRecommendSuccess stored
						// alongside the banners.
						AdJumpHelper.adJump(mContext,d,adapter.getProductInfos());
					}
				}
			}
		});

		// Product click handling stays in ProductRvClickListener; this override only adds the
		// position report.
		rv.addOnItemTouchListener(new ProductRvClickListener(){
			@Override
			public void onItemClick(BaseAdapter adapter, View view, int position) {
				super.onItemClick(adapter, view, position);
				ClickResourcePosition.getInstance(mContext)
					.put("position_name","课程方向页列表")
					.put("position_num",BuryDataFormatUtils.getPositionNum(position+1))
					.put("page_title", title_label_name)
					.report();
			}
		});

	}

	/**
	 * First-level labels from the last successful category response, each carrying its
	 * second-level labels in getChilds. Selection flags on these objects record the user's picks.
	 */
	private List<Label> groups ;
	private Label currentFirstLabel;

	@Override
	public void getColumnClassifyListSuccess(ColumnClassifyList result) {
		// An empty tree builds no tabs and sends no list request.
		if (result == null || CollectionUtil.isEmpty(result.getList())) {
			showEmptyUI(0);
			return;
		}
		groups = result.getList();
		currentFirstLabel = initFirstTab(groups);

		if(currentFirstLabel!=null){
            // banner_id must be set before the second bar is rebuilt and before the first page is
            // requested.
            banner_id = currentFirstLabel.getLid();
            initOrResetSecondTab();
			requestListFirst(true);
		}else{
			showEmptyUI(0);
		}
	}

	/**
	 * Picks the starting first-level label and builds the title dropdown. The default is
	 * groups.get(0). A group whose lid equals label_id wins, and so does the parent of a child
	 * whose lid equals label_id; later matches replace earlier ones. Example: A(1: children 11,
	 * 12) and B(2) with label_id 12 gives A, with child 12 selected. Returns null only for an
	 * empty list. In the loop, children of a matching group are left as they were.
	 */
	private Label initFirstTab(List<Label> groups) {
		if(CollectionUtil.isEmpty(groups)){
			return null;
		}
		Label firstLabel = groups.get(0);
		List<TabBean> tabBeans = new ArrayList<>();
		TabBean tabBean1 = new TabBean();
		tabBean1.setState(1);
		tabBean1.setNormalTextColor(R.color.color_353535);
		tabBean1.setSelectedTextColor(R.color.color_353535);
		tabBean1.setDisabledTextColor(R.color.color_353535);
		tabBean1.setNormalDownIcon(R.mipmap.icon_black_arrow_down);
		tabBean1.setNormalUpIcon(R.mipmap.icon_black_arrow_up);
		tabBean1.setSelectedDownIcon(R.mipmap.icon_black_arrow_down);
		tabBean1.setSelectedUpIcon(R.mipmap.icon_black_arrow_up);
		tabBean1.setDisabledIcon(R.mipmap.icon_black_arrow_down);

		//处理默认数据
        for(int i=0;i< groups.size();i++){
            Label group = groups.get(i);
            if (label_id == group.getLid()) {
                //命中一级分类
                firstLabel = group;
            }else{
            	//取消选中第一层
                group.setSelected(false);
				List<Label> this_f_child = group.getChilds();
				if(!CollectionUtil.isEmpty(this_f_child)){
					for(int j=0;j<this_f_child.size();j++){
						Label child = this_f_child.get(j);
						if (label_id == child.getLid()) {
							//命中二级分类,选中其所属的一级分类
							child.setSelected(true);
	                		tabBean1.setTabText(group.getName());
	                		firstLabel = group;
	                	}else{
	                		child.setSelected(false);
	                	}
	                }
	            }
            }
        }
		// The chosen group is marked selected after the loop, because the loop deselects every
		// group except a direct lid match.
		firstLabel.setSelected(true);
		title_label_name = firstLabel.getName();
		tabBean1.setTabText(firstLabel.getName());
		tabBeans.add(tabBean1);

		List<View> popViews = new ArrayList<>();
		// The first-level popup is a single vertical list of all groups on a white background.
		RecyclerView recl = new RecyclerView(mContext);
		ViewGroup.LayoutParams lp  = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		recl.setLayoutParams(lp);
		ViewGroup.LayoutParams rlp = recl.getLayoutParams();
		recl.setLayoutManager(new LinearLayoutManager(mContext));
		recl.setBackgroundColor(ResUtil.getResColor(mContext,R.color.color_FFFFFF));
		recl.setAdapter(new ChannelOneTypeAdapter(mContext,groups));

		recl.addOnItemTouchListener(new RvClickListenerIml(){
			@Override
			public void onItemClick(BaseAdapter adapter, View view, int position) {
				super.onItemClick(adapter, view, position);

				columnTabHelper.changeSelected(adapter,position);
				// The picked row becomes the current first-level label and replaces the title tab
				// text at position 1.
				currentFirstLabel = (Label) adapter.getData(position);
				ddm.updateTabText(currentFirstLabel.getName(),1);

				// Runs after currentFirstLabel changes, so label_id already points at the new
				// first-level lid and type, status and sort return to defaults.
				resetNoLabelParam();

				// Children are deselected so the rebuilt second bar shows its unselected "全部分类"
				// state for the new category.
				if(!CollectionUtil.isEmpty(currentFirstLabel.getChilds())){
					for(int j=0;j<currentFirstLabel.getChilds().size();j++){
						currentFirstLabel.getChilds().get(j).setSelected(false);
					}
				}
				initOrResetSecondTab();

				banner_id = currentFirstLabel.getLid();
                // label_id is the first-level lid, so the request covers the whole category rather
                // than one child.
                label_id = currentFirstLabel.getLid();
				title_label_name = currentFirstLabel.getName();

				ddm.closeMenu();
				requestListFirst(true);
			}
		});

		popViews.add(recl);
		ddm.setDropDownMenu(tabBeans,popViews,llPopOne);

		// Opening or closing the title dropdown closes the second bar, so only one popup is open
		// at a time.
		ddm.setOnPopListener(new DropDownMenuExtend.onPopListener() {
			@Override
			public void onPopExtend(boolean isShow) {
				if(ddmSecond!=null){
					ddmSecond.closeMenu();
				}
			}
		});

		return firstLabel;
	}

	/**
	 * Rebuilds the second bar with three tabs: category, more filters and sort, with their popups
	 * added in the same order. The category tab's state is 1 with the child's name when a child is
	 * selected, 0 when children exist but none is selected, and 2 when there are no children.
	 */
	private void initOrResetSecondTab() {
		if(currentFirstLabel==null){
			return;
		}

		List<TabBean> tabBeans = new ArrayList<>();
		TabBean b1 = new TabBean();

		// Copied, so replacing secondlabels below never changes the label's own child list.
		List<Label> secondlabels = new ArrayList<>(currentFirstLabel.getChilds());
		if(!CollectionUtil.isEmpty(secondlabels)){
			Label currentChil = null;
			for (int j = 0; j < secondlabels.size(); j++) {
				if (secondlabels.get(j).isSelected()) {//这是选中了
					currentChil = secondlabels.get(j);
					break;
				}
			}
			if(currentChil!=null){
				b1.setTabText(currentChil.getName());//有选中的用选中的名称
				b1.setState(1);
			}else{
				b1.setTabText("全部分类");
				b1.setState(0);
			}
		}else{
			secondlabels = new ArrayList<>();//置空
			b1.setTabText("全部分类");
			b1.setState(2);
		}
		b1.setTabType(0);
		tabBeans.add(columnTabHelper.initTabBean(b1));

		TabBean bean3 = columnTabHelper.initTabBean(new TabBean("更多筛选"));
		bean3.setTabType(2);
		tabBeans.add(bean3);

		TabBean b4 = columnTabHelper.initTabBean(new TabBean("最新上架"));
		columnTabHelper.orderTabSelfSet(b4);
		b4.setTabType(1);
		tabBeans.add(b4);

		List<View> popViews = new ArrayList<>();
		//分类
		popViews.add(columnTabHelper.classifyTabPop(currentFirstLabel,secondlabels,new ColumnTabHelper.OnTabSelectedListener(){
			 @Override
			public void onTabSelected(Label lab) {
				// A second-level pick only changes label_id; banner_id keeps the parent lid.
				label_id = lab.getLid();
				requestListFirst(true);
			 }
		 }));

		//更多筛选
		popViews.add(columnTabHelper.moreSelectedTypeTabPop(new ColumnTabHelper.OnMoreSelectTabSelectedListener(){
			@Override
			public boolean childInterrupt(DropDownMenuExtend ddm,BaseAdapter leftTypeAdapter,BaseAdapter rightStatusAdapter) {
				Label rightStatusSelectedLabel = null;
				for(Label c:(List<Label>)rightStatusAdapter.getDatas()){
					if(c.isSelected()){
						rightStatusSelectedLabel = c;
						break;
					}
				}
				if(rightStatusSelectedLabel!=null && rightStatusSelectedLabel.getLid() == 1){
					if(memberService == 1 && VipInfo.isPVip()){
						ToastShow.showLong(ddm.getContext(),"你已是超级会员，可畅看全部会员课程");
						//状态重置为第一项
						columnTabHelper.changeSelected(rightStatusAdapter,0);
						ddm.closeMenu();
						return true;
					}
				}
				return false;
			}

			@Override
			public void onTabSelected(Label leftTypeSelectedLabel, Label rightStatusSelectedLabel) {
				// A null side keeps that filter's previous value.
				if(leftTypeSelectedLabel!=null){
					columnType = leftTypeSelectedLabel.getLid();
				}
				if(rightStatusSelectedLabel!=null){
					statusType = rightStatusSelectedLabel.getLid();
				}
				requestListFirst(true);
			}
		}));

		//排序
		popViews.add(columnTabHelper.orderTabPop(new ColumnTabHelper.OnTabSelectedListener(){
			@Override
			public void onTabSelected(Label lab) {
				orderType = lab.getLid();
				requestListFirst(true);
			}
		},createChildLabels()));

		ddmSecond.setDropDownMenu(tabBeans,popViews,llPopSecond);
	}



    /**
     * The lids are fixed rather than taken from positions. For a yearly VIP, "活动" is left out and
     * the rows carry lids 0, 1, 3 and 4, so orderType still matches the meanings listed on its
     * field.
     */
    private List<Label> createChildLabels() {
        List<Label> childLabelList = new ArrayList<>();

        Label label1 = new Label();//0:
        label1.setLid(0);
        label1.setName("最新上架");
        label1.setSelected(true);
        childLabelList.add(label1);

        Label label2 = new Label();//1:
        label2.setLid(1);
        label2.setName("学习人数");
        label2.setSelected(false);
        childLabelList.add(label2);

		if(!VipInfo.isYearVip()){
			Label label3 = new Label();//2:
			label3.setLid(2);
			label3.setName("活动");
			label3.setSelected(false);
			childLabelList.add(label3);
		}

        Label label4 = new Label();//3:
        label4.setLid(3);
        label4.setName("价格由高到低");
        label4.setSelected(false);
        childLabelList.add(label4);

        Label label5 = new Label();//4:
        label5.setLid(4);
        label5.setName("价格由低到高");
        label5.setSelected(false);
        childLabelList.add(label5);

        return childLabelList;
    }
    /**
     * Linear search by lid. It returns null for a null or empty list, or when nothing matches.
     */
    private Label getFirstLabelById(int banner_id, List<Label> groups) {
		if(!CollectionUtil.isEmpty(groups)){
			for(Label c:groups){
				if(banner_id == c.getLid()){
					return c;
				}
			}
		}
		return null;
	}

	private void showEmptyUI(int type) {
	}

    //=========================UI数据请求=====================================================
    /**
     * 加载数据
     */
	@Override
	public void requestData(boolean first) {
        //加载数据
		isRequesting = true;
		// Every filter field is sent on each request, including types and memberService, which
		// this screen does not change.
		mPresenter.getChanneInfos(banner_id,label_id,columnType,types,memberService,statusType,orderType,pageSize,page,first,true, loginStatusChanged);
        loginStatusChanged = false;
	}

	@Override
	public void getChannelInfosSuccess(ColumnChannelInfosResult result) {
		// On a refresh the list jumps to its top before the new first page is applied.
		if(isRefresh){
			if(rv!=null){
			    rv.scrollToPosition(0);
            }
		}
        //结束刷新和加载更多
        requestListSuccess(result);
		showEmptyUI(0);
	}


	@Override
	public void getChannelRecommendSuccess(ColumnChannelRecommendBean result) {
		// Without items, both the strip and its title are hidden. With items, an empty block title
		// falls back to "推荐".
		if(result == null || CollectionUtil.isEmpty(result.getList())){
			rvCommend.setVisibility(View.GONE);
			tv_block_title.setVisibility(View.GONE);
		}else{
			rvCommend.setVisibility(View.VISIBLE);
			tv_block_title.setVisibility(View.VISIBLE);
			if(!StrOperationUtil.isEmpty(result.getBlock_title())){
				tv_block_title.setText(result.getBlock_title());
			}else{
				tv_block_title.setText("推荐");
			}
			// Items and products are replaced together, so the click jump reads products from the
			// same response.
			recommendAdapter.replaceAllItem(result.getList());
			recommendAdapter.setProductInfos(result.getProduct());
		}
	}


	@Override
	public void resetFirstParam() {
		page = 1;
	}
	@Override
	public void resetNextParam() {
		page++;
	}

	public void scrollToTop(){
		autoScroll = true;
		tryAutoScroll();
	}
	/**
	 * Waits 100 ms, then reads the app bar's behavior offset and animates it over 300 ms down to
	 * minus the collapsing layout's height, folding the top area away. Example: height 600 and
	 * offset -150 animate from -150 to -600. A positive offset is clamped to 0 first, and an
	 * offset already at the limit just clears the flag.
	 */
	private void tryAutoScroll() {
		if(autoScroll && appBar!=null){
			appBar.postDelayed(new Runnable() {
				@Override
				public void run() {
					CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
					if(behavior instanceof AppBarLayout.Behavior){
						final AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
						int currentOffset = appBarLayoutBehavior.getTopAndBottomOffset();
						int thisHeight = collTop.getHeight();
						if(thisHeight<0){
							return;
						}
						if(currentOffset>=0){
							currentOffset = 0;
						}
						int limit = -thisHeight;
						if(currentOffset == limit){
							autoScroll = false;
							rv.scrollToPosition(-1);
							return;
						}
						ValueAnimator valueAnimator = ValueAnimator.ofInt(currentOffset,limit);
						valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
							@Override
							public void onAnimationUpdate(ValueAnimator animation) {
								int offSet = (int) animation.getAnimatedValue();
								appBarLayoutBehavior.setTopAndBottomOffset(offSet);
							}
						});
						valueAnimator.addListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								super.onAnimationEnd(animation);
								autoScroll = false;
								rv.scrollToPosition(-1);
							}
						});
						valueAnimator.setDuration(300);
						valueAnimator.start();
					}
				}
			},100);
		}
	}

    @Override
    public void regRxBus() {
        super.regRxBus();
        // Tied to this activity's lifecycle. Each VIP-info value flags the login change and
        // reloads the first page, passing false. LiveData may also deliver its current value when
        // the activity becomes active.
        AppParams.getInstance().getVipInfoLiveData().observe(this, vipInfo -> {
            loginStatusChanged = true;
            requestListFirst(false);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a page trace on every resume. It uses the starting category id, not the current
        // label_id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("filter_id", String.valueOf(label_id_start));
            TraceRecord.getInstance().userTraceReport("page_course_filter",jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
