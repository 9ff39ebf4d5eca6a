/*
 * Holds the catalogue tab's list settings (only-required filter, list or image-word mode, earliest
 * or newest sort) and shows a bottom dialog to change them. For a bought product, the constructor
 * binds the parent fragment's settings icon to the dialog and loads the saved values for the intro
 * id from ColumDbUtil. In the dialog, onViewCreated finds the views and binds listeners, onStart
 * marks the current choices, and onDestroy drops its subscriptions. Each choice updates the
 * fragment's adapter, saves it by intro id, logs an Umeng event and dismisses the dialog.
 */
package org.melvotro.geekTime.project.columnIntro.helper.classListHelper;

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
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.SwitchButton;
import org.melvotro.geekTime.project.columnIntro.columnUtils.ColumDbUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class RvModeHelper {
    /**
     * Source of the parent activity, the list request and the adapter that applies each choice.
     */
    private CatalogueTabFragment fragment;
    public static final String IMAGE_WORD_MODE = "IMAGE_WORD_MODE";
    public static final String LIST_MODE = "LIST_MODE";
    /**
     * Default kept when the constructor returns early; otherwise replaced by the saved mode.
     */
    public String currentMode = LIST_MODE;
    /**
     * Set from ColumDbUtil per intro id. In this class only the dialog switch's starting state
     * reads it.
     */
    public boolean isRequired = false;//是否只学必修

    public RvModeHelper(CatalogueTabFragment fragment) {
        this.fragment = fragment;
        // The parent activity must be a BaseIntroActivity or null, or this cast throws.
        BaseIntroActivity acInstance = (BaseIntroActivity) fragment.getParentFragmentAc();
        // Any early return leaves no settings button bound, currentMode at LIST_MODE, isRequired
        // false and the list request's isFlashback untouched.
        if (acInstance == null || acInstance.isFinishing()) {
            return;
        }
        if (acInstance.intro == null) {
            return;
        }
        //未购买不显示设置按钮
        if (!acInstance.intro.getExtra().getSub().isHad_done()) {
            return;
        }
        Fragment pFragment = fragment.getParentFragment();
        //通过这个Fragment的父Fragment查找设置按钮并绑定点击
        if(pFragment instanceof SubBaseFragment){
            SubBaseFragment subBaseFragment = (SubBaseFragment)pFragment;
            // The click subscription is registered with the parent fragment's RxManager from
            // getRx(), not with this helper.
            RxViewUtil.addOnClick(subBaseFragment.getRx(), subBaseFragment.getViewById(R.id.iv_setting_icon), new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    // Reads intro from the activity at click time and chooses the course or column
                    // event name.
                    if(acInstance.intro.isIs_video()){
                        UmengUtils.execEvent(BaseApplication.getContext(),"course_bought_setting_click",acInstance.intro.getTitle());
                    } else{
                        UmengUtils.execEvent(BaseApplication.getContext(),"column_bought_setting_click",acInstance.intro.getTitle());
                    }
                    // Builds and shows a new dialog on each tap.
                    showBottomPopup();
                }
            });
        }
        //获取本地存储的是否只学必修
        isRequired = ColumDbUtil.getRequired(acInstance.intro.getId());
        //获取本地存储的mode值;
        currentMode = ColumDbUtil.getMode(acInstance.intro.getId());
        //获取本地存储的isFlashback
        fragment.getListRequest().isFlashback = ColumDbUtil.getSort(acInstance.intro.getId());
    }

    /**
     * 显示底部设置弹窗
     */
    public void showBottomPopup() {
        // Fetches the activity again on every call and silently does nothing if it is gone or
        // finishing.
        BaseIntroActivity instance = (BaseIntroActivity) fragment.getParentFragmentAc();
        if (instance == null || instance.isFinishing()) {
            return;
        }
        // Captured once per dialog; every handler below uses this intro for its id and video flag.
        ColumnIntroResult intro = instance.intro;
        // Inflates the popup layout against this activity and its fragment manager.
        BasePowfullDialog.Builder builder = new BasePowfullDialog.Builder(R.layout.class_intro_list_mode_select_popup, instance, instance.getSupportFragmentManager());
        // Full screen width, anchored at the bottom, and dismissible by back or by an outside
        // touch.
        BasePowfullDialog basePowfullDialog = builder.setDialogAnim(R.style.BottomToTopAnim)
                .setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setDialogWidthForScreen(1.0)
                .builder();
        basePowfullDialog.setPwDialogLife(new IPwDialogLifeIml() {
            // Created in onViewCreated and cleared in onDestroy, so every option click
            // subscription ends with the dialog.
            private RxManager mDialogRxM;
            private SwitchButton sb_class_filter_switch;
            private TextView tv_change_image_word_list_mode;
            private TextView tv_change_normal_list_mode;
            /*
            正序，倒序类型
             */
            private TextView tv_change_normal_sort;
            private TextView tv_change_flashback_sort;
            private LinearLayout ll_list_sort_select;
            private LinearLayout ll_list_mode_select;

            @Override
            public void onDestroy() {
                // Assumes onViewCreated has already run; otherwise mDialogRxM is still null here.
                super.onDestroy();
                mDialogRxM.clear();
            }

            @Override
            public void onStart() {
                super.onStart();
                // Runs on each start, after onViewCreated has found the views, and sets the marks
                // from the fields and the list request.
                initDialogViewsStatus();
            }

            @Override
            public void onViewCreated(View dialogView, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(dialogView, savedInstanceState);
                mDialogRxM = new RxManager();
                // Views must be found before listeners are bound, because the listeners and the
                // switch callback use these fields.
                findDialogViews(dialogView);
                initDialogViewListeners();
            }

            private void onRequiredToggled(final BasePowfullDialog dialog, ColumnIntroResult intro, boolean required) {
                // Dismisses first, then saves and applies. Unlike the mode and sort options, it
                // does not check isRequesting. The event label is 只看必学： followed by true or false.
                dialog.miss();
                //保存选项到db里面
                ColumDbUtil.saveRequired(intro.getId(), required);
                //更新adapter
                fragment.getAdapter().isRequiredModeChange(required);
                if (intro.isIs_video()) {
                    UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "只看必学：" + required);
                } else {
                    UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "只看必学：" + required);
                }
            }
            /**
             * 查找视图
             *
             * @param dialogView
             */
            private void findDialogViews(View dialogView) {
                // Each id must exist in the popup layout, or the later setVisibility and
                // setSelected calls on these fields throw.
                tv_change_image_word_list_mode = dialogView.findViewById(R.id.tv_change_image_word_list_mode);
                tv_change_normal_list_mode = dialogView.findViewById(R.id.tv_change_normal_list_mode);
                tv_change_normal_sort = dialogView.findViewById(R.id.tv_change_normal_sort);
                tv_change_flashback_sort  = dialogView.findViewById(R.id.tv_change_flashback_sort);
                ll_list_mode_select  = dialogView.findViewById(R.id.ll_list_mode_select);
                ll_list_sort_select = dialogView.findViewById(R.id.ll_list_sort_select);
                // The switch callback set next uses the enclosing method's dialog and intro, so
                // toggling acts on the product this dialog was opened for.
                sb_class_filter_switch = dialogView.findViewById(R.id.sb_class_filter_switch);
                //设置开关点击后的监听
                sb_class_filter_switch.setOnToggleStateChangeListener((state) -> onRequiredToggled(basePowfullDialog, intro, state));
            }

            /**
             * 绑定设置视图各个按钮的点击事件
             */
            private void initDialogViewListeners() {
                //图文列表点击
                RxViewUtil.addOnClick(mDialogRxM, tv_change_image_word_list_mode, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // While chapters are loading, shows a toast and keeps the dialog open
                        // without changing anything.
                        if (fragment.getListRequest().isRequesting) {
                            ToastShow.showLong(instance, "加载章节中 请稍后再试");
                            return;
                        }
                        // Tapping the mode that currentMode already holds does nothing and leaves
                        // the dialog open.
                        if (!currentMode.equals(IMAGE_WORD_MODE)) {
                            tv_change_image_word_list_mode.setSelected(true);
                            tv_change_normal_list_mode.setSelected(false);
                            //开始模式的修改
                            fragment.getAdapter().imageWordModeChange(IMAGE_WORD_MODE);
                            //将图文列表模式保存在数据库中
                            ColumDbUtil.saveMode(intro.getId(), IMAGE_WORD_MODE);
                            // Course and column use separate event ids with the same option label.
                            if(intro.isIs_video()){
                                UmengUtils.execEvent(BaseApplication.getContext(),"course_setting_option_click","图文");
                            } else{
                                UmengUtils.execEvent(BaseApplication.getContext(),"column_setting_option_click","图文");
                            }
                            //隐藏dialog
                            basePowfullDialog.miss();
                        }
                    }
                });
                //普通列表
                RxViewUtil.addOnClick(mDialogRxM, tv_change_normal_list_mode, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //处于加载状态下不支持切换列表
                        if (fragment.getListRequest().isRequesting) {
                            ToastShow.showLong(instance, "加载章节中 请稍后再试");
                            return;
                        }
                        // Mirror of the image-word handler with LIST_MODE; both compare against
                        // currentMode.
                        if (!currentMode.equals(LIST_MODE)) {
                            tv_change_image_word_list_mode.setSelected(false);
                            tv_change_normal_list_mode.setSelected(true);
                            //开始模式的修改
                            fragment.getAdapter().imageWordModeChange(LIST_MODE);
                            //将普通列表模式保存在数据库中
                            ColumDbUtil.saveMode(intro.getId(), LIST_MODE);
                            if(intro.isIs_video()){
                                UmengUtils.execEvent(BaseApplication.getContext(),"course_setting_option_click","列表");
                            } else {
                                UmengUtils.execEvent(BaseApplication.getContext(),"column_setting_option_click","列表");
                            }
                            //隐藏dialog
                            basePowfullDialog.miss();
                        }
                    }
                });
                //正序
                RxViewUtil.addOnClick(mDialogRxM, tv_change_normal_sort, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //处于加载状态下不支持切换排序
                        if (fragment.getListRequest().isRequesting) {
                            ToastShow.showLong(instance, "加载章节中 请稍后再试");
                            return;
                        }
                        // isFlashback must be non-null here; any value other than earliest counts
                        // as a change.
                        if (!fragment.getListRequest().isFlashback.equals("earliest")) {
                            tv_change_normal_sort.setSelected(true);
                            tv_change_flashback_sort.setSelected(false);
                            //开始排序的修改
                            fragment.getAdapter().imageIsFlashbackChange("earliest");
                            //将排序方式保存在数据库中
                            ColumDbUtil.saveSort(intro.getId(), "earliest");
                            if(intro.isIs_video()){
                                UmengUtils.execEvent(BaseApplication.getContext(),"course_setting_option_click","正序");
                            } else{
                                UmengUtils.execEvent(BaseApplication.getContext(),"column_setting_option_click","正序");
                            }
                            //隐藏dialog
                            basePowfullDialog.miss();
                        }
                    }
                });
                //倒序
                RxViewUtil.addOnClick(mDialogRxM, tv_change_flashback_sort, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //处于加载状态下不支持切换排序
                        if (fragment.getListRequest().isRequesting) {
                            ToastShow.showLong(instance, "加载章节中 请稍后再试");
                            return;
                        }
                        // Same check for newest; if the saved sort is neither value, both options
                        // count as a change.
                        if (!fragment.getListRequest().isFlashback.equals("newest")) {
                            tv_change_normal_sort.setSelected(false);
                            tv_change_flashback_sort.setSelected(true);
                            //开始排序的修改
                            fragment.getAdapter().imageIsFlashbackChange("newest");
                            //将排序方式保存在数据库中
                            ColumDbUtil.saveSort(intro.getId(), "newest");
                            if(intro.isIs_video()){
                                UmengUtils.execEvent(BaseApplication.getContext(),"course_setting_option_click","倒序");
                            } else{
                                UmengUtils.execEvent(BaseApplication.getContext(),"column_setting_option_click","倒序");
                            }
                            //隐藏dialog
                            basePowfullDialog.miss();
                        }
                    }
                });
            }

            /**
             * 初始化设置视图各个元素的状态
             */
            private void initDialogViewsStatus() {
                // Courses hide the mode and sort rows, leaving only the required switch; columns
                // show all three.
                if(intro.isIs_video()){
                    //课程 不显示
                    ll_list_mode_select.setVisibility(View.GONE);
                    ll_list_sort_select.setVisibility(View.GONE);
                } else {
                    //专栏显示
                    ll_list_mode_select.setVisibility(View.VISIBLE);
                    ll_list_sort_select.setVisibility(View.VISIBLE);
                }
                //设置是否只学必修
                sb_class_filter_switch.setToggleIsOpen(isRequired);
                //视图模式初始化
                if (currentMode.equals(LIST_MODE)) {
                    // Any mode other than LIST_MODE marks image-word as selected.
                    tv_change_image_word_list_mode.setSelected(false);
                    tv_change_normal_list_mode.setSelected(true);
                } else {
                    tv_change_image_word_list_mode.setSelected(true);
                    tv_change_normal_list_mode.setSelected(false);
                }
                //正序倒序初始化
                if(fragment.getListRequest().isFlashback.equals("newest")){
                    tv_change_normal_sort.setSelected(false);
                    tv_change_flashback_sort.setSelected(true);
                } else {
                    tv_change_normal_sort.setSelected(true);
                    tv_change_flashback_sort.setSelected(false);
                }
            }
        });
        // The lifecycle callbacks above run only after this call shows the dialog.
        basePowfullDialog.showDialog();
    }
}
