/*
 * MVP contract for fetching VIP info. The model posts a list of VIP types, the presenter builds
 * the request and the view receives the result.
 */
package org.melvotro.geekTime.project.common.mvp.vip;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.qcon.result.VipInfoResult;
import org.json.JSONArray;

public interface VipInfoContact {
	/**
	 * Relative path, also used as the request tag passed to the progress subscriber in the
	 * presenter.
	 */
	String URL_VIP_INFO = "serv/v3/user/vip/infos";
	
	interface M extends BaseModel {
		Observable<VipInfoResult> getVipInfo(JSONArray types);
	}
	
	interface V extends BaseLoadingView {
		void getVipInfoSuccess(VipInfoResult data);
	}
	
	/**
	 * Concrete presenters get mModel and mView from BasePresenter and turn the varargs types into
	 * the model's JSONArray.
	 */
	abstract class P extends BasePresenter<M, V> {
		/**
		 * 获取类型信息
		 *
		 * @param showLoading 是否显示加载框
		 * @param types 会员类型
		 */
		public abstract void getVipInfo(boolean showLoading, int... types);
	}
}
