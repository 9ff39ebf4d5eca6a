/*
 * Adds elastic pull-down and pull-up loading to the catalogue list by watching the RecyclerView's
 * touches and stretching a header or footer loading view through its padding. The touch listener
 * works out from the visible positions whether the list sits at its top or bottom edge. It turns
 * finger travel into damped padding, and on release it hands the last padding to
 * refreshUpAnimation. That animation either springs the view back, or holds it open and later
 * calls the fragment's first-page or next-page reset. requestFinishAnimator collapses whichever
 * view is still open, and the shared isAnimationRunning flag blocks touch handling until a posted
 * callback clears it after each 500 ms animation.
 */
package org.melvotro.geekTime.project.university.catalogue.helper;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.core.app.BaseApplication;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.catalogue.adapter.UniversityClassListAdapter;

public class RvTouchRefreshHelper {
    /**
     * Height of a loading view in pixels, rounded. A padding of minus this value hides the view
     * fully, and any larger padding counts as the view being open.
     */
    private final int refreshViewHeight = (int) (BaseApplication.getContext()
        .getResources()
        .getDimension(R.dimen.dp_48) + 0.5f);
    private final Resources resources = BaseApplication.getContext().getResources();
    public static final int NONE_ACTION = 0;
    public static final int PULL_TO_LOAD = 1;
    public static final int UP_TO_LOAD = 2;
    /**
     * Recomputed on every touch event from the list's visible edge, so at release it reflects
     * where the list sits at that moment.
     */
    public int currentRefreshState = NONE_ACTION;  // 0: idle, 1: pull down, 2: pull up

    /**
     * Raw Y of the first move seen at an edge, with -1 meaning unset. Every lift, cancel or move
     * away from an edge puts it back to -1, so the next drag measures from a new origin.
     */
    private float startY = -1; // 需要复位
    private float currentY = -1;

    /**
     * Last padding computed during a drag; it becomes the start value of the release animation.
     */
    private int padding = 0;
    private ValueAnimator finishingValueAnimator;

    /**
     * Set when either animator starts and cleared by a callback posted for animateDuration later.
     * While it is true, onTouch ignores every event.
     */
    private boolean isAnimationRunning = false;
    private ValueAnimator drawaingValueAnimator;

    /**
     * Bound to the looper of the thread that builds the helper, so the delayed resets run on that
     * thread.
     */
    public Handler uiOperationPost = new Handler(Looper.myLooper());
    /**
     * Padding at or past which a release starts loading instead of springing back; it also
     * switches the hint from the pull text to the ready text.
     */
    private final int pullToRefreshDistance = DensityUtil.dp2px(BaseApplication.getContext(), 25);

    private final long animateDuration = 500;

    @SuppressLint("ClickableViewAccessibility")
    public RvTouchRefreshHelper(CatalogueTabFragment fragment) {
        // Replaces any touch listener already set on the list.
        ElasticTouchListener elasticTouchListener = new ElasticTouchListener(fragment);
        fragment.getRv().setOnTouchListener(elasticTouchListener);
    }

    public class ElasticTouchListener implements View.OnTouchListener {
        public CatalogueTabFragment fragment;

        public ElasticTouchListener(CatalogueTabFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            UniversityClassListAdapter adapter = fragment.getAdapter();
            // Skips the event when the activity is gone or finishing, an animation or list request
            // is running, or there is no data, so no padding change can overlap a load.
            if (fragment.getParentFragmentAc() == null || adapter == null ||
                fragment.getParentFragmentAc().isFinishing() ||
                isAnimationRunning || fragment.getListRequest().isRequesting
                || adapter.getDatas().size() == 0) {
                return false;
            }

            LinearLayoutManager layoutManager = fragment.getLayoutManager();
            int headerViewCount = adapter.getHeaderViewCount();
            int footerViewCount = adapter.getFooterViewCount();
            // 为0的情况
            int dataSizeExcZero = adapter.getDatas().size() - 1;

            // Top edge when the first fully visible item is position 0 or the first data row after
            // the headers. Bottom edge when the last fully visible item is the last data row, with
            // or without the footers counted.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 ||
                layoutManager.findFirstCompletelyVisibleItemPosition() == (headerViewCount)) {
                currentRefreshState = PULL_TO_LOAD;
            } else if (layoutManager.findLastCompletelyVisibleItemPosition() == (dataSizeExcZero + headerViewCount) ||
                layoutManager.findLastCompletelyVisibleItemPosition() == (dataSizeExcZero + headerViewCount) + footerViewCount) {
                currentRefreshState = UP_TO_LOAD;
            } else {
                currentRefreshState = NONE_ACTION;
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (currentRefreshState != NONE_ACTION) {
                        if (startY < 0) {
                            startY = event.getRawY();
                        }
                        currentY = event.getRawY();

                        // 阻尼效果
                        float invade = Math.abs(currentY - startY) - refreshViewHeight;
                        // The padding is the travel minus refreshViewHeight, scaled by this
                        // damping. With a 144 px view, startY 500 and currentY 800, the 300 px of
                        // travel gives 156, the damping is 0.8 × 500/800 = 0.5, and the padding
                        // becomes 78.
                        float damping = getDamping();

                        // Only a downward drag moves the header and only an upward drag moves the
                        // footer; a drag the other way at an edge leaves both paddings alone.
                        if (currentRefreshState == PULL_TO_LOAD && currentY > startY) {
                            // 当前处于下拉
                            padding = (int) (invade * damping + 0.5f);
                            fragment.headerLoading.setPadding(0, padding, 0, 0);
                            // Uses the same threshold as refreshUpAnimation so the hint matches
                            // what a release will do.
                            if (padding < pullToRefreshDistance) {
                                fragment.headerLoadingTv.setText(resources.getString(R.string.pull_to_load));
                            } else {
                                fragment.headerLoadingTv.setText(resources.getString(R.string.load_more_before_ready));
                            }
                        } else if (currentRefreshState == UP_TO_LOAD && startY > currentY) {
                            // 当前处于上拉
                            padding = (int) (invade * damping + 0.5f);
                            fragment.footerLoading.setPadding(0, 0, 0, padding);
                            if (padding < pullToRefreshDistance) {
                                fragment.footerLoadingTv.setText(resources.getString(R.string.up_to_load));
                            } else {
                                fragment.footerLoadingTv.setText(resources.getString(R.string.load_more_next_ready));
                            }
                        }
                    } else {
                        // Leaving the edge drops the origin, so returning to it later starts
                        // measuring afresh.
                        startY = -1;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    startY = -1;
                    // Animates only when a view was pulled open; a tap at an edge with both views
                    // hidden starts nothing.
                    if (fragment.headerLoading.getPaddingTop() > -refreshViewHeight ||
                        fragment.footerLoading.getPaddingBottom() > -refreshViewHeight) {
                        // 进行弹性回来动画
                        refreshUpAnimation(padding, fragment);
                    }
                    break;
            }
            return false;
        }
    }

    /**
     * Inflates a loading row with the given hint and hides it with a negative top padding for the
     * header or a negative bottom padding for the footer, the state every other method treats as
     * closed.
     */
    public View getLoadingViews(String string, boolean isTopView) {
        View layout = View.inflate(BaseApplication.getContext(), R.layout.colum_intro_list_layout, null);
        TextView tvContent = layout.findViewById(R.id.tv_loading_content);
        tvContent.setText(string);
        if (isTopView) {
            layout.setPadding(0, -refreshViewHeight, 0, 0);
        } else {
            layout.setPadding(0, 0, 0, -refreshViewHeight);
        }
        return layout;
    }

    /**
     * Shows the finished hint, then animates the header, or failing that the footer, from its
     * current padding to hidden. If neither is open it returns before setting the running flag.
     */
    public void requestFinishAnimator(CatalogueTabFragment fragment) {
        fragment.headerLoadingTv.setText(resources.getString(R.string.loading_finish));
        fragment.footerLoadingTv.setText(resources.getString(R.string.loading_finish));

        int remainPadding;
        if (fragment.headerLoading.getPaddingTop() > -refreshViewHeight) {
            remainPadding = fragment.headerLoading.getPaddingTop();
        } else if (fragment.footerLoading.getPaddingBottom() > -refreshViewHeight) {
            remainPadding = fragment.footerLoading.getPaddingBottom();
        } else {
            return;
        }

        // The animator and its listener are made on the first call only, so the listener keeps the
        // fragment passed then; later calls change only the range.
        if (finishingValueAnimator == null) {
            finishingValueAnimator = ValueAnimator.ofInt(remainPadding, -refreshViewHeight);
            finishingValueAnimator.setDuration(animateDuration);
            finishingValueAnimator.addUpdateListener((animator -> updateFinishingPadding(fragment, animator)));
        }
        finishingValueAnimator.setIntValues(remainPadding, -refreshViewHeight);
        isAnimationRunning = true;
        finishingValueAnimator.start();

        // Clears the running flag and restores the idle hints once the collapse has had its full
        // duration.
        uiOperationPost.postDelayed(() -> resetLoadingHints(fragment), animateDuration);
    }

    private void updateFinishingPadding(CatalogueTabFragment fragment, ValueAnimator animator) {
        int currentPadding = (int) animator.getAnimatedValue();
        // Each view is moved only while it is still open, so a hidden view stays hidden while the
        // other one animates.
        if (fragment.headerLoading.getPaddingTop() > -refreshViewHeight) {
            fragment.headerLoading.setPadding(0, currentPadding, 0, 0);
        }
        if (fragment.footerLoading.getPaddingBottom() > -refreshViewHeight) {
            fragment.footerLoading.setPadding(0, 0, 0, currentPadding);
        }
    }

    private void markAnimationIdle() {
        isAnimationRunning = false;
    }

    /**
     * 计算阻尼系数
     *
     * @return damping
     */
    private float getDamping() {
        // Multiplies 0.8 by the ratio of the smaller raw Y to the larger, so resistance grows with
        // travel. A drag from 400 to 600 gives 0.8 × 400/600 ≈ 0.53, and no travel gives 0.8.
        float damping;
        if (currentY > startY) {
            damping = 0.8f * (startY / currentY);
        } else if (startY > currentY) {
            damping = 0.8f * (currentY / startY);
        } else {
            damping = 0.8f;
        }
        return damping;
    }

    private void resetLoadingHints(CatalogueTabFragment fragment) {
        // Cleared before the isAdded check so touch handling resumes even if the fragment has been
        // detached.
        isAnimationRunning = false;
        if(!fragment.isAdded()){
            return;
        }
        fragment.headerLoadingTv.setText(resources.getString(R.string.pull_to_load));
        fragment.footerLoadingTv.setText(resources.getString(R.string.up_to_load));
    }

    /**
     * Released at or past pullToRefreshDistance with no request running, the view is held fully
     * open at padding 0 and the reset is posted. Otherwise it returns to minus refreshViewHeight.
     */
    private void refreshUpAnimation(int startValue, CatalogueTabFragment fragment) {
        int endValue = -refreshViewHeight;

        if (startValue >= pullToRefreshDistance && !fragment.getListRequest().isRequesting) {
            fragment.headerLoadingTv.setText(resources.getString(R.string.loading_more));
            fragment.footerLoadingTv.setText(resources.getString(R.string.loading_more));

            endValue = 0;
            if (!fragment.getListRequest().isRequesting) {
                if (currentRefreshState == PULL_TO_LOAD) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // Checked inside the delayed task because the fragment may be detached
                        // during the 500 ms wait.
                        if(!fragment.isAdded()){
                            return;
                        }
                        fragment.resetFirstParam();
                    }, animateDuration);
                } else {
                    // Any state other than PULL_TO_LOAD lands here and is set to UP_TO_LOAD, so it
                    // triggers the next-page reset.
                    currentRefreshState = UP_TO_LOAD;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if(!fragment.isAdded()){
                            return;
                        }
                        fragment.resetNextParam();
                    }, animateDuration);
                }
            }
        }

        // Built once like finishingValueAnimator, with its listener keeping the first fragment it
        // was given.
        if (drawaingValueAnimator == null) {
            drawaingValueAnimator = ValueAnimator.ofInt(startValue, endValue);
            drawaingValueAnimator.setDuration(animateDuration);
            drawaingValueAnimator.addUpdateListener(animation -> updateDrawingPadding(fragment, animation));
        }
        drawaingValueAnimator.setIntValues(startValue, endValue);
        isAnimationRunning = true;
        drawaingValueAnimator.start();

        // Unblocks onTouch when the spring ends; a view held open stays at padding 0 until
        // requestFinishAnimator is called.
        uiOperationPost.postDelayed(this::markAnimationIdle, animateDuration);
    }

    private void updateDrawingPadding(CatalogueTabFragment fragment, ValueAnimator animation) {
        int currentPadding = (int) animation.getAnimatedValue();
        if (fragment.headerLoading.getPaddingTop() > -refreshViewHeight) {
            fragment.headerLoading.setPadding(0, currentPadding, 0, 0);
        }
        if (fragment.footerLoading.getPaddingBottom() > -refreshViewHeight) {
            fragment.footerLoading.setPadding(0, 0, 0, currentPadding);
        }
    }
}
