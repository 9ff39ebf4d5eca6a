/*
 * Shows the downloaded albums of one album type in a pull-to-refresh list and keeps their stored
 * update counts current. The presenter loads the list by type id. Its success callback fills the
 * adapter and passes the albums to refreshCount. refreshCount splits them into batches of 20,
 * holds the batches on a stack, and posts them one after another to the product list service. Each
 * response writes counts back through AlbumDaoManager, and a timestamp kept in SPUtil throttles
 * repeat runs.
 */
package org.melvotro.geekTime.fuction.down;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.request.PostRequest;
import com.core.http.subsciber.BaseSubscriber;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;
import com.core.util.SPUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.listener.RvClickListenerIml;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.CIDForAlbumListResult;
import org.melvotro.geekTime.bean.function.down.CIDForAlbumResult;
import org.melvotro.geekTime.bean.function.down.DownLoadedAllItemBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AlbumTypeDbInfo;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.fuction.down.adapter.DownLoadedAllAdapter;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumDaoManager;
import org.melvotro.geekTime.fuction.down.item.DownEmptyItem;
import org.melvotro.geekTime.fuction.down.mvp.AlbumTypeHasDownItemModel;
import org.melvotro.geekTime.fuction.down.mvp.AlbumTypeHasDownItemPresenter;
import org.melvotro.geekTime.fuction.down.mvp.DownDbContact;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownLoadedTypeFragment extends AbsNetBaseFragment<AlbumTypeHasDownItemPresenter,AlbumTypeHasDownItemModel>
	implements DownDbContact.IAlbumTypeHasDownItemView{

	@BindView(R.id.rv)
	RecyclerView rv;
	@BindView(R.id.srl)
	SmartRefreshLayout srl;

	/**
	 * The field initializer builds one listener; initView removes it from the list and installs a
	 * fresh one.
	 */
	private RvClickListenerIml rvClickListenerIml = createRvListener();
	private BaseWrapper wrapper;
	private DownLoadedAllAdapter adapter;
	public static final String ALBUMTYPEDBINFO = "AlbumTypeDbInfo";
	/**
	 * Pending request batches, each a JSON array of up to 20 type/id objects; refreshCount
	 * rebuilds it, and each successful response pops the next batch.
	 */
	private Stack<JSONArray> cidsStack;
	private AlbumTypeDbInfo mAlbumTypeDbInfo;

	@NonNull
	private RvClickListenerIml createRvListener() {
		return new RvClickListenerIml() {
			@Override
			public void onItemChildClick(BaseAdapter adapter, View view, int position) {
				int id = view.getId();
				// Only taps on the row content open an album; null items or items without album
				// info are ignored.
				if (id == R.id.rl_content) {
					DownLoadedAllItemBean downLoadedAllItemBean = (DownLoadedAllItemBean) adapter.getData(position);
					if(downLoadedAllItemBean != null){
						AlbumDbInfo albumDbInfo = downLoadedAllItemBean.getAlbumDbInfo();
						if(albumDbInfo != null){
							DownLoadedAlbumActivity.comeIn(getContext(), albumDbInfo);
						}
					}
				}
			}
		};
	}

	/**
	 * The type info goes into the fragment arguments under ALBUMTYPEDBINFO, which is the key
	 * initView reads it back with.
	 */
	public static DownLoadedTypeFragment newInstance(AlbumTypeDbInfo albumTypeDbInfo) {
		Bundle args = new Bundle();
		args.putSerializable(ALBUMTYPEDBINFO, albumTypeDbInfo);
		DownLoadedTypeFragment fragment = new DownLoadedTypeFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public boolean childInterceptException(String methodname, ApiException e) {
		// Ends the refresh spinner as failed before the base class handles the error; the null
		// check covers calls that arrive when no view is bound.
		if (srl != null) {
			srl.finishRefresh(false);
		}
		return super.childInterceptException(methodname, e);
	}

	@Override
	public void doLoad() {
		super.doLoad();
		requestData();
	}

	@Override
	public void getHasDownAlbumItemListSuccess(List<DownLoadedAllItemBean> list) {
		// The view is not bound, so the result is dropped.
		if(srl == null){
			return;
		}
		srl.finishRefresh(true);
		adapter.replaceAllItem(list);
		if(!CollectionUtil.isEmpty(list)){
			// Only non-null album infos are sent for a count refresh, and only when at least one
			// exists.
			List<AlbumDbInfo> allAlbumDbInfos = new ArrayList<>();
			for(DownLoadedAllItemBean bean : list){
				if(bean != null && bean.getAlbumDbInfo() != null){
					allAlbumDbInfos.add(bean.getAlbumDbInfo());
				}
			}
			if(!CollectionUtil.isEmpty(allAlbumDbInfos)){
				refreshCount(allAlbumDbInfos);
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.include_refresh_rv;
	}

	@Override
	public void initPresenter() {
		super.initPresenter();
		mPresenter.setMV(mModel, this);
	}

	@Override
	public void initView() {
		mAlbumTypeDbInfo = (AlbumTypeDbInfo) getArguments().getSerializable(ALBUMTYPEDBINFO);
		adapter = new DownLoadedAllAdapter(getContext());
		wrapper = new BaseWrapper(getContext(), adapter);
		wrapper.setEmptyData(new DownEmptyItem());
		adapter.setWrapper(wrapper);

		rv.setLayoutManager(new LinearLayoutManager(getContext()));
		rv.setAdapter(wrapper);
		if(rvClickListenerIml != null){
			rv.removeOnItemTouchListener(rvClickListenerIml);
		}
		rvClickListenerIml = createRvListener();
		rv.addOnItemTouchListener(rvClickListenerIml);

		srl.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				requestData();
			}
		});
		srl.setEnableLoadMore(false);
	}

	/***********过期更新***********/
	public void refreshCount(List<AlbumDbInfo> allAlbumDbInfos) {
		long lastUpdateTime = (long)SPUtil.get(getContext(), "down_loaded_update_last_time", 0L);
		// Skips the refresh if the last run finished or failed less than 2000 ms ago; the 0
		// default lets the first call through.
		if(System.currentTimeMillis() - lastUpdateTime < 2000){
			return ;
		}
		cidsStack = new Stack<>();
		// split the albums into batches of 20, one request per batch
		int size = allAlbumDbInfos.size();
		int mode = size%20;
		int total = 1;
		int bitindex = 0;
		// bitindex is the batch count, rounded up: 45 albums give mode 5 and 3 batches, while 40
		// give mode 0 and 2 batches.
		if(mode > 0){
			bitindex = size/20 + 1;
		}else {
			bitindex = size/20;
		}
		// For 45 albums the slices are 0–20, 20–40 and then 40–45, because the last batch ends at
		// size instead of total*20.
		for(int i = 1 ; i <= bitindex ;i++){
			if(mode == 0){
				List<AlbumDbInfo> subList = allAlbumDbInfos.subList((i - 1) * 20, total*20);
				cidsStack.push(createStackItem(subList));
				total++;
			}else {
				if(i == bitindex){
					List<AlbumDbInfo> subList = allAlbumDbInfos.subList((i - 1) * 20, size);
					cidsStack.push(createStackItem(subList));
				}else {
					List<AlbumDbInfo> subList = allAlbumDbInfos.subList((i - 1) * 20, total*20);
					cidsStack.push(createStackItem(subList));
					total++;
				}

			}
		}
		if(!cidsStack.empty()){
			// Stack order means the last slice is sent first; each success sends the next one, so
			// requests never overlap.
			doUpdate(cidsStack.pop());
		}
	}

	private void doUpdate(JSONArray cidJsonArrary) {
		PostRequest postRequest = EasyHttp.post("serv/v1/product/list");
		mRxManager.add(postRequest
			.baseUrl("https://app.example/")
			.syncRequest(true)
			.setParamConvert(new GkParamConvert())
			.params("products",cidJsonArrary)
			.execute(CIDForAlbumListResult.class)
			.subscribeOn(Schedulers.io())
			.observeOn(Schedulers.io())
			.subscribeWith(new BaseSubscriber<CIDForAlbumListResult>(mContext) {
				@Override
				public void onResultSuccess(CIDForAlbumListResult result) {
					// A null or empty response ends the chain here: remaining batches are not sent
					// and the timestamp is not written.
					if(result == null || CollectionUtil.isEmpty(result.getList())){
						return;
					}
					for(CIDForAlbumResult cidForAlbumResult : result.getList()){
						// Rebuilds the database key as type_id, e.g. type 1 and id 42 give "1_42",
						// to find the matching stored album.
						String cid = cidForAlbumResult.getType() + "_" + cidForAlbumResult.getId();
						AlbumDbInfo albumDbInfo = AlbumDaoManager.getInstance().get(cid);
						if(albumDbInfo != null){
							// Runs on the io scheduler because observeOn is Schedulers.io(), so
							// the database write stays off the main thread.
							albumDbInfo.album_updated_count = cidForAlbumResult.getCount();
							AlbumDaoManager.getInstance().update(albumDbInfo);
						}
					}
					if(!cidsStack.empty()){
						doUpdate(cidsStack.pop());
					}else{
						// The timestamp is written only after the last batch succeeds, which
						// starts the 2000 ms throttle window.
						SPUtil.put(getContext(),"down_loaded_update_last_time",System.currentTimeMillis());
					}
				}

				@Override
				public void onError(ApiException e) {
					super.onError(e);
					// A failure also stamps the time, so a failing service is not hit again within
					// 2000 ms.
					SPUtil.put(getContext(),"down_loaded_update_last_time",System.currentTimeMillis());
				}
			}));
	}

	private JSONArray createStackItem(List<AlbumDbInfo> subList) {
		JSONArray jsonArray = new JSONArray();
		for(AlbumDbInfo albumDbInfo : subList){
			try {
				JSONObject jsonObject = new JSONObject();
				// Each album becomes {"type": product_type, "id": business_id}, the shape sent as
				// the "products" parameter.
				jsonObject.put("type",albumDbInfo.product_type);
				jsonObject.put("id",albumDbInfo.business_id);
				jsonArray.put(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
				CatchHook.catchHook(e);
			}
		}
		return jsonArray;
	}

	public void requestData() {
		if(mAlbumTypeDbInfo != null){
			mPresenter.getHasDownAlbumItemList(mAlbumTypeDbInfo.albumTypeId);
		}else {
			// Without type info the presenter is asked with -1 in place of a type id.
			mPresenter.getHasDownAlbumItemList(-1);
		}
	}
}
