/*
 * Shows a bottom popup listing the course's chapters, sized to span from the catalogue tab's top
 * edge to the bottom of the screen, and rotates an indicator while the popup is open. The popup,
 * its RecyclerView and the ChapterListAdapter are created on the first show and reused after that.
 * Each show re-highlights the chapter of the first visible article and reloads the chapter data
 * into the list. Subclasses must assign rotationAnimation before showChapterSelectList runs,
 * because both showing and dismissing start it, and they implement refreshIndicatorView.
 */
package org.melvotro.geekTime.project.university.helper.classListhelper.base;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.toast.ToastShow;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.ChapterListAdapter;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.base.BaseChapterAdapter;

/**
 * description:底部popupWindow列表
 *
 */
public abstract class BChapterIndicateHelper<T extends AppCompatActivity> {
    protected CatalogueTabFragment<?> fragment;
    protected T acInstance;
    /**
     * Started with values 270 to 450 when the popup opens and 450 to 270 when it closes, so each
     * opening is later undone by the dismiss listener; this class never creates it.
     */
    protected ValueAnimator rotationAnimation;
    protected PopupWindow chapterPopup;
    protected Resources resources;
    protected RecyclerView rv_chapter_list;
    protected ViewGroup.LayoutParams rvLayoutParams;
    /**
     * Null until the first showChapterSelectList call builds the popup.
     */
    public BaseChapterAdapter<?> chapterListAdapter;


    public BChapterIndicateHelper(CatalogueTabFragment<?> fragment, T acInstance) {
        // Application resources, used here only to look up the 225dp cap for the list height.
        resources = BaseApplication.getContext().getResources();
        this.fragment = fragment;
        this.acInstance = acInstance;
    }

    /**
     * 刷新目录位置
     */
    public abstract void refreshIndicatorView();

    @SuppressLint("InflateParams")
    public void showChapterSelectList(int rootViewId) {
        if (acInstance == null || acInstance.isFinishing() || fragment.getView() == null) {
            return;
        }
        // Opening is refused while the article list request is running, because the
        // first-visible-chapter lookup below reads that list's data.
        if (fragment.getListRequest().isRequesting) {
            ToastShow.showLong(acInstance, "加载章节中 请稍后再试");
            return;
        }

        int[] location = new int[2];
        fragment.getView().getLocationInWindow(location);
        int bottomNavigatorHeight = 0;
        //判断是否有导航栏，如果有则获取高度
        if (DisplayUtil.isNavigationBarShow(acInstance, rootViewId)) {
            bottomNavigatorHeight = DisplayUtil.getBottomNavigatorHeight(acInstance);
        }
        int equalTo50dp = ResUtil.getResDimensionPixelOffset(acInstance, R.dimen.dp_53);
        int screenHeight = DensityUtil.getRealHeight(acInstance).y;
        // The height covers the distance from the tab's top to the screen bottom, plus 53dp, minus
        // any navigation bar. Example: a screen 2340 px tall, the tab top at 900, 53dp equal to
        // 159 px and a 126 px bar give 2340 - 900 + 159 - 126 = 1473 px.
        int popViewHeight = screenHeight - location[1] + equalTo50dp - bottomNavigatorHeight;
        if (chapterPopup == null) {
            View contentView = View.inflate(BaseApplication.getContext(), R.layout.item_list_popup, null);
            chapterPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, popViewHeight, true);
            // A background drawable is set on this focusable popup so that touches outside it can
            // dismiss it.
            chapterPopup.setBackgroundDrawable(new ColorDrawable());
            chapterPopup.setAnimationStyle(R.style.popup_win_alpha_show_anim);
            chapterPopup.setOnDismissListener(() -> {
                rotationAnimation.setIntValues(450, 270);
                rotationAnimation.start();
            });
            // The top and bottom areas of the layout act as tap-to-close zones; Tracker.onClick
            // records each click before the popup is dismissed.
            contentView.findViewById(R.id.popup_top_click).setOnClickListener(view -> {
                Tracker.onClick(view);
                chapterPopup.dismiss();
            });
            contentView.findViewById(R.id.popup_bottom_click).setOnClickListener(view -> {
                Tracker.onClick(view);
                chapterPopup.dismiss();
            });
            rv_chapter_list = contentView.findViewById(R.id.rv_chapter_list);
            rvLayoutParams = rv_chapter_list.getLayoutParams();
            chapterListAdapter = new ChapterListAdapter(BaseApplication.getContext(), fragment);
            LinearLayoutManager layoutManager = new LinearLayoutManager(BaseApplication.getContext());
            rv_chapter_list.setLayoutManager(layoutManager);
            // The listener set here only dismisses the popup, which in turn starts the reverse
            // rotation.
            chapterListAdapter.setOnItemClickListener((holder, itemData, position) -> chapterPopup.dismiss());
            rv_chapter_list.setAdapter(chapterListAdapter);
        }

        int headerViewCount = fragment.getAdapter().getHeaderViewCount();
        // Subtracting the header count turns a RecyclerView position into a data index; for
        // example, 2 headers and a first visible position of 5 give index 3. When a header is the
        // first visible item the index is negative and the previous selection is kept.
        int firstPosition = fragment.getLayoutManager().findFirstVisibleItemPosition() - headerViewCount;
        if (firstPosition >= 0) {
            ArticleInfo articleInfo = fragment.getAdapter().getData(firstPosition);
            if (articleInfo != null) {
                chapterListAdapter.setCurrentSelectChapterId(articleInfo.getChapter_id());
            }
        }
        chapterListAdapter.setSourceData(rv_chapter_list);
        // With 5 or more chapters, the list is capped at the smaller of popViewHeight and 225dp
        // and scrolls inside that height; with fewer chapters it wraps its content.
        if (popViewHeight < resources.getDimensionPixelSize(R.dimen.dp_225) &&
                chapterListAdapter.getDatas().size() >= 5) {
            rvLayoutParams.height = popViewHeight;
        } else if (popViewHeight >= resources.getDimensionPixelSize(R.dimen.dp_225) &&
                chapterListAdapter.getDatas().size() >= 5) {
            rvLayoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_225);
        } else {
            rvLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        rv_chapter_list.setLayoutParams(rvLayoutParams);
        // The height is set again on every show because the tab's position can change between
        // shows, and the constructor only applied the height from the first show.
        chapterPopup.setHeight(popViewHeight);
        chapterPopup.showAtLocation(acInstance.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        rotationAnimation.setIntValues(270, 450);
        rotationAnimation.start();
    }
}
