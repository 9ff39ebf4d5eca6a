/*
 * Fills each community row with its name, brief and cover image; the cover is loaded by Glide into
 * the row's image view with options asking for center cropping and rounded corners of radius 10.
 */
package org.melvotro.geekTime.third.knowledgeplanet;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.third.PlanetResult;

public class PlanetListAdapter extends BaseAdapter<PlanetResult.ListBean> {
	public PlanetListAdapter(Context context, List<PlanetResult.ListBean> datas) {
		super(context, datas);
	}

	@Override
	public void bindViewHolder(BaseViewHolder holder, PlanetResult.ListBean data, int position) {
		holder.setText(R.id.tv_name_planetlist, data.getName());
		holder.setText(R.id.tv_brief_planetlist, data.getBrief());
		ImageView imageView = holder.getView(R.id.iv_cover_planetlist);
		RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new RoundedCorners(10));
		Glide.with(mContext).load(data.getCover()).apply(requestOptions).into(imageView);
	}

	@Override
	public int geLayoutId(int viewType) {
		// Every row uses the same layout, whatever the view type.
		return R.layout.item_planetlist;
	}
}
