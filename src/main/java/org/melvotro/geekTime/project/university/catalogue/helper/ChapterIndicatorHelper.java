/*
 * Manages the chapter filter in the parent fragment's header: an arrow icon shown only in
 * by-chapter mode, and a popup listing chapters. When the parent fragment is attached, the
 * constructor sets the icon's visibility, builds the arrow animator and binds the header selector
 * button to open the popup. showChapterSelectList builds the popup lazily on first use. Each time
 * it opens, it sizes the popup to the space from the fragment's top to the navigation bar,
 * preselects the current chapter, caps the list height and turns the arrow; dismissing turns the
 * arrow back.
 */
package org.melvotro.geekTime.project.university.catalogue.helper;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.toast.ToastShow;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ChapterInfo;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.university.UniversityHasSubFragment;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.catalogue.adapter.ChapterListAdapter;

public  class ChapterIndicatorHelper {

    private CatalogueTabFragment fragment;

    /**
     * Application resources, used to read the dp_225 cap on the chapter list height.
     */
    private Resources resources;

    /**
     * header章节筛选按钮箭头旋转动画
     */
    private ValueAnimator rotationAnimation;
    /**
     * Stays null until the popup is first shown.
     */
    public ChapterListAdapter chapterListAdapter;
    private RecyclerView rv_chapter_list;
    private PopupWindow chapterPopup;
    /**
     * The chapter list's own layout params, kept so the list can be resized and reapplied on each
     * opening.
     */
    private ViewGroup.LayoutParams rvLayoutParams;


    public ChapterIndicatorHelper(CatalogueTabFragment fragment) {
        resources = BaseApplication.getContext().getResources();

        this.fragment = fragment;
        UniversityIntroActivity act = fragment.getParentFragmentAc();
        if (!BaseFunction.isValidActivity(act)){
            return;
        }

        Fragment parentTemp = act.hasSubFragment;
        if (parentTemp != null && parentTemp.isAdded()) {
            UniversityHasSubFragment parent = act.hasSubFragment;

            refreshIndicatorView();

            // These start values are replaced before every start. Opening runs 270 to 450 and
            // closing runs 450 to 270, a half turn each way, since 450 and 90 are the same angle.
            rotationAnimation = ValueAnimator.ofInt(270, 90);
            rotationAnimation.setDuration(300);
            rotationAnimation.addUpdateListener(animation -> {
                // A frame is skipped, rather than touching the header icon, once the activity or
                // the parent fragment is gone.
                if (BaseFunction.isValidActivity(act)&& parent!=null && parent.isAdded()) {
                    int value = (int) animation.getAnimatedValue();
                    parent.header_right_icon.setRotation(value);
                }
            });


            RxViewUtil.addOnClick(parent.getRx(), parent.ll_chapter_selector_btn, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    // The button does nothing unless the list is grouped by chapter, which matches
                    // the icon that refreshIndicatorView hides in the other mode.
                    if (fragment.getListRequest().isShowByChapter()) {
                        showChapterSelectList(R.id.rl_content);
                    }
                }
            });
        }
    }

    private void rotateArrowBack() {
        rotationAnimation.setIntValues(450, 270);
        rotationAnimation.start();
    }

    @SensorsDataInstrumented
    private void onTopClickDismiss(View view) {
        chapterPopup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @SensorsDataInstrumented
    private void onBottomClickDismiss(View view) {
        chapterPopup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    private void showChapterSelectList(int viewId) {
        UniversityIntroActivity act = fragment.getParentFragmentAc();
        if (act == null || act.isFinishing()) {
            return;
        }


        if (fragment.getView() == null) {
            return;
        }
        // Opening is refused while a list request runs, and a toast asks the user to try again
        // later.
        if (fragment.getListRequest().isRequesting) {
            ToastShow.showLong(act, "加载章节中 请稍后再试");
            return;
        }
        int[] location = new int[2];
        fragment.getView().getLocationInWindow(location);

        // The popup height is the real screen height minus the fragment's top in the window, plus
        // the dp_53 offset, minus the navigation bar when it is shown. For example, 2400 - 900 +
        // 159 - 126 = 1533 px.
        int navigationBarHeightTemp = 0;
        if (DisplayUtil.isNavigationBarShow(act, viewId)) {
            navigationBarHeightTemp = DisplayUtil.getBottomNavigatorHeight(act);
        }


        //屏幕高度
        int screenHeight = DensityUtil.getRealHeight(act).y;

        //indicator view 偏移量
        int resDimensionPixelOffset = ResUtil.getResDimensionPixelOffset(act, R.dimen.dp_53);
        //区域高度(head底端到导航栏)
        int popupWindowHeight = screenHeight - location[1] + resDimensionPixelOffset - navigationBarHeightTemp;



        // The popup, list and adapter are built only on the first opening. Later openings reuse
        // them and update only the selection, the list size and the popup height.
        if (chapterPopup == null) {


            View popupView = View.inflate(BaseApplication.getContext(), R.layout.item_list_popup, null);
            // The popup is created focusable with this opening's height; setHeight below keeps the
            // height current on later openings.
            chapterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, popupWindowHeight, true);
            chapterPopup.setBackgroundDrawable(new ColorDrawable());
            //设置动画
            chapterPopup.setAnimationStyle(R.style.popup_win_alpha_show_anim);

            //设置消失时箭头转回
            chapterPopup.setOnDismissListener(this::rotateArrowBack);


            // The areas above and below the list both close the popup, and the dismiss listener
            // then turns the arrow back.
            popupView.findViewById(R.id.popup_top_click).setOnClickListener(v -> {
                onTopClickDismiss(v);
            });
            popupView.findViewById(R.id.popup_bottom_click).setOnClickListener(v -> {
                onBottomClickDismiss(v);
            });
            rv_chapter_list = popupView.findViewById(R.id.rv_chapter_list);
            rvLayoutParams = rv_chapter_list.getLayoutParams();

            chapterListAdapter = new ChapterListAdapter(BaseApplication.getContext(), fragment);
            LinearLayoutManager layoutManager = new LinearLayoutManager(BaseApplication.getContext());
            rv_chapter_list.setLayoutManager(layoutManager);
            chapterListAdapter.setOnItemClickListener(new ChapterListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseViewHolder holder, ChapterInfo info, int pos) {
                    chapterPopup.dismiss();
                }
            });
            rv_chapter_list.setAdapter(chapterListAdapter);

        }

        // The row just above the first visible one names the current chapter. If the first visible
        // row is 6, row 5's chapter id is selected; if row 0 is first, the previous selection is
        // kept.
        int index = fragment.getLayoutManager().findFirstVisibleItemPosition() - 1;
        if (index >= 0) {
            ColumnArticleInfo preItem = (ColumnArticleInfo) fragment.getAdapter().getData(fragment.getLayoutManager().findFirstVisibleItemPosition() - 1);
            if (preItem != null) {
                chapterListAdapter.setCurrentSelectChapterId(preItem.getChapter_id());
            }
        }

        //刷新当前选中章节
        chapterListAdapter.setSourceData(rv_chapter_list);


        // With 5 or more chapters, the list height is the smaller of the popup height and dp_225:
        // a 1533 px popup with a 675 px cap gives 675. Fewer chapters wrap their content.
        if (popupWindowHeight < resources.getDimensionPixelSize(R.dimen.dp_225) && chapterListAdapter.getDatas().size() >= 5) {
            rvLayoutParams.height = popupWindowHeight;
        } else if (popupWindowHeight >= resources.getDimensionPixelSize(R.dimen.dp_225) && chapterListAdapter.getDatas().size() >= 5) {
            rvLayoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_225);
        } else {
            rvLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        rv_chapter_list.setLayoutParams(rvLayoutParams);


        chapterPopup.setHeight(popupWindowHeight);
        chapterPopup.showAtLocation(act.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        rotationAnimation.setIntValues(270, 450);
        rotationAnimation.start();
    }

    /**
     * Shows the header arrow only in by-chapter mode. It does nothing when the activity is
     * finishing or the parent fragment is not attached.
     */
    public void refreshIndicatorView() {
        UniversityIntroActivity act = fragment.getParentFragmentAc();
        if (act != null && !act.isFinishing()) {
            Fragment parentTemp = act.hasSubFragment;
            if (parentTemp != null && parentTemp.isAdded()) {
                UniversityHasSubFragment parent = act.hasSubFragment;
                if (fragment.getListRequest().isShowByChapter()) {
                    parent.header_right_icon.setVisibility(View.VISIBLE);
                } else {
                    parent.header_right_icon.setVisibility(View.GONE);
                }
            }
        }
    }
}
