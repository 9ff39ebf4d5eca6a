/*
 * Renders the error row, which also serves as the loading row. While isLoading is set, only the
 * progress view shows; otherwise the error image, retry text and description show. A tap retries
 * only when the list is idle and a network is present. It refreshes the chapter list through the
 * activity when the wrapper reports a failed secondary request, and the class list otherwise. It
 * then marks the wrapper as loading so the row redraws with its progress view.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.otherItems;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.core.util.NetWorkUtil;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.ColumnStickyWrapper;

public class ClassIntroErrorItem extends BaseClassItem<BaseIntroActivity<?, ?>> {
    private final CatalogueTabFragment<?> fragment;
    private final ColumnStickyWrapper wrapper;

    public ClassIntroErrorItem(CatalogueTabFragment<? extends BaseIntroActivity<?, ?>> fragment, ColumnStickyWrapper wrapper) {
        this.fragment = fragment;
        this.wrapper = wrapper;
        mCIA = fragment.getParentFragmentAc();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_error_class_intro_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, String viewData, int position) {
        if (mCIA == null || mCIA.isFinishing()) {
            return;
        }
        int bottomHeight = 0;
        boolean isNavigationBarShow = DisplayUtil.isNavigationBarShow(mCIA);
        if (isNavigationBarShow) {
            bottomHeight = DisplayUtil.getBottomNavigatorHeight(mCIA);
        }

        // Same margin rule as the empty row: 20% of the height left after the list's height and
        // any navigation bar, rounded by adding 0.5.
        int topMargin = (int) (0.2F * (DensityUtil.getHeight(fragment.getRv().getContext()) - fragment.getRv().getHeight() - bottomHeight) + 0.5F);

        View ivError = holder.getView(R.id.iv_error);
        if (ivError == null) {
            return;
        }

        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) ivError.getLayoutParams();
        mlp.topMargin = topMargin;
        ivError.setLayoutParams(mlp);

        // 设置样式
        holder.setVisible(R.id.pb_loading, isLoading);
        // INVISIBLE rather than GONE keeps the space these views take, so the layout does not
        // shift while loading.
        holder.getView(R.id.iv_error).setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        holder.getView(R.id.tv_try).setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        holder.getView(R.id.tv_error_des).setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);

        //重试监听
        holder.getView(R.id.ll_error_list_parent).setOnClickListener(v -> {
            Tracker.onClick(v);
            //防重复点击
            if (fragment.getListRequest().isRequesting || isLoading) {
                return;
            }
            // 无网络时不重试
            if (NetWorkUtil.getCurrentNetType(BaseApplication.getContext()) == -1) {
                return;
            }
            // Checked again because the activity can finish between binding and the tap.
            if (mCIA == null || mCIA.isFinishing()) {
                return;
            }
            ColumnIntroResult intro = mCIA.intro;

            // A failed secondary request takes priority. The chapter list is refreshed with the
            // column id taken from the activity's intro, which is dereferenced without a null
            // check and so has to be set by now.
            if (fragment.getWrapperAdapter().isOtherRequestFail()) {
                // 其他请求失败时刷新章节列表
                mCIA.pubRequestUtil.refreshChapterList(fragment, intro.getId(), false);
                // Setting loading after issuing the request redraws the list, so this row then
                // shows only its progress view.
                wrapper.notifyIsLoading(true);
            } else if (fragment.getListRequest() != null) {
                fragment.getListRequest().refreshClassList(true);
                wrapper.notifyIsLoading(true);
            }
        });
    }

}
