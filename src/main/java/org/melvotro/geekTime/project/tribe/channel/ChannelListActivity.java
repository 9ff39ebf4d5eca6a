/*
 * Shows channel categories in one list and the channels of the selected category in a second list,
 * in either a browse mode or a select mode used from PublishActivity. extraInit asks the presenter
 * for the data, and getChannelListSuccess stores it in mData. It then fills the category list and
 * selects the category at out_side_position through channelOutsideChange, which swaps in that
 * category's channels. In browse mode the follow box sends a follow or unfollow request. The
 * success callbacks then update mData and post a "tribe_channel_status_change" event. This
 * activity listens for that same event to refresh a row. In select mode a tap highlights the
 * channel and returns its id, name and category position to the caller after a short delay.
 */
package org.melvotro.geekTime.project.tribe.channel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.app.BaseFunction;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.tribe.bean.ChannelStatusChangeBean;
import org.melvotro.geekTime.project.tribe.channel.adapter.CategoryListAdapter;
import org.melvotro.geekTime.project.tribe.channel.adapter.ChannelLIstAdapter;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelFollowOrCancelResult;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelListResult;
import org.melvotro.geekTime.project.tribe.channel.mvp.ChannelListMvp.ChannelListContact;
import org.melvotro.geekTime.project.tribe.channel.mvp.ChannelListMvp.ChannelListModel;
import org.melvotro.geekTime.project.tribe.channel.mvp.ChannelListMvp.ChannelListPresenter;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;

/**
 * 频道列表
 */
public class ChannelListActivity extends AbsNetBaseActivity<ChannelListPresenter, ChannelListModel> implements ChannelListContact.View {
	//是否是选择频道
	private boolean isSelectChannel = false;
	//选择频道的request_code
	public static final int CHANNEL_SELECT_REQUEST_CODE = 80;
	//选择频道返回的外部的位置
	public int out_side_position = 0;


	/**
	 * Select mode is only entered when the caller is a PublishActivity; that path starts for a
	 * result with code 80, any other context just opens the list.
	 */
	public static void comeIn(Context context) {
		Intent intent = new Intent(context, ChannelListActivity.class);
		if (context instanceof PublishActivity) {
			intent.putExtra("isSelectChannel", true);
			ModuleStartActivityUtil.startActivityForResult(context, intent, CHANNEL_SELECT_REQUEST_CODE);
			return;
		}
		ModuleStartActivityUtil.startActivity(context, intent);
	}

	/**
	 * Like the single-argument overload, but select mode also needs a non-null bundle, whose
	 * channel_id and out_side_position are forwarded so the previous choice and category are
	 * preselected.
	 */
	public static void comeIn(Context context, Bundle savedInstanceState) {
		Intent intent = new Intent(context, ChannelListActivity.class);
		if (context instanceof PublishActivity && savedInstanceState != null) {
			intent.putExtra("isSelectChannel", true);
			intent.putExtra("channel_id", savedInstanceState.getInt("channel_id"));
			intent.putExtra("out_side_position", savedInstanceState.getInt("out_side_position"));
			ModuleStartActivityUtil.startActivityForResult(context, intent, CHANNEL_SELECT_REQUEST_CODE);
			return;
		}
		ModuleStartActivityUtil.startActivity(context, intent);
	}

	@BindView(R.id.rvCategory)
	RecyclerView rvCategory;
	@BindView(R.id.rvChannelList)
	RecyclerView rvChannelList;
	@BindView(R.id.rlRoot)
	LinearLayout rlRoot;
	private CategoryListAdapter categoryListAdapter;
	private ChannelLIstAdapter channelLIstAdapter;
	private List<ChannelListResult> mData;

	@Override
	public void initView() {
		DefaultTitleBar defaultTitleBar = new DefaultTitleBar.DefaultBuilder(mContext).setTitle("频道").builder();
		TextView tvTitle = (TextView) defaultTitleBar.getInsideView(R.id.tv_title_title);
		tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		initRv();
	}

	/**
	 * Both lists get their own vertical LinearLayoutManager; the adapters created here are the
	 * ones extraInit and the result callbacks later update.
	 */
	private void initRv() {
		LinearLayoutManager llmCategory = new LinearLayoutManager(mContext);
		LinearLayoutManager llmChannel = new LinearLayoutManager(mContext);

		rvCategory.setLayoutManager(llmCategory);
		rvChannelList.setLayoutManager(llmChannel);

		categoryListAdapter = new CategoryListAdapter(mContext);
		channelLIstAdapter = new ChannelLIstAdapter(mContext);
		rvCategory.setAdapter(categoryListAdapter);
		rvChannelList.setAdapter(channelLIstAdapter);

		// A tap on a category row only switches the displayed category; it does not reload data.
		rvCategory.addOnItemTouchListener(new RvClickListenerIml() {
			@Override
			public void onItemClick(BaseAdapter childAdapter, View childView, int Childposition) {
				super.onItemClick(childAdapter, childView, Childposition);
				ChannelListActivity.this.channelOutsideChange(Childposition);
			}
		});

		rvChannelList.addOnItemTouchListener(new RvClickListenerIml() {
			@Override
			public void onItemChildClick(BaseAdapter childAdapter, View childView, int Childposition) {
				super.onItemChildClick(childAdapter, childView, Childposition);
				// Only taps on the follow checkbox are handled; other child views of a row are
				// ignored here.
				if (childView.getId() == R.id.cbIsFollow) {
					ChannelListResult.ChannelListBean channelListBean=(ChannelListResult.ChannelListBean)childAdapter.getData(Childposition);
					// 选择频道的模式
					if (isSelectChannel){
						// 选中新选项时 需要取消选中前面的选中项
						if (channelLIstAdapter.getCurrentSelectChannelId() != -1) {
							// Before moving the selection, the row still holding the old selected
							// id is refreshed so its check mark can be redrawn; -1 means nothing
							// was selected, which is also extraInit's default.
							List<ChannelListResult.ChannelListBean> datas = channelLIstAdapter.getDatas();
							for (int i = 0; i < datas.size(); i++) {
								int channel_id = datas.get(i).getChannel_id();
								if (channelLIstAdapter.getCurrentSelectChannelId() == channel_id) {
									channelLIstAdapter.notifyOnItemChangedOut(i);
								}
							}
						}
						// The new id is stored before the clicked row is refreshed, so that row
						// draws as selected.
						channelLIstAdapter.currentSelectChannelId(channelListBean.getChannel_id());
						channelLIstAdapter.notifyOnItemChangedOut(Childposition);
						//延迟返回选择结果
						childView.postDelayed(new Runnable() {
							@Override
							public void run() {
								// After 500 ms the chosen channel's id and name, plus the current
								// category position, go back to the caller, and the screen closes;
								// the result code passed is 80, the same value as the request
								// code.
								Intent intent = new Intent();
								intent.putExtra("channel_id", channelListBean.getChannel_id());
								intent.putExtra("channel_name", channelListBean.getChannel_name());
								intent.putExtra("out_side_position", ChannelListActivity.this.out_side_position);
								ChannelListActivity.this.setResult(CHANNEL_SELECT_REQUEST_CODE, intent);
								ChannelListActivity.this.finish();
							}
						}, 500);
			
					} else {
						// 关注或者取消关注
						if (!BaseFunction.isLogin(mContext)) {
							// A guest is sent to login and no request is made; the "login_success"
							// event registered in regRxBus reloads the list afterwards.
							jump2Login();
							return;
						}
						// The current flag picks the request: a followed channel is unfollowed,
						// any other is followed.
						if (channelListBean.isIs_follower()) {
							//关注状态
							mPresenter.cancelFollowChannel(channelListBean.getChannel_id());
						}else {
							mPresenter.followChannel(channelListBean.getChannel_id());
							
						}				
					}
										
				}
			}

			@Override
			public void onItemClick(BaseAdapter childAdapter, View childView, int Childposition) {
				super.onItemClick(childAdapter, childView, Childposition);
				// Tapping anywhere else on a channel row opens that channel's detail page by its
				// id.
				ChannelListResult.ChannelListBean channelListBean=(ChannelListResult.ChannelListBean) childAdapter.getData(Childposition);
				ChannelDetailActivity.comeIn(mContext,channelListBean.getChannel_id());
			}
		});
		
	}


	/**
	 * Requires mData to hold an entry at Childposition. For example, with four categories and a
	 * tap on index 2, entries 0, 1 and 3 are cleared, entry 2 is marked, and out_side_position
	 * becomes 2. The channel list is then replaced by category 2's channels.
	 */
	private void channelOutsideChange(int Childposition) {
		for (int i = 0; i < mData.size(); i++) {
			mData.get(i).setSelected(false);
			
		}
		out_side_position = Childposition;
		mData.get(Childposition).setSelected(true);
		categoryListAdapter.notifyDataSetChanged();
		ChannelListResult categroyListBean =
						categoryListAdapter.getData(Childposition);
		List<ChannelListResult.ChannelListBean> channel_list = categroyListBean.getChannel_list();
		channelLIstAdapter.replaceAllItem(channel_list);
			
	}

	@Override
	public void initPresenter() {
		super.initPresenter();
		// Hands the model and this view to the presenter, so presenter callbacks such as
		// getChannelListSuccess arrive on this activity.
		mPresenter.setMV(mModel, this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_channel_list;
	}

	@Override
	public void regRxBus() {
		super.regRxBus();
		mRxManager.on("login_success", new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				// A successful login anywhere reloads the full list so follow flags reflect the
				// new account.
				mPresenter.getChannelList(true);
			}
		});

		// Syncs a follow change posted from any screen: only the first visible row with the same
		// channel id is updated and refreshed, and a null event or empty list is ignored.
		mRxManager.on("tribe_channel_status_change", new Consumer<ChannelStatusChangeBean>() {
			@Override
			public void accept(ChannelStatusChangeBean channelStatusChangeBean) throws Exception {
				if (channelStatusChangeBean == null) {
					return;
				}
				if (channelLIstAdapter != null) {
					List<ChannelListResult.ChannelListBean> datas = channelLIstAdapter.getDatas();
					if (CollectionUtil.isEmpty(datas)) {
						return;
					}
					for (int i = 0; i < datas.size(); i++) {
						ChannelListResult.ChannelListBean channelListBean = datas.get(i);
						int channel_id = channelListBean.getChannel_id();
						if (channel_id == channelStatusChangeBean.getChannelId()) {
							channelListBean.setIs_follower(channelStatusChangeBean.isFollower());
							channelLIstAdapter.notifyOnItemChangedOut(i);
							break;
						}
					}
				}
			}
		});
	}

	@Override
	public void extraInit() {
		super.extraInit();
		// The request is issued before the intent extras are read, so the result handler relies on
		// out_side_position being set by the time the response arrives.
		mPresenter.getChannelList(true);
		isSelectChannel = getIntent().getBooleanExtra("isSelectChannel", false);
		int channel_id = getIntent().getIntExtra("channel_id", -1);
		out_side_position = getIntent().getIntExtra("out_side_position", 0);
		// The adapter is only configured if initView has already created it; otherwise the select
		// mode and preselected id are not passed on.
		if (channelLIstAdapter != null) {
			channelLIstAdapter.setSelectChannel(isSelectChannel);
			channelLIstAdapter.currentSelectChannelId(channel_id);
		}
	}

	@Override
	public void getChannelListSuccess(List<ChannelListResult> channelListResult) {
		// A null or empty response keeps the previous data and display unchanged.
		if (!CollectionUtil.isEmpty(channelListResult)) {
			mData = channelListResult;
			categoryListAdapter.replaceAllItem(channelListResult);
			// A restored category position outside the new list is skipped: with three categories
			// and out_side_position 5, nothing is selected and the channel list is left as it was.
			if ( out_side_position < mData.size()) {
				channelOutsideChange(out_side_position);
			}

		}
	}

	@Override
	public void followChannelSuccess(ChannelFollowOrCancelResult channel_id) {
		// Only the currently shown category is searched, and every matching entry there is marked
		// followed and its row refreshed; the same channel listed under another category is not
		// changed here.
		List<ChannelListResult.ChannelListBean> channel_list = mData.get(out_side_position).getChannel_list();
		for (int i = 0; i < channel_list.size(); i++) {
			if (channel_id.getChannel_id() == channel_list.get(i).getChannel_id()) {
				mData.get(out_side_position).getChannel_list().get(i).setIs_follower(true);
				channelLIstAdapter.notifyOnItemChangedOut(i);
				categoryListAdapter.notifyDataSetChanged();
			}
		}

		// Broadcasts the new followed state with needRemove set, so other screens can update their
		// own copies of this channel.
		ChannelStatusChangeBean  bean = new ChannelStatusChangeBean();
		bean.setChannelId(channel_id.getChannel_id());
		bean.setFollower(true);
		bean.setNeedRemove(true);
		mRxManager.post("tribe_channel_status_change", bean);
	}

	@Override
	public void cancelFollowChannelSuccess(ChannelFollowOrCancelResult channel_id) {
		// Mirror of followChannelSuccess: matching entries in the current category are marked not
		// followed, then the change is broadcast with the same event name.
		List<ChannelListResult.ChannelListBean> channel_list = mData.get(out_side_position).getChannel_list();
		for (int i = 0; i < channel_list.size(); i++) {
			if (channel_id.getChannel_id() == channel_list.get(i).getChannel_id()) {
				mData.get(out_side_position).getChannel_list().get(i).setIs_follower(false);
				channelLIstAdapter.notifyOnItemChangedOut(i);
				categoryListAdapter.notifyDataSetChanged();
			}
		}

		ChannelStatusChangeBean  bean = new ChannelStatusChangeBean();
		bean.setChannelId(channel_id.getChannel_id());
		bean.setFollower(false);
		bean.setNeedRemove(true);
		mRxManager.post("tribe_channel_status_change", bean);
	}

}
