/*
 * Holds the catalogue list's display settings (sort order, list or image-word mode, required-only
 * filter and hide-finished flag), restores them per intro id from ColumDbUtil, and shows a bottom
 * dialog for changing them. Each change in the dialog updates the matching public field, saves it
 * under the intro id, and asks the fragment's adapter to re-render, passing a callback that
 * dismisses the dialog. Most changes also log an event, tagged as course or column by the intro's
 * video flag. initRvModeViews restores the stored state and then calls refRvModeUi, the empty hook
 * that subclasses override to redraw their own views. The two sort methods are shared by the
 * dialog and other callers and report through their result whether the order switched.
 */
package org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base;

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
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.ClassListBaseAdapter;
import org.melvotro.geekTime.project.columnIntro.utils.ColumDbUtil;
import org.melvotro.geekTime.project.columnIntro.utils.base.BaseClassListRequestUtil;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class BaseRvModeHelper<T extends FragmentActivity> {

    /**
     * Possible values of currentMode and of what saveMode stores; the dialog highlights list mode
     * only for LIST_MODE and treats any other value as image-word.
     */
    public static final String IMAGE_WORD_MODE = "IMAGE_WORD_MODE";
    public static final String LIST_MODE = "LIST_MODE";

    /**
     * 按时间顺序排
     */
    public String isFlashback = "earliest";
    /** 标记当前的显示模式 */
    public String currentMode = LIST_MODE;
    /**
     * In-memory copy of the stored required-only flag; initRvModeStatus overwrites it from storage
     * and the dialog switch updates it before saving.
     */
    public boolean isRequired=false;
    /**
     * In-memory copy of the stored hide-finished flag, kept in step the same way as isRequired.
     */
    public boolean isHidFinish=false;

    /**
     * Final and set once in the constructor, yet the sort methods still check it for null.
     */
    protected final CatalogueTabFragment<T> fragment;

    public BaseRvModeHelper(CatalogueTabFragment<T> fragment){
        this.fragment=fragment;
    }

    /**
     * 列表倒序排序
     */
    public final boolean classListFlashbackSort(Runnable missCall) {
        // Does nothing and returns false when the order is already "newest". Returns false when
        // the list request, adapter or a valid intro is missing, and returns true without changing
        // anything when the fragment or its view is absent.
        if (!isFlashback.equals("newest")) {
            if(fragment != null && fragment.getView() != null){
                BaseClassListRequestUtil listRequest = fragment.getListRequest();
                if(listRequest == null) return false;
                ClassListBaseAdapter adapter = fragment.getAdapter();
                if(adapter == null) return false;
                ColumnIntroResult intro=fragment.getIntro();
                if (intro==null || intro.isDataError()){
                    return false;
                }
                // Stores the order in effect before the switch on the request, but only when it
                // does not load by chapter; it must run before isFlashback is reassigned.
                if (!listRequest.isRequestByChapter()) {
                    listRequest.isFlashbackCache = isFlashback;
                }
                isFlashback = "newest";
                // The adapter is told only after isFlashback flips, so it sees the new order;
                // missCall is passed through, which the dialog uses to dismiss itself.
                adapter.imageIsFlashbackChange(missCall);
                // Saved per intro id, so initRvModeStatus restores it the next time.
                ColumDbUtil.saveSort(intro.getId(), isFlashback);
                if(intro.isIs_video()){
                    UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "倒序");
                }else {
                    UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "倒序");
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 列表正序排序
     */
    public final boolean classListNormalSort(Runnable missCall) {
        // Mirror of classListFlashbackSort for "earliest", with the same return rules: false when
        // already earliest or when data is missing, true when the fragment view is absent.
        if (!isFlashback.equals("earliest")) {
            if(fragment != null && fragment.getView() != null){
                BaseClassListRequestUtil listRequest = fragment.getListRequest();
                if(listRequest == null) return false;
                ClassListBaseAdapter adapter = fragment.getAdapter();
                if(adapter == null) return false;
                ColumnIntroResult intro=fragment.getIntro();
                if (intro==null || intro.isDataError()){
                    return false;
                }
                if (!listRequest.isRequestByChapter()) {
                    listRequest.isFlashbackCache = isFlashback;
                }
                isFlashback = "earliest";
                adapter.imageIsFlashbackChange(missCall);
                ColumDbUtil.saveSort(intro.getId(), isFlashback);
                if(intro.isIs_video()){
                    UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "正序");
                }else {
                    UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "正序");
                }
            }
            return true;
        }
        return false;
    }

    /** 一些控件的初始化值以及显示模式初始化 */
    public final void initRvModeViews() {
        // Each guard returns silently, so calling this before the view, activity or intro is
        // ready, or while isHad_done() is false, leaves the defaults in place.
        if ( fragment.getView() == null ) {
            return;
        }
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ColumnIntroResult intro=fragment.getIntro();
        if (intro==null || intro.isDataError()){
            return;
        }
        if(!intro.getExtra().getSub().isHad_done()){
            return;
        }
        // 从本地存储恢复样式设置
        initRvModeStatus();
        // 针对以下控件的初始化
        refRvModeUi();
    }

    /**
     *  样式初始化
     */
    public void initRvModeStatus(){
        // Repeats the view and intro checks but not the activity check, so it can also be called
        // on its own.
        if ( fragment.getView() == null ) {
            return;
        }
        ColumnIntroResult intro=fragment.getIntro();
        if (intro==null || intro.isDataError()){
            return;
        }
        // 只有已订阅才进行初始化
        if(!intro.getExtra().getSub().isHad_done()){
            return;
        }
        // x49、x50 类型固定存储为列表模式
        String type=intro.getType();
        // Requires a non-null type. Saving LIST_MODE before the reads below means getMode returns
        // LIST_MODE for these types, whatever mode was stored before.
        if (type.equals("x49") ||type.equals("x50")){
            ColumDbUtil.saveMode(intro.getId(),LIST_MODE);
        }
        // Each read overwrites the field from storage, so values set in memory before this call
        // are replaced.
        isRequired=ColumDbUtil.getRequired(intro.getId());
        currentMode=ColumDbUtil.getMode(intro.getId());
        isHidFinish=ColumDbUtil.getHidFinish(intro.getId());
        isFlashback=ColumDbUtil.getSort(intro.getId());
        // Unlike the sort methods, this does not check the list request for null; its cache is set
        // to the restored order.
        BaseClassListRequestUtil listRequest = fragment.getListRequest();
        listRequest.isFlashbackCache = isFlashback;
    }

    /** 根据当前Item模式，子类进行刷新对应的View*/
    public void refRvModeUi(){

    }

    /**
     * 显示Item模式底部弹窗
     */
    public void showBottomPopup() {
        // Needs only a live activity and a non-null intro; unlike the other entry points, it does
        // not check the data error flag or isHad_done().
        T activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ColumnIntroResult intro=fragment.getIntro();
        if (intro==null){
            return;
        }
        BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.class_intro_list_mode_select_popup, activity, activity.getSupportFragmentManager())
                .setDialogAnim(R.style.BottomToTopAnim)  // 设置动画
                .setGravity(Gravity.BOTTOM)  // 弹窗位置
                .setCanceledOnTouchOutside(true)  // 点击空白处取消
                .setCancelable(true)  // 是否可取消
                .setDialogWidthForScreen(1)
                .builder();
        // mDialogRxM is created in onViewCreated and used by the click listeners added in onStart,
        // so the dialog must call them in that order; the initial switch and selection states are
        // set in onViewCreated.
        dialog.setPwDialogLife(new IPwDialogLifeIml() {

            private RxManager mDialogRxM;
            private LinearLayout ll_list_mode_select, ll_list_sort_select;
            private TextView tv_change_image_word_list_mode, tv_change_normal_list_mode, tv_change_normal_sort, tv_change_flashback_sort;
            private UISwitchButton sb_class_filter_switch;
            private UISwitchButton sb_hid_finish_switch;
            private void findDialogViews(View view) {
                tv_change_image_word_list_mode = view.findViewById( R.id.tv_change_image_word_list_mode );
                tv_change_normal_list_mode = view.findViewById( R.id.tv_change_normal_list_mode );
                tv_change_normal_sort = view.findViewById( R.id.tv_change_normal_sort );
                tv_change_flashback_sort = view.findViewById( R.id.tv_change_flashback_sort );
                ll_list_mode_select = view.findViewById( R.id.ll_list_mode_select );
                ll_list_sort_select = view.findViewById( R.id.ll_list_sort_select );
                sb_class_filter_switch = view.findViewById( R.id.sb_class_filter_switch );
                sb_hid_finish_switch = view.findViewById( R.id.sb_hid_finish_switch );
            }

            private void initDialogViewListeners(){
                // 只显示必学
                sb_class_filter_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    Tracker.onCheckedChanged(buttonView, isChecked);
                    // An unchanged value returns early, so setting the same state again neither
                    // saves it nor reloads the list.
                    if(isRequired==isChecked){
                        return;
                    }
                    isRequired=isChecked;
                    ColumDbUtil.saveRequired(intro.getId(), isRequired);
                    // The adapter re-renders in required-only mode and receives dialog::miss to
                    // close the dialog.
                    fragment.getAdapter().isRequiredModeChange(dialog::miss);
                    if(intro.isIs_video()){
                        UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "只看必学：" + isRequired);
                    }else {
                        UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "只看必学：" + isRequired);
                    }
                });
                // 隐藏已学完
                sb_hid_finish_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    Tracker.onCheckedChanged(buttonView, isChecked);
                    if(isHidFinish==isChecked){
                        return;
                    }
                    isHidFinish=isChecked;
                    ColumDbUtil.saveHidFinish(intro.getId(), isHidFinish);
                    fragment.getAdapter().isHideFinishModeChange(dialog::miss);
                });
                // 图文模式列表改变
                RxViewUtil.addOnClick(mDialogRxM, tv_change_image_word_list_mode, unused -> {
                    // Tapping the mode that is already selected does nothing, so the list is
                    // reloaded only when the mode actually changes.
                    if (!currentMode.equals(IMAGE_WORD_MODE)) {
                        currentMode = IMAGE_WORD_MODE;
                        tv_change_image_word_list_mode.setSelected(true);
                        tv_change_normal_list_mode.setSelected(false);
                        fragment.getAdapter().imageWordModeChange(dialog::miss);
                        ColumDbUtil.saveMode(intro.getId(), IMAGE_WORD_MODE);
                        if(intro.isIs_video()){
                            UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "图文");
                        }else {
                            UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "图文");
                        }
                    }
                });
                // 普通模式列表改变
                RxViewUtil.addOnClick(mDialogRxM, tv_change_normal_list_mode, unused -> {
                    if (!currentMode.equals(LIST_MODE)) {
                        currentMode = LIST_MODE;
                        tv_change_image_word_list_mode.setSelected(false);
                        tv_change_normal_list_mode.setSelected(true);
                        fragment.getAdapter().imageWordModeChange(dialog::miss);
                        ColumDbUtil.saveMode(intro.getId(), LIST_MODE);
                        if(intro.isIs_video()){
                            UmengUtils.execEvent(BaseApplication.getContext(), "course_setting_option_click", "列表");
                        }else {
                            UmengUtils.execEvent(BaseApplication.getContext(), "column_setting_option_click", "列表");
                        }
                    }
                });
                // 按照正序排序
                RxViewUtil.addOnClick(mDialogRxM, tv_change_normal_sort, unused -> {
                    // The highlight moves only when the sort reports true; false (already
                    // earliest, or missing data) leaves it as it is.
                    if(classListNormalSort(dialog::miss)){
                        tv_change_normal_sort.setSelected(true);
                        tv_change_flashback_sort.setSelected(false);
                    }
                });
                // 按照倒序排序
                RxViewUtil.addOnClick(mDialogRxM, tv_change_flashback_sort, unused -> {
                    if(classListFlashbackSort(dialog::miss)){
                        tv_change_normal_sort.setSelected(false);
                        tv_change_flashback_sort.setSelected(true);
                    }
                });
            }

            // Uses the fields as restored earlier, so the dialog opens showing the stored state.
            private void initDialogViewsStatus(){
                // 视频不显示模式和排序选择
                if (intro.isIs_video() ) {
                    ll_list_mode_select.setVisibility( View.GONE );
                    ll_list_sort_select.setVisibility( View.GONE );
                } else {
                    ll_list_mode_select.setVisibility( View.VISIBLE );
                    ll_list_sort_select.setVisibility( View.VISIBLE );
                }
                // x49、x50 类型不显示模式选择
                String type=intro.getType();
                // Applied after the video check, so for these types the mode row stays hidden even
                // though the sort row is shown.
                if (type.equals("x49") ||type.equals("x50") ){
                    ll_list_mode_select.setVisibility(View.GONE);
                }
                sb_class_filter_switch.setChecked(isRequired);
                sb_hid_finish_switch.setChecked(isHidFinish);
                if (currentMode.equals(LIST_MODE)) {
                    tv_change_image_word_list_mode.setSelected(false);
                    tv_change_normal_list_mode.setSelected(true);
                } else {
                    tv_change_image_word_list_mode.setSelected(true);
                    tv_change_normal_list_mode.setSelected(false);
                }
                // Only "newest" highlights the reverse option; any other stored value highlights
                // the normal order.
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
                // Clears the click subscriptions registered through RxViewUtil when the dialog is
                // destroyed.
                mDialogRxM.clear();
            }

            @Override
            public void onStart() {
                super.onStart();
                initDialogViewListeners();
            }

            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                mDialogRxM = new RxManager();
                findDialogViews(view);
                initDialogViewsStatus();
            }
        });
        dialog.showDialog();
    }
}
