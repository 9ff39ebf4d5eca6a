/*
 * Manages the catalogue list's display settings for a subscribed product: image-with-text versus
 * plain list mode, earliest versus newest ordering, and a filter showing only required items. The
 * constructor loads the values saved for the product id through ColumDbUtil into currentMode,
 * isRequired and the list request's isFlashback, and hooks the parent fragment's settings icon to
 * showBottomPopup. The bottom sheet it builds marks the current choices on start. Each choice
 * notifies the fragment's adapter, persists the new value under the product id, logs an analytics
 * event and closes the sheet.
 */
package org.melvotro.geekTime.project.university.catalogue.helper;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.core.app.BaseApplication;
import com.core.rxcore.RxManager;
import com.core.toast.ToastShow;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.SwitchButton;
import org.melvotro.geekTime.project.columnIntro.columnUtils.ColumDbUtil;
import org.melvotro.geekTime.project.university.UniversityHasSubFragment;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class RvModeHelper {
	private CatalogueTabFragment fragment;
	/**
	 * Mode strings are compared with equals, and the popup shows any value other than LIST_MODE as
	 * the image-word choice.
	 */
	public static final String IMAGE_WORD_MODE = "IMAGE_WORD_MODE";
	public static final String LIST_MODE = "LIST_MODE";
	/**
	 * These defaults stay in effect when the constructor returns early for a missing or finishing
	 * activity, a null product, or isHad_done being false.
	 */
	public String currentMode = LIST_MODE;
	public boolean isRequired = false;

	public RvModeHelper(CatalogueTabFragment fragment) {
		this.fragment = fragment;
		UniversityIntroActivity activity = fragment.getParentFragmentAc();
		if (activity == null || activity.isFinishing() || activity.productInfo == null || !activity.productInfo.getExtra().getSub().isHad_done()) {
			return;
		}
		// The settings icon belongs to the parent fragment, so its click is registered on the
		// parent's RxManager, and only when the parent is a UniversityHasSubFragment; otherwise
		// nothing here opens the popup.
		Fragment parentFragment = fragment.getParentFragment();
		if (parentFragment instanceof UniversityHasSubFragment) {
			UniversityHasSubFragment subFragment = (UniversityHasSubFragment) parentFragment;
			RxViewUtil.addOnClick(subFragment.getRx(), subFragment.iv_setting_icon, new Consumer() {
				@Override
				public void accept(Object o) throws Exception {
					if (activity.productInfo.isIs_video()) {
						UmengUtils.execEvent(BaseApplication.getContext(), "course_bought_setting_click", activity.productInfo.getTitle());
					} else {
						UmengUtils.execEvent(BaseApplication.getContext(), "column_bought_setting_click", activity.productInfo.getTitle());
					}
					showBottomPopup();
				}
			});
		}

		// Stored values are keyed by product id; the sort string goes straight into the list
		// request, where the popup reads it as "earliest" or "newest".
		isRequired = ColumDbUtil.getRequired(activity.productInfo.getId());
		currentMode = ColumDbUtil.getMode(activity.productInfo.getId());
		fragment.getListRequest().isFlashback = ColumDbUtil.getSort(activity.productInfo.getId());

	}

	public void showBottomPopup() {
		//列表排序和列表切换弹窗
		UniversityIntroActivity parentActivity = fragment.getParentFragmentAc();
		if (parentActivity == null || parentActivity.isFinishing()) {
			return;
		}
		ProductInfo intro = parentActivity.productInfo;
		// Full screen width, anchored to the bottom, closable by touching outside or cancelling.
		BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.class_intro_list_mode_select_popup, parentActivity, parentActivity.getSupportFragmentManager())
			.setDialogAnim(R.style.BottomToTopAnim)
			.setGravity(Gravity.BOTTOM)
			.setCanceledOnTouchOutside(true)
			.setCancelable(true)
			.setDialogWidthForScreen(1.0)
			.builder();
		// The dialog lifecycle drives setup: onViewCreated creates the RxManager, finds the views
		// and attaches listeners, onStart syncs the selection states, and onDestroy clears the
		// subscriptions.
		dialog.setPwDialogLife(new IPwDialogLifeIml() {
			//列表切换按钮
			private TextView tv_change_image_word_list_mode;
			private TextView tv_change_normal_list_mode;
			private TextView tv_change_normal_sort;
			private TextView tv_change_flashback_sort;

			private LinearLayout ll_list_mode_select;
			private LinearLayout ll_list_sort_select;

			private SwitchButton sb_class_filter_switch;

			// Must exist before initDialogViewListeners runs, because every click listener in the
			// sheet subscribes through it.
			private RxManager mDialogRxM;

			private void findDialogViews(View view) {
				tv_change_image_word_list_mode = view.findViewById(R.id.tv_change_image_word_list_mode);
				tv_change_normal_list_mode = view.findViewById(R.id.tv_change_normal_list_mode);
				tv_change_normal_sort = view.findViewById(R.id.tv_change_normal_sort);
				tv_change_flashback_sort = view.findViewById(R.id.tv_change_flashback_sort);
				ll_list_mode_select = view.findViewById(R.id.ll_list_mode_select);
				ll_list_sort_select = view.findViewById(R.id.ll_list_sort_select);
				sb_class_filter_switch = view.findViewById(R.id.sb_class_filter_switch);
				// Each toggle applies at once: the handler closes the sheet, saves the flag and
				// passes it to the adapter.
				sb_class_filter_switch.setOnToggleStateChangeListener(toggleIsOpen -> {
					onRequiredChanged(dialog,intro,toggleIsOpen);
				});
			}

			private void onRequiredChanged(BasePowfullDialog dialog, ProductInfo intro, boolean toggleIsOpen) {
				// The dialog closes before the value is persisted and sent to the adapter; the
				// event label carries the new state, true or false.
				dialog.miss();
				ColumDbUtil.saveRequired(intro.getId(), toggleIsOpen);
				fragment.getAdapter().isRequiredModeChange(toggleIsOpen);
				if (intro.isIs_video()) {
					UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "只看必学：" + toggleIsOpen);
				} else {
					UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "只看必学：" + toggleIsOpen);
				}
			}

			private void initDialogViewListeners() {
				// Each option follows the same steps: refuse with a toast while the chapter list
				// is loading, do nothing if the option is already active, otherwise swap the two
				// selected states, tell the adapter, persist, log a course or column event
				// depending on isIs_video, and close the sheet.
				RxViewUtil.addOnClick(mDialogRxM, tv_change_image_word_list_mode, new Consumer() {
					@Override
					public void accept(Object o) throws Exception {
						if (fragment.getListRequest().isRequesting) {
							ToastShow.showLong(parentActivity, "加载章节中 请稍后再试");
							return;
						}
						if (!currentMode.equals(IMAGE_WORD_MODE)) {
							tv_change_image_word_list_mode.setSelected(true);
							tv_change_normal_list_mode.setSelected(false);
							fragment.getAdapter().imageWordModeChange(IMAGE_WORD_MODE);
							ColumDbUtil.saveMode(intro.getId(), IMAGE_WORD_MODE);
							if (intro.isIs_video()) {
								UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "图文");
							} else {
								UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "图文");
							}
							dialog.miss();
						}
					}
				});
				RxViewUtil.addOnClick(mDialogRxM, tv_change_normal_list_mode, new Consumer() {
					@Override
					public void accept(Object o) throws Exception {
						if (fragment.getListRequest().isRequesting) {
							ToastShow.showLong(parentActivity, "加载章节中 请稍后再试");
							return;
						}
						if (!currentMode.equals(LIST_MODE)) {
							tv_change_image_word_list_mode.setSelected(false);
							tv_change_normal_list_mode.setSelected(true);
							fragment.getAdapter().imageWordModeChange(LIST_MODE);
							ColumDbUtil.saveMode(intro.getId(), LIST_MODE);
							if (intro.isIs_video()) {
								UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "列表");
							} else {
								UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "列表");
							}
							dialog.miss();
						}
					}
				});

				RxViewUtil.addOnClick(mDialogRxM, tv_change_normal_sort, new Consumer() {
					@Override
					public void accept(Object o) throws Exception {
						if (fragment.getListRequest().isRequesting) {
							ToastShow.showLong(parentActivity, "加载章节中 请稍后再试");
							return;
						}
						// Ordering is checked against the list request's isFlashback string rather
						// than a field of this helper.
						if (!fragment.getListRequest().isFlashback.equals("earliest")) {
							tv_change_normal_sort.setSelected(true);
							tv_change_flashback_sort.setSelected(false);
							fragment.getAdapter().imageIsFlashbackChange("earliest");
							ColumDbUtil.saveSort(intro.getId(), "earliest");
							if (intro.isIs_video()) {
								UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "正序");
							} else {
								UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "正序");
							}
							dialog.miss();
						}
					}
				});

				RxViewUtil.addOnClick(mDialogRxM, tv_change_flashback_sort, new Consumer() {
					@Override
					public void accept(Object o) throws Exception {
						if (fragment.getListRequest().isRequesting) {
							ToastShow.showLong(parentActivity, "加载章节中 请稍后再试");
							return;
						}
						if (!fragment.getListRequest().isFlashback.equals("newest")) {
							tv_change_normal_sort.setSelected(false);
							tv_change_flashback_sort.setSelected(true);
							fragment.getAdapter().imageIsFlashbackChange("newest");
							ColumDbUtil.saveSort(intro.getId(), "newest");
							if (intro.isIs_video()) {
								UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "倒序");
							} else {
								UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "倒序");
							}
							dialog.miss();
						}
					}
				});
			}

			private void initDialogViewsStatus() {
				// Video and university products only get the required-only switch; the mode and
				// sort rows are hidden.
				if (intro.isIs_video() || intro.isIs_university()) {
					ll_list_mode_select.setVisibility(View.GONE);
					ll_list_sort_select.setVisibility(View.GONE);
				} else {
					ll_list_mode_select.setVisibility(View.VISIBLE);
					ll_list_sort_select.setVisibility(View.VISIBLE);
				}
				// Selection states are rebuilt from the current fields on every start, so
				// reopening the sheet shows the active mode and order; any isFlashback other than
				// "newest" marks earliest as selected.
				sb_class_filter_switch.setToggleIsOpen(isRequired);
				if (currentMode.equals(LIST_MODE)) {
					tv_change_image_word_list_mode.setSelected(false);
					tv_change_normal_list_mode.setSelected(true);
				} else {
					tv_change_image_word_list_mode.setSelected(true);
					tv_change_normal_list_mode.setSelected(false);
				}

				if (fragment.getListRequest().isFlashback.equals("newest")) {
					tv_change_normal_sort.setSelected(false);
					tv_change_flashback_sort.setSelected(true);
				} else {
					tv_change_normal_sort.setSelected(true);
					tv_change_flashback_sort.setSelected(false);
				}
			}

			@Override
			public void onDestroy() {
				super.onDestroy();
				mDialogRxM.clear();
			}

			@Override
			public void onStart() {
				super.onStart();
				initDialogViewsStatus();
			}

			@Override
			public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
				super.onViewCreated(view, savedInstanceState);
				mDialogRxM = new RxManager();
				findDialogViews(view);
				initDialogViewListeners();
			}
		});
		dialog.showDialog();
	}
}
