/*
 * Supplies the placeholder shown when the community list has no data: it carries an empty bean and
 * a fixed layout and binds nothing, so the layout appears as designed.
 */
package org.melvotro.geekTime.third.knowledgeplanet;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.EmptyBean;

public class PlanetListEmptyItem extends BaseLayoutItem<EmptyBean> {
	public PlanetListEmptyItem() {
		setData(new EmptyBean());
	}

	@Override
	public void bindViewHolder(BaseViewHolder holder, EmptyBean data, int position) {

	}

	@Override
	public int getLayoutId() {
		return R.layout.item_planet_list_request_nodata;
	}
}
