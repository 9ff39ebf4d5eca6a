/*
 * Presenter that requests VIP info for the given types and hands the result to the view. Before
 * that, it syncs the cached mine data's QCon VIP status with any type 4 entry in the response.
 * Requests are added to mRxManage so they are managed with the presenter.
 */
package org.melvotro.geekTime.project.common.mvp.vip;

import com.core.util.CollectionUtil;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.MineDataResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.qcon.result.VipInfoResult;
import org.json.JSONArray;

public class VipInfoPresenter extends VipInfoContact.P {
	/**
	 * 会员信息和缓存同步
	 *
	 * @param result 会员信息
	 */
	private void vipInfoSyn(VipInfoResult result) {
		List<VipInfoResult.InfosBean> infos = result.getInfos();
		if (CollectionUtil.isEmpty(infos)) return;
		
		for (int i = 0; i < infos.size(); i++) {
			VipInfoResult.InfosBean data = infos.get(i);
			if (data == null) continue;
			
			// Only type 4 entries are handled; other types pass through to the view untouched.
			switch (data.getType()) {
				case 4:
					// 当前会员的状态
					int vipStatus = -1;
					if (data.getStatus() == 1) {
						vipStatus = 1;// 有效期
					} else if (data.getStatus() == 2) {
						vipStatus = -2;// 过期
					}
					// 同步缓存
					MineDataResult mineDataResult = AppFunction.getMineData();
					// Saves the cache only when the status actually changed and the cached QCon
					// VIP object exists, avoiding needless writes.
					if (mineDataResult != null
						&& mineDataResult.getVip_qconp() != null
						&& mineDataResult.getVip_qconp().getStatus() != vipStatus) {
						mineDataResult.getVip_qconp().setStatus(vipStatus);
						AppFunction.saveMineData(mineDataResult);
					}
					break;
			}
		}
	}
	
	@Override
	public void getVipInfo(boolean showProgress, int... types) {
		// Null types makes no request and no view callback; an empty array still sends a request.
		if (types == null) return;
		final JSONArray jsonArray = new JSONArray();
		for (int i = 0; i < types.length; i++) {
			jsonArray.put(types[i]);
		}
		mRxManage.add(mModel.getVipInfo(jsonArray)
			.subscribeWith(new AppProgressSubScriber<VipInfoResult>(mContext, mView, VipInfoContact.URL_VIP_INFO, showProgress ? mView : null) {
				@Override
				public void onResultSuccess(VipInfoResult data) {
					if (data != null) {
						vipInfoSyn(data);
					}
					// The view is called even when data is null; only the cache sync is skipped in
					// that case.
					mView.getVipInfoSuccess(data);
				}
			}));
	}
}
