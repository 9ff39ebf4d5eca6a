/*
 * Lists the user's communities page by page and opens one on tap. The base list screen drives
 * paging: resetFirstParam sets the cursor to 0, resetNextParam moves it to the last loaded item's
 * score, and requestData asks the presenter for 20 items from that cursor. Results return through
 * requestListSuccess, and any intercepted request error also marks the list load as failed.
 * Tapping a row starts the details screen with that row's group id and name.
 */
package org.melvotro.geekTime.third.knowledgeplanet;

import android.content.Intent;
import android.view.View;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import org.melvotro.geekTime.bean.third.PlanetResult;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.third.knowledgeplanet.mvp.PlanetContact;
import org.melvotro.geekTime.third.knowledgeplanet.mvp.PlanetModel;
import org.melvotro.geekTime.third.knowledgeplanet.mvp.PlanetPresenter;

public class PlanetListActivity extends AbsRvBaseActivity<PlanetPresenter, PlanetModel, PlanetResult.ListBean> implements PlanetContact.View {
	/**
	 * Paging cursor sent as "prev": 0 for the first page, otherwise the score of the last item
	 * already loaded.
	 */
	private int prev = 0;

	private void goDetailsActivity(int groupId, String name) {
    	Intent intent = new Intent(mContext, PlanetDetailsActivity.class);
    	intent.putExtra("groupId", groupId);
    	intent.putExtra("name", name);
		ModuleStartActivityUtil.startActivity(mContext, intent);
	}

	@Override
	public boolean childInterceptException(String url_tag, ApiException e) {
		requestListFailure();
		// Marks the list load as failed, whatever the url tag, before the base class decides
		// whether the exception is consumed.
		return super.childInterceptException(url_tag, e);
	}

	@Override
	public BaseAdapter<PlanetResult.ListBean> createAdapter() {
		return new PlanetListAdapter(mContext, mDatas);
	}

	@Override
	public BaseLayoutItem createNoDataEmpty() {
		return new PlanetListEmptyItem();
	}

	@Override
	public BaseWrapper<PlanetResult.ListBean> createWrapperAdapter() {
		return new BaseWrapper<>(this.mContext, this.mAdapter);
	}

	@Override
	public void extraInit() {
		super.extraInit();
		requestListFirst(true);
	}

	@Override
	public void extraInitRv() {
		super.extraInitRv();
		rv.addOnItemTouchListener(new RvClickListenerIml() {
			@Override
			public void onItemClick(BaseAdapter adapter, View view, int position) {
				super.onItemClick(adapter, view, position);
				PlanetResult.ListBean item = (PlanetResult.ListBean) adapter.getData(position);
				int groupId = item.getGroup_id();
				String name = item.getName();
				goDetailsActivity(groupId, name);
			}
		});
	}

	@Override
	public void getPlanetListSuccess(PlanetResult data) {
		requestListSuccess(data);
	}

	@Override
	public void initAudioFloatParam() {
		super.initAudioFloatParam();
		//不显示播放器浮窗
		initCanShowFloat = false;
	}

	@Override
	public void initPresenter() {
		super.initPresenter();
		mPresenter.setMV(mModel, this);
	}

	@Override
	public void initView() {
		new DefaultTitleBar.DefaultBuilder(mContext)
				.setTitle("我的社群")
				.builder();
		super.initView();
	}

	@Override
	public void requestData(boolean isLoadingV) {
		// Flagged before the call so the base class knows a request is in flight; isLoadingV
		// decides whether a progress dialog is shown.
		isRequesting = true;
		mPresenter.getPlanetList(prev, 20, isLoadingV);
	}

	@Override
	public void resetFirstParam() {
		prev = 0;
	}

	@Override
	public void resetNextParam() {
		// With no items loaded the cursor keeps its value; if the last item's score is 1500, the
		// next page is requested with prev=1500.
		if (!CollectionUtil.isEmpty(mDatas)) {
			PlanetResult.ListBean bean = mDatas.get(mDatas.size() - 1);
			prev = bean.getScore();
		}
	}
}
