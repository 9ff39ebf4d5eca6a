/*
 * Renders the empty-list row. It places its centre area partway down the free height and shows the
 * empty image with the no-class text. On a tap it switches the row to a loading look and asks the
 * fragment's list request to refresh the class list.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.otherItems;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;

public class ClassIntroEmptyItem extends BaseClassItem<BaseIntroActivity<?, ?>> {
    private final CatalogueTabFragment<?> fragment;

    public ClassIntroEmptyItem(CatalogueTabFragment<? extends BaseIntroActivity<?, ?>> fragment) {
        this.fragment = fragment;
        mCIA = fragment.getParentFragmentAc();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_class_intro_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, String viewData, int position) {
        // Binding is skipped when the host activity is missing or finishing, so no size lookups
        // run on a closing screen.
        if (mCIA == null || mCIA.isFinishing()) {
            return;
        }
        int bottomHeight = 0;
        boolean isNavigationBarShow = DisplayUtil.isNavigationBarShow(mCIA);
        if (isNavigationBarShow) {
            bottomHeight = DisplayUtil.getBottomNavigatorHeight(mCIA);
        }

        // The top margin is 20% of the height from DensityUtil.getHeight after subtracting the
        // list's own height and any navigation bar, rounded by adding 0.5. Example: 2000 - 1400 -
        // 100 = 500, and 0.2 × 500 + 0.5 = 100.5, which truncates to 100.
        int topMargin = (int) (0.2F * (DensityUtil.getHeight(fragment.getRv().getContext()) - fragment.getRv().getHeight() - bottomHeight) + 0.5F);

        View rootView = holder.getView(R.id.rl_center_area);
        if (rootView == null) {
            return;
        }

        // The cast requires the centre area's layout params to be margin params. The margin is set
        // again on every bind.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        mlp.topMargin = topMargin;
        rootView.setLayoutParams(mlp);

        //显示空页面，还是重试页面或者loading页面
        holder.setVisible(R.id.iv_empty, true);

        holder.setVisible(R.id.pb_loading, false);
        holder.setText(R.id.tv_tv_empty_des, ResUtil.getResString(BaseApplication.getContext(), R.string.no_class));



        //重试监听
        holder.getView(R.id.ll_empty_list_parent).setOnClickListener(v -> {
            Tracker.onClick(v);
            //防重复点击
            if (fragment.getListRequest().isRequesting) {
                return;
            }

            // The loading look is set only on this holder, and the next bind resets it to the
            // empty image and text.
            holder.setVisible(R.id.iv_empty, false);
            holder.setVisible(R.id.pb_loading, true);
            holder.setText(R.id.tv_tv_empty_des, ResUtil.getResString(BaseApplication.getContext(), R.string.loading));

            fragment.getListRequest().refreshClassList(true);
        });
    }
}
