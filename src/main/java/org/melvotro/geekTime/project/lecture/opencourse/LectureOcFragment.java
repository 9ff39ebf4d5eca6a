/*
 * Shows a paged list of ProductInfo items, requested through ColumnChannelPresenter and handed
 * back by getChannelInfosSuccess to the base fragment's requestListSuccess. The first request runs
 * once from doLoad, and login and logout events on the RxManager bus request the first page again.
 * A gift event carrying a Long id updates only the matching loaded item. The page counter moves
 * forward in resetNextParam, is reset in resetFirstParam, and is rolled back in
 * childInterceptException when a load-more of the infos endpoint fails. Page reports fire from
 * onVisible, come and the lecture page bus event.
 */
package org.melvotro.geekTime.project.lecture.opencourse;

import android.view.View;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bury.main.PageAppTab;
import org.melvotro.geekTime.bury.main.PageOpencourse;
import org.melvotro.geekTime.framework.activity.AbsRvBaseFragment;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelInfosResult;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelRecommendBean;
import org.melvotro.geekTime.project.lecture.mvp.ColumnChannelContact;
import org.melvotro.geekTime.project.lecture.mvp.ColumnChannelModel;
import org.melvotro.geekTime.project.lecture.mvp.ColumnChannelPresenter;
import org.melvotro.geekTime.project.lecture.university.item.LectureUniversityEmptyItem;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.list.OcListItemAdapter;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.jetbrains.annotations.NotNull;

/**
 * 公开课
 */
public class LectureOcFragment extends
		AbsRvBaseFragment<ColumnChannelPresenter, ColumnChannelModel, ProductInfo>
		implements ColumnChannelContact.V {

	/**
	 * Guards doLoad so the initial list request happens once per fragment instance; later reloads
	 * come from bus events or pull-to-refresh.
	 */
	private boolean isDataInit;
	private int banner_id = 0;
	private int label_id = 0;
	private int label_id_start = 0;
	private int columnType = 0;
	private List<Integer> types = new ArrayList<>();
	private int statusType = 0;
	private int orderType = 0;
	/**
	 * One-based page index sent with each request. For example, if loading page 3 fails, it drops
	 * back to 2, so the next load-more asks for page 3 again.
	 */
	private int page = 1;
	private int pageSize = 8;
	/**
	 * Set by the login and logout events and sent along with the very next request only, because
	 * requestData clears it right after calling the presenter.
	 */
	private boolean loginStatusChanged;

	@Override
	public void doLoad() {
		super.doLoad();
		// 只在首次加载时请求列表
		if(!isDataInit) {
			isDataInit = true;
			requestListFirst(false);
		}
	}

	@Override
	public void doBeforeOnCreateView() {
		super.doBeforeOnCreateView();
		// 列表请求的产品类型
		types.add(29);
		types.add(30);
		types.add(35);
	}

	@Override
	public boolean childInterceptException(String url, ApiException exception) {
		// Only failures of the infos endpoint touch paging. When the request was not a refresh,
		// the counter that resetNextParam advanced is undone before the failure is shown. The base
		// handler still runs for every url.
		if (url.equals("serv/v3/product/infos")) {
			if (!isRefresh) {
				page--;
			}
			requestListFailure(true);
		}
		return super.childInterceptException(url, exception);
	}

	@Override
	public void extraInit() {
		super.extraInit();
		regRxBus();
	}

	/**
	 * 注册登录状态、公开课赠送及讲堂页面显示隐藏的事件
	 */
	private void regRxBus() {
		// 登录成功以及退出成功后刷新列表
		mRxManager.on("login_success", new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				// Set before requesting so that requestData passes true to the presenter for this
				// reload.
				loginStatusChanged = true;
				requestListFirst(false);
			}
		});

		mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				loginStatusChanged = true;
				requestListFirst(false);
			}
		});

		// 公开课赠送成功后，刷新本地对应条目的状态
		mRxManager.on("give_open_course_success", new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				// Only a Long payload is treated as a product id; any other payload is ignored.
				if(o instanceof  Long) {
					tryRefreshList((long) o);
				}
			}
		});

		mRxManager.on("lecture_page_show_hinde", new Consumer<String>() {
			@Override
			public void accept(@NotNull String action) throws Exception {

				// An arriving lecture page is reported only while this fragment is visible, while
				// leave and pause go to canNotVisible either way.
				if ("lecture_page_come".equals(action)) {
					if (isFragmentVisible) {
						canVisible(action);
					}
				} else if ("lecture_page_leave".equals(action) || "lecture_page_pause".equals(action)) {
					canNotVisible(action);
				}
			}
		});
	}

	private void tryRefreshList(long id) {
		/**
		 * 找到对应id的条目，把had_done状态置为true并刷新该条目
		 */
		if (mAdapter != null) {
			List<ProductInfo> datas = mAdapter.getDatas();
			if (!CollectionUtil.isEmpty(datas)) {
				for (int i = 0; i < datas.size(); i++) {
					ProductInfo productInfo = datas.get(i);
					// The match needs a non-null extra and sub to set the flag. Only the first
					// matching item is changed and redrawn, so the rest of the list is not
					// rebound.
					if ((productInfo.getId() == id) && productInfo.getExtra() != null && productInfo.getExtra().getSub() != null) {
						productInfo.getExtra().getSub().setHad_done(true);

						final int position = i;
						mAdapter.notifyOnItemChangedOut(position);
						break;
					}
				}
			}
		}
	}

	@Override
	public void extraInitRv() {
		super.extraInitRv();
		// Decorations and touch listeners are cleared through the helper before new ones are
		// added, so running this setup again does not stack a second spacing or click handler.
		BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
		int mDistance = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.column_item_distance);
		int mMarginSide = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15);

		GirdItemDecoration itemDecoration = new GirdItemDecoration(1, 0, mDistance);
		// The first and last items get the dp_15 offset instead of the regular
		// column_item_distance spacing.
		itemDecoration.setFirstDefinitionDistance(mMarginSide);
		itemDecoration.setLastDefinitionDistance(mMarginSide);
		rv.addItemDecoration(itemDecoration);

		BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
		rv.addOnItemTouchListener(new RvClickListenerIml() {
			@Override
			public void onItemClick(BaseAdapter adapter, View view, int position) {
				super.onItemClick(adapter, view, position);
				// The position may hold something other than a ProductInfo, such as the empty
				// item, so the cast is checked first. A click logs the title, then opens
				// OcIntroActivity with the id, type and hasSub.
				if(adapter.getData(position) instanceof ProductInfo) {
					ProductInfo productInfo = (ProductInfo) adapter.getData(position);
					HashMap<String, String> params = new HashMap<>();
					params.put("name", productInfo.getTitle());
					UmengUtils.execEvent(mContext, "oc_list_click", params);
					OcIntroActivity.comeIn(mContext, productInfo.getId(), productInfo.getType(), productInfo.hasSub(), false);
				}
			}

			@Override
			public void onEmptyItemChildClick(BaseAdapter adapter, View view, int position) {
				super.onEmptyItemChildClick(adapter, view, position);
			}
		});
	}

	@Override
	public void extraInitSrl() {
		super.extraInitSrl();
		srl.setEnableRefresh(true);
	}

	@Override
	public void onVisible() {
		super.onVisible();
		canVisible("lecture_page_come");
		page2Show();
	}

	@Override
	public void onInvisible() {
		super.onInvisible();
		canNotVisible("lecture_child_invisible");
	}

	@Override
	public void come(String source) {
		super.come(source);
		if (isFragmentVisible) {
			page2Show();
		}
	}

	private void canVisible(String source) {
		PageOpencourse.getInstance(mContext).report();
	}

	private void canNotVisible(String source) {

	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_oc_lesson;
	}

	@Override
	public void initPresenter() {
		super.initPresenter();
		mPresenter.setMV(mModel, this);
	}

	private void page2Show() {
		// Called from onVisible and from come, and from come only while the fragment is visible.
		PageAppTab.getInstance(getActivity())
				.put("position_name", "讲堂tab")
				.put("page_name", "公开课")
				.report();
	}

	@Override
	public void requestData(boolean isRefresh) {
		// Marks a request as in flight before the presenter call. The fixed filters, the types
		// list, the current page and pageSize 8 go into every request.
		isRequesting = true;
		mPresenter.getChanneInfos(banner_id, label_id, columnType, types, 0, statusType, orderType, pageSize, page, isRefresh, true, loginStatusChanged);
		loginStatusChanged = false;
	}

	@Override
	public BaseLayoutItem createNoDataEmpty() {
		return new LectureUniversityEmptyItem();
	}

	@Override
	public BaseWrapper<ProductInfo> createWrapperAdapter() {
		return new BaseWrapper<>(mContext, mAdapter);
	}

	@Override
	public BaseAdapter<ProductInfo> createAdapter() {
		return  new OcListItemAdapter(mContext, mDatas);
	}

	@Override
	public void resetFirstParam() {
		page = 1;
	}

	@Override
	public void resetNextParam() {
		page++;
	}

	@Override
	public void getChannelRecommendSuccess(ColumnChannelRecommendBean bean) {
	}

	@Override
	public void getChannelInfosSuccess(ColumnChannelInfosResult result) {
		// The result is passed on to the base class, which fills the adapter and ends the refresh
		// or load-more state.
		requestListSuccess(result);
	}
}
