/*
 * Shows a bottom popup listing the course's chapters over the catalogue tab, with the chapter of
 * the first visible list item marked. The popup, its list and adapter are built on the first show
 * and reused; each show recomputes the height, refreshes the adapter's data and selection, and
 * turns rotationAnimation half a turn, which the dismiss listener turns back. Subclasses supply
 * refreshIndicatorView, and rotationAnimation must be non-null before the first show because both
 * paths start it.
 */
package org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base;

import android.animation.ValueAnimator;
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
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.ChapterListAdapter;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.BaseChapterAdapter;

public abstract class BChapterIndicateHelper<T extends AppCompatActivity>  {
    protected CatalogueTabFragment<?> fragment;
    protected ValueAnimator rotationAnimation;
    protected Resources resources = BaseApplication.getContext().getResources();
    public BaseChapterAdapter<?> chapterListAdapter;
    protected T acInstance;
    protected PopupWindow chapterPopup;
    protected RecyclerView rv_chapter_list;
    protected ViewGroup.LayoutParams rvLayoutParams;

    public abstract void refreshIndicatorView();

    public BChapterIndicateHelper(CatalogueTabFragment<?> fragment, T act) {
        this.fragment = fragment;
        this.acInstance = act;
    }

    /**
     * Returns without showing when the activity is gone, the fragment has no view, or the chapter
     * list request is still running, the last case with a toast.
     */
    public void showChapterSelectList(int rootRefId) {
        if (acInstance == null || acInstance.isFinishing()) {
            return;
        }
        if (fragment.getView() == null) {
            return;
        }
        if (fragment.getListRequest().isRequesting) {
            ToastShow.showLong(acInstance, "加载章节中 请稍后再试");
            return;
        }
        int[] tlRefPosition = new int[2];
        fragment.getView().getLocationInWindow(tlRefPosition);
        int bottomNavigationBarHeight = 0;
        if (DisplayUtil.isNavigationBarShow(acInstance, rootRefId)) {
            bottomNavigationBarHeight = DisplayUtil.getBottomNavigatorHeight(acInstance);
        }
        int screenHeight = DensityUtil.getRealHeight(acInstance).y;
        int fragLlTopPosY = tlRefPosition[1];
        int headIndicatorHeight = ResUtil.getResDimensionPixelOffset(acInstance, R.dimen.dp_53);
        // The popup reaches from the fragment's top, raised by the dp_53 offset, to the screen
        // bottom, less a visible navigation bar. Example: screen 2000 px, fragment top 500, offset
        // 150, bar 100 gives 2000 - 500 + 150 - 100 = 1550.
        int popupHeight = screenHeight - fragLlTopPosY + headIndicatorHeight - bottomNavigationBarHeight;
        // Built once; later shows only resize it with setHeight below, so the height passed here
        // counts only on the first show.
        if (chapterPopup == null) {
            View view = View.inflate(BaseApplication.getContext(), R.layout.item_list_popup, null);
            chapterPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight, true);
            chapterPopup.setBackgroundDrawable(new ColorDrawable());
            chapterPopup.setAnimationStyle(R.style.popup_win_alpha_show_anim);
            chapterPopup.setOnDismissListener(() -> {
                rotationAnimation.setIntValues(270 + 180, 270);
                rotationAnimation.start();
            });
            View v1 = view.findViewById(R.id.popup_top_click);
            v1.setOnClickListener(v -> {
                Tracker.onClick(v);
                chapterPopup.dismiss();
            });
            View v2 = view.findViewById(R.id.popup_bottom_click);
            v2.setOnClickListener(v -> {
                Tracker.onClick(v);
                chapterPopup.dismiss();
            });
            rv_chapter_list = view.findViewById(R.id.rv_chapter_list);
            rvLayoutParams = rv_chapter_list.getLayoutParams();

            chapterListAdapter = new ChapterListAdapter(BaseApplication.getContext(), fragment);

            LinearLayoutManager layoutManager = new LinearLayoutManager(BaseApplication.getContext());
            rv_chapter_list.setLayoutManager(layoutManager);

            // Choosing a chapter closes the popup, as do taps on the areas above and below the
            // list.
            chapterListAdapter.setOnItemClickListener((itemView, data, position) -> chapterPopup.dismiss());
            rv_chapter_list.setAdapter(chapterListAdapter);
        }
        int headerViewCount = fragment.getAdapter().getHeaderViewCount();
        // Maps the first visible row to a data index by skipping header views; a negative index,
        // meaning a header is on top, leaves the previous selection. A chapter_id that doesn't
        // parse as an integer selects -1.
        int position = fragment.getLayoutManager().findFirstVisibleItemPosition() - headerViewCount;
        if (position >= 0) {
            ArticleDetailResult data = fragment.getAdapter().getData(position);
            if (data != null) {
                int chapterNumber;
                try {
                    chapterNumber = Integer.parseInt(data.chapter_id);
                } catch (Exception e) {
                    e.printStackTrace();
                    chapterNumber = -1;
                }
                chapterListAdapter.setCurrentSelectChapterId(chapterNumber);
            }
        }
        chapterListAdapter.setSourceData(rv_chapter_list);

        // With five or more chapters the list is capped at the smaller of popupHeight and dp_225
        // so it scrolls; with fewer it wraps its content. Example: if dp_225 is 675 px and
        // popupHeight is 600, the list gets 600.
        if (popupHeight < resources.getDimensionPixelSize(R.dimen.dp_225) && chapterListAdapter.getDatas().size() >= 5) {
            rvLayoutParams.height = popupHeight;
        } else if (popupHeight >= resources.getDimensionPixelSize(R.dimen.dp_225) && chapterListAdapter.getDatas().size() >= 5) {
            rvLayoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_225);
        } else {
            rvLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        rv_chapter_list.setLayoutParams(rvLayoutParams);

        chapterPopup.setHeight(popupHeight);
        chapterPopup.showAtLocation(acInstance.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Rotates from 270 to 450 on show; the dismiss listener plays 450 back to 270.
        rotationAnimation.setIntValues(270, 270 + 180);
        rotationAnimation.start();
    }
}
