/*
 * Renders the row shown under the catalogue list after loading fails, and retries on tap. Binding
 * places the centre area like the empty-list row does and shows the error icon with a fixed
 * network-error text. A tap does nothing visible while a list request runs, or when the network
 * type reads -1. Otherwise the row shows a progress bar with loading text and reloads either the
 * chapter list or the class list, depending on what the wrapper adapter reports as failed.
 */
package org.melvotro.geekTime.project.university.catalogue.adapter.otherItems;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;

/**
 * 大学讲解-目录Tab点击整体加载失败时, 在列表下展示的item
 */
public class ClassIntroErrorItem extends BaseLayoutItem<String> {

	private CatalogueTabFragment fragment;

	public ClassIntroErrorItem(CatalogueTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void bindViewHolder(final BaseViewHolder holder, String data, int position) {
		Activity act = fragment.getParentFragmentAc();
		if (act != null && !act.isFinishing()) {

			int realNavigationBarHeight = 0;
			if (DisplayUtil.isNavigationBarShow(act)) {// 显示虚拟按键
				realNavigationBarHeight = DisplayUtil.getBottomNavigatorHeight(act);
			}
			// Same sizing as the empty-list row: a fifth of the height the list leaves free above
			// any navigation bar, rounded by the added 0.5.
			int topMargin = (int) (((DensityUtil.getHeight(fragment.getRv().getContext()) - fragment.getRv().getHeight() - realNavigationBarHeight)* 0.2f + 0.5f));

			View centralView = holder.getView(R.id.rl_center_area);
			if (centralView == null) {
				return;
			}
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) centralView.getLayoutParams();
			params.topMargin = topMargin;
			centralView.setLayoutParams(params);



			holder.setVisible(R.id.iv_error, true);
			holder.setVisible(R.id.pb_loading, false);
			holder.setText(R.id.tv_error_des, "网络异常，请稍后重试");
			holder.getView(R.id.ll_error_list_parent).setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					if (fragment.getListRequest().isRequesting) {
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
						return;
					}
					if (NetWorkUtil.getCurrentNetType(BaseApplication.getContext()) != -1) {
						// The activity is checked again at tap time because it may have finished
						// since the row was bound.
						UniversityIntroActivity act = fragment.getParentFragmentAc();
						if (act ==null||act.isFinishing()){
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
							return;
						}
						ProductInfo productInfo= act.productInfo;
						holder.setVisible(R.id.iv_error, false);
						holder.setVisible(R.id.pb_loading, true);
						holder.setText(R.id.tv_error_des, ResUtil.getResString(BaseApplication.getContext(), R.string.loading));
						// A failed chapter request is retried as a chapter refresh for the current
						// product, through the activity's request util. Otherwise the class list
						// is refreshed, and that step is skipped when no list request exists.
						if (fragment.getWrapperAdapter().isOtherRequestFail()) {
							act.pubRequestUtil.refreshChapterList(fragment,productInfo.getId(),false);
						} else {
							if (fragment.getListRequest() != null) {
								fragment.getListRequest().refreshClassList();
							}
						}
					}
					// Every way out of the click records it, including the -1 network case, where
					// the row stays unchanged.
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}

	}

	@Override
	public int getLayoutId() {
		return R.layout.layout_error_class_intro_list;
	}
}
