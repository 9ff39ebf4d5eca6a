/*
 * Shows learning paths in a two-column staggered grid, using the list handling of its base
 * activity. extraInit triggers the first request and requestData asks the presenter. The success
 * callback feeds requestListSuccess, while a failed path-list request goes to requestListFailure.
 * The recycler view gets a decoration, a footer, an empty item that stays below the header, and a
 * click handler that opens each path's detail page in a web view. initView builds a title bar
 * whose title text shows or hides with the scroll position.
 */
package org.melvotro.geekTime.project.study.learningpath;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.core.http.exception.ApiException;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.study.learningpath.adapter.LearnPathDecoration;
import org.melvotro.geekTime.project.study.learningpath.adapter.LearningPathItemAdapter;
import org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean;
import org.melvotro.geekTime.project.study.learningpath.bean.LearningPathEmptyItem;
import org.melvotro.geekTime.project.study.learningpath.mvp.LearningPathContact;
import org.melvotro.geekTime.project.study.learningpath.mvp.LearningPathModel;
import org.melvotro.geekTime.project.study.learningpath.mvp.LearningPathPresenter;

/**
 * des:学习路径列表
 */
public class LearningPathActivity extends AbsRvBaseActivity<LearningPathPresenter, LearningPathModel, LearningPathBean.ListBean> implements LearningPathContact.V {


	@BindView(R.id.v_title_bar)
	View     v_title_bar;
	TextView tvTitle;

	@BindView(R.id.sv)
	NestedScrollView scrollView;

	public static void comeIn(Context context) {
		ModuleStartActivityUtil.startActivity(context, new Intent(context, LearningPathActivity.class));
	}

	//列表为空时显示空页面
	private void checkNoData() {
		// Installs the empty item only when both adapters exist and the data list has no entries;
		// when data is present nothing changes.
		if (mWrapperAdapter != null && mAdapter != null && mAdapter.getDatas().size() == 0) {
			mWrapperAdapter.setEmptyData(createNoDataEmpty());
		}
	}

	@Override
	public boolean childInterceptException(String requestTag, ApiException e) {
		// Only failures of the path list request reset list loading through requestListFailure;
		// the base handling still runs for every tag afterwards, and its result is returned.
		if (requestTag.equals("serv/v3/path/list")) {
			requestListFailure();
		}
		return super.childInterceptException(requestTag, e);
	}

	@Override
	public BaseAdapter<LearningPathBean.ListBean> createAdapter() {
		return new LearningPathItemAdapter(mContext, mDatas);
	}

	@Override
	public RecyclerView.LayoutManager createLayoutManager() {
		return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
	}

	@Override
	public void extraInit() {
		super.extraInit();
		// true marks this as the first page request, which requestData forwards to
		// getLearnPathList.
		requestListFirst(true);//获取列表
	}

	@Override
	public BaseLayoutItem createNoDataEmpty() {
		return new LearningPathEmptyItem();
	}

	@Override
	public BaseWrapper<LearningPathBean.ListBean> createWrapperAdapter() {
		return new BaseWrapper<>(mContext, mAdapter);
	}

	@Override
	public void extraInitRv() {
		super.extraInitRv();

		rv.addItemDecoration(new LearnPathDecoration());
		rv.addOnItemTouchListener(new RvClickListenerIml() {
			@Override
			public void onItemChildClick(BaseAdapter adapter, View view, int position) {
				super.onItemChildClick(adapter, view, position);
				if (view.getId() == R.id.content) {//进入详情
					LearningPathBean.ListBean item = ((LearningPathBean.ListBean) adapter.getData(position));
					// The detail URL is the fixed path prefix plus the item id, so id 7 opens
					// .../path-detail/7.
					BaseParentDWebViewTitleActivity.comeIn(mContext,
							"https://learning.example/learning/path-detail/" + item.getId(),
							"", true, 1);
				}
			}
		});

		mWrapperAdapter.setEmptyWithHead(true);

		View footer = View.inflate(mContext, R.layout.item_learning_path_footer, null);
		mWrapperAdapter.addFooter(footer);
		// Runs after the wrapper is set up, so a list that is empty at this point shows the empty
		// item at once.
		checkNoData();
	}

	@Override
	public void extraInitSrl() {
		super.extraInitSrl();

		RelativeLayout.LayoutParams rvLp = (RelativeLayout.LayoutParams) rv.getLayoutParams();
		// Pushes the list down by the learn_path_list_top dimension plus the status bar height, so
		// it clears the status bar as well as that offset.
		rvLp.topMargin=ResUtil.getResDimensionPixelOffset(mContext,R.dimen.learn_path_list_top)+
				DisplayUtil.getStatusBarHeight(mContext);
		rv.setLayoutParams(rvLp);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_learning_path;
	}

	@Override
	public void getLearnPathListSuccess(LearningPathBean listBean) {
		requestListSuccess(listBean);
	}

	@Override
	public void initPresenter() {
		super.initPresenter();
		// Hands the model and this view to the presenter; requestData relies on mPresenter being
		// wired this way.
		mPresenter.setMV(mModel, this);
	}

	@Override
	public void initView() {
		super.initView();
		DefaultTitleBar defaultTitleBar = new DefaultTitleBar.DefaultBuilder(mContext, -1)
				.setBackgroundColor(R.color.c_app_bg)
				.builder();
		tvTitle = defaultTitleBar.getInsideView(R.id.tv_title_title);
		tvTitle.setText("学习路径");
		addIvPlayIcon2TitleBar(defaultTitleBar);
		StatusBarCompatUtil.changeTopViewHeightAndPadding(v_title_bar, R.dimen.title_bar_height, 0);
		scrollView.scrollTo(0,1);
		scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// Uses the previous offset: while it was 250 or less the title stays invisible, so
				// the title appears only once scrolling has passed that point.
				if(oldScrollY<=250){
					tvTitle.setVisibility(View.INVISIBLE);
				}else {
					tvTitle.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	public void requestData(boolean isFirst) {
		// Flags the request as in flight before calling the presenter; the flag belongs to the
		// base activity.
		isRequesting = true;
		mPresenter.getLearnPathList(isFirst);
	}

	@Override
	public void resetFirstParam() {

	}

	@Override
	public void resetNextParam() {

	}

}
