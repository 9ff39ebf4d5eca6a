/*
 * Wires up the catalogue tab's list. Item and audio taps from the adapter are forwarded to the
 * subclass's onItemClick and onItemAudioClick. A scroll listener manages the "back to last
 * learned" label and the NPS panel. initRecyclerViewItemClick needs the fragment's adapter and
 * RecyclerView to exist already, and each call adds another scroll listener. The scroll handling
 * acts only while the activity is alive and the product's subscription reports had_done.
 */
package org.melvotro.geekTime.project.university.helper.classListhelper.base;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.base.BaseArticleListAdapter;

/**
 * description: 处理Rv点击事件
 *
 */
public abstract class BaseItemClickHelper {

    protected CatalogueTabFragment<?> fragment;

    public BaseItemClickHelper(CatalogueTabFragment<?> fragment) {
        this.fragment = fragment;
    }

    public void initRecyclerViewItemClick() {
        // The adapter's listener delegates through BaseItemClickHelper.this, so subclasses
        // override the abstract methods here instead of implementing the adapter interface.
        fragment.getAdapter().setOnItemClickListener(new BaseArticleListAdapter.OnItemClickListener() {
            @Override
            public void onItemAudioClick(BaseViewHolder holder, ColumnArticleInfo itemData, int position) {
                BaseItemClickHelper.this.onItemAudioClick(holder, itemData, position);
            }

            @Override
            public void onItemClick(BaseViewHolder holder, ColumnArticleInfo itemData, int position) {
                BaseItemClickHelper.this.onItemClick(holder, itemData, position);
            }
        });
        fragment.getRv().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The activity and product are read again on every callback, so scrolling before
                // the product has loaded simply does nothing.
                Activity activity = fragment.getParentFragmentAc();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                ProductInfo intro = fragment.getIntro();
                if (intro == null) {
                    return;
                }
                if (!intro.getExtra().getSub().isHad_done()) {
                    return;
                }
                // State changes are handled only when both the back-learning and NPS helpers
                // exist, whereas onScrolled needs only the back-learning helper.
                if (fragment.backLearningHelper != null && fragment.npsHelper != null) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 停止滚动时，启用回到上次学习
                        if (fragment.tv_index_last_learn != null) {
                            fragment.tv_index_last_learn.setEnabled(true);
                        }
                    } else {
                        // 滚动时，禁用回到上次学习并收起NPS
                        if (fragment.tv_index_last_learn != null) {
                            fragment.tv_index_last_learn.setEnabled(false);
                        }
                        // The NPS collapse animation runs only when the panel's right margin is
                        // zero or more; a negative margin skips it.
                        if (fragment.ll_nps_grade_content_layoutParam.rightMargin >= 0) {
                            fragment.npsHelper.npsAnimation(false, true);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Activity activity = fragment.getParentFragmentAc();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                ProductInfo intro = fragment.getIntro();
                if (intro == null) {
                    return;
                }
                if (!intro.getExtra().getSub().isHad_done()) {
                    return;
                }
                if (fragment.backLearningHelper == null) {
                    return;
                }
                // Called on every scroll step, so whether the last-learn label shows follows the
                // currently visible range of the list.
                fragment.backLearningHelper.refreshLastLearnTvIsShow();
            }
        });
    }


    /**
     * 单击Item
     */
    public abstract void onItemClick(BaseViewHolder holder, ColumnArticleInfo itemData, int position);

    /**
     * 单击Item中的播放音频
     */
    public abstract void onItemAudioClick(BaseViewHolder holder, ColumnArticleInfo itemData, int position);
}
