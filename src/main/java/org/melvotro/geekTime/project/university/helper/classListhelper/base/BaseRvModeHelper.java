/*
 * Keeps a catalogue tab's per-product list settings (the required-only filter, the hide-finished
 * filter, list or image-word mode, and earliest or newest sort) and lets the user change them in a
 * bottom dialog. initRvModeViews loads the saved values from ColumDbUtil for the fragment's
 * current product, then calls the refRvModeUi hook. It loads only when the view exists, the
 * activity is live and the product's sub is marked had_done. showBottomPopup builds the dialog.
 * Its controls write the shared public fields, save the value by product id, ask the fragment's
 * adapter to apply it with a dismiss callback, and send an analytics event tagged course or column
 * by isIs_video.
 */
package org.melvotro.geekTime.project.university.helper.classListhelper.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.rxcore.RxManager;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;
import org.melvotro.geekTime.project.columnIntro.utils.ColumDbUtil;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.third.umeng.UmengUtils;

/**
 * T is the host activity type, so getParentFragmentAc yields a FragmentActivity whose support
 * fragment manager the dialog builder needs.
 */
public class BaseRvModeHelper<T extends FragmentActivity> {

    /**
     * Both mode keys are compared with equals against currentMode and are also the values passed
     * to ColumDbUtil.saveMode.
     */
    public static final String IMAGE_WORD_MODE = "IMAGE_WORD_MODE";
    public static final String LIST_MODE = "LIST_MODE";

    /**
     * earliest 正序
     * newest 倒序
     */
    public String isFlashback = "earliest";
    /**
     * These defaults stay in force until initRvModeStatus replaces them, which happens only for
     * products whose sub is had_done.
     */
    public String currentMode = LIST_MODE;
    public boolean isRequired = false;
    public boolean isHidFinish = false;
    /**
     * The fragment supplies everything this helper reads: its view, the product intro, the list
     * request and the adapter.
     */
    protected final CatalogueTabFragment<T> fragment;

    public BaseRvModeHelper(CatalogueTabFragment<T> catalogueTabFragment) {
        this.fragment = catalogueTabFragment;
    }

    /**
     * 初始化列表模式 如果之前用户设置过 就读取之前的配置
     */
    public void initRvModeStatus() {
        // The checks are repeated here because this method is public and can run without
        // initRvModeViews.
        if (this.fragment.getView() == null) {
            return;
        }
        ProductInfo intro = this.fragment.getIntro();
        if (intro == null || intro.isDataError())
            return;
        if (!intro.getExtra().getSub().isHad_done()) {
            return;
        }

        // All four settings are read by product id, so each product keeps its own configuration.
        isRequired = ColumDbUtil.getRequired(intro.getId());
        currentMode = ColumDbUtil.getMode(intro.getId());
        isHidFinish = ColumDbUtil.getHidFinish(intro.getId());
        isFlashback = ColumDbUtil.getSort(intro.getId());
        // The list request's isFlashbackCache is seeded with the loaded order, so it starts from
        // the saved sort rather than the default.
        this.fragment.getListRequest().isFlashbackCache = isFlashback;
    }

    /**
     * Final, so subclasses only customise refRvModeUi, and the saved state is always loaded before
     * that hook runs.
     */
    public final void initRvModeViews() {

        if (this.fragment.getView() == null) {
            return;
        }

        Activity parentFragmentAc = this.fragment.getParentFragmentAc();
        if (parentFragmentAc == null || parentFragmentAc.isFinishing()) {
            return;
        }
        ProductInfo intro = this.fragment.getIntro();
        if (intro == null || intro.isDataError())
            return;
        if (!intro.getExtra().getSub().isHad_done()) {
            //未购买不维护任何状态
            return;
        }

        initRvModeStatus();
        refRvModeUi();
    }


    /**
     * Empty hook that subclasses override to redraw the list controls after state is loaded.
     */
    public void refRvModeUi() {
    }

    public void showBottomPopup() {
        T activity = this.fragment.getParentFragmentAc();

        if (activity == null || activity.isFinishing()) {
            return;
        }
        ProductInfo intro = this.fragment.getIntro();
        // The dialog needs only a non-null intro, unlike the init methods it does not check
        // isDataError or had_done.
        if (intro == null) {
            return;
        }

        // The dialog is full screen width, anchored to the bottom with a slide-up animation, and
        // closes on an outside touch or back press.
        BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.class_intro_list_mode_select_popup, activity, activity.getSupportFragmentManager())
                .setDialogAnim(R.style.BottomToTopAnim)
                .setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setDialogWidthForScreen(1.0)
                .builder();
        // Dialog lifecycle order matters: onViewCreated creates the RxManager, finds views and
        // sets their state, then onStart attaches listeners, so the setChecked calls made during
        // setup do not fire the listeners.
        dialog.setPwDialogLife(new IPwDialogLifeIml() {
            private TextView tv_change_image_word_list_mode;
            private TextView tv_change_normal_list_mode;
            private TextView tv_change_normal_sort;
            private TextView tv_change_flashback_sort;
            private LinearLayout ll_list_mode_select;
            private LinearLayout ll_list_sort_select;
            // Holds the click subscriptions made through RxViewUtil; it is cleared in onDestroy.
            private RxManager mDialogRxM;
            private UISwitchButton sb_class_filter_switch;
            private UISwitchButton sb_hid_finish_switch;

            /**
             * 查找控件
             *
             * @param contentView
             */
            private void findDialogViews(View contentView) {
                tv_change_image_word_list_mode = contentView.findViewById(R.id.tv_change_image_word_list_mode);
                tv_change_normal_list_mode = contentView.findViewById(R.id.tv_change_normal_list_mode);
                tv_change_normal_sort = contentView.findViewById(R.id.tv_change_normal_sort);
                tv_change_flashback_sort = contentView.findViewById(R.id.tv_change_flashback_sort);
                ll_list_mode_select = contentView.findViewById(R.id.ll_list_mode_select);
                ll_list_sort_select = contentView.findViewById(R.id.ll_list_sort_select);
                sb_class_filter_switch = contentView.findViewById(R.id.sb_class_filter_switch);
                sb_hid_finish_switch = contentView.findViewById(R.id.sb_hid_finish_switch);

            }

            private void initDialogViewListeners() {
                sb_class_filter_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    Tracker.onCheckedChanged(buttonView, isChecked);
                    // Returns early when the switch state already matches the field, so re-setting
                    // the same value triggers no save, adapter work or event.
                    if (BaseRvModeHelper.this.isRequired == isChecked) {
                        return;
                    }
                    BaseRvModeHelper.this.isRequired = isChecked;
                    ColumDbUtil.saveRequired(intro.getId(), isChecked);
                    // The adapter gets a callback that dismisses the dialog, so the dialog closes
                    // through the adapter once it has handled the change.
                    fragment.getAdapter().isRequiredModeChange(() -> {
                        dialog.miss();
                    });
                    if (intro.isIs_video()) {
                        // The event label carries the new boolean, and the event name picks the
                        // course variant for videos and the column variant otherwise.
                        UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "只看必学：" + isChecked);
                    } else {
                        UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "只看必学：" + isChecked);
                    }
                });

                sb_hid_finish_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    Tracker.onCheckedChanged(buttonView, isChecked);
                    // Same guard as the required switch, applied to the outer helper's isHidFinish
                    // field.
                    if (isHidFinish == isChecked) {
                        return;
                    }
                    isHidFinish = isChecked;
                    ColumDbUtil.saveHidFinish(intro.getId(), isChecked);
                    fragment.getAdapter().isHideFinishModeChange(() -> dialog.miss());
                });
                RxViewUtil.addOnClick(mDialogRxM, tv_change_image_word_list_mode, clickView -> {
                    // Clicking the already active mode does nothing. Otherwise the button
                    // selection is updated at once, before the adapter applies the change.
                    if (currentMode.equals(IMAGE_WORD_MODE)) {
                        return;
                    }
                    currentMode = IMAGE_WORD_MODE;
                    tv_change_image_word_list_mode.setSelected(true);
                    tv_change_normal_list_mode.setSelected(false);
                    // The new mode is already stored in currentMode when the adapter is told to
                    // change.
                    fragment.getAdapter().imageWordModeChange(() -> {
                        dialog.miss();
                    });
                    ColumDbUtil.saveMode(intro.getId(), IMAGE_WORD_MODE);
                    if (intro.isIs_video()) {
                        UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "图文");
                    } else {
                        UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "图文");
                    }
                });
                RxViewUtil.addOnClick(mDialogRxM, tv_change_normal_list_mode, clickView -> {
                    if (currentMode.equals(LIST_MODE)) {
                        return;
                    }
                    currentMode = LIST_MODE;
                    tv_change_image_word_list_mode.setSelected(false);
                    tv_change_normal_list_mode.setSelected(true);
                    // Both mode buttons call the same adapter method, and currentMode has already
                    // been set before this call.
                    fragment.getAdapter().imageWordModeChange(() -> {
                        dialog.miss();
                    });
                    ColumDbUtil.saveMode(intro.getId(), LIST_MODE);
                    if (intro.isIs_video()) {
                        UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "列表");
                    } else {
                        UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "列表");
                    }
                });

                RxViewUtil.addOnClick(mDialogRxM, tv_change_normal_sort, clickView -> {
                    // Button selection moves only when classListNormalSort reports a change by
                    // returning true. If the order is already earliest, nothing happens.
                    if (BaseRvModeHelper.this.classListNormalSort(() -> {
                        dialog.miss();
                    })) {
                        tv_change_normal_sort.setSelected(true);
                        tv_change_flashback_sort.setSelected(false);
                    }

                });

                RxViewUtil.addOnClick(mDialogRxM, tv_change_flashback_sort, clickView -> {
                    if (BaseRvModeHelper.this.classListFlashbackSort(() -> {
                        dialog.miss();
                    })) {
                        tv_change_normal_sort.setSelected(false);
                        tv_change_flashback_sort.setSelected(true);
                    }

                });


            }

            private void initDialogViewsStatus() {
                // Video and university products hide the mode and sort rows, while both filter
                // switches stay visible.
                if (intro.isIs_video() || intro.isIs_university()) {
                    ll_list_mode_select.setVisibility(View.GONE);
                    ll_list_sort_select.setVisibility(View.GONE);
                } else {
                    ll_list_mode_select.setVisibility(View.VISIBLE);
                    ll_list_sort_select.setVisibility(View.VISIBLE);
                }
                sb_class_filter_switch.setChecked(isRequired);
                sb_hid_finish_switch.setChecked(isHidFinish);
                // Any currentMode other than LIST_MODE shows image-word as selected.
                if (currentMode.equals(LIST_MODE)) {
                    tv_change_image_word_list_mode.setSelected(false);
                    tv_change_normal_list_mode.setSelected(true);
                } else {
                    tv_change_image_word_list_mode.setSelected(true);
                    tv_change_normal_list_mode.setSelected(false);
                }
                // Only the exact string "newest" marks descending, so any other stored value
                // displays as ascending.
                if (isFlashback.equals("newest")) {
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
                // Drops the click subscriptions so the dialog's views are no longer referenced
                // after it is destroyed.
                mDialogRxM.clear();
            }

            @Override
            public void onStart() {
                super.onStart();
                initDialogViewListeners();
            }

            @Override
            public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(contentView, savedInstanceState);
                // The RxManager must exist before onStart, because initDialogViewListeners passes
                // it to RxViewUtil.addOnClick.
                mDialogRxM = new RxManager();

                findDialogViews(contentView);

                initDialogViewsStatus();

            }

        });

        dialog.showDialog();
    }

    /**
     * Returns true only when the order actually switched. Example: isFlashback is "newest" and the
     * request is not by chapter. The cache becomes "newest", isFlashback becomes "earliest", the
     * adapter is notified with dismissRun, "earliest" is saved and the 正序 event is sent.
     */
    public final boolean classListNormalSort(Runnable dismissRun) {
        if (!isFlashback.equals("earliest")) {
            // The previous order is kept in isFlashbackCache only when the request is not chapter
            // based. Chapter requests leave the cache untouched.
            if (!this.fragment.getListRequest().isRequestByChapter())
                this.fragment.getListRequest().isFlashbackCache = isFlashback;
            isFlashback = "earliest";
            // The field is updated before the adapter call, so the adapter sees the new order.
            fragment.getAdapter().imageIsFlashbackChange(dismissRun);
            ProductInfo intro = this.fragment.getIntro();
            ColumDbUtil.saveSort(intro.getId(), "earliest");
            if (intro.isIs_video()) {
                UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "正序");
            } else {
                UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "正序");
            }
            return true;
        }
        // Returning false leaves the caller's button selection and the dialog unchanged.
        return false;
    }

    /**
     * Mirror of classListNormalSort for descending order. From "earliest" it caches the old value
     * when not by chapter, sets "newest", notifies the adapter, saves, sends 倒序 and returns true.
     * It returns false if the order is already "newest".
     */
    public final boolean classListFlashbackSort(Runnable dismissRun) {
        if (!isFlashback.equals("newest")) {
            if (!this.fragment.getListRequest().isRequestByChapter())
                this.fragment.getListRequest().isFlashbackCache = isFlashback;
            isFlashback = "newest";
            fragment.getAdapter().imageIsFlashbackChange(dismissRun);
            ProductInfo intro = this.fragment.getIntro();
            ColumDbUtil.saveSort(intro.getId(), "newest");
            if (intro.isIs_video()) {
                UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "倒序");
            } else {
                UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "倒序");
            }
            return true;
        }
        return false;
    }
}
