/*
 * Renders the placeholder row shown under the catalogue class list when it holds no classes, and
 * turns a tap on it into a reload. Binding pushes the row's centre area down and shows the empty
 * icon with the no-class text. A tap swaps the icon for a progress bar with loading text, then
 * asks the fragment's list request to refresh the class list.
 */
package org.melvotro.geekTime.project.university.catalogue.adapter.otherItems;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;

/**
 * 大学讲解-目录Tab课程列表为空时, 在列表下展示的item
 */
public  class ClassIntroEmptyItem extends BaseLayoutItem<String> {

	private CatalogueTabFragment fragment;

	public ClassIntroEmptyItem(CatalogueTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void bindViewHolder(final BaseViewHolder holder, String data, int position) {
		Activity act = fragment.getParentFragmentAc();
		// Nothing is bound while the host activity is missing or finishing, so the row keeps
		// whatever it showed before.
		if (act != null && !act.isFinishing()) {

			int realNavigationBarHeight = 0;
			if (DisplayUtil.isNavigationBarShow(act)) {// 显示虚拟按键
				realNavigationBarHeight = DisplayUtil.getBottomNavigatorHeight(act);
			}
			// The margin is a fifth of the height from DensityUtil.getHeight left over after the
			// list and any navigation bar. Adding 0.5 before truncating rounds it to the nearest
			// pixel: 2400 - 1600 - 0 = 800, and 800 * 0.2 + 0.5 = 160.5, so 160.
			int topMargin = (int) (((DensityUtil.getHeight(fragment.getRv().getContext()) - fragment.getRv().getHeight() - realNavigationBarHeight)* 0.2f + 0.5f));

			View centralView = holder.getView(R.id.rl_center_area);
			if (centralView == null) {
				return;
			}
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) centralView.getLayoutParams();
			params.topMargin = topMargin;
			centralView.setLayoutParams(params);

			holder.setVisible(R.id.iv_empty, true);
			holder.setVisible(R.id.pb_loading, false);
			holder.setText(R.id.tv_tv_empty_des, ResUtil.getResString(BaseApplication.getContext(), R.string.no_class));
			holder.getView(R.id.ll_empty_list_parent).setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					// A tap during a running request only records the click, so a second refresh
					// is never started on top of one in flight.
					if (fragment.getListRequest().isRequesting) {
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
						return;
					}
					holder.setVisible(R.id.iv_empty, false);
					holder.setVisible(R.id.pb_loading, true);
					holder.setText(R.id.tv_tv_empty_des, ResUtil.getResString(BaseApplication.getContext(), R.string.loading));
					fragment.getListRequest().refreshClassList();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}

	}

	@Override
	public int getLayoutId() {
		return R.layout.layout_empty_class_intro_list;
	}
}
