/*
 * Declares the contract for the community list: the model returns an observable page for a cursor
 * and size, the presenter starts that load with or without a progress dialog, and the view
 * receives the result.
 */
package org.melvotro.geekTime.third.knowledgeplanet.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.third.PlanetResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

/**
 * @描述：知识星球列表
 */
public interface PlanetContact {
	/**
	 * Both fields are compile-time constants, so the forward reference is fine and the tag is
	 * "tag_" followed by the list path.
	 */
	String PLANET_LIST_URL_TAG = "tag_" + PlanetContact.PLANET_LIST_URL;
	String PLANET_LIST_URL = "serv/v2/login_zsxq/myplanets";

	interface Model extends BaseModel{
		Observable<PlanetResult> getPlanetList(int prev, int count);
	}

	interface View extends BaseLoadingView {
		//知识星球列表
		void getPlanetListSuccess(PlanetResult data);
	}

	abstract class Presenter extends BasePresenter<Model, View> {
		//知识星球列表
		public abstract void getPlanetList(int prev, int count, boolean isLoadingV);
    }
}
